// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: only what this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Turns the activity between portrait and landscape for a player: by a click, or, while enabled
 * and the player is on screen, with the device's sensor. After a click the sensor is ignored
 * until the device is held the way the click turned the screen.
 */
public class OrientationUtils {

    private final Activity activity;
    private final StandardGSYVideoPlayer player;
    private final OrientationEventListener sensorListener;
    private boolean enable = true;
    private boolean landscape;
    private boolean clicked;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        sensorListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                follow(degrees);
            }
        };
        sensorListener.enable();
    }

    /** Whether the sensor turns the screen. */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Turns the screen the other way. */
    public void resolveByClick() {
        clicked = true;
        turn(!landscape);
    }

    /** Turns the screen back to portrait. */
    public void backToProtVideo() {
        if (landscape) {
            clicked = true;
            turn(false);
        }
    }

    /** Stops listening to the sensor. */
    public void releaseListener() {
        sensorListener.disable();
    }

    private void follow(int degrees) {
        if (!enable || degrees == OrientationEventListener.ORIENTATION_UNKNOWN || !player.isShown()) return;
        boolean towardsLandscape = (degrees >= 60 && degrees <= 120) || (degrees >= 240 && degrees <= 300);
        boolean towardsPortrait = degrees <= 30 || degrees >= 330;
        if (!towardsLandscape && !towardsPortrait) return;
        if (clicked) {
            if (towardsLandscape == landscape) clicked = false;
            return;
        }
        if (towardsLandscape != landscape) turn(towardsLandscape);
    }

    private void turn(boolean toLandscape) {
        landscape = toLandscape;
        activity.setRequestedOrientation(toLandscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}

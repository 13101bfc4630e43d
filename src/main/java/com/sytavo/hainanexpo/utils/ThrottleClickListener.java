package com.sytavo.hainanexpo.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Counts clicks that follow each other within the interval: the first click of a run is 1, the
 * next one within the interval 2, and so on. Each counted click goes to onThrottleClick with its
 * number; once the run has passed maxCount clicks, further clicks of the run go to onIgnoredClick.
 * A click after a pause of the interval or longer starts a new run at 1.
 */
public abstract class ThrottleClickListener implements View.OnClickListener {
    private final int maxCount;
    private final long intervalMillis;
    private long lastClickTime;
    private int clickCount;

    public ThrottleClickListener(int maxCount, long intervalMillis) {
        this.maxCount = maxCount;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (clickCount > 0 && now - lastClickTime < intervalMillis) {
            clickCount++;
        } else {
            clickCount = 1;
        }
        lastClickTime = now;
        if (clickCount > maxCount) {
            onIgnoredClick(v);
        } else {
            onThrottleClick(v, clickCount);
        }
    }

    public abstract void onThrottleClick(View v, int clickCount);

    public abstract void onIgnoredClick(View v);
}

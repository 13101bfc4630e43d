/*
 * Application lifecycle callbacks that feed the ActivityUtils singleton. Only creation and
 * destruction are used, so finishAllActivity sees the activities created and not yet destroyed
 * since these callbacks were registered.
 */
package com.sytavo.hainanexpo.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps ActivityUtils' list of live activities: each is added when created and removed when
 * destroyed.
 */
public class ActivityLifeCycleImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityUtils.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A recreated activity is a new instance, so the old one is removed here and the new one
        // is added on its own creation.
        ActivityUtils.getInstance().removeActivity(activity);
    }
}

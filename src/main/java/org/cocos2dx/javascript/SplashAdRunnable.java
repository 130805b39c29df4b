/*
 * Runnable that logs and then starts ADSplashActivity from the activity held in ADManager when it
 * runs.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.util.Log;

class SplashAdRunnable implements Runnable {

    final ShowOpenAdTask task;

    SplashAdRunnable(ShowOpenAdTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Log.i("splash_ads", "showSplash");
        // ADManager._activity must already be set before run, since it serves as both the Intent
        // context and the launcher.
        ADManager._activity.startActivity(new Intent(ADManager._activity, ADSplashActivity.class));
    }
}

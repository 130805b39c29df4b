/*
 * Load callbacks of the Huawei splash. A failure sets isPPSFail, then jumps to the game if
 * isATFail is already set, or else calls showSplash so the other ad can show. A dismissal always
 * jumps, and a successful load only logs.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.huawei.hms.ads.splash.SplashView;

/**
 * Huawei's side of the splash race.
 */
class SplashLoadListener extends SplashView.SplashAdLoadListener {

    final ADSplashActivity activity;

    SplashLoadListener(ADSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.i("ads_splash", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.i("ads_splash", "onAdFailedToLoad errorCode = " + errorCode);
        activity.isPPSFail = true;
        if (activity.isATFail) {
            activity.jumpToMainActivity();
        } else {
            activity.showSplash();
        }
    }

    @Override
    public void onAdDismissed() {
        Log.i("ads_splash", "onAdDismissed");
        activity.jumpToMainActivity();
    }
}

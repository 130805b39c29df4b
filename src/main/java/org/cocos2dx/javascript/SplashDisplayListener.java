/*
 * Both display callbacks only log under the ads_splash tag and leave the splash activity
 * untouched; ending the splash falls to SplashLoadListener's failure and dismissal callbacks.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.huawei.hms.ads.splash.SplashAdDisplayListener;

/**
 * Logs what the Huawei splash tells of its display.
 */
class SplashDisplayListener extends SplashAdDisplayListener {

    final ADSplashActivity activity;

    SplashDisplayListener(ADSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowed() {
        Log.i("ads_splash", "onAdShowed");
    }

    @Override
    public void onAdClick() {
        Log.i("ads_splash", "onAdClick");
    }
}

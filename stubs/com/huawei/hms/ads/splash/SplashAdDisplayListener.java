// Stand-in for Huawei Ads: the splash ad display listener.
package com.huawei.hms.ads.splash;

/**
 * SplashView here drops this listener, so neither callback ever fires.
 */
public abstract class SplashAdDisplayListener {
    public void onAdShowed() {
    }

    public void onAdClick() {
    }
}

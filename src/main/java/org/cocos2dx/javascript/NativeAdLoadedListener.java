/*
 * Load callback of the native ad: it hands each delivered ad to one manager and shows it.
 */
package org.cocos2dx.javascript;

import com.huawei.hms.ads.nativead.NativeAd;

/**
 * Keeps the delivered native ad and shows it.
 */
class NativeAdLoadedListener implements NativeAd.NativeAdLoadedListener {

    final ADNativeRewardVideoManager manager;

    NativeAdLoadedListener(ADNativeRewardVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Stored first because onShow reads nativeAD, and with null it tells the game close.
        manager.nativeAD = nativeAd;
        manager.onShow();
    }
}

/*
 * Failure callback of the native ad load: it logs the error code under the manager's TAG, then
 * calls the static onRewardVideoClose, so a game waiting on the ad still gets an answer.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.huawei.hms.ads.AdListener;

/**
 * Without an ad, the game is told the ad closed, so it does not wait.
 */
class NativeRewardAdListener extends AdListener {

    final ADNativeRewardVideoManager manager;

    NativeRewardAdListener(ADNativeRewardVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailed(int errorCode) {
        Log.i(manager.TAG, "onAdFailed errorCode = " + errorCode);
        ADNativeRewardVideoManager.onRewardVideoClose();
    }
}

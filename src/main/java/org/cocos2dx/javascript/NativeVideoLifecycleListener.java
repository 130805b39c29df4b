/*
 * A video listener that only logs each playback event under the manager's TAG and changes no
 * state. NativeAdTest checks that one is handed to the video operator of a creative-type-3 ad.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.huawei.hms.ads.VideoOperator;

/**
 * Logs the events of a native ad's video.
 */
class NativeVideoLifecycleListener extends VideoOperator.VideoLifecycleListener {

    final ADNativeRewardVideoManager manager;

    NativeVideoLifecycleListener(ADNativeRewardVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onVideoStart() {
        Log.i(manager.TAG, "onVideoStart");
    }

    @Override
    public void onVideoPlay() {
        Log.i(manager.TAG, "onVideoPlay");
    }

    @Override
    public void onVideoPause() {
        Log.i(manager.TAG, "onVideoPause");
    }

    @Override
    public void onVideoEnd() {
        Log.i(manager.TAG, "onVideoEnd");
    }
}

/*
 * One UI-thread Runnable per manager; it reads nativeView when it runs, not when it is built.
 */
package org.cocos2dx.javascript;

import android.view.ViewGroup;

/**
 * Runs on the UI thread: takes the shown ad out of the activity and tells the game the ad closed
 * complete.
 */
class RemoveInterstitialTask implements Runnable {

    final ADNativeRewardVideoManager manager;

    RemoveInterstitialTask(ADNativeRewardVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ((ViewGroup) manager.nativeView.getParent()).removeView(manager.nativeView);
        // Cleared after the view is detached, so false means the ad is off screen.
        ADManager.isNative = false;
        ADNativeRewardVideoManager.onRewardVideoCloseComplete();
    }
}

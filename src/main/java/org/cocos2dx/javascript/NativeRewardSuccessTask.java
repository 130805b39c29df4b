/*
 * A GL-thread Runnable whose script SplashTest expects first, before the splash-close call, once
 * the launcher has started.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Runs on the GL thread: tells the game that the native ad is set up.
 */
class NativeRewardSuccessTask implements Runnable {
    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("ADNativeRewardVideoManager.onRewardVideoSuccess()");
    }
}

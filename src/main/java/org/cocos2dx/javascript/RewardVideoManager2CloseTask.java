/*
 * A GL-thread Runnable; RewardVideoTest expects this string third, so it must differ from the
 * first manager's.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Runs on the GL thread: tells the game that reward video 2 closed.
 */
class RewardVideoManager2CloseTask implements Runnable {
    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("ADRewardVideoManager2.onRewardVideoClose()");
    }
}

/*
 * A GL-thread Runnable; RewardVideoTest expects this string second, right after the first
 * manager's close.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Runs on the GL thread: tells the game that reward video 1 closed complete.
 */
class RewardVideoManagerCloseCompleteTask implements Runnable {
    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("ADRewardVideoManager.onRewardVideoCloseComplete()");
    }
}

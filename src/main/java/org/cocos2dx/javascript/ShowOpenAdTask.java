/*
 * Queued by ADManager.init on the GL thread; it needs init's stored activity to reach the UI
 * thread.
 */
package org.cocos2dx.javascript;

/**
 * Runs off the UI thread and has the splash ad screen opened on it.
 */
class ShowOpenAdTask implements Runnable {
    @Override
    public void run() {
        ADManager._activity.runOnUiThread(new SplashAdRunnable(this));
    }
}

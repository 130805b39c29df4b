/*
 * told() queues a latch countdown on the GL thread behind earlier posts and waits up to five
 * seconds for it. It then copies every message ShadowLog holds under the bridge's TAG, which
 * covers the whole test so far, not only new scripts.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * What the game was told: waits until the GL thread has run what was posted to it, then reads the
 * scripts that the bridge was handed.
 */
final class Game {
    static List<String> told() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        Cocos2dxHelper.runOnGLThread(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        List<String> told = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            told.add(item.msg);
        }
        return told;
    }
}

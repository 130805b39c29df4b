// Stand-in for the Cocos2d-x engine's helper: only the GL-thread queue that the ad code calls.
package org.cocos2dx.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tasks run on a private daemon thread here, not on the engine's render thread.
 */
public class Cocos2dxHelper {
    /** The engine's one GL thread: tasks run there one after another, in the order given. */
    private static final ExecutorService glThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "GLThread");
        thread.setDaemon(true);
        return thread;
    });

    public static void runOnGLThread(Runnable runnable) {
        glThread.execute(runnable);
    }
}

/*
 * Keeps the launcher activity and one native reward manager in static fields. init stores both,
 * starts the ad load and queues the splash on the GL thread. showNativeRewardVideo uses both
 * fields, so init must run before the game asks for an ad.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * The ad calls of the launcher and of the game.
 */
public class ADManager {
    static Activity _activity = null;
    /**
     * True while a native ad overlay is showing.
     */
    public static boolean isNative = false;
    private static ADNativeRewardVideoManager nativeRewardVideoManager;

    /**
     * Called by the launcher: sets up the native reward ad and opens the open-ad splash.
     */
    public static void init(Activity activity){
        _activity = activity;
        nativeRewardVideoManager = new ADNativeRewardVideoManager();
        nativeRewardVideoManager.setActivity(activity);
        nativeRewardVideoManager.loadRewardVideo();
        Cocos2dxHelper.runOnGLThread(new ShowOpenAdTask());
    }

    /**
     * Called by the game, from the GL thread, for the native reward ad.
     */
    public static void showNativeRewardVideo(){
        // Moves to the UI thread, since showing the ad adds views to the activity.
        _activity.runOnUiThread(nativeRewardVideoManager::showRewardVideo);
    }
}

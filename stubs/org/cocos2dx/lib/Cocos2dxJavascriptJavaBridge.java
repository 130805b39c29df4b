// Stand-in for the Cocos2d-x JavaScript bridge: where the game's script would run, it logs it.
package org.cocos2dx.lib;

import android.util.Log;

/**
 * The script text goes to logcat at info level under TAG.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}

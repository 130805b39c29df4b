/*
 * After the base onCreate, hands itself to ADManager.init, which loads the native ad and queues
 * the splash.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: hands itself to ADManager, which sets up the ads.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADManager.init(this);
    }
}

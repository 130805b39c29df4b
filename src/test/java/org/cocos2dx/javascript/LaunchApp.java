/*
 * Between steps, Game.told waits out GL-thread work, and idling the main looper runs what was
 * posted to the UI thread. That is how init's splash opener starts the splash activity, built here
 * from its intent, and how the game's ad request reaches its show.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start, run by the README's start command: launches the manifest's launcher activity,
 * lets the splash screen it opens run, then plays the game asking for the native reward ad, and
 * prints the log of what started and what the game was told.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        // Waits out the GL task init queued, which only then posts the splash opener to the main
        // looper.
        Game.told();
        shadowOf(getMainLooper()).idle();

        Intent splash = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(Class.forName(splash.getComponent().getClassName()).asSubclass(Activity.class), splash).setup();
        Game.told();

        Cocos2dxHelper.runOnGLThread(ADManager::showNativeRewardVideo);
        Game.told();
        // Idling runs the UI-thread show that showNativeRewardVideo posted; the last told then
        // waits for any GL reply.
        shadowOf(getMainLooper()).idle();
        Game.told();
    }
}

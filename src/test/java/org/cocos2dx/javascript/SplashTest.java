/*
 * Robolectric tests of the splash race between the two ad networks, which both answer "no ad"
 * here. race() builds a splash activity without its lifecycle and calls initSplash, so both
 * answers wait on the main looper. Each test then lets answers through, drops one or moves the
 * clock, and checks when the activity finishes and that the game hears onSplashClose once.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Message;
import android.os.MessageQueue;
import android.view.KeyEvent;

import com.anythink.core.api.ATAdInfo;
import com.anythink.splashad.api.ATSplashAdExtraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static final String SPLASH_CLOSE = "ADSplashActivity.onSplashClose()";

    @Test
    public void launchOpensSplashWhichReturnsToGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), launcher.getComponent().getClassName());
        AppActivity main = Robolectric.buildActivity(AppActivity.class, launcher).setup().get();
        // Lets init's GL task post the splash opener; idling the main looper then starts the
        // splash.
        Game.told();
        shadowOf(getMainLooper()).idle();

        Intent splashIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ADSplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        ADSplashActivity splash = Robolectric.buildActivity(ADSplashActivity.class, splashIntent).setup().get();
        // Already finishing after setup: the queued no-ad answers ran during the lifecycle steps.
        assertTrue(splash.isFinishing());
        // Game.told lists everything since the test began, so the launcher's success script comes
        // first.
        assertEquals(List.of("ADNativeRewardVideoManager.onRewardVideoSuccess()", SPLASH_CLOSE), Game.told());
    }

    @Test
    public void splashConsumesBackAndHomeAndTellsDeviceType() {
        ADSplashActivity splash = Robolectric.buildActivity(ADSplashActivity.class).visible().get();
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back down and up leave the splash open, so it takes the key rather than finishing.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));

        // 4 with the default qualifiers; 5 once the screen qualifier is large.
        assertEquals(4, splash.getDeviceType());
        RuntimeEnvironment.setQualifiers("large");
        assertEquals(5, Robolectric.buildActivity(ADSplashActivity.class).get().getDeviceType());
    }

    /** A splash screen that has started the race. */
    private static ActivityController<ADSplashActivity> race() {
        ActivityController<ADSplashActivity> controller = Robolectric.buildActivity(ADSplashActivity.class);
        shadowOf(getMainLooper()).idle();
        // Called by hand with no lifecycle step, so both answers stay queued until a test idles
        // the looper.
        controller.get().initSplash();
        return controller;
    }

    @Test
    public void bothNetworksWithoutAdJumpToGame() throws Exception {
        ADSplashActivity splash = race().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertEquals(List.of(SPLASH_CLOSE), Game.told());
    }

    @Test
    public void anyThinkAdShowsWhenHuaweiFailsAndItsDismissalJumps() throws Exception {
        ADSplashActivity splash = race().get();
        // The other network reports a ready ad, yet nothing shows until Huawei has answered.
        splash.onAdLoaded(false);
        assertNull(splash.__layout);
        shadowOf(getMainLooper()).runOneTask(); // Huawei answers "no ad"
        // Huawei's failure made the load listener call showSplash, which attached __layout.
        assertNotNull(splash.__layout.getParent());
        assertFalse(splash.isFinishing());

        // The other ad's dismissal ends the splash directly, telling close once.
        splash.onAdDismiss(new ATAdInfo(), new ATSplashAdExtraInfo());
        assertTrue(splash.isFinishing());
        assertEquals(List.of(SPLASH_CLOSE), Game.told());
    }

    @Test
    public void timeoutCountsSilentHuaweiAsFailed() throws Exception {
        ADSplashActivity splash = race().get();
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        head.setAccessible(true);
        // The queue's head is taken as Huawei's answer, posted first; removing its callback keeps
        // Huawei silent.
        Message huaweiAnswer = (Message) head.get(getMainLooper().getQueue());
        huaweiAnswer.getTarget().removeCallbacks(huaweiAnswer.getCallback());
        shadowOf(getMainLooper()).idle(); // AnyThink answers "no ad"
        // With 7999 ms on the clock the splash still waits; one more millisecond reaches 8000 ms
        // and the timeout fires.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(7999));
        assertFalse(splash.isFinishing());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
        assertEquals(List.of(SPLASH_CLOSE), Game.told());
    }

    @Test
    public void stopHoldsTheJumpUntilRestart() throws Exception {
        ActivityController<ADSplashActivity> controller = race();
        ADSplashActivity splash = controller.get();
        controller.stop();
        // Nine seconds pass the 8000 ms timeout, yet a stopped splash does not finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertFalse(splash.isFinishing());

        controller.restart();
        // Restart alone runs the held jump, with no further idling.
        assertTrue(splash.isFinishing());
        assertEquals(List.of(SPLASH_CLOSE), Game.told());
    }

    @Test
    public void configurationChangeInMultiWindowJumps() throws Exception {
        ActivityController<ADSplashActivity> controller = race();
        ADSplashActivity splash = controller.get();
        Configuration landscape = new Configuration(splash.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // An orientation change outside multi-window mode leaves the splash running.
        assertFalse(splash.isFinishing());

        shadowOf(splash).setInMultiWindowMode(true);
        controller.configurationChange(landscape);
        // In multi-window mode the same change ends the splash.
        assertTrue(splash.isFinishing());
        assertEquals(List.of(SPLASH_CLOSE), Game.told());
    }
}

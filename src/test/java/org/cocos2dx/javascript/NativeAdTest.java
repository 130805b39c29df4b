/*
 * Robolectric tests of the native reward ad. manager() repeats the launcher's setup on a fresh
 * activity, deliver() pushes a TestAd through the real load listener, and each test reads the
 * attached views, the static isNative flag and Game.told's scripts. Together they cover a missing
 * ad, each template, both icons and an unknown type.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bigruby.VacationTravelTimeStories.huawei.R;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.MediaContent;
import com.huawei.hms.ads.nativead.NativeAd;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    /**
     * The exact strings the close tasks hand the bridge; the tests count them in Game.told's list.
     */
    private static final String CLOSE = "ADNativeRewardVideoManager.onRewardVideoClose()";
    private static final String CLOSE_COMPLETE = "ADNativeRewardVideoManager.onRewardVideoCloseComplete()";

    /** An ad of the test's own, as an ad network would hand one out. */
    static class TestAd extends NativeAd {
        /**
         * Chooses the template: 8 gets three images, 103 a download button, 3 a media view, 2 no
         * title view and 7 nothing.
         */
        final int creativeType;
        final String title;
        /**
         * Holds whatever listener the manager gives the video operator, so a test can check its
         * class.
         */
        VideoOperator.VideoLifecycleListener videoListener;
        Context whyPageContext;

        TestAd(int creativeType, String title) {
            this.creativeType = creativeType;
            this.title = title;
        }

        @Override public int getCreativeType() { return creativeType; }
        @Override public String getTitle() { return title; }
        @Override public String getAdSource() { return "Source"; }
        @Override public String getCallToAction() { return "Install now"; }
        @Override public List<Image> getImages() {
            Image image = new Image() {
                @Override public Drawable getDrawable() { return new ColorDrawable(0xFF00FF00); }
            };
            // The same image three times, so a template reading up to three images finds each one.
            return Collections.nCopies(3, image);
        }
        @Override public MediaContent getMediaContent() { return new MediaContent() { }; }
        @Override public VideoOperator getVideoOperator() {
            return new VideoOperator() {
                @Override public boolean hasVideo() { return true; }
                @Override public void setVideoLifecycleListener(VideoLifecycleListener listener) { videoListener = listener; }
            };
        }
        @Override public void gotoWhyThisAdPage(Context context) { whyPageContext = context; }
    }

    private Activity activity;

    /** The manager as the launcher's set-up leaves it, with its loader built. */
    private ADNativeRewardVideoManager manager() {
        // A fresh launcher per call, so each ad shows on its own screen; setup also runs
        // ADManager.init.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ADNativeRewardVideoManager manager = new ADNativeRewardVideoManager();
        manager.setActivity(activity);
        manager.loadRewardVideo();
        manager.initParams();
        return manager;
    }

    private TestAd deliver(ADNativeRewardVideoManager manager, int creativeType, String title) {
        TestAd ad = new TestAd(creativeType, title);
        // Uses the real load listener, so nativeAD is set and onShow runs.
        new NativeAdLoadedListener(manager).onNativeAdLoaded(ad);
        return ad;
    }

    private String shownTitle() {
        return ((TextView) activity.findViewById(R.id.ad_title)).getText().toString();
    }

    @Test
    public void gameAskingForAdWithoutNetworkIsToldClose() throws Exception {
        // Only the launcher is set up and no ad is delivered, so the show request has nothing to
        // display.
        Robolectric.buildActivity(AppActivity.class).setup();
        Cocos2dxHelper.runOnGLThread(ADManager::showNativeRewardVideo);
        // Runs the GL task, which posts the show to the main looper; idling then runs it.
        Game.told();
        shadowOf(getMainLooper()).idle();
        assertTrue(Game.told().contains(CLOSE));
    }

    @Test
    public void eachTemplateFamilyShowsItsTemplate() {
        ADNativeRewardVideoManager manager = manager();
        deliver(manager, 8, "Three images");
        assertNotNull(manager.nativeView.findViewById(R.id.image_view_3));
        assertEquals("Three images", shownTitle());

        manager = manager();
        deliver(manager, 103, "Download");
        assertNotNull(manager.nativeView.findViewById(R.id.app_download_btn));
        assertEquals("Download", shownTitle());

        manager = manager();
        TestAd video = deliver(manager, 3, "Large image");
        assertNotNull(manager.nativeView.findViewById(R.id.ad_media));
        assertEquals("Large image", shownTitle());
        // The media template hands the video operator a NativeVideoLifecycleListener.
        assertTrue(video.videoListener instanceof NativeVideoLifecycleListener);

        manager = manager();
        deliver(manager, 2, "Image only");
        // Type 2's template has no title view, yet it still fills the call-to-action text from the
        // ad.
        assertNull(manager.nativeView.findViewById(R.id.ad_title));
        assertEquals("Install now", ((TextView) activity.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertTrue(ADManager.isNative);
    }

    @Test
    public void closeIconRemovesAdOnceAndNextAdShowsItsOwn() throws Exception {
        ADNativeRewardVideoManager manager = manager();
        deliver(manager, 3, "First");
        assertTrue(ADManager.isNative);
        View close = activity.findViewById(R.id.iv_close);
        // Clicked twice on purpose: the count of one below shows the second click tells the game
        // nothing more.
        close.performClick();
        close.performClick();
        assertNull(manager.nativeView.getParent());
        assertFalse(ADManager.isNative);
        assertEquals(1, Collections.frequency(Game.told(), CLOSE_COMPLETE));

        // The same manager takes a new ad after a close, and the screen shows the new title.
        deliver(manager, 6, "Second");
        assertEquals("Second", shownTitle());
    }

    @Test
    public void whyIconOpensTheAdsWhyPage() {
        ADNativeRewardVideoManager manager = manager();
        TestAd ad = deliver(manager, 9, "Why");
        activity.findViewById(R.id.iv_why).performClick();
        // assertSame: the very activity passed to setActivity reaches the why page.
        assertSame(activity, ad.whyPageContext);
    }

    @Test
    public void nothingToShow() throws Exception {
        ADNativeRewardVideoManager manager = manager();
        deliver(manager, 7, "Unknown");
        // Type 7 matches no template: no view is built or attached, isClose is set and the game is
        // told close once.
        assertNull(manager.nativeView);
        assertNull(activity.findViewById(R.id.iv_close));
        assertTrue(manager.isClose);
        assertEquals(1, Collections.frequency(Game.told(), CLOSE));

        // With nativeAD cleared, onShow has no ad at all and tells close again, making two.
        manager.nativeAD = null;
        manager.onShow();
        assertEquals(2, Collections.frequency(Game.told(), CLOSE));
    }
}

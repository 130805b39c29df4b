// Stand-in for Huawei Ads: the splash ad view. There is no ad network here, so every load answers
// "no ad" through the listener's failure callback, on the main thread.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

/**
 * Audio focus, the display listener, ad id, orientation and ad param are all ignored here, unlike
 * Huawei Ads.
 */
public class SplashView extends FrameLayout {
    private static final int NO_AD = 3;

    public SplashView(Context context) {
        super(context);
    }

    public void setAudioFocusType(int audioFocusType) {
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
    }

    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(NO_AD));
    }

    public abstract static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}

// Stand-in for the AnyThink SDK: the splash ad. There is no ad network here, so no ad is ever
// ready and every load answers "no ad" through the listener's onNoAdError, on the main thread.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(new AdError("4001", "no ad")));
    }

    /**
     * Puts nothing in the container and only calls onAdShow; AnyThink's show draws the ad there.
     */
    public void show(Activity activity, ViewGroup container) {
        listener.onAdShow(new ATAdInfo());
    }
}

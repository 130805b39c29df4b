// Stand-in for Huawei Ads: the root view of a native ad template, a real Android view that keeps
// the ad and the views registered for its parts.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.hms.ads.AppDownloadButton;

/**
 * This view stores each registered part view and the ad, but unlike Huawei Ads it never wires
 * clicks or impressions to them.
 */
public class NativeView extends LinearLayout {
    private View titleView;
    private View adSourceView;
    private View callToActionView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getTitleView() {
        return titleView;
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    public View getAdSourceView() {
        return adSourceView;
    }

    public void setAdSourceView(View adSourceView) {
        this.adSourceView = adSourceView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /** The download button is taken once an ad is bound to this view. */
    public boolean register(AppDownloadButton button) {
        // This only answers whether an ad is set; the button is neither kept nor bound to the ad.
        return nativeAd != null;
    }
}

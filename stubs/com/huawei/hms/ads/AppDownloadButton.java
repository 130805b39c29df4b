// Stand-in for Huawei Ads: the app download button of a native ad, a real Android button.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppDownloadButton extends Button {
    private AppDownloadButtonStyle style;

    public AppDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAppDownloadButtonStyle(AppDownloadButtonStyle style) {
        this.style = style;
    }

    /** No app is being downloaded here, so the button always takes its normal style. */
    public void refreshAppStatus() {
        if (style.normalStyle.textColor != null) {
            setTextColor(style.normalStyle.textColor);
        }
        if (style.normalStyle.background != null) {
            setBackground(style.normalStyle.background);
        }
    }
}

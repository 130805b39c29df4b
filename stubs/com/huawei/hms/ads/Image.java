// Stand-in for Huawei Ads: an image of a native ad. Abstract: only an ad network hands one out.
package com.huawei.hms.ads;

import android.graphics.drawable.Drawable;

public abstract class Image {
    public abstract Drawable getDrawable();
}

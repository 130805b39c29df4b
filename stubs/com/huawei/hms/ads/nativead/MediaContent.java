// Stand-in for Huawei Ads: the media of a native ad. Abstract: only an ad network hands one out.
package com.huawei.hms.ads.nativead;

public interface MediaContent {
}

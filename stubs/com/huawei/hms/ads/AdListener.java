// Stand-in for Huawei Ads: the ad load listener, only the failure callback that the ad code uses.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdFailed(int errorCode) {
    }
}

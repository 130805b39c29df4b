// Stand-in for Huawei Ads: the ad request parameters (none are used without an ad network).
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}

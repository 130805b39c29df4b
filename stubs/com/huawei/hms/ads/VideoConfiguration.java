// Stand-in for Huawei Ads: video options of an ad request (none apply without an ad network).
package com.huawei.hms.ads;

public class VideoConfiguration {
    public static class Builder {
        /**
         * The flag is ignored here; Huawei's builder applies it.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration();
        }
    }
}

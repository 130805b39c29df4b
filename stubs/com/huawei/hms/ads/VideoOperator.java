// Stand-in for Huawei Ads: the video of a native ad. Abstract: only an ad network hands one out.
package com.huawei.hms.ads;

public abstract class VideoOperator {
    public abstract boolean hasVideo();

    public abstract void setVideoLifecycleListener(VideoLifecycleListener listener);

    public abstract static class VideoLifecycleListener {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }
    }
}

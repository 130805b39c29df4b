/*
 * Passes the manager's static _activity to the ad's gotoWhyThisAdPage; NativeAdTest checks that
 * the page receives the launcher activity itself.
 */
package org.cocos2dx.javascript;

import android.view.View;

/**
 * The why icon opens the ad's own why-this-ad page.
 */
class WhyIconClickListener implements View.OnClickListener {

    final ADNativeRewardVideoManager manager;

    WhyIconClickListener(ADNativeRewardVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        manager.nativeAD.gotoWhyThisAdPage(ADNativeRewardVideoManager._activity);
    }
}

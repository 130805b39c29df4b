/*
 * Forwards each close-icon click to the manager's removeInterstitial; NativeAdTest checks that a
 * double click still tells the game close-complete only once.
 */
package org.cocos2dx.javascript;

import android.view.View;

/**
 * The close icon takes the shown ad away.
 */
class CloseIconClickListener implements View.OnClickListener {

    final ADNativeRewardVideoManager manager;

    CloseIconClickListener(ADNativeRewardVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        manager.removeInterstitial();
    }
}

/*
 * Same shape as ADRewardVideoManager but with its own close tasks: the static hooks queue them on
 * the Cocos2d-x GL thread, while add, load and show have empty bodies and rewardAd is not set
 * here.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import com.huawei.hms.ads.reward.RewardAd;

import org.cocos2dx.lib.Cocos2dxHelper;

public class ADRewardVideoManager2 {
    private String rewardID = "";
    public RewardAd rewardAd;
    private boolean isComplete = false;//是否完成了看广告视频



    private int second = 0;
    private boolean isLoad = true;
    private int wait_second = 2;
    void YanShiZhiXing(final double dela){

    }

    /**
     * Static, so one activity is shared by every instance.
     */
    private static Activity _activity;

    public static void onRewardVideoClose(){
        //关闭视频时进入此函数，进行相关逻辑操作。
        Cocos2dxHelper.runOnGLThread(new RewardVideoManager2CloseTask());
    }
    public static void onRewardVideoCloseComplete(){
        Cocos2dxHelper.runOnGLThread(new RewardVideoManager2CloseCompleteTask());
    }

    public void addRewardVideo(){

    }

    public void loadRewardVideo(){

    }

    public void showRewardVideo(){

    }


    public void setActivity(Activity activity){
        _activity=activity;
    }
}

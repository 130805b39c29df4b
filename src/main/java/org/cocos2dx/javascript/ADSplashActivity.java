/*
 * Splash screen that runs two splash ads at once, an HMS SplashView and an AnyThink ATSplashAd,
 * then finishes so the game can continue. Shared flags drive the hand-off: the 8-second timeout
 * sets isPPSFail, AnyThink failure or timeout sets isATFail, and an in-time AnyThink load sets
 * isATSuccess. The AnyThink ad is shown only after the HMS side has failed. The activity leaves
 * when both sides have failed or the AnyThink ad is dismissed. jumpToMainActivity is the exit, and
 * hasPaused lets it notify the game and finish once until onRestart resets the flag.
 */
package org.cocos2dx.javascript;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

import org.cocos2dx.lib.Cocos2dxHelper;

public class ADSplashActivity extends Activity implements ATSplashAdListener {
    /**
     * 8000 ms after initSplash, the HMS side is counted as failed.
     */
    private static final int AD_TIMEOUT = 8 * 1000;
    private static final int MSG_AD_TIMEOUT = 1001;

    // Splash Ad View
    private SplashView splashView;

    //定义全局变量判断是否跳转过
    private boolean hasPaused = false;


    private String splashID = "";//开屏广告id
    private boolean isTest = false;//是否是测试
    public FrameLayout __layout;


    /**
     * When the timeout message arrives, the HMS side is marked failed, and the activity leaves if
     * AnyThink has already failed too.
     */
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AD_TIMEOUT:
                    isPPSFail = true;
                    if (isATFail){
                        jumpToMainActivity();
                    }
                    break;
            }
            return false;
        }
    });



    /**
     * Masks screenLayout to its size bits; LARGE and XLARGE both compare at or above LARGE and
     * give 5, smaller sizes give 4.
     */
    public int getDeviceType() {
        int screenLayout = getResources().getConfiguration().screenLayout;
        screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;

        int deviceType = 0;
        if (screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            deviceType = 5;
            Log.i("ads_splash", "DeviceType = 5");
        } else {
            deviceType = 4;
            Log.i("ads_splash", "DeviceType = 4");
        }

        return deviceType;
    }

    /**
     * The SDK check keeps isInMultiWindowMode, added in API 24, from being called on older
     * systems.
     */
    @TargetApi(24)
    private boolean isMultiWin() {
        return Build.VERSION.SDK_INT >= 24 && isInMultiWindowMode();
    }

    public void SplashEnd(){
        Log.i("ads_splash", "SplashEnd");
        finish();
    }




    public static void onSplashClose(){
        //开屏广告结束
        Cocos2dxHelper.runOnGLThread(new SplashCloseTask());
    }

    /**
     * With ads turned off in ADS_KEYS, the activity exits at once without loading anything.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasPaused = false;
        //直接跳转到游戏

        if (ADS_KEYS.isAddADs==false){
            jumpToMainActivity();
            return;
        }

        initSplash();
    }

    /**
     * Leaving requires isPPSFail together with either isATFail or an AnyThink dismissal.
     */
    boolean isPPSFail = false;
    boolean isATFail = false;

    /**
     * 初始化华为开屏广告
     */

    public void initSplash(){
       Log.i("ads_splash", "init");

        AdParam adParam = new AdParam.Builder().build();
        SplashLoadListener splashLoadListener = new SplashLoadListener(this);
        SplashView splashView = new SplashView(this);
        setContentView(splashView);
        splashView.setAudioFocusType(1);
        splashView.load(splashID, 1, adParam, splashLoadListener);
        // Removing any pending timeout first keeps only one queued, so a repeated initSplash
        // restarts the 8-second window instead of adding a second one.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);
        SplashDisplayListener splashDisplayListener = new SplashDisplayListener(this);
        splashView.setAdDisplayListener(splashDisplayListener);


        // The AnyThink request starts right after the HMS load and its timeout are queued, so both
        // run together.
        initATSplash();
    }

    /**
     * 初始化申请Anythink开屏广告
     */
    private ATSplashAd splashAD;
    /**
     * ATSplashAd gets this activity as its listener, so the onAd methods below receive its events;
     * a cached ad goes to showSplash, otherwise a load starts.
     */
    public void initATSplash() {
        String adPositionId = ADS_KEYS.ATsplash_key;
        int tolerance_time = 5000;
        String ad_source_id = "";//广告源id
        splashAD = new ATSplashAd(this, adPositionId, this, tolerance_time, ad_source_id);
        if (splashAD.isAdReady()) {
            showSplash();
        } else {
            Log.i("ads_splash", "init_loadAD");
            splashAD.loadAd();
        }
    }
    /**
     * 跳转到游戏
     */
    public void jumpToMainActivity() {
        // The game is notified and the activity finished only on the first call, until onRestart
        // clears hasPaused.
        if (!hasPaused) {
            Log.i("ads_splash", "enter jump");
            hasPaused = true;
            onSplashClose();
            finish();
        }
    }





    private boolean isATSuccess = false;//Anythink是否请求成功

    @Override
    public void onAdLoaded(boolean isTimeout) {
        // isTimeout true is treated like onNoAdError: mark the failure and leave if the HMS side
        // has already failed.
        if (isTimeout == false) {
            isATSuccess = true;
            Log.i("splash_ads", "splash onAdLoaded");
            // Shown now only if the HMS side already failed; showSplash checks the same pair
            // again.
            if (isPPSFail) {
                showSplash();
            }
        } else {
            Log.i("splash_ads", "splash onAdLoadTimeout");
            isATFail = true;
            if (isPPSFail) {
                jumpToMainActivity();
            }
        }
    }

    @Override
    public void onNoAdError(AdError error) {
        Log.i("splash_ads", "splash onNoAdError--error_code = " + error.getCode() + "--" + error.getDesc());
        isATFail = true; //标记失败
        if (isPPSFail)
            jumpToMainActivity();
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        Log.i("splash_ads", "splash onAdShow : " + atAdInfo.toString());
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        Log.i("splash_ads", "splash onAdClick : " + atAdInfo.toString());
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        Log.i("splash_ads", "splash onAdDismiss : " + atAdInfo.toString());
        // Dismissal ends the splash only when the HMS side has failed, the same condition under
        // which showSplash displays this ad.
        if (isPPSFail)
            jumpToMainActivity();
    }

    @Override
    public void onAdLoadTimeout() {
        Log.i("splash_ads", "splash onAdLoadTimeout");
        isATFail = true;
        if (isPPSFail)
            jumpToMainActivity();
    }


    // Do not respond to the hardware keys
    // 不响应硬件按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home are consumed, so these keys cannot skip the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        Log.i("ads_splash", "onStop");
        // Stopping cancels the timeout and blocks the exit path; onRestart reopens it and leaves
        // straight away, so returning to this screen goes to the game.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        hasPaused = true;
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        hasPaused = false;
        jumpToMainActivity();
    }

    /**
     * 多窗口模式下配置变化时直接跳转到游戏
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only configuration changes made in multi-window mode end the splash.
        if (isMultiWin()) {
            Log.i("ads_splash", "onConfigurationChanged");
            jumpToMainActivity();
        }
    }


    public void showSplash(){
        // Both conditions are needed: AnyThink loaded in time and HMS failed. The ad is placed in
        // a new full-size FrameLayout added over the current content.
        if(isATSuccess==true && isPPSFail==true){
            FrameLayout.LayoutParams layoutParams =  new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            __layout = new FrameLayout(this);
            addContentView(__layout, layoutParams);
            splashAD.show(this, __layout);
        }
    }
}

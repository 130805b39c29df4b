/*
 * Compile-time constants for ad setup: unit ids and app credentials for the HMS and AnyThink ad
 * SDKs, plus the isAddADs switch that ADSplashActivity.onCreate checks to skip ads and go straight
 * to the game.
 */
package org.cocos2dx.javascript;

public class ADS_KEYS {
    public static final CompanyName company_name=CompanyName.COMPANY_NAME_TONGSHUO;

    public final static String ATappid = "";//应用id
    public final static String ATappKey = "YOUR_ANYTHINK_APP_KEY";//应用Key
    /**
     * ADSplashActivity.initATSplash passes this unit id to ATSplashAd.
     */
    public final static String ATsplash_key = "";//开屏广告Id
    public final static String ATinterstial_key = "";//插屏广告Id
    //是否添加广告
    public final static boolean isAddADs = false;//是否加入广告，不加入广告不需要申请ID
    // huawei services app id / secret
    public final static String applaction_id = "YOUR_HUAWEI_APP_ID";
    public final static String applaction_screct = "YOUR_HUAWEI_APP_SECRET";
    //开屏广告
    public final static String splash_key = "";
    //插屏广告
    public final static String interstial_key = "";
    //横幅广告
    public final static String banner_key = "";
    //激励广告
    public final static String reward_key = "";
    //激励广告2
    public final static String reward_key2 = "";
    //激励原生视频
    public final static String native_reward_key = "";
}

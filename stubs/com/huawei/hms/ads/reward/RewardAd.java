// Stand-in for Huawei Ads: the reward ad, which the ad code only holds a field of.
package com.huawei.hms.ads.reward;

/**
 * Empty here, with none of the Huawei Ads reward ad's methods.
 */
public class RewardAd {
}

/*
 * Holds app-wide ad settings as static members: fixed ad ids exposed through getters, a base
 * address and a path for config requests, and mutable flags and counters shared by every piece of
 * code that reads or changes them.
 */
package com.renbezo.zuo.constellation.entity;

public class AdConfig {

    private static final String AD_APP_ID = "YOUR_AD_APP_ID";//广告appID

    public static final String baseUrl = "http://203.0.113.10/m/";
    public static final String queryConfigByKey = "api/queryConfigByKey";

    public static boolean adDisable = false; //广告是否禁用

    public static boolean isShowAd = true; //是否开启广告

    /**
     * These are plain static ints, so a change made anywhere is the value every other reader in
     * the process sees.
     */
    public static int dialogAdAmount = 1; //显示插屏广告次数
    public static int showVideoCount = 0; //视频广告显示次数

    public static int showDialogAdCount = 0; //插屏广告计数
    public static int rewardAmount = 4;//奖励数量

    public static String getAdAppId() {
        return AD_APP_ID;
    }

    public static String getSplashCodeId() {
        return SplashCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    private static final String SplashCodeId = "YOUR_SPLASH_CODE_ID";
    private static final String BannerCodeId = "YOUR_BANNER_CODE_ID";
    private static final String VideoCodeId = "YOUR_VIDEO_CODE_ID";
    private static final String DialogCodeId = "YOUR_DIALOG_CODE_ID";
}

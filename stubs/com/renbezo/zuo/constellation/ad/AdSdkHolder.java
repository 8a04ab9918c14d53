/*
 * Stand-in for the ad SDK's holder: the ad service is not rebuilt, so there is nothing to set up
 * and no permission to ask for.
 */
package com.renbezo.zuo.constellation.ad;

import android.content.Context;

public class AdSdkHolder {

    private static final AdSdkHolder INSTANCE = new AdSdkHolder();

    public static AdSdkHolder get() {
        return INSTANCE;
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}

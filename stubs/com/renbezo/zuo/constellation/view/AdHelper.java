/*
 * Stand-in for the ad service's splash helper: the ad service is not rebuilt. With ads on, the
 * splash ad shows nothing and closes at once; with ads off, none is shown.
 */
package com.renbezo.zuo.constellation.view;

import android.app.Activity;

import com.renbezo.zuo.constellation.ad.AdManager;

public class AdHelper {

    public interface AdListener {

        void onAdClosed();

        void onAdFailed();
    }

    public static boolean showAd(Activity activity, AdListener listener) {
        if (!AdManager.isAdOn())
            return false;
        listener.onAdClosed();
        return true;
    }
}

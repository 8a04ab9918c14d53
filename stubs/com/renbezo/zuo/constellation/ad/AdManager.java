/*
 * Stand-in for the ad service's manager: the ad service is not rebuilt and nothing goes over the
 * network. It honours AdConfig: a banner is a plain view saying 广告, an interstitial shows nothing
 * and closes right after, counted against dialogAdAmount; AdDialogCloseEvent is posted either way.
 */
package com.renbezo.zuo.constellation.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renbezo.zuo.constellation.entity.AdConfig;

import org.greenrobot.eventbus.EventBus;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private Activity activity;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static boolean isAdOn() {
        return AdConfig.isShowAd && !AdConfig.adDisable;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void preload() {
    }

    public void showBanner(FrameLayout container) {
        container.removeAllViews();
        if (!isAdOn())
            return;
        TextView banner = new TextView(container.getContext());
        banner.setText("广告");
        banner.setGravity(Gravity.CENTER);
        container.addView(banner);
    }

    /**
     * Returns whether an interstitial was shown.
     */
    public boolean showDialogAd() {
        boolean shown = isAdOn() && AdConfig.showDialogAdCount < AdConfig.dialogAdAmount;
        if (shown)
            AdConfig.showDialogAdCount++;
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new AdDialogCloseEvent()));
        return shown;
    }

    public void destroy() {
        activity = null;
    }
}

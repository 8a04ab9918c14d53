/*
 * Common base for screens. onCreate registers with EventBus, applies the enter animation and sets
 * the layout from getLayoutId. It then binds ButterKnife views and calls initViews and initData in
 * that order. Ad-closing events arrive on the main thread and reach the onAdClosed and
 * onAdDialogClosed hooks only when this activity is the one waiting for them. onDestroy
 * unregisters from EventBus and cancels any held dialogs.
 */
package com.renbezo.zuo.constellation.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renbezo.zuo.constellation.R;
import com.renbezo.zuo.constellation.ad.AdCloseEvent;
import com.renbezo.zuo.constellation.ad.AdDialogCloseEvent;
import com.renbezo.zuo.constellation.ad.AdManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends QMUIActivity {
    protected Context context;
    protected Activity activity;

    protected boolean adPending = false; //是否需等待插屏广告播放结束后才执行
    private static String adActivityName; //显示广告的activity名称

    private QMUITipDialog loadingDialog;
    private QMUITipDialog waitDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // adActivityName is static, so every live activity receives the event. Only the one whose
        // class name matches runs onAdClosed, and it clears the name first so the hook fires once.
        if (!getClass().getName().equals(adActivityName))//判断广告展示的页面和关闭时的页面是否一致
            return;
        adActivityName = null;
        onAdClosed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (!adPending)
            return;
        // Cleared before the hook so a repeated close event does not run onAdDialogClosed twice;
        // activities that never asked for the ad ignore it.
        adPending = false;
        onAdDialogClosed();
    }


    protected void onAdDialogClosed() {

    }

    protected void onAdClosed() {

    }

    protected void showInterstitialAd() {
        // Set before showing so the matching AdDialogCloseEvent is accepted by adDialogClose.
        adPending = true;

        final AdManager adManager = AdManager.getInstance();
        adManager.setActivity(activity);
        adManager.showDialogAd();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected abstract void initData();

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(getLayoutId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Binding must follow setContentView, since the views it looks up exist only once the
        // layout is set.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (waitDialog != null) {
            waitDialog.cancel();
            waitDialog = null;
        }

        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

}

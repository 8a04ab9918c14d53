/*
 * Connects a page to AdManager's dialog ad. showAd marks an ad as pending and asks AdManager to
 * show one, and onAdShown runs only if one was shown. The page stays registered on the default
 * EventBus from onCreate to onDestroy, and the next AdDialogCloseEvent after showAd turns into a
 * single onAdClosed call.
 */
package com.renbezo.zuo.constellation.ad;

import android.os.Bundle;

import com.renbezo.zuo.constellation.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A page that shows an interstitial ad through AdManager and hears when it is shown and closed.
 */
public abstract class BaseAdFragment extends BaseFragment {

    /**
     * Close events that arrive while this is false, for example after a second event or before any
     * showAd, are dropped.
     */
    private boolean adPending = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (!adPending)
            return;
        adPending = false;
        onAdClosed();
    }

    protected void showAd() {
        adPending = true;
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(getActivity());
        // adPending stays true even when no ad was shown, so the AdDialogCloseEvent posted in that
        // case still leads to onAdClosed.
        if (adManager.showDialogAd())
            onAdShown();
    }

    protected abstract void onAdShown();

    protected abstract void onAdClosed();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate, so after destroy the bus no longer
        // delivers events to this fragment.
        EventBus.getDefault().unregister(this);
    }
}

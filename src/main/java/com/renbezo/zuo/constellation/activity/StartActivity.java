/*
 * Start screen that asks AdHelper to show an ad, then opens MainActivity and finishes itself once
 * the ad closes or fails, or at once when showAd returns false.
 */
package com.renbezo.zuo.constellation.activity;

import android.content.Intent;

import com.renbezo.zuo.constellation.R;
import com.renbezo.zuo.constellation.base.BaseActivity;
import com.renbezo.zuo.constellation.view.AdHelper;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        // When nothing is shown, continue to the launcher right away
        if (!AdHelper.showAd(this, new AdHelper.AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                // Finishing removes this screen from the back stack, so Back from MainActivity
                // does not return here.
                finish();
            }

            @Override
            public void onAdFailed() {
                // A failed ad takes the same path as a closed one, so the user still reaches
                // MainActivity.
                onAdClosed();
            }
        })) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}

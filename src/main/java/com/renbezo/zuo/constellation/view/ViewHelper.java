package com.renbezo.zuo.constellation.view;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class ViewHelper {

    /**
     * The pages are light and BaseActivity lets content run under the status bar, so its icons
     * are made dark.
     */
    public static void setup(Activity activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }
}

package com.renbezo.zuo.constellation.ad;

/**
 * Posted on EventBus when an interstitial ad closes, or when none was shown.
 */
public class AdDialogCloseEvent {
}

package com.renbezo.zuo.constellation.ad;

/**
 * Posted on EventBus when an ad shown by an activity is closed.
 */
public class AdCloseEvent {
}

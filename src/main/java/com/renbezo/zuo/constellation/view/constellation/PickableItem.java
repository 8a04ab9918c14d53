package com.renbezo.zuo.constellation.view.constellation;

/**
 * An item that a picker or a card stack finds by its flag.
 */
public abstract class PickableItem {

    public abstract String getFlag();
}

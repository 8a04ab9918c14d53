package com.renbezo.zuo.constellation.view.constellation;

/**
 * Hears the cards of a stack being swiped away.
 */
public interface CardSwipeListener<T> {

    /**
     * A card was swiped; model is the card now on top.
     */
    void onSwiped(T model, int position);

    void onSwipeCleared();
}

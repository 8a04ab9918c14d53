/*
 * Lays out only the first few adapter positions as a centred pile and gives the touch listener to
 * the card at position 0 alone. What happens to the data after a swipe is left to the callback the
 * ItemTouchHelper was built with. After that callback reorders the data, each layout pass scraps
 * every view and rebuilds the pile from position 0, so the new first item becomes the top card.
 */
package com.renbezo.zuo.constellation.view.constellation;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the list out as a stack: item 0 on top, a few smaller, lower cards under it. Touching the
 * top card starts the helper's swipe.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {

    /**
     * At most four cards are laid out. With 2 items only those 2 are added, and with 0 items the
     * loop adds nothing.
     */
    private static final int SHOWN = 4;
    /**
     * Card i is scaled to 1 - 0.06·i, which gives 1.0, 0.94, 0.88 and 0.82 for the four cards
     * shown.
     */
    private static final float SCALE_STEP = 0.06f;

    private final RecyclerView recyclerView;
    private final ItemTouchHelper helper;

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper helper) {
        this.recyclerView = recyclerView;
        this.helper = helper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Adds the cards bottom first, so the top card is drawn last.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // For example, a view 1000 px tall gives an offset of 50 px, so card 3 sits 150 px below
        // the centred position.
        int offset = getHeight() / 20;
        for (int i = Math.min(SHOWN, getItemCount()) - 1; i >= 0; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2 + offset * i;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            view.setScaleX(1 - SCALE_STEP * i);
            view.setScaleY(1 - SCALE_STEP * i);
            // Views are reused, so the lower cards must have their listener cleared. Otherwise a
            // view that was the top card earlier would still start swipes.
            view.setOnTouchListener(i == 0 ? this::onTopCardTouch : null);
        }
    }

    private boolean onTopCardTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            helper.startSwipe(recyclerView.getChildViewHolder(view));
        }
        // Returning false leaves the touch unconsumed, so the view still receives the rest of the
        // gesture.
        return false;
    }
}

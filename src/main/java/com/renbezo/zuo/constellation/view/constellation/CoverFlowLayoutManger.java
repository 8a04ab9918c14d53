package com.renbezo.zuo.constellation.view.constellation;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal cover-flow row: items shrink with their distance from the centre and the row snaps
 * to one item. Half the row's width less half an item is kept free at each end, so the first and
 * last items can reach the centre.
 */
public class CoverFlowLayoutManger extends LinearLayoutManager {

    public interface OnItemSelectedListener {

        void onItemSelected(int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private OnItemSelectedListener listener;
    private int selectedPos = 0;
    private int itemWidth = 0;

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public int getPaddingLeft() {
        return (getWidth() - itemWidth) / 2;
    }

    @Override
    public int getPaddingRight() {
        return getPaddingLeft();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The first item is measured once to know how much room the ends need.
        if (itemWidth == 0 && state.getItemCount() > 0) {
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            itemWidth = getDecoratedMeasuredWidth(first);
            recycler.recycleView(first);
        }
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    /**
     * Lays out items half a row past each end too, as the pull inwards can bring them into view.
     */
    @Override
    protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        extraLayoutSpace[0] = getWidth() / 2;
        extraLayoutSpace[1] = getWidth() / 2;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    /**
     * Scales each item down to 0.7 as it moves one item away from the centre, and pulls it a
     * quarter of its offset inwards so that the neighbours tuck under the centred item.
     */
    private void transformChildren() {
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - centre;
            float scale = 1 - 0.3f * Math.min(1f, Math.abs(offset) / itemWidth);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(-offset / 4);
        }
    }

    /**
     * Scrolls until the item at position sits in the centre.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * Once the row settles, tells the listener if the centred item changed.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View centre = findCenterView();
        if (state != RecyclerView.SCROLL_STATE_IDLE || centre == null)
            return;
        int position = getPosition(centre);
        if (position != selectedPos) {
            selectedPos = position;
            if (listener != null)
                listener.onItemSelected(position);
        }
    }

    /**
     * The child nearest the centre, or null if there is none.
     */
    View findCenterView() {
        return snapHelper.findSnapView(this);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedPos() {
        return selectedPos;
    }
}

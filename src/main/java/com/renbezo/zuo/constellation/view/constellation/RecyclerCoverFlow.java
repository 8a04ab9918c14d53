package com.renbezo.zuo.constellation.view.constellation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView laid out by CoverFlowLayoutManger; the centred item draws on top.
 */
public class RecyclerCoverFlow extends RecyclerView {

    private final CoverFlowLayoutManger layoutManager;

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new CoverFlowLayoutManger(context);
        setLayoutManager(layoutManager);
        setChildrenDrawingOrderEnabled(true);
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnItemSelectedListener listener) {
        layoutManager.setOnItemSelectedListener(listener);
    }

    /**
     * The centred item's position once the row last settled; 0 at first.
     */
    public int getSelectedPos() {
        return layoutManager.getSelectedPos();
    }

    /**
     * Children left of the centred one draw in order, then the rest from the right end inwards,
     * so the centred one draws last.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int centre = indexOfChild(layoutManager.findCenterView());
        return i < centre ? i : centre + childCount - 1 - i;
    }
}

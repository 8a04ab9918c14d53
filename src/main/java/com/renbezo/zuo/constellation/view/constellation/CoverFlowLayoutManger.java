package com.renbezo.zuo.constellation.view.constellation;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

// SKELETON: to be written
public class CoverFlowLayoutManger extends LinearLayoutManager {

    public interface OnItemSelectedListener {

        void onItemSelected(int position);
    }

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }
}

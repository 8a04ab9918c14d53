package com.renbezo.zuo.constellation.view.constellation;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// SKELETON: to be written
public class CardLayoutManager extends LinearLayoutManager {

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper helper) {
        super(recyclerView.getContext());
    }
}

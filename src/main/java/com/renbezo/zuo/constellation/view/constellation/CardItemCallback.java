package com.renbezo.zuo.constellation.view.constellation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// SKELETON: to be written
public class CardItemCallback<T extends PickableItem> extends ItemTouchHelper.Callback {

    public CardItemCallback(RecyclerView.Adapter<?> adapter, List<T> data) {
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
    }

    public void setOnSwipeListener(CardSwipeListener<T> listener) {
    }

    public void selectByName(String name) {
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return 0;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}

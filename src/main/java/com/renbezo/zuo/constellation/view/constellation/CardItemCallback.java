package com.renbezo.zuo.constellation.view.constellation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Swipes a stack's cards: a swiped card goes to the bottom (end of the list). Swipes are started
 * only by CardLayoutManager on the top card; there is no dragging.
 */
public class CardItemCallback<T extends PickableItem> extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter<?> adapter;
    private final List<T> data;
    private boolean swipeEnabled;
    private CardSwipeListener<T> listener;

    public CardItemCallback(RecyclerView.Adapter<?> adapter, List<T> data) {
        this.adapter = adapter;
        this.data = data;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setOnSwipeListener(CardSwipeListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Rotates the list so the item whose flag is name comes on top; an unknown name changes nothing.
     */
    public void selectByName(String name) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getFlag().equals(name)) {
                Collections.rotate(data, -i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, swipeEnabled ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * Moves the swiped card to the bottom and hands the listener the card now on top.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        data.add(data.remove(position));
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onSwiped(data.get(0), position);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (listener != null) {
            listener.onSwipeCleared();
        }
    }
}

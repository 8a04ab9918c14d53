/*
 * Lists plain strings in a RecyclerView, writing each one into the text view of the item_mine row
 * layout, with no click handling or state of its own.
 */
package com.renbezo.zuo.constellation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbezo.zuo.constellation.R;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MineAdapter(List<String> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_mine, item);
    }

}

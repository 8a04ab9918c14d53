/*
 * Shows a list of drawable resource ids as images in a RecyclerView, binding each Integer item
 * into the image view of the item_character_image row layout.
 */
package com.renbezo.zuo.constellation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbezo.zuo.constellation.R;

import java.util.List;

public class CharacterImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public CharacterImageAdapter(List<Integer> data) {
        super(R.layout.item_character_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item_character, item);
    }

}

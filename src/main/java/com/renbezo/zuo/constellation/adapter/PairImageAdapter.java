/*
 * Shows PairImageModel entries as images in a RecyclerView; each row binds only the model's
 * drawable resource id, and the model's name is not displayed.
 */
package com.renbezo.zuo.constellation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbezo.zuo.constellation.R;
import com.renbezo.zuo.constellation.entity.PairImageModel;

import java.util.List;

public class PairImageAdapter extends BaseQuickAdapter<PairImageModel, BaseViewHolder> {

    public PairImageAdapter(List<PairImageModel> data) {
        super(R.layout.item_pair_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PairImageModel item) {
        helper.setImageResource(R.id.iv_item_pair, item.getImage());
    }

}

/*
 * Lists ProblemModel entries in a RecyclerView by binding each model's title into the row's text
 * view; nothing else from the model is shown.
 */
package com.renbezo.zuo.constellation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbezo.zuo.constellation.R;
import com.renbezo.zuo.constellation.entity.ProblemModel;

import java.util.List;

public class ProblemAdapter extends BaseQuickAdapter<ProblemModel, BaseViewHolder> {

    public ProblemAdapter(List<ProblemModel> data) {
        super(R.layout.item_problem_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemModel item) {
        helper.setText(R.id.tv_item_problem_title, item.getTitle());
    }

}

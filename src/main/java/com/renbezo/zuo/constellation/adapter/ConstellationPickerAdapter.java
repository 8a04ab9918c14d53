/*
 * Renders constellation names as single-choice tiles. The chosen name is stored in selectedName,
 * and convert paints each row checked or unchecked by comparing the row's name with it. A click
 * moves the choice, repaints the old row and tells the listener. The ownMale flag given at
 * construction picks the icon pair used for all rows.
 */
package com.renbezo.zuo.constellation.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbezo.zuo.constellation.R;

import java.util.List;

public class ConstellationPickerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public interface OnPickListener {

        void onPick(String name);

    }

    private final int checkedIconRes;
    private final int uncheckedIconRes;

    private String selectedName;
    private OnPickListener listener;


    /**
     * ownMale picks the male or female icon set once; a null selectedName leaves every row
     * unchecked, since equals never matches null.
     */
    public ConstellationPickerAdapter(List<String> data, boolean ownMale, String selectedName) {
        super(R.layout.item_constellation_picker, data);
        checkedIconRes = ownMale ? R.mipmap.ic_constellation_man_check
                : R.mipmap.ic_constellation_woman_check;
        uncheckedIconRes = ownMale ? R.mipmap.ic_constellation_man_uncheck
                : R.mipmap.ic_constellation_woman_uncheck;
        this.selectedName = selectedName;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final TextView textView = helper.getView(R.id.tv_item_constellation_picker);
        textView.setText(item);
        if (item.equals(selectedName)) {
            textView.setBackgroundResource(checkedIconRes);
        } else {
            textView.setBackgroundResource(uncheckedIconRes);
        }
        textView.setOnClickListener(v -> onItemClicked(textView, item, v));
    }

    private void onItemClicked(TextView textView, String item, View view) {
        textView.setBackgroundResource(checkedIconRes);
        // refresh the previously selected item so it shows as unchecked
        final int lastSelectionIndex = getItemPosition(selectedName);
        if (lastSelectionIndex != -1) {
            notifyItemChanged(lastSelectionIndex);
        }
        selectedName = item;
        if (listener != null) {
            listener.onPick(item);
        }
    }

    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }

}

/*
 * Each row uses the same layout whatever its view type. convert writes the row's String item into
 * the layout's text view, so the adapter's data list holds the option labels themselves.
 */
package com.evrevan.base.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.evrevan.base.R;
import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;

/**
 * Rows of SelectBottomDialog: one text per option.
 */
public class BottomSelectAdapter extends XBaseAdapter<String> {

    public BottomSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_bottom_select;
    }

    @Override
    protected void convert(XBaseViewHolder helper, String item) {
        TextView itemTv = helper.getView(R.id.bottom_select_item_tv);
        itemTv.setText(item);
    }
}

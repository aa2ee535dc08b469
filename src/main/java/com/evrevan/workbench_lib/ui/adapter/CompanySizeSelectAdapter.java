/*
 * Lists company size options as plain strings and shows a check mark on at most one row, the one
 * whose position matches the stored index.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.workbench_lib.R;

public class CompanySizeSelectAdapter extends XBaseAdapter<String> {
    /**
     * Zero-based index of the marked row. The start value -1 matches no row, so nothing is marked.
     */
    private int position = -1;

    /**
     * Takes a one-based position and stores it zero-based: setPosition(3) stores 2 and marks the
     * third row, while setPosition(0) stores -1 and clears the mark. Only rows bound after the
     * call show the change.
     */
    public void setPosition(int position) {
        this.position = position-1;
    }

    public CompanySizeSelectAdapter(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_company_size_select;
    }

    @Override
    protected void convert(XBaseViewHolder helper, String item) {
        TextView itemNameTv = (TextView)helper.getView(R.id.company_size_select_item_tv);
        itemNameTv.setText(item);
        View itemNameIv = helper.getView(R.id.company_size_select_item_iv);
        if(helper.getPosition() == position){
            itemNameIv.setVisibility(View.VISIBLE);
        }else {
            itemNameIv.setVisibility(View.GONE);

        }
    }
}

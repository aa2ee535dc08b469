/*
 * Lists company types and marks the selected one, reusing the company size row layout and its view
 * ids.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.CompanyTypeBean;

public class CompanyTypeSelectAdapter extends XBaseAdapter<CompanyTypeBean> {
    /**
     * Same rule as the size list: the index is zero-based, and -1 marks nothing.
     */
    private int position = -1;

    /**
     * setPosition(1) stores 0 and marks the first type; the change shows only on rows bound after
     * the call.
     */
    public void setPosition(int position) {
        this.position = position-1;
    }

    public CompanyTypeSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_company_size_select;
    }

    @Override
    protected void convert(XBaseViewHolder helper, CompanyTypeBean item) {
        TextView itemNameTv = (TextView)helper.getView(R.id.company_size_select_item_tv);
        View itemNameIv = helper.getView(R.id.company_size_select_item_iv);
        itemNameTv.setText(item.getType());
        // Compared with the holder's position, so the mark follows the row index, not which
        // CompanyTypeBean sits there.
        if(helper.getPosition() == position){
            itemNameIv.setVisibility(View.VISIBLE);
        }else{
            itemNameIv.setVisibility(View.GONE);
        }
    }
}

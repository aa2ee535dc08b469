/*
 * Fills each department row with a name line and a second line taken from the department path.
 */
package com.evrevan.mine_lib.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.mine_lib.R;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;

public class MineDepartmentAdapter extends XBaseAdapter<DepartmentDetailBean> {

    public MineDepartmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_department_mine;
    }

    @Override
    protected void convert(XBaseViewHolder helper, DepartmentDetailBean item) {
        TextView itemNameTv = helper.getView(R.id.item_department_name_mine_tv);
        TextView placeTv = helper.getView(R.id.item_department_place_mine_tv);

        itemNameTv.setText(item.getDepartmentName());
        // When StringUtil.isNotNull rejects the path, the second line shows the department name
        // instead. For example, a department named "Sales" with no path shows "Sales" on both
        // lines.
        if (StringUtil.isNotNull(item.getDepartmentPath())) {
            placeTv.setText(item.getDepartmentPath());
        } else {
            placeTv.setText(item.getDepartmentName());
        }
    }
}

/*
 * Binds DepartmentsEntity items to rows of the item_select_department layout. Each row shows the
 * department name and a delete icon, and taps on that icon are reported through the base adapter's
 * child-click callback.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.DepartmentsEntity;

/**
 * 部门适配器
 */
public class SelectDepartmentAdapter extends XBaseAdapter<DepartmentsEntity> {

    public SelectDepartmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_select_department;
    }

    @Override
    protected void convert(XBaseViewHolder helper, DepartmentsEntity item) {
        helper.getView(R.id.select_department_delete_img);
        TextView nameTv = helper.getView(R.id.txt_name);
        nameTv.setText(item.getDepartmentName());
        // Registers the delete icon with the base adapter, so a child-click listener receives the
        // row's item when the icon is tapped instead of having to handle the whole row.
        helper.addOnClickListener(R.id.select_department_delete_img);
    }
}

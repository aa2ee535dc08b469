/*
 * Binds department rows for an employee's details: the department name, and below it the
 * department path. When StringUtil.isNotNull rejects the path, the name is shown in its place.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.workbench_lib.R;

public class EmployeeDetailsDepartmentAdapter extends XBaseAdapter<DepartmentDetailBean> {

    public EmployeeDetailsDepartmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_department_employee_details;
    }

    @Override
    protected void convert(XBaseViewHolder helper, DepartmentDetailBean item) {
        TextView  itemNameTv = helper.getView(R.id.item_department_name_mine_tv);
        TextView placeTv = helper.getView(R.id.item_department_place_mine_tv);
        itemNameTv.setText(item.getDepartmentName());
        // Both branches set placeTv, so a recycled row never keeps the path of the department it
        // showed before.
        if (StringUtil.isNotNull(item.getDepartmentPath())){
            placeTv.setText(item.getDepartmentPath());
        }else {
            placeTv.setText(item.getDepartmentName());
        }
    }
}

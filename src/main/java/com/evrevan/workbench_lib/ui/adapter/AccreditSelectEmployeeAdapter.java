/*
 * Binds each EmployeesEntity to a row showing the employee's name and the photo loaded from its
 * URL, with the default avatar resource passed to the loader; the rows have no click handling
 * here.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.EmployeesEntity;

public class AccreditSelectEmployeeAdapter extends XBaseAdapter<EmployeesEntity> {

    public AccreditSelectEmployeeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_accredit_select_employee;
    }

    @Override
    protected void convert(XBaseViewHolder helper, EmployeesEntity item) {
        ImageView imageView = (ImageView) helper.getView(R.id.item_accredit_photo_iv);
        TextView nameTv = (TextView)helper.getView(R.id.item_accredit_name_iv);
        nameTv.setText(item.getEmployeeName());
        ImageLoadUtils.loadUrlImage(mContext, item.getPhoto(), imageView, R.mipmap.ic_avatar_default);
    }
}

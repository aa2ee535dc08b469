/*
 * Binds EmployeesEntity items to rows of item_employee_select. Each employee's photo URL is loaded
 * into the head image, with ic_avatar_default passed as the default image, and both the head image
 * and a delete image are registered for the base adapter's child-click callback.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.EmployeesEntity;

public class SelectEmployeeAdapter extends XBaseAdapter<EmployeesEntity> {
    private boolean radioButtonVisible = true;

    public SelectEmployeeAdapter(Context context) {
        super(context);
    }

    public void setRadioButtonVisible(boolean radioButtonVisible) {
        this.radioButtonVisible = radioButtonVisible;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_employee_select;
    }

    @Override
    protected void convert(XBaseViewHolder helper, EmployeesEntity item) {
        ImageView img = helper.getView(R.id.img_head);
        ImageLoadUtils.loadUrlImage(mContext, item.getPhoto(), img, R.mipmap.ic_avatar_default);
        // Both views report through the same child-click callback, so a listener must tell them
        // apart by view id: img_head for the avatar and img_head_delete_img for delete.
        helper.addOnClickListener(R.id.img_head);
        helper.addOnClickListener(R.id.img_head_delete_img);
    }
}

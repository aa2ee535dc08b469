/*
 * Shows one accredit record per row, with the person's name, their departments, the device name
 * and the creation time, all read from the response bean. There is no click handling.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.response.AccreditManageRes;

public class AccreditManageAdapter extends XBaseAdapter<AccreditManageRes.ContentBean> {

    public AccreditManageAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_accredit_manage;
    }

    @Override
    protected void convert(XBaseViewHolder helper, AccreditManageRes.ContentBean item) {
        TextView userNameTv = (TextView) helper.getView(R.id.accredit_manage_item_user_name_tv);
        TextView userDepTv = (TextView) helper.getView(R.id.accredit_manage_item_user_dep_tv);
        TextView deviceNameTv = (TextView) helper.getView(R.id.accredit_manage_item_device_name_tv);
        TextView timeTv = (TextView) helper.getView(R.id.accredit_manage_item_time_tv);
        userNameTv.setText(item.getPersonName());
        // Joins the department names with the split string resource between them, never before the
        // first one. Example: departments Sales and Support give Sales, then the split string,
        // then Support; one department gives just its name; an empty list leaves the text empty.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < item.getEmpDepInfoVOS().size(); i++) {
            if (i > 0) {
                stringBuffer.append(ResourcesUtil.getString(R.string.split));
            }
            stringBuffer.append(item.getEmpDepInfoVOS().get(i).getDepartmentName());
        }
        userDepTv.setText(stringBuffer.toString());
        deviceNameTv.setText(item.getDeviceName());
        timeTv.setText(item.getCreateTime());

    }
}

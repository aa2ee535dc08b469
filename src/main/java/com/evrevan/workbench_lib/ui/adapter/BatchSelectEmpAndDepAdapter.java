/*
 * Shows a mixed list of chosen departments and employees. Department rows get a fixed department
 * icon and their name; employee rows get their photo loaded from its URL and no name text.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.BatchSelectEmployeeBean;

public class BatchSelectEmpAndDepAdapter extends XBaseAdapter<BatchSelectEmployeeBean> {

    public BatchSelectEmpAndDepAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_employee_select;
    }

    @Override
    protected void convert(XBaseViewHolder helper, BatchSelectEmployeeBean item) {
        ImageView img = (ImageView) helper.getView(R.id.img_head);
        TextView nameTv = (TextView)helper.getView(R.id.txt_name);
        if(item.isIdDepartment()){
            img.setImageResource(R.mipmap.ic_department);
            nameTv.setText(item.getDepartmentName());
        }else {
            ImageLoadUtils.loadUrlImage(mContext, item.getEmployeeImgUrl(), img, R.mipmap.ic_avatar_default);
            // Cleared on purpose so that a recycled row that showed a department name does not
            // keep it.
            nameTv.setText("");
        }
        // The head image and the delete icon are registered as child clicks with the base adapter,
        // which reports them to the host; this class handles neither tap itself.
        helper.addOnClickListener(R.id.img_head);
        helper.addOnClickListener(R.id.img_head_delete_img);

    }
}

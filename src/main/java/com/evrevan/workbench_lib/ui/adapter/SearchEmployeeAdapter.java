/*
 * Binds employee search results in the shared item_employe layout: the photo, the name, the role
 * names joined into one line, and a divider under every row but the last. The selection check box
 * of that layout is hidden on each bind.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.response.OriginDepartmentListBean;

/**
 * 功能:员工适配器
 */

public class SearchEmployeeAdapter extends XBaseAdapter<OriginDepartmentListBean.AllEmployeeBean> {



    public SearchEmployeeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_employe;
    }

    @Override
    protected void convert(final XBaseViewHolder helper, final OriginDepartmentListBean.AllEmployeeBean item) {
        ImageView img = helper.getView(R.id.img_head_employee);
        TextView nameTv = helper.getView(R.id.txt_employeeName);
        TextView countTv = helper.getView(R.id.txt_position);
        View layout = helper.getView(R.id.search_employee_layout);
        View checkBox = helper.getView(R.id.cb_select_employee);
        nameTv.setText(item.getEmpName());

        // Role names are joined with the split2 string; for example, roles A and B give A, then
        // split2, then B. The line is hidden when the list is null or when StringUtil.isNotNull
        // rejects the joined text.
        if (item.getEmpRoles()!=null){
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < item.getEmpRoles().size(); i++) {
                if (i>0){
                    buffer.append(ResourcesUtil.getString(R.string.split2));
                }
                buffer.append(item. getEmpRoles().get(i).getRoleName());
            }

            if (StringUtil.isNotNull(buffer.toString())){
                countTv.setVisibility(View.VISIBLE);
                countTv.setText(buffer.toString());
            }else {
                countTv.setVisibility(View.GONE);
            }

        } else {
            countTv.setVisibility(View.GONE);
        }

        ImageLoadUtils.loadUrlImage(mContext, item.getPhoto(), img,R.mipmap.ic_avatar_default);
        // As in the department search, only the row at the last position loses its divider; with 5
        // results, that is position 4.
        if (helper.getLayoutPosition()==getData().size()-1){
            layout.setBackground(null);
        }else {
            layout.setBackground(ResourcesUtil.getDrawable(R.drawable.shape_item_bottom_line));
        }
        // The check box of the shared layout is hidden here, so search rows show no selection
        // control.
        checkBox.setVisibility(View.GONE);

    }

}

/*
 * Binds department search results: the department name, then its path, or the logged-in user's
 * default department name when the path is empty. Every row except the last gets a bottom divider.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.workbench_lib.R;

public class SearchDepartmentAdapter extends XBaseAdapter<DepartmentDetailBean> {

    public SearchDepartmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_department_search;
    }

    @Override
    protected void convert(XBaseViewHolder helper, DepartmentDetailBean item) {
        TextView nameTv = helper.getView(R.id.department_name_search_tv);
        TextView countTv = helper.getView(R.id.department_parent_search_tv);
        View layout = helper.getView(R.id.department_name_search_layout);
        nameTv.setText(item.getDepartmentName());
        if (StringUtil.isNotNull(item.getDepartmentPath())){
            countTv.setText(item.getDepartmentPath());
        }else {
            // Falls back to the default department name from UserDataManager.getLoginInfo(), so
            // this branch needs login info to be present.
            countTv.setText(UserDataManager.getLoginInfo().getDefaultDepartmentName());
        }

        // The last row drops its divider; for example, with 3 results only position 2 has no
        // background. Every other row sets the divider again, because a recycled row may have been
        // the last one before.
        if (helper.getLayoutPosition()==getData().size()-1){
            layout.setBackground(null);
        }else {

            layout.setBackground(ResourcesUtil.getDrawable(R.drawable.shape_item_bottom_line));
        }


    }
}

/*
 * Lists organizations by name and shows a tips label on a row only when its organization is the
 * default one.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.resource_lib.bean.OrganizationListRes;
import com.evrevan.workbench_lib.R;

public class CompanySelectAdapter extends XBaseAdapter<OrganizationListRes.OrganizationBean> {

    public CompanySelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_company_select;
    }

    @Override
    protected void convert(XBaseViewHolder helper, OrganizationListRes.OrganizationBean item) {
        TextView itemNameTv = (TextView)helper.getView(R.id.company_select_item_tv);
        TextView tipsTv = (TextView)helper.getView(R.id.company_select_tips_item_tv);
        itemNameTv.setText(item.getOrganizationName());
        // Both branches set visibility because a recycled row may have shown the label for another
        // organization.
        if(item.isDefaultOrg()){
            tipsTv.setVisibility(View.VISIBLE);
        }else{
            tipsTv.setVisibility(View.GONE);
        }
    }
}

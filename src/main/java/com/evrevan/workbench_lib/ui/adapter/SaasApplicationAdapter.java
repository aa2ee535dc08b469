/*
 * Shows SaaS applications as tiles with a logo and a name, and lays a not-joined layer over each
 * application the user has no access to.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.SaasApplicationBean;

public class SaasApplicationAdapter extends XBaseAdapter<SaasApplicationBean> {

    public SaasApplicationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_saas_application;
    }

    @Override
    protected void convert(XBaseViewHolder helper, SaasApplicationBean item) {
        View unJoinLayout = helper.getView(R.id.application_no_join_layout);
        ImageView imageView = helper.getView(R.id.application_img);
        TextView nameTv = helper.getView(R.id.application_name_tv);
        nameTv.setText(item.getSaasName());
        ImageLoadUtils.loadUrlImage(mContext,item.getSaasLogo(),imageView);
        // When isIfAccess is true the overlay is hidden, and when it is false it is shown. Both
        // cases set the visibility, so a recycled tile never keeps the other state.
        unJoinLayout.setVisibility(item.isIfAccess()? View.GONE:View.VISIBLE);
    }
}

/*
 * Shows workbench branch applications as an icon plus a name. The bean gives the icon as a
 * drawable resource id, not a URL, so it is set directly with no image loading.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.WorkBranchAppBean;

public class BranchApplicationAdapter extends XBaseAdapter<WorkBranchAppBean> {

    public BranchApplicationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_saas_application;
    }

    @Override
    protected void convert(XBaseViewHolder helper, WorkBranchAppBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.application_img);
        TextView nameTv = (TextView)helper.getView(R.id.application_name_tv);
        nameTv.setText(item.getName());
        imageView.setImageResource(item.getResource());

    }
}

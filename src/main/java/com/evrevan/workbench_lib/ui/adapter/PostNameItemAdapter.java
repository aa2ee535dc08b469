/*
 * Lists post names, one row each, showing the role name beside edit and delete icons.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.response.PostNameRes;

/**
 * 描述：岗位item
 */
public class PostNameItemAdapter extends XBaseAdapter<PostNameRes> {

    public PostNameItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_post_name;
    }

    @Override
    protected void convert(XBaseViewHolder helper, PostNameRes item) {
        TextView name = helper.getView(R.id.item_post_name_tv);
        ImageView editImg = helper.getView(R.id.item_post_name_edit_img);
        ImageView deleteImg = helper.getView(R.id.item_post_name_delete_img);
        name.setText(item.getRoleName());
        // The ids of the edit and delete icons are registered with the helper, so taps on them go
        // through the base adapter's child-click handling rather than a listener set here; this
        // row binds only the text itself.
        helper.addOnClickListener(R.id.item_post_name_edit_img);
        helper.addOnClickListener(R.id.item_post_name_delete_img);
    }
}

/*
 * Shows each String item as an image address in the item_image_banner layout, loading it into the
 * single ImageView with ImageLoadUtils.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.workbench_lib.R;

public class ImageBannerAdapter extends XBaseAdapter<String> {

    public ImageBannerAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_image_banner;
    }

    @Override
    protected void convert(XBaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.image);

        ImageLoadUtils.loadUrlImage(mContext,item,img);
        // The listener body is empty, so a tap on a banner image runs no action.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}

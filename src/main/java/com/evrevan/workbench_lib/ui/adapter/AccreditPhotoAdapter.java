/*
 * Shows the face photos of an accredit record, each with a status badge picked from the photo's
 * numeric state, and opens a dialog with the photo when it is tapped.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.response.AccreditManageRes;
import com.evrevan.workbench_lib.ui.dialog.ImgDialog;

public class AccreditPhotoAdapter extends XBaseAdapter<AccreditManageRes.ContentBean.FaceOutputsBean> {

    public AccreditPhotoAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_accredit_photo;
    }

    @Override
    protected void convert(XBaseViewHolder helper, AccreditManageRes.ContentBean.FaceOutputsBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.item_accredit_photo_iv);
        ImageView statueImg = (ImageView) helper.getView(R.id.item_accredit_photo_statue_img);
        // Loads the face URL into the photo view, passing the default avatar resource to the
        // loader.
        ImageLoadUtils.loadUrlImage(mContext, item.getFaceUrl(), imageView, R.mipmap.ic_avatar_default);
        // States 1 and 2 both show the loading badge, 3 shows the success badge and 4 shows the
        // error badge; any other value sets no badge image in this call.
        switch (item.getState()) {
            case 1:
                statueImg.setImageResource(R.mipmap.ic_picture_loading);
                break;
            case 2:
                statueImg.setImageResource(R.mipmap.ic_picture_loading);
                break;
            case 3:
                statueImg.setImageResource(R.mipmap.ic_picture_success);
                break;
            case 4:
                statueImg.setImageResource(R.mipmap.ic_picture_error);
                break;
        }
        // Each tap builds a new ImgDialog for this photo's URL and shows it.
        imageView.setOnClickListener(v -> {
            ImgDialog dialog = new ImgDialog(mContext, item.getFaceUrl());
            dialog.show();
        });
    }
}

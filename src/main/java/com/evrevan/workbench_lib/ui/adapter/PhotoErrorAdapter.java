/*
 * Lists faces that failed, one row each: the face image loaded from getPhotoId, with the message
 * from getErrorMes below it.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.FailFacesBean;

public class PhotoErrorAdapter extends XBaseAdapter<FailFacesBean> {

    public PhotoErrorAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_photo_error;
    }

    @Override
    protected void convert(XBaseViewHolder helper, FailFacesBean item) {
          ImageView imageView = helper.getView(R.id.item_photo_error_iv);
          TextView errorTv = helper.getView(R.id.item_photo_error_tv);
          // getPhotoId is given to the loader as the image address, together with
          // ic_avatar_default as the fallback resource.
          ImageLoadUtils.loadUrlImage(mContext,item.getPhotoId(),imageView,R.mipmap.ic_avatar_default);
          errorTv.setText(item.getErrorMes());
    }
}

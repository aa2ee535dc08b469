/*
 * Shows one image from a URL in a translucent dialog. The image view is built in code and
 * stretched over the window, and a tap on the image or outside it closes the dialog.
 */
package com.evrevan.workbench_lib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.workbench_lib.R;

/**
 * 描述：图片预览，全屏显示一张网络图片，点击关闭
 */
public class ImgDialog extends Dialog {

    private Context mContext;
    private String url;

    public ImgDialog(Context context, String url) {
        super(context, R.style.translucent_dialog);
        mContext = context;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Any tap on the picture closes the dialog; because the view fills the window, most taps
        // land here.
        imageView.setOnClickListener(v -> dismiss());
        setContentView(imageView);
        // The window stretches over the screen so the picture is shown as large as it fits.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(true);
        // The image loads only after the view is set as content, so the dialog opens before the
        // picture arrives.
        ImageLoadUtils.loadUrlImage(mContext, url, imageView);
    }
}

/*
 * Centred dialog that reports the outcome of joining; the type passed to the constructor chooses
 * its state: 1 draws success and 2 draws failure with the supplied failure text. initView looks up
 * the views, attaches the two button handlers, then switches on type to set the image, message,
 * padding and button labels. Both buttons hand the same type back to ClickListener, so one
 * listener can tell which state the user answered. Neither button dismisses the dialog and back or
 * outside touches are disabled, so the listener has to close it.
 */
package com.evrevan.workbench_lib.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.resource_lib.dialog.BaseDialog;
import com.evrevan.workbench_lib.R;

/**
 * 加入结果提示弹出框
 */
public class JoinResultTipDialog extends BaseDialog {
    private Activity mContext;
    private int type;
    private String failText;
    private ClickListener clickListener;
    private ImageView tipImg;
    private TextView tipText;
    private TextView conformBtn;
    private TextView cancelBtn;
    private TextView failTv;


    public JoinResultTipDialog(Activity context, int type, String failText) {
        super(context, R.style.translucent_dialog, R.layout.dialog_join_result_tip_loading);
        mContext = context;
        this.type = type;
        this.failText = failText;
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(null);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setAlertDialogGravity(Gravity.CENTER);
        initView();

    }

    private void initView() {
        tipImg = findViewById(R.id.join_result_tip_img);
        tipText = findViewById(R.id.join_result_tip_tv);
        cancelBtn = findViewById(R.id.join_result_tip_cancel_tv);
        conformBtn = findViewById(R.id.join_result_tip_conform_tv);
        failTv = findViewById(R.id.join_result_tip_fail_tv);

        cancelBtn.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.cancel(type);
            }
        });

        conformBtn.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.conform(type);
            }
        });

        // A type other than 1 or 2 matches no case, leaving the layout's own image, texts and
        // failure line as they are.
        switch (type) {
            case 1://成功
                successView();
                break;
            case 2://失败
                failView();
                break;
        }
    }

    private void successView() {
        tipImg.setImageResource(R.mipmap.ic_dialog_success);
        tipText.setText(ResourcesUtil.getString(R.string.saas_join_success));
        // Sets the message's bottom padding to 24 dp while the failure line is hidden. failView
        // sets it back to 0 when that line is shown, so each state sets the padding itself.
        tipText.setPadding(tipText.getPaddingLeft(), tipText.getPaddingTop(), tipText.getPaddingRight(), ResourcesUtil.dp2px(24));
        failTv.setVisibility(View.GONE);
        cancelBtn.setText(ResourcesUtil.getString(R.string.skip));
        conformBtn.setText(ResourcesUtil.getString(R.string.saas_join_begin));
    }

    private void failView() {
        tipImg.setImageResource(R.mipmap.ic_dialog_fail);
        tipText.setText(ResourcesUtil.getString(R.string.saas_join_fail));
        cancelBtn.setText(ResourcesUtil.getString(R.string.skip));
        tipText.setPadding(tipText.getPaddingLeft(), tipText.getPaddingTop(), tipText.getPaddingRight(), 0);
        // A null failText leaves the failure line empty but still visible.
        failTv.setText(failText);
        failTv.setVisibility(View.VISIBLE);
        conformBtn.setText(ResourcesUtil.getString(R.string.saas_join_again));
    }


    public interface ClickListener {
        void cancel(int type);

        void conform(int type);
    }
}

/*
 * Bottom-anchored dialog with confirm and cancel actions. Callers store button texts, an optional
 * tip line and click listeners through setters, and initView binds the views and applies those
 * values. onCreate sets bottom gravity, the animation style and a full-width, content-height
 * window with a transparent background. Cancel runs its listener and then closes the dialog.
 * Confirm only runs its listener, so the dialog stays open unless that listener closes it.
 */
package com.evrevan.base.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evrevan.base.R;
import com.evrevan.resource_lib.dialog.BaseDialog;

/**
 * @description: 底部
 */

public class BottomTipDialog extends BaseDialog {

    private TextView cancelTv, confirmTv;
    private TextView confirmTipTv;
    private BottomTipDialog.OnCancelButtonClickListener onCancelButtonClickListener;
    private BottomTipDialog.OnConfirmButtonClickListener onConfirmButtonClickListener;
    /**
     * Null or empty strings leave the layout's own texts in place. Text set after initView has run
     * is not applied, since only initView copies these fields onto the views.
     */
    private String confirmButtonStr, confirmButtonTipStr;
    private String cancelButtonStr;

    public BottomTipDialog(Activity context) {
        super(context, R.style.translucent_dialog, R.layout.dialog_bottom_tip);
    }

    public void setOnCancelButtonClickListener(BottomTipDialog.OnCancelButtonClickListener onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
    }

    public void setOnConfirmButtonClickListener(BottomTipDialog.OnConfirmButtonClickListener onConfirmButtonClickListener) {
        this.onConfirmButtonClickListener = onConfirmButtonClickListener;
    }

    public void setConfirmButtonText(String confirmButtonStr) {
        this.confirmButtonStr = confirmButtonStr;
    }

    public void setConfirmButtonTipText(String confirmButtonTipStr) {
        this.confirmButtonTipStr = confirmButtonTipStr;
    }

    public void setCancelButtonText(String cancelButtonStr) {
        this.cancelButtonStr = cancelButtonStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(null);
        setAlertDialogGravity(Gravity.BOTTOM);
        setAnimation(R.style.choose_item_dialog_animation);
        // The new params copy the window's current attributes first, so only width and height
        // differ from what the window already had.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        final Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (getWindow() != null) {
            lp.copyFrom(getWindow().getAttributes());
            // MATCH_PARENT makes the dialog span the full screen width, and WRAP_CONTENT lets its
            // height follow the content.
            lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    protected void initView(View mView) {
        super.initView(mView);
        cancelTv = findViewById(R.id.negative_tv);
        // Confirm clicks are taken on positive_layout, not on positive_tv itself.
        View confirmLayout = findViewById(R.id.positive_layout);
        confirmTv = findViewById(R.id.positive_tv);
        confirmTipTv = findViewById(R.id.positive_tip_tv);
        cancelTv.setOnClickListener(v -> {
            if (null != onCancelButtonClickListener) {
                onCancelButtonClickListener.cancel(BottomTipDialog.this, v);
            }
            // cancel() runs even when no listener is set, so this button always closes the dialog.
            cancel();
        });
        // There is no dismiss here. The listener receives the dialog and decides whether to close
        // it.
        confirmLayout.setOnClickListener(v -> {
            if (null != onConfirmButtonClickListener) {
                onConfirmButtonClickListener.confirm(BottomTipDialog.this, v);
            }
        });
        if (!TextUtils.isEmpty(confirmButtonStr)) {
            this.confirmTv.setText(confirmButtonStr);
        }
        // The tip view is made visible only when tip text is set. Otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(confirmButtonTipStr)) {
            this.confirmTipTv.setVisibility(View.VISIBLE);
            this.confirmTipTv.setText(confirmButtonTipStr);
        }
        if (!TextUtils.isEmpty(cancelButtonStr)) {
            this.cancelTv.setText(cancelButtonStr);
        }
    }

    /**
     * Called with the dialog and the clicked view before the dialog cancels itself.
     */
    public interface OnCancelButtonClickListener {
        void cancel(Dialog dialog, View v);
    }

    /**
     * Called with the dialog so the handler can dismiss it once the confirm action is done.
     */
    public interface OnConfirmButtonClickListener {
        void confirm(Dialog dialog, View v);
    }
}

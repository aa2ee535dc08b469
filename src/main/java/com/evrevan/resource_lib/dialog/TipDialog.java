/*
 * The setters store texts and listeners, which are read only when the dialog is created.
 * BaseDialog.onCreate inflates the layout and calls initView, which applies any non-empty text and
 * attaches the two click handlers, and then TipDialog.onCreate finishes setting up the window.
 * Texts set after the dialog is first shown therefore change nothing on screen, while listeners
 * are read at click time and can be set at any point.
 */
package com.evrevan.resource_lib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evrevan.resource_lib.R;

/**
 * Centered confirm dialog: a title, an optional content line, cancel and confirm buttons.
 */
public class TipDialog extends BaseDialog {

    /**
     * All null until set; null and empty are treated the same way.
     */
    private String tittleStr, contentStr, confirmButtonStr, cancelButtonStr;
    private OnConfirmButtonClickListener onConfirmButtonClickListener;
    private OnCancelButtonClickListener onCancelButtonClickListener;

    public TipDialog(Activity context) {
        super(context, R.style.translucent_dialog, R.layout.resource_lib_dialog_tip);
    }

    /**
     * The texts are only stored here and applied when the dialog is created; null or empty keeps
     * the layout's text, and the content line shows only when content is set.
     */
    public void setTittleText(String tittleStr) {
        this.tittleStr = tittleStr;
    }

    public void setContentText(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setConfirmButtonText(String confirmButtonStr) {
        this.confirmButtonStr = confirmButtonStr;
    }

    public void setCancelButtonText(String cancelButtonStr) {
        this.cancelButtonStr = cancelButtonStr;
    }

    public void setOnConfirmButtonClickListener(OnConfirmButtonClickListener onConfirmButtonClickListener) {
        this.onConfirmButtonClickListener = onConfirmButtonClickListener;
    }

    public void setOnCancelButtonClickListener(OnCancelButtonClickListener onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates the layout and runs initView before the window settings below
        // are applied.
        super.onCreate(savedInstanceState);
        setTitle(null);
        // Touches outside the dialog do not close it, though the back key still cancels it by
        // Dialog's default.
        setCanceledOnTouchOutside(false);
        setAlertDialogGravity(Gravity.CENTER);
        if (getWindow() != null) {
            // A transparent window background lets only the layout's own background show.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected void initView(View mView) {
        super.initView(mView);
        TextView tittleTv = mView.findViewById(R.id.tip_dialog_title_tv);
        TextView contentTv = mView.findViewById(R.id.tip_dialog_content_tv);
        TextView cancelTv = mView.findViewById(R.id.tip_dialog_cancel_tv);
        TextView confirmTv = mView.findViewById(R.id.tip_dialog_confirm_tv);
        if (!TextUtils.isEmpty(tittleStr)) {
            tittleTv.setText(tittleStr);
        }
        if (!TextUtils.isEmpty(contentStr)) {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(contentStr);
        }
        if (!TextUtils.isEmpty(confirmButtonStr)) {
            confirmTv.setText(confirmButtonStr);
        }
        if (!TextUtils.isEmpty(cancelButtonStr)) {
            cancelTv.setText(cancelButtonStr);
        }
        // Cancel always closes the dialog after its listener; confirm leaves closing to its
        // listener, as BottomTipDialog does.
        cancelTv.setOnClickListener(v -> {
            // The cancel listener, if there is one, runs before cancel(), so it still sees the
            // dialog open.
            if (onCancelButtonClickListener != null) {
                onCancelButtonClickListener.cancel(TipDialog.this, v);
            }
            cancel();
        });
        confirmTv.setOnClickListener(v -> {
            // Read at click time, so a listener set after show still takes effect; with no
            // listener, confirm does nothing.
            if (onConfirmButtonClickListener != null) {
                onConfirmButtonClickListener.confirm(TipDialog.this, v);
            }
        });
    }

    /**
     * Receives the dialog so that the handler can dismiss it itself.
     */
    public interface OnConfirmButtonClickListener {
        void confirm(Dialog dialog, View v);
    }

    public interface OnCancelButtonClickListener {
        void cancel(Dialog dialog, View v);
    }
}

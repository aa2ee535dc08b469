/*
 * Shows a centred loading dialog whose message is given at construction. The constructor only
 * stores the text, and onCreate configures the window and then has initView write the text into
 * big_loading_dialog_tv. Back presses and outside touches are disabled, so the dialog stays until
 * code dismisses it.
 */
package com.evrevan.workbench_lib.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evrevan.resource_lib.dialog.BaseDialog;
import com.evrevan.workbench_lib.R;

/**
 * 大型等待中弹出框
 */
public class BigLoadingDialog extends BaseDialog implements View.OnClickListener {
    private Activity mContext;
    private TextView textView;
    private String text;

    public BigLoadingDialog(Activity context) {
        // With no text the TextView is given null, which Android shows as an empty message.
        this(context, null);
    }

    public BigLoadingDialog(Activity context, String text) {
        super(context, R.style.translucent_dialog, R.layout.dialog_big_loading);
        mContext = context;
        this.text = text;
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
        textView = findViewById(R.id.big_loading_dialog_tv);
        // The text is applied only once, during creation, so changing the field afterwards has no
        // visible effect.
        textView.setText(text);
    }

    @Override
    public void onClick(View view) {

    }
}

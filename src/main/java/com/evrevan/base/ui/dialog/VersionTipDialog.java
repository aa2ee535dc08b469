/*
 * Shows an update prompt with a message, an update button and a close icon, and cannot be
 * dismissed by the back key or by tapping outside. The update button only calls the registered
 * listener and leaves the dialog open, so the close icon is the only path in this code that closes
 * it.
 */
package com.evrevan.base.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evrevan.base.R;
import com.evrevan.resource_lib.dialog.BaseDialog;

public class VersionTipDialog extends BaseDialog {

    private UpdateListener updateListener;
    private String updateMsg;

    public VersionTipDialog(Activity context,String updateMsg) {
        super(context, R.style.translucent_dialog, R.layout.dialog_version_tips);
        this.updateMsg = updateMsg;
    }

    public interface UpdateListener {

        void update();
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clears the window's default background so only the layout's own drawing is visible
        // around its content.
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTitle(null);
        // Together with setCancelable(false), this leaves dismiss() from the close icon as the
        // only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setAnimation(R.style.choose_item_dialog_animation);
    }

    @Override
    protected void initView(View mView) {
        super.initView(mView);
        TextView msgTv = mView.findViewById(R.id.version_dialog_msg_tv);
        TextView updateBtn = mView.findViewById(R.id.version_dialog_update_tv);
        View closeBtn = mView.findViewById(R.id.version_dialog_close_img);
        msgTv.setText(updateMsg);
        // Does not dismiss; if no listener is set, tapping update has no effect.
        updateBtn.setOnClickListener(v -> {
            if (updateListener != null) updateListener.update();
        });
        closeBtn.setOnClickListener(v -> dismiss());
    }
}

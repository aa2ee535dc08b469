/*
 * Bottom sheet of device actions: reset, restart and a limit-cancel action, plus a cancel row.
 * onClick maps the tapped row's view id to DEVICES_RESET, DEVICES_RESTART or DEVICES_LIMIT_CANCEL
 * and passes that code to the ItemClickListener set by setItemClickListener. The cancel row closes
 * the dialog. After an action is forwarded the dialog stays open, so the listener decides whether
 * to close it.
 */
package com.evrevan.workbench_lib.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.evrevan.resource_lib.dialog.BaseDialog;
import com.evrevan.workbench_lib.R;

/**
 * 设备修改选项
 */
public class DevicesEditorDialog extends BaseDialog implements View.OnClickListener {
    /**
     * These codes are passed to ItemClickListener.click. Their values 1 to 3 are also used by the
     * other device dialogs with different meanings, so a listener must know which dialog sent the
     * code.
     */
    public static final int DEVICES_RESET = 1;
    public static final int DEVICES_RESTART = 2;
    public static final int DEVICES_LIMIT_CANCEL = 3;
    private View editBtn, deleteBtn;
    private ItemClickListener itemClickListener;


    public DevicesEditorDialog(Activity context) {
        super(context, R.style.translucent_dialog, R.layout.dialog_bottom_devices);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(null);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setAlertDialogGravity(Gravity.BOTTOM);
        initView();
        setAnimation(R.style.choose_item_dialog_animation);
    }

    private void initView() {
        findViewById(R.id.dialog_devices_reset_tv).setOnClickListener(this);
        findViewById(R.id.dialog_devices_restart_tv).setOnClickListener(this);
        findViewById(R.id.dialog_devices_cancel_tv).setOnClickListener(this);
        findViewById(R.id.dialog_devices_limit_cancel_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener every tap, the cancel row included, is ignored; back presses and
        // outside touches still dismiss the dialog.
        if (itemClickListener == null) return;
        int viewId = v.getId();
        if (viewId == R.id.dialog_devices_reset_tv) {
            itemClickListener.click(DEVICES_RESET);
        } else if (viewId == R.id.dialog_devices_restart_tv) {
            itemClickListener.click(DEVICES_RESTART);
        } else if (viewId == R.id.dialog_devices_limit_cancel_tv) {
            itemClickListener.click(DEVICES_LIMIT_CANCEL);
        } else if (viewId == R.id.dialog_devices_cancel_tv) {
            cancel();
        }
    }

    public interface ItemClickListener {
        void click(int type);
    }
}

/*
 * Bottom sheet offering two ways to add a device, plus a cancel row. All three rows share onClick,
 * which maps the tapped view id to a type constant and passes it to the ItemClickListener set by
 * setItemClickListener. The cancel row closes the dialog instead of notifying the listener, and
 * back or outside touches also dismiss it.
 */
package com.evrevan.workbench_lib.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.evrevan.resource_lib.dialog.BaseDialog;
import com.evrevan.workbench_lib.R;

/**
 * 设备添加选项
 */
public class DevicesAddSelectDialog extends BaseDialog implements View.OnClickListener {
    /**
     * These are the values passed to ItemClickListener.click. This dialog only ever sends
     * DEVICE_ADD_ZALMERA and DEVICES_ADD_PROVE.
     */
    public static final int DEVICE_ADD_ZALMERA = 1;
    public static final int DEVICES_ADD_PROVE = 2;
    public static final int DEVICES_LIMIT_CANCEL = 3;

    private ItemClickListener itemClickListener;


    public DevicesAddSelectDialog(Activity context) {
        super(context, R.style.translucent_dialog, R.layout.dialog_bottom_device_add_select);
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
        // Each row uses this dialog as its click handler, so onClick must identify the row by view
        // id.
        findViewById(R.id.dialog_devices_zalmera_add_tv).setOnClickListener(this);
        findViewById(R.id.dialog_device_prove_add_tv).setOnClickListener(this);
        findViewById(R.id.dialog_device_add_cancel_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The early return comes before the id check, so with no listener even the cancel row does
        // nothing; back and outside touches still close the dialog.
        if (itemClickListener == null) return;
        int viewId = v.getId();
        if (viewId == R.id.dialog_devices_zalmera_add_tv) {
            // The dialog stays open after forwarding a type, so the listener decides whether to
            // dismiss it.
            itemClickListener.click(DEVICE_ADD_ZALMERA);
        } else if (viewId == R.id.dialog_device_prove_add_tv) {
            itemClickListener.click(DEVICES_ADD_PROVE);
        } else if (viewId == R.id.dialog_device_add_cancel_tv) {
            cancel();
        }
    }

    public interface ItemClickListener {
        void click(int type);
    }
}

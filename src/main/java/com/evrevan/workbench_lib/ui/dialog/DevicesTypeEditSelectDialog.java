/*
 * Bottom sheet for a device type with two data actions and a cancel row. onClick turns a tap on
 * either option into a type code and passes it to the ItemClickListener set through
 * setItemClickListener, while the cancel row closes the dialog. Outside touches and back presses
 * also cancel it.
 */
package com.evrevan.workbench_lib.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.evrevan.resource_lib.dialog.BaseDialog;
import com.evrevan.workbench_lib.R;

/**
 * 设备类型修改
 */
public class DevicesTypeEditSelectDialog extends BaseDialog implements View.OnClickListener {
    public static final int DEVICE_TYPE_DATA_SAVE = 1;
    public static final int DEVICE_TYPE_DATA_DELETE = 2;
    public static final int DEVICES_LIMIT_CANCEL = 3;


    private ItemClickListener itemClickListener;

    public DevicesTypeEditSelectDialog(Activity context) {
        super(context, R.style.translucent_dialog, R.layout.dialog_device_type_edit_select);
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
        findViewById(R.id.dialog_device_edit_type_1).setOnClickListener(this);
        findViewById(R.id.dialog_device_edit_type_2).setOnClickListener(this);
        findViewById(R.id.dialog_device_add_cancel_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener check comes first, so with no listener the cancel row is ignored as well.
        if (itemClickListener == null) return;
        int viewId = v.getId();
        // The first option sends DEVICE_TYPE_DATA_DELETE (2) and the second sends
        // DEVICE_TYPE_DATA_SAVE (1). The order on screen therefore runs opposite to the constants'
        // numeric values: a tap on edit_type_1 delivers 2.
        if (viewId == R.id.dialog_device_edit_type_1) {
            itemClickListener.click(DEVICE_TYPE_DATA_DELETE);
        } else if (viewId == R.id.dialog_device_edit_type_2) {
            itemClickListener.click(DEVICE_TYPE_DATA_SAVE);
        } else if (viewId == R.id.dialog_device_add_cancel_tv) {
            cancel();
        }
    }

    public interface ItemClickListener {
        void click(int type);
    }
}

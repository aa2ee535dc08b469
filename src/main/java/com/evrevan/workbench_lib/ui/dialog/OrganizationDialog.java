/*
 * Bottom sheet of department actions: add department, add employee, move, edit and delete, plus
 * cancel. Taps go to onClick, which forwards one of the five type constants to the
 * ItemClickListener or closes the dialog on cancel. The edit and delete rows appear only after
 * showDelete(true), which takes effect whether it is called before or after the dialog is created.
 */
package com.evrevan.workbench_lib.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.evrevan.resource_lib.dialog.BaseDialog;
import com.evrevan.workbench_lib.R;

/**
 * 组织架构
 */
public class OrganizationDialog extends BaseDialog implements View.OnClickListener {
    public static final int ADD_DEPARTMENT = 1;
    public static final int ADD_EMPLOYEE = 2;
    public static final int MOVE_DEPARTMENT = 3;
    public static final int EDIT_DEPARTMENT = 4;
    public static final int DELETE_DEPARTMENT = 5;
    private View editBtn, deleteBtn;
    private ItemClickListener itemClickListener;
    /**
     * Holds the requested edit/delete visibility until initView can apply it. It defaults to
     * false, so both rows start hidden.
     */
    private boolean showDelete;

    public OrganizationDialog(Activity context) {
        super(context, R.style.translucent_dialog, R.layout.dialog_bottom_organization);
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

    /**
     * Before onCreate editBtn is still null, so only the flag is stored and initView applies it
     * later; for example, showDelete(true) followed by show() makes both rows VISIBLE. After
     * creation both rows change at once. Checking editBtn alone is enough because initView assigns
     * both views together.
     */
    public void showDelete(boolean isShow) {
        if (editBtn != null) {
            editBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
            deleteBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        showDelete = isShow;
    }

    private void initView() {
        findViewById(R.id.dialog_add_department_tv).setOnClickListener(this);
        findViewById(R.id.dialog_add_employee_tv).setOnClickListener(this);
        findViewById(R.id.dialog_move_department_tv).setOnClickListener(this);
        editBtn = findViewById(R.id.dialog_edit_department_tv);
        editBtn.setOnClickListener(this);
        deleteBtn = findViewById(R.id.dialog_delete_department_tv);
        deleteBtn.setOnClickListener(this);
        findViewById(R.id.dialog_cancel_tv).setOnClickListener(this);

        editBtn.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        deleteBtn.setVisibility(showDelete ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every row is ignored, cancel included; outside touches and back
        // presses still dismiss the dialog.
        if (itemClickListener == null) return;
        int viewId = v.getId();
        if (viewId == R.id.dialog_add_department_tv) {
            itemClickListener.click(ADD_DEPARTMENT);
        } else if (viewId == R.id.dialog_add_employee_tv) {
            itemClickListener.click(ADD_EMPLOYEE);
        } else if (viewId == R.id.dialog_move_department_tv) {
            itemClickListener.click(MOVE_DEPARTMENT);
        } else if (viewId == R.id.dialog_edit_department_tv) {
            itemClickListener.click(EDIT_DEPARTMENT);
        } else if (viewId == R.id.dialog_delete_department_tv) {
            itemClickListener.click(DELETE_DEPARTMENT);
        } else if (viewId == R.id.dialog_cancel_tv) {
            cancel();
        }
    }

    public interface ItemClickListener {
        void click(int type);
    }
}

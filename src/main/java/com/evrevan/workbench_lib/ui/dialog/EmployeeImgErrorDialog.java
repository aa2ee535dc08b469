/*
 * Centred dialog that lists FailFacesBean entries for employee photos and offers a confirm button.
 * The constructor keeps the Activity and the list. During onCreate, initView builds a
 * PhotoErrorAdapter over that list, attaches it to the XRecyclerView and wires the confirm button
 * to the optional ConformClickListener. Back presses and outside touches cancel the dialog.
 */
package com.evrevan.workbench_lib.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.resource_lib.dialog.BaseDialog;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.FailFacesBean;
import com.evrevan.workbench_lib.ui.adapter.PhotoErrorAdapter;

import java.util.List;

/**
 * 员工图片错误提示弹出框
 */
public class EmployeeImgErrorDialog extends BaseDialog implements View.OnClickListener {
    private Context mContext;
    private List<FailFacesBean> photoList;
    private ConformClickListener conformClickListener;

    public EmployeeImgErrorDialog(Activity context, List<FailFacesBean> photoList) {
        super(context, R.style.translucent_dialog, R.layout.dialog_employee_photo_error);
        mContext = context;
        this.photoList = photoList;
    }

    public void setConformClickListener(ConformClickListener conformClickListener) {
        this.conformClickListener = conformClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(null);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setAlertDialogGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        TextView conform = findViewById(R.id.dialog_employee_photo_error_conform);
        XRecyclerView recyclerView = findViewById(R.id.dialog_employee_photo_error_recycle);
        PhotoErrorAdapter errorAdapter = new PhotoErrorAdapter(mContext);
        // The list is bound only here, during creation, so the list passed to the constructor is
        // what the dialog shows when it first appears.
        errorAdapter.setNewData(photoList);
        recyclerView.setAdapter(errorAdapter);

        // Confirm only notifies the listener and does not dismiss the dialog; with no listener
        // set, the tap does nothing.
        conform.setOnClickListener(v -> {
            if (conformClickListener != null) {
                conformClickListener.click();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    public interface ConformClickListener {
        void click();
    }
}

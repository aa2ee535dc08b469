/*
 * Lets the user choose which device data to revoke with two check boxes, confirms the choice in a
 * TipDialog, then sends the request through the presenter. The check boxes set selectType and
 * whether the title's right-hand button is enabled. Clicking that button builds the dialog, whose
 * confirm action reads the device serial number from the launching Intent and calls limitCancel.
 * On limitCancelSuccess the screen shows a toast, closes the dialog, returns RESULT_OK to its
 * caller and finishes.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.ToastUtil;
import com.evrevan.resource_lib.dialog.TipDialog;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.module.device.presenter.DeviceLimitCancelPresenter;
import com.evrevan.workbench_lib.module.device.view.IDeviceLimitCancelView;

public class DeviceLimitCancelActivity extends WorkBenchBaseActivity<DeviceLimitCancelPresenter> implements IDeviceLimitCancelView, CompoundButton.OnCheckedChangeListener{

    @BindView(R2.id.accredit_local_data_rb)
    CheckBox accreditLocalDataRb;
    @BindView(R2.id.accredit_cloud_data_rb)
    CheckBox accreditCloudDataRb;

    /**
     * Selection code kept by onCheckedChanged: 0 for nothing, 1 for local only, 2 for cloud only,
     * 3 for both; it is passed unchanged to limitCancel.
     */
    private int selectType;
    /**
     * Kept as a field so limitCancelSuccess can dismiss the dialog created by the latest click.
     */
    private TipDialog tipDialog;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.accredit_details_cancel));
        setRightText(ResourcesUtil.getString(R.string.complete));
        // Disabled at first because no box is checked yet; onCheckedChanged enables it once either
        // box is checked.
        setRightTextEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accredit_limie_cancle;
    }


    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        tipDialog = new TipDialog(mContext);
        tipDialog.setTittleText("是否确认销权");
        // The extra warning text is added whenever local data is part of the selection (types 1
        // and 3); for type 2 the dialog has only its title.
        if(selectType == 1 || selectType == 3){
            tipDialog.setContentText(ResourcesUtil.getString(R.string.accredit_device_limit_cancel_tips));
        }
        tipDialog.setConfirmButtonText(ResourcesUtil.getString(R.string.accredit_details_cancel));
        tipDialog.setOnConfirmButtonClickListener((dialog, view) -> {
            // The serial number is read only when the user confirms, from the extra the caller
            // stored under this key.
            String deviceSerialNumber = getIntent().getStringExtra("intent_parameter_1");
            presenter.limitCancel(deviceSerialNumber,selectType);
            tipDialog.cancel();
        });
        tipDialog.show();
    }




    @Override
    protected void initView() {
        accreditLocalDataRb.setOnCheckedChangeListener(this);
        accreditCloudDataRb.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void limitCancelSuccess() {
        ToastUtil.toast(mContext,"设备销权成功");
        tipDialog.dismiss();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(accreditLocalDataRb.isChecked()){
            setRightTextEnable(true);
            selectType = 1;
            if(accreditCloudDataRb.isChecked()){
                selectType = 3;
            }
        }else{
            if(accreditCloudDataRb.isChecked()){
                setRightTextEnable(true);
                selectType = 2;
            }else{
                setRightTextEnable(false);
                selectType = 0;
            }
        }

    }
}

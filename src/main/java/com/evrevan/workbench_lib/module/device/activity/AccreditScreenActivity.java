/*
 * Filter screen that lets the user pick a device, and either a department or an employee, before
 * returning all three choices to the caller. Each text view opens a picker for a result: request
 * 101 for the device and 102 for the department or employee. onActivityResult stores what comes
 * back in the three fields, shows it in the matching text view, and enables the complete button
 * when at least one is set. Pressing complete puts the three fields into the result intent, even
 * those still null, and finishes.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.bean.DepartmentsEntity;
import com.evrevan.workbench_lib.bean.EmployeesEntity;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;
import com.evrevan.workbench_lib.module.organization.activity.SelectDepartmentOrEmployeeActivity;

/**
 * @描述 权限筛选界面
 */
public class AccreditScreenActivity extends BaseActivity {

    @BindView(R2.id.accredit_screen_device_tv)
    TextView screenDeviceTv;
    @BindView(R2.id.accredit_screen_name_tv)
    TextView screenNameTv;
    /**
     * 部门信息
     */
    private DepartmentsEntity departmentDetailBean;
    /**
     * Only one of this and departmentDetailBean is non-null after a name pick, because request 102
     * resets both.
     */
    private EmployeesEntity employeeBean;
    /**
     * Kept across later name picks, so a device chosen earlier still counts towards enabling
     * complete.
     */
    private DeviceZalmeRaListBean.ContentBean selectDeviceBean;

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.screen));
        setRightText(ResourcesUtil.getString(R.string.complete));
        // Stays disabled until onActivityResult finds at least one selection.
        setRightTextEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accredit_screen;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }

    @OnClick({R2.id.accredit_screen_device_tv, R2.id.accredit_screen_name_tv})
    public void onViewClick(View v) {
        if (v.getId() == R.id.accredit_screen_device_tv) {
            Intent intent = new Intent(mContext, SearchDevicesZalmeRaActivity.class);
            intent.putExtra("intent_parameter_1", true);
            intent.putExtra("intent_parameter_2", true);
            // Request code 101 is the one matched in onActivityResult to read a device back.
            ActivityManager.startActivityForResult(mContext, intent, 101);
            overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);
        } else if (v.getId() == R.id.accredit_screen_name_tv) {
            Intent intent = new Intent(mContext, SelectDepartmentOrEmployeeActivity.class);
            // Starts the picker at the logged-in user's default department.
            intent.putExtra("employee_select_key", UserDataManager.getLoginInfo().getDefaultDepartmentId());
            ActivityManager.startActivityForResult(mContext, intent, 102);
        }
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        Intent intent = new Intent();
        // The casts select the Parcelable overload of putExtra; a field never picked is put as a
        // null extra.
        intent.putExtra("department", (Parcelable) departmentDetailBean);
        intent.putExtra("get_employee_info", (Parcelable) employeeBean);
        intent.putExtra("intent_parameter_1", selectDeviceBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the stored choices and the button state as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    if (data.getSerializableExtra("intent_parameter_1") != null) {
                        DeviceZalmeRaListBean.ContentBean deviceBean = (DeviceZalmeRaListBean.ContentBean) data.getSerializableExtra("intent_parameter_1");
                        if (deviceBean != null) {
                            screenDeviceTv.setText(deviceBean.getDeviceName());
                            selectDeviceBean = deviceBean;
                        }
                    }
                    break;
                case 102:
                    // Clearing both first means picking a department drops an earlier employee and
                    // vice versa; if both extras came back, the department wins.
                    departmentDetailBean = null;
                    employeeBean = null;
                    if (data.getParcelableExtra("department") != null) {
                        departmentDetailBean = data.getParcelableExtra("department");
                        screenNameTv.setText(departmentDetailBean.getDepartmentName());
                    } else if (data.getParcelableExtra("get_employee_info") != null) {
                        employeeBean = data.getParcelableExtra("get_employee_info");
                        screenNameTv.setText(employeeBean.getEmployeeName());
                    }
                    break;
            }
            // Example: a device picked, then the name picker returns neither extra, still leaves
            // complete enabled because selectDeviceBean is set.
            if(departmentDetailBean == null && employeeBean == null && selectDeviceBean == null){
                setRightTextEnable(false);
            }else {
                setRightTextEnable(true);
            }
        }
    }
}

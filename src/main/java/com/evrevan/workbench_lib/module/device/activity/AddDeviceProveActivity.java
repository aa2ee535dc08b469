/*
 * Runs one screen in three modes, chosen in initData from the intent: adding a device when no
 * details extra is present, and otherwise showing a device's details or, when the modify flag is
 * true, editing them. Changes to the serial number and name go through afterTextChanged into
 * check, which lets the presenter decide whether the title bar's complete text is enabled. On
 * complete, edit mode asks the presenter to modify the device directly, while add mode packs the
 * fields into a request and opens the web confirmation screen under request code 104. The
 * presenter's success callbacks post a refresh event and close the screen with RESULT_OK.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.ToastUtil;
import com.evrevan.resource_lib.dialog.TipDialog;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.SaasApplicationBean;
import com.evrevan.workbench_lib.bean.request.AddDeviceProveReq;
import com.evrevan.workbench_lib.bean.response.DeviceProveMachineBean;
import com.evrevan.workbench_lib.module.device.presenter.AddDeviceProvePresenter;
import com.evrevan.workbench_lib.module.device.view.IAddDeviceView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：新增程序证设备Activity
 */

public class AddDeviceProveActivity extends WorkBenchBaseActivity<AddDeviceProvePresenter> implements IAddDeviceView, AfterTextChangeListener {
    @BindView(R2.id.tv_add_device_serial_number)
    TextView tvAddDeviceSerialNumberTittle;
    /**
     * Disabled whenever an existing device is loaded, so the serial number can only be typed when
     * adding.
     */
    @BindView(R2.id.et_add_device_serial_number)
    ClearEditTextView tvAddDeviceSerialNumber;
    @BindView(R2.id.et_add_device_name)
    ClearEditTextView tvAddDeviceName;
    /**
     * Shows the linked application names joined by the split string; it is the only visible form
     * of selectApplicationList.
     */
    @BindView(R2.id.tv_associate_application_show)
    TextView associateAppliacationShow;
    @BindView(R2.id.et_add_device_remark)
    EditText etAddDeviceRemark;
    /**
     * Opens the application picker through onViewClick; disabled in details mode so the links
     * cannot be changed there.
     */
    @BindView(R2.id.rl_add_associate_application)
    LinearLayout associateApplication;

    /**
     * IDs of the linked applications, in the same order as the names shown; handed to the picker
     * as the current selection and sent with both add and modify requests.
     */
    private ArrayList<String> selectApplicationList = new ArrayList<>();
    /**
     * 详情传过来的实体
     */
    private DeviceProveMachineBean.DeviceProveMachineListBean contentBean;
    /**
     * true  可编辑
     */
    private boolean editAble;
    /**
     * Arrow shown beside the application names in edit mode; bounds are set once in initView
     * because setCompoundDrawables uses the bounds the drawable already has.
     */
    private Drawable drawableMore;

    @Override
    protected void injectPresenter() {
        // Sets the presenter used by check, the click handlers and the success callbacks.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.device_prove_add));
        setRightText(ResourcesUtil.getString(R.string.complete));
        // Complete starts disabled and is switched only by check, as the serial number changes.
        setRightTextEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.workbench_lib_activity_add_device_prove;
    }

    @Override
    protected void initView() {
        // Passes 32 to StringUtil's input helper for the name and 255 for the remark.
        StringUtil.setEditTextInput(tvAddDeviceName, 32);
        StringUtil.setEditTextInput2(etAddDeviceRemark, 255);
        // Html.fromHtml turns the font tag into a red asterisk that marks the serial number as
        // required.
        tvAddDeviceSerialNumberTittle.setText(Html.fromHtml("序列号<font color='red'>*</font>"));
        // Both fields report to afterTextChanged, so a change to either reruns check, though check
        // reads only the serial number.
        tvAddDeviceSerialNumber.setAfterTextChangeListener(this);
        tvAddDeviceName.setAfterTextChangeListener(this);
        drawableMore = ContextCompat.getDrawable(mContext, R.mipmap.ic_more);
        // 20 dp square; a compound drawable with empty bounds would take no space.
        drawableMore.setBounds(0, 0, ResourcesUtil.dp2px(20), ResourcesUtil.dp2px(20));
    }

    @Override
    protected void initData() {
        Object object = null;
        try {
            object = getIntent().getSerializableExtra("devices_modify_details");
        } catch (Exception e) {
            //do nothing
        }
        // The details extra selects details or edit mode; without it the screen adds a new device.
        if (object != null) {
            //详情或者修改 序列号不可编辑
            tvAddDeviceSerialNumber.setEnabled(false);
            // Only this bean type fills the form; any other object leaves the fields empty but the
            // serial number still disabled.
            if (object instanceof DeviceProveMachineBean.DeviceProveMachineListBean) {
                contentBean = (DeviceProveMachineBean.DeviceProveMachineListBean) object;
                tvAddDeviceSerialNumber.setText(contentBean.getDeviceKey());
                tvAddDeviceName.setText(contentBean.getDeviceName());
                // Rebuilds the IDs from the bean while joining names: apps A and B show as A, the
                // split string, then B; an app whose saasId is null still shows its name but adds
                // no ID.
                selectApplicationList.clear();
                if (contentBean.getSaas() != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < contentBean.getSaas().size(); i++) {
                        DeviceProveMachineBean.DeviceProveMachineListBean.SaasBean saasBean = contentBean.getSaas().get(i);
                        if (i > 0) stringBuffer.append(ResourcesUtil.getString(R.string.split));
                        stringBuffer.append(saasBean.getSaasName());
                        if (saasBean.getSaasId() != null) {
                            selectApplicationList.add(saasBean.getSaasId());
                        }
                    }
                    associateAppliacationShow.setText(stringBuffer.toString());
                }
                etAddDeviceRemark.setText(contentBean.getDeviceTag());
                //因为详情和编辑的跳转都会传devices_modify_details标记，所以需用这个boolean区分点击状态
                editAble = getIntent().getBooleanExtra("devices_modify_key", false);
                if (editAble) {
                    //显示修改的时候
                    setTitleText(ResourcesUtil.getString(R.string.devices_editor));
                    //名字可编辑
                    tvAddDeviceName.setEnabled(true);
                    tvAddDeviceSerialNumber.setTextColor(ResourcesUtil.getColor(R.color.color_text_hint));
                    // The arrow marks the application row as tappable in edit mode.
                    associateAppliacationShow.setCompoundDrawables(null, null, drawableMore, null);
                    setLeftText(ResourcesUtil.getString(R.string.cancel));
                } else {
                    //显示详情
                    setTitleText(ResourcesUtil.getString(R.string.devices_details));
                    //名字不可更改
                    tvAddDeviceName.setEnabled(false);
                    // Details mode also locks the remark and the application row, and replaces
                    // complete with the delete and edit icons handled by onRightImg2Click and
                    // onRightImg3Click.
                    etAddDeviceRemark.setEnabled(false);
                    associateApplication.setEnabled(false);
                    associateAppliacationShow.setCompoundDrawables(null, null, null, null);
                    setRight2Img(ResourcesUtil.getDrawable(R.mipmap.ic_delete));
                    setRight3Img(ResourcesUtil.getDrawable(R.mipmap.ic_edit_info));
                    setRightTextVisible(false);
                }
            }
        } else {
            // Add mode: the name stays editable.
            tvAddDeviceName.setEnabled(true);
        }
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        // All fields are trimmed, so surrounding spaces never reach a request.
        String deviceSerialNumber = tvAddDeviceSerialNumber.getText().toString().trim();
        String deviceName = tvAddDeviceName.getText().toString().trim();
        String remark = etAddDeviceRemark.getText().toString().trim();
        // A loaded bean means edit mode; the serial number field is disabled there, so the key
        // sent is the one loaded from the bean.
        if (null != contentBean) {
            presenter.modifyDevice(deviceSerialNumber, deviceName, remark, selectApplicationList);
        } else {
            // Only new devices are checked: a serial of exactly 16 characters after trimming
            // passes, while 15 or 17 shows a toast and stops.
            if (16 != deviceSerialNumber.length()) {
                ToastUtil.toast(mContext, "请输入16位序列号");
                return;
            }
            AddDeviceProveReq addDeviceReq = new AddDeviceProveReq();
            addDeviceReq.setDeviceKey(deviceSerialNumber);
            // When StringUtil.isNotNull rejects the name, the serial number is used as the device
            // name.
            if (StringUtil.isNotNull(deviceName)) {
                addDeviceReq.setDeviceName(deviceName);
            } else {
                addDeviceReq.setDeviceName(deviceSerialNumber);
            }
            addDeviceReq.setTag(remark);
            addDeviceReq.setSaasIds(selectApplicationList);
            // The request is not sent here; the web screen sends it once its checkbox is ticked,
            // and its RESULT_OK under code 104 closes this screen too.
            Intent intent = new Intent(mContext, AddDeviceProveWebActivity.class);
            intent.putExtra("intent_parameter_2", addDeviceReq);
            ActivityManager.startActivityForResult(mContext, intent, 104);
        }
    }

    @Override
    public void onRightImg2Click() {
        super.onRightImg2Click();
        // Read before the dialog opens and captured by the lambda, so the key deleted is the one
        // shown at that moment.
        String deviceSerialNumber = tvAddDeviceSerialNumber.getText().toString().trim();
        TipDialog tipDialog = new TipDialog(mContext);
        tipDialog.setTittleText("设备所有信息都将被删除");
        tipDialog.setConfirmButtonText("删除");
        tipDialog.setOnConfirmButtonClickListener((dialog, view) -> {
            // Deletion starts only from the dialog's confirm button; deleteSuccess then closes
            // this screen.
            presenter.deleteDevice(deviceSerialNumber);
        });
        tipDialog.show();
    }


    @Override
    public void onRightImg3Click() {
        super.onRightImg3Click();
        if (null != contentBean) {
            // Opens this same activity in edit mode for the loaded bean; a RESULT_OK under code
            // 102 also closes this details screen.
            Intent toEdit = new Intent(mContext, AddDeviceProveActivity.class);
            toEdit.putExtra("devices_modify_details", contentBean);//传入实体bean
            toEdit.putExtra("devices_modify_key", true);//传入可修改状态
            ActivityManager.startActivityForResult(mContext, toEdit, 102);
            // The edit instance opened here has editAble true, which is what isBottomFinishAnim
            // returns.
            overridePendingTransition(com.evrevan.base.R.anim.anim_marquee_in, com.evrevan.base.R.anim.anim_normal);
        }
    }

    /**
     * 关联应用
     */
    @OnClick(R2.id.rl_add_associate_application)
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_add_associate_application) {
            //配置页面
            Intent intent = new Intent(mContext, LinkApplicationActivity.class);
            // The picker gets the current IDs and returns its choice under code 101.
            intent.putStringArrayListExtra("intent_parameter_1", selectApplicationList);
            ActivityManager.startActivityForResult(mContext, intent, 101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancel, leave the screen as it was.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 101:
                    // The picker returns full beans; a null list keeps the previous selection,
                    // while an empty list clears both the IDs and the shown text.
                    ArrayList<SaasApplicationBean> dataList = data.getParcelableArrayListExtra("intent_parameter_1");
                    if (null != dataList) {
                        selectApplicationList.clear();
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < dataList.size(); i++) {
                            if (i > 0)
                                stringBuffer.append(ResourcesUtil.getString(R.string.split));
                            stringBuffer.append(dataList.get(i).getSaasName());
                            // IDs are rebuilt in the same order as the names appended above.
                            selectApplicationList.add(dataList.get(i).getId());
                        }
                        associateAppliacationShow.setText(stringBuffer.toString());
                    }
                    break;
                // After a successful edit or add in the child screen, this screen also reports
                // RESULT_OK and closes, so its own caller sees the change.
                case 102: {
                    //修改
                    setResult(RESULT_OK);
                    finish();
                }
                break;
                case 104: {
                    //新增
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            }
        }
    }

    @Override
    public void addSuccess() {
        // All three success callbacks do the same: set RESULT_OK for the caller, post
        // REFRESH_DEVICE_DETAILS on the default EventBus for other listeners, then finish.
        setResult(RESULT_OK);
        EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_DEVICE_DETAILS));
        finish();
    }

    @Override
    public void deleteSuccess() {
        setResult(RESULT_OK);
        EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_DEVICE_DETAILS));
        finish();
    }

    @Override
    public void modifySuccess() {
        setResult(RESULT_OK);
        EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_DEVICE_DETAILS));
        finish();
    }

    @Override
    public void afterTextChanged(Editable s) {
        check();
    }

    private void check() {
        String deviceSerialNumber = tvAddDeviceSerialNumber.getText().toString().trim();
        // The presenter judges the serial number alone; name and remark never affect whether
        // complete is enabled.
        setRightTextEnable(presenter.checkForm(deviceSerialNumber));
    }

    @Override
    public boolean isBottomFinishAnim() {
        // True only for the edit-mode instance; add and details modes return false.
        return editAble;
    }
}

/*
 * Drives one screen that works in three modes, chosen by the "devices_modify_details" extra and
 * the "devices_modify_key" flag: adding a device, viewing a device's details, and editing it. Text
 * changes and recognition-type results feed check(), which asks the presenter to validate the
 * serial number and enables the "complete" action in the title bar. That action calls the
 * presenter's add or modify depending on whether contentBean is set, and the presenter answers
 * through the IAddDeviceView callbacks. The recognition type is held by the presenter, and the
 * linked application ids are held in selectApplicationList; both are filled from the incoming bean
 * or from child screens through onActivityResult. Details mode also offers delete, a launch of
 * this same screen in edit mode, and a bottom menu for limit cancel, restart and reset.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.ToastUtil;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.resource_lib.dialog.TipDialog;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.SaasApplicationBean;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;
import com.evrevan.workbench_lib.module.device.presenter.AddDevicePresenter;
import com.evrevan.workbench_lib.module.device.view.IAddDeviceView;
import com.evrevan.workbench_lib.ui.dialog.DevicesEditorDialog;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * {添加、编辑设备}
 */
@Route(path = "/device/AddDeviceActivity")
public class AddDeviceActivity extends WorkBenchBaseActivity<AddDevicePresenter> implements IAddDeviceView, AfterTextChangeListener {

    @BindView(R.id.et_add_device_serial_number)
    ClearEditTextView tvAddDeviceSerialNumber;
    @BindView(R.id.et_add_device_name)
    ClearEditTextView tvAddDeviceName;
    @BindView(R.id.tv_add_device_serial_number)
    TextView tvAddDeviceSerialNumberTittle;
    @BindView(R.id.tv_identification_method)
    TextView tvRecognizeTittle;
    @BindView(R.id.tv_identification_method_show)
    TextView tvRecognizeStyle;
    @BindView(R.id.tv_associate_application_show)
    TextView associateAppliacationShow;
    @BindView(R.id.et_add_device_remark)
    EditText etAddDeviceRemark;
    @BindView(R.id.rl_add_identification_method)
    LinearLayout identificationMethod;
    @BindView(R.id.rl_add_associate_application)
    LinearLayout associateApplication;
    /**
     * Arrow icon shown at the end of the selectable rows in edit mode; initView sets its bounds
     * once, because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private Drawable drawableMore;
    /**
     * Ids of the linked applications, sent with add and modify and passed to the link screen as
     * its current selection; ids are appended in the same order as the names shown.
     */
    private ArrayList<String> selectApplicationList = new ArrayList<>();
    /**
     * Device type of the incoming bean, left at 0 when adding, so it serves as a flag for an
     * existing device when the recognize style screen is opened.
     */
    private int defaultType;
    /**
     * Bottom menu, created on first use in showBottomPop and reused afterwards.
     */
    private DevicesEditorDialog dialog;
    /**
     * Null means add mode; when set, the complete action modifies instead of adds.
     */
    private DeviceZalmeRaListBean.ContentBean contentBean;
    /**
     * True only when launched with "devices_modify_key"; isBottomFinishAnim also returns it.
     */
    private boolean editAble;
    /**
     * Held as a field so limitCancelSuccess can dismiss the dialog that started the request.
     */
    private TipDialog limitCancelDialog;
    @Override
    protected void injectPresenter() {
        // Gives this activity its presenter; every later presenter call depends on this having
        // run.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
       setTitleText(ResourcesUtil.getString(R.string.device_add));
       setRightText(ResourcesUtil.getString(R.string.complete));
       // Starts disabled; only check() turns it on once the presenter accepts the serial number.
       setRightTextEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.workbench_lib_activity_add_device;
    }

    @Override
    protected void initView() {
        // Name is limited with the 32 value and remark with the 255 value, through two different
        // StringUtil helpers.
        StringUtil.setEditTextInput(tvAddDeviceName,32);
        StringUtil.setEditTextInput2(etAddDeviceRemark,255);
        tvRecognizeTittle.setText(Html.fromHtml("识别方式<font color='red'>*</font>"));
        tvAddDeviceSerialNumberTittle.setText(Html.fromHtml("序列号<font color='red'>*</font>"));
        // Only serial number and name are watched, so editing the remark never re-runs check().
        tvAddDeviceSerialNumber.setAfterTextChangeListener(this);
        tvAddDeviceName.setAfterTextChangeListener(this);
        drawableMore = ContextCompat.getDrawable(mContext,R.mipmap.ic_more);
        drawableMore.setBounds(0, 0, ResourcesUtil.dp2px(20),ResourcesUtil.dp2px(20));
    }

    @Override
    protected void initData() {
        Serializable serializableExtra = getIntent().getSerializableExtra("devices_modify_details");
        // A passed bean means view or edit mode; the serial field is locked because it is the
        // device key used by modify, delete, restart and reset.
        if(serializableExtra != null){
            tvAddDeviceSerialNumber.setEnabled(false);
            contentBean = (DeviceZalmeRaListBean.ContentBean) serializableExtra;
            tvAddDeviceSerialNumber.setText(contentBean.getDeviceKey());
            tvAddDeviceName.setText(contentBean.getDeviceName());
            defaultType = contentBean.getDeviceType();
            // Only types 1 and 2 set a label and the presenter's type; any other value, such as
            // the 3 that limit cancel tests for, leaves both untouched.
            if(contentBean.getDeviceType() == 1){
                tvRecognizeStyle.setText("本地识别");
                presenter.setRecType(1);
            }else if(contentBean.getDeviceType() == 2){
                tvRecognizeStyle.setText("云端识别");
                presenter.setRecType(2);
            }
            // Rebuilds ids and shown names together: for two entries named A and B the text is A,
            // then the split string, then B, with ids [idA, idB]; an entry with a null id is shown
            // but not added, so the id list can be shorter than the names.
            selectApplicationList.clear();
            if(contentBean.getSaas() != null){
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i<contentBean.getSaas().size(); i++){
                    DeviceZalmeRaListBean.SaasBean saasBean = contentBean.getSaas().get(i);
                    if(i>0){
                        stringBuffer.append(ResourcesUtil.getString(R.string.split));
                    }
                    stringBuffer.append(saasBean.getSaasName());

                    if(saasBean.getId()!=null) {
                        selectApplicationList.add(saasBean.getId());
                    }
                }
                associateAppliacationShow.setText(stringBuffer.toString());
            }
            etAddDeviceRemark.setText(contentBean.getDeviceTag());

            //编辑key
            editAble = getIntent().getBooleanExtra("devices_modify_key", false);
            // Edit mode keeps the serial field locked but greys its text, and shows arrows on the
            // selectable rows.
            if(editAble){
                setTitleText(ResourcesUtil.getString(R.string.devices_editor));
                tvAddDeviceName.setEnabled(true);
                tvAddDeviceSerialNumber.setTextColor(ResourcesUtil.getColor(R.color.color_text_hint));
                tvRecognizeStyle.setCompoundDrawables(null,null,drawableMore,null);
                associateAppliacationShow.setCompoundDrawables(null,null,drawableMore,null);
                setLeftText(ResourcesUtil.getString(R.string.cancel));
            }else{
                setTitleText(ResourcesUtil.getString(R.string.devices_details));
                tvAddDeviceName.setEnabled(false);
                etAddDeviceRemark.setEnabled(false);
                identificationMethod.setEnabled(false);
                associateApplication.setEnabled(false);
                tvRecognizeStyle.setCompoundDrawables(null,null,null,null);
                associateAppliacationShow.setCompoundDrawables(null,null,null,null);
                setRightImg(ResourcesUtil.getDrawable(R.mipmap.ic_head_more));
                setRight2Img(ResourcesUtil.getDrawable(R.mipmap.ic_delete));
                setRight3Img(ResourcesUtil.getDrawable(R.mipmap.ic_edit_info));
                setRightTextVisible(false);
            }
        }else{
            // Add mode starts with recognition type 1.
            tvRecognizeStyle.setText("本地识别");
            presenter.setRecType(1);
            tvAddDeviceName.setEnabled(true);
        }
    }


    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        // Values are trimmed, so surrounding spaces never reach the presenter.
        String deviceSerialNumber = tvAddDeviceSerialNumber.getText().toString().trim();
        String deviceName = tvAddDeviceName.getText().toString().trim();
        String remark = etAddDeviceRemark.getText().toString().trim();
        if(contentBean == null){
            presenter.addDevice(deviceSerialNumber,deviceName,remark,selectApplicationList);
        }else{
            presenter.modifyDevice(deviceSerialNumber,deviceName,remark,selectApplicationList);
        }
    }

    @Override
    public void onRightImgClick() {
        super.onRightImgClick();
        showBottomPop();
    }

    @Override
    public void onRightImg2Click() {
        super.onRightImg2Click();
        // The serial is read before the dialog opens, so the delete request uses the value shown
        // at click time.
        final String deviceSerialNumber = tvAddDeviceSerialNumber.getText().toString().trim();
        TipDialog tipDialog = new TipDialog(mContext);
        tipDialog.setTittleText("是否确认删除设备");
        tipDialog.setConfirmButtonText("删除");
        tipDialog.setOnConfirmButtonClickListener((dialog, view) -> {
            presenter.deleteDevice(deviceSerialNumber);
        });
        tipDialog.show();
    }

    @Override
    public void onRightImg3Click() {
        super.onRightImg3Click();
        // Opens this same screen in edit mode under request code 102; when that screen returns OK,
        // case 102 below closes this one as well.
        if(contentBean != null){
            Intent intent = new Intent(mContext, AddDeviceActivity.class);
            intent.putExtra("devices_modify_details", contentBean);
            intent.putExtra("devices_modify_key",true);
            ActivityManager.startActivityForResult(mContext, intent, 102);
            overridePendingTransition(com.evrevan.base.R.anim.anim_marquee_in, com.evrevan.base.R.anim.anim_normal);
        }
    }

    @OnClick({R.id.rl_add_identification_method, R.id.rl_add_associate_application})
    public void onViewClick(View view){
        int i = view.getId();
        if (i == R.id.rl_add_identification_method) {
            Intent intent = new Intent(mContext, RecognizeStyleActivity.class);
            intent.putExtra("intent_parameter_1", presenter.getRecType());
            // True when an existing device with a non-zero type was passed in, false when adding.
            intent.putExtra("intent_parameter_2", defaultType != 0);
            ActivityManager.startActivityForResult(mContext, intent, Constants.ACTIVITY_REQUEST_RECOGNIZE_STYTLE);
        } else if (i == R.id.rl_add_associate_application) {
            Intent intent = new Intent(mContext, LinkApplicationActivity.class);
            // The current ids are passed so the link screen starts from the present selection.
            intent.putStringArrayListExtra("intent_parameter_1", selectApplicationList);
            ActivityManager.startActivityForResult(mContext, intent, 101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, keeping the earlier choices.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                // linked applications chosen
                case 101:
                    // The id list and the shown names are replaced only when a list comes back; a
                    // null list keeps the earlier selection.
                    ArrayList<SaasApplicationBean> selectList = data.getParcelableArrayListExtra("intent_parameter_1");
                    if(selectList != null){
                        selectApplicationList.clear();
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i<selectList.size(); i++){
                            if(i > 0){
                                stringBuffer.append(ResourcesUtil.getString(R.string.split));
                            }
                            stringBuffer.append(selectList.get(i).getSaasName());
                            selectApplicationList.add(selectList.get(i).getId());
                        }
                        associateAppliacationShow.setText(stringBuffer.toString());
                    }
                    break;
                // recognize style chosen
                case Constants.ACTIVITY_REQUEST_RECOGNIZE_STYTLE:
                    if(data != null){
                        String recognizeStyleType = data.getStringExtra("recognize_style");
                        // Defaults to true when the extra is absent.
                        boolean isSave = data.getBooleanExtra("intent_parameter_1", true);
                        presenter.setSave(isSave);
                        if(recognizeStyleType.equals("local_recognize")){
                            presenter.setRecType(1);
                            tvRecognizeStyle.setText(getResources().getString(R.string.local_identification));
                        }else if(recognizeStyleType.equals("cloud_recognize")){
                            presenter.setRecType(2);
                            tvRecognizeStyle.setText(getResources().getString(R.string.cloud_recognize));
                        }
                    }
                    // Re-runs validation after a type change, even when no data came back.
                    check();
                    break;
                // device edited
                case 102:
                    // The edit screen reported success, so this details screen passes OK on to its
                    // own caller and closes.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 103:
                    // Closes the bottom menu opened by showBottomPop.
                    dialog.dismiss();
                    break;
            }
        }
    }

    private void showBottomPop() {
        // The listener is attached once; the serial number is still read again on every menu
        // click.
        if(dialog == null){
            dialog = new DevicesEditorDialog(mContext);
            dialog.setItemClickListener(type -> {
                final String deviceSerialNumber = tvAddDeviceSerialNumber.getText().toString().trim();
                final TipDialog tipDialog = new TipDialog(mContext);
                switch (type){
                    case DevicesEditorDialog.DEVICES_LIMIT_CANCEL:
                        limitCancelDialog = new TipDialog(mContext);
                        limitCancelDialog.setTittleText("是否确认销权");
                        // Only types 1 and 3 get the extra explanatory text; other types show the
                        // title alone.
                        if(contentBean.getDeviceType()==1 || contentBean.getDeviceType()==3 ) {
                            limitCancelDialog.setContentText(ResourcesUtil.getString(R.string.accredit_device_limit_cancel_tips));
                        }
                        limitCancelDialog.setConfirmButtonText(ResourcesUtil.getString(R.string.accredit_details_cancel));
                        limitCancelDialog.setOnConfirmButtonClickListener((dialog, view) -> {
                            // Sends the key and type from the bean, not the text in the serial
                            // field.
                            presenter.limitCancel(contentBean.getDeviceKey(),contentBean.getDeviceType());
                            limitCancelDialog.cancel();
                        });
                        limitCancelDialog.show();
                        break;
                    case DevicesEditorDialog.DEVICES_RESTART:
                        tipDialog.setTittleText("是否确认重启设备");
                        tipDialog.setConfirmButtonText("重启");
                        tipDialog.setOnConfirmButtonClickListener((dialog, view) -> {
                            presenter.deviceRestart(deviceSerialNumber);
                            tipDialog.cancel();
                        });
                        tipDialog.show();
                        break;
                    case DevicesEditorDialog.DEVICES_RESET:
                        tipDialog.setTittleText("是否确认重置设备");
                        tipDialog.setConfirmButtonText("重置");
                        tipDialog.setOnConfirmButtonClickListener((dialog, view) -> {
                            presenter.deviceReset(deviceSerialNumber);
                            tipDialog.cancel();
                        });
                        tipDialog.show();
                        break;
                }
            });
        }
        dialog.show();
    }

    @Override
    public void addSuccess() {
        // Add, delete and modify all end the same way: OK result, a REFRESH_DEVICE_DETAILS event
        // so subscribed screens reload, then finish.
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
    public void limitCancelSuccess() {
        // Unlike the other success callbacks, no refresh event is posted here; the caller learns
        // of the change only through RESULT_OK.
        ToastUtil.toast(mContext,"设备销权成功");
        limitCancelDialog.dismiss();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void afterTextChanged(Editable s) {
        check();
    }

    private void check(){
        // The complete action is enabled only when checkForm accepts the trimmed serial number;
        // name and remark play no part here.
        String deviceSerialNumber = tvAddDeviceSerialNumber.getText().toString().trim();
        boolean b = presenter.checkForm(deviceSerialNumber);
        setRightTextEnable(b);
    }

    @Override
    public boolean isBottomFinishAnim() {
        // Only the edit-mode launch gets the base class's bottom finish animation.
        return editAble;
    }
}

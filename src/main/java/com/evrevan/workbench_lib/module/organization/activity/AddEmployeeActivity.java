/*
 * Drives one screen that creates a new employee, shows an existing one read-only, or edits it,
 * choosing the mode from the intent's employee id and edit flag. initData sets the mode and asks
 * the presenter for data; getDefaultInfoSuccess hides the fields the company has switched off and,
 * for an existing employee, requests its details, which getEmployeeInfoSuccess copies into the
 * views and into the shared role and department lists. Text changes and picker results rerun
 * checkForm to enable the complete button, and onRightTextClick validates through the presenter
 * before adding or editing. Department, post and edit screens report back through onActivityResult
 * by request code, and a result of -2 closes this screen after a delete.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.ui.dialog.BottomTipDialog;
import com.evrevan.base.ui.dialog.PictureSelectDialog;
import com.evrevan.base.ui.dialog.SelectBottomDialog;
import com.evrevan.base.ui.view.TimeSelectView;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.DateUtil;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.resource_lib.bean.CustomInfoBean;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.DepartmentsEntity;
import com.evrevan.workbench_lib.bean.FailFacesBean;
import com.evrevan.workbench_lib.bean.response.EmployeeDetailBean;
import com.evrevan.workbench_lib.bean.response.EmployeeMarkRes;
import com.evrevan.workbench_lib.bean.response.PostNameRes;
import com.evrevan.workbench_lib.module.organization.presenter.AddEmployeePresenter;
import com.evrevan.workbench_lib.module.organization.view.IAddEmployeeView;
import com.evrevan.workbench_lib.ui.adapter.CustomInfoAdapter;
import com.evrevan.workbench_lib.ui.adapter.PhotoRegisterAdapter;
import com.evrevan.workbench_lib.ui.dialog.BigLoadingDialog;
import com.evrevan.workbench_lib.ui.dialog.EmployeeImgErrorDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Desc: 添加联系人
 **/
@Route(path = "/department/AddEmployeeActivity")
public class AddEmployeeActivity extends WorkBenchBaseActivity<AddEmployeePresenter> implements IAddEmployeeView, AfterTextChangeListener {

    /**
     * The bound views below are looked up by their R2 ids, so changing an id in the layout means
     * changing the matching annotation here.
     */
    @BindView(R2.id.edt_name)
    ClearEditTextView edtName;
    @BindView(R2.id.llay_time)
    LinearLayout llayTime;
    @BindView(R2.id.txt_entry_time)
    TextView txtEntryTime;
    @BindView(R2.id.llay_type)
    LinearLayout llayType;
    @BindView(R2.id.txt_employee_type)
    TextView txtEmployeeType;
    @BindView(R2.id.llay_department)
    LinearLayout llayDepartment;
    @BindView(R2.id.txt_department)
    TextView txtDepartment;
    @BindView(R2.id.llay_gender)
    LinearLayout llayGender;
    @BindView(R2.id.txt_staff_email)
    TextView tvStaffEmail;
    @BindView(R2.id.gender_tv)
    TextView genderTv;
    @BindView(R2.id.edt_title)
    TextView edtTitle;
    @BindView(R2.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R2.id.tv_job_number)
    TextView tvJobNumber;
    @BindView(R2.id.edt_job_number)
    ClearEditTextView edtJobNumber;
    @BindView(R2.id.edt_phone_number)
    ClearEditTextView edtPhoneNumber;
    @BindView(R2.id.edt_email)
    ClearEditTextView edtEmail;
    @BindView(R2.id.edt_alias)
    ClearEditTextView edtAlias;
    /**
     * Holds the company's custom info rows; its data is replaced in getCustomInfoSuccess and
     * filled with the employee's values in getEmployeeInfoSuccess.
     */
    @BindView(R2.id.customRecycle)
    XRecyclerView customRecycle2;
    @BindView(R2.id.edt_address)
    ClearEditTextView edtAddress;
    @BindView(R2.id.edt_phone_number2)
    ClearEditTextView edtTelNumber;
    /**
     * The hint labels get a red asterisk in editable modes and plain text in view mode, both set
     * in setEditable.
     */
    @BindView(R2.id.tv_edt_name_hint)
    TextView tvEdtNameHint;
    @BindView(R2.id.tv_phone_number_hint)
    TextView tvPhoneNumberHint;
    @BindView(R2.id.tv_department_hint)
    TextView tvDepartmentHint;
    /**
     * Face photo grid; its data mixes uploaded image addresses with at most one info_none
     * placeholder tile that acts as the add button.
     */
    @BindView(R2.id.photo_recycle)
    XRecyclerView photoRecycle;
    @BindView(R2.id.card_number_edit)
    ClearEditTextView cardNumberEdit;
    /**
     * Made visible only at the end of getDefaultInfoSuccess, after the switched-off default fields
     * have been hidden.
     */
    @BindView(R2.id.basic_layout)
    View basicLayout;
    @BindView(R2.id.work_layout)
    View workLayout;
    @BindView(R2.id.name_layout)
    View nameLayout;
    @BindView(R2.id.job_number_layout)
    View jobNumberLayout;
    @BindView(R2.id.phone_layout)
    View phoneLayout;
    @BindView(R2.id.gender_title_tv)
    TextView genderTitleTv;
    @BindView(R2.id.email_layout)
    View emailLayout;
    @BindView(R2.id.alias_layout)
    View aliasLayout;
    @BindView(R2.id.address_layout)
    View addressLayout;
    @BindView(R2.id.telnumber_layout)
    View telNumberLayout;
    /**
     * Created on the first type pick and reused afterwards, so its click listener is attached only
     * once.
     */
    private SelectBottomDialog bottomDialog;
    private String mEmployeeId; // 非空时处于查看或编辑状态

    // 已选职务id与已选部门列表
    ArrayList<String> roleSelectIdList = new ArrayList<>();
    /**
     * Sent to SelectDepartmentActivity as the current selection, replaced as a whole by result 101
     * and by loaded details, and passed to both form checks.
     */
    ArrayList<DepartmentsEntity> selectDepartment = new ArrayList<>();

    /**
     * True in add mode and in edit mode, false only when viewing; setPhotoAddLogo and
     * isBottomFinishAnim also read it.
     */
    private boolean editAble; // VIEW \编辑状态
    private BigLoadingDialog loadingDialog; //转圈圈的
    private TimePickerView timePicker; // 选择入职时间
    private SelectBottomDialog genderDialog; //  选性别
    private BottomTipDialog tipDialog;
    private Drawable drawableMore; // 下拉图标

    //员工类型
    private ArrayList<String> employeeTypeList = new ArrayList<String>(3) {
        {
            add("实习生");
            add("正式员工");
            add("临时工");
        }
    };
    /**
     * Index plus one is the gender code sent to the presenter: 男 is 1 and 女 is 2.
     */
    private ArrayList<String> genderTypeList = new ArrayList<String>(3) {
        {
            add("男");
            add("女");
        }
    };
    private PhotoRegisterAdapter photoRegisterAdapter;
    private CustomInfoAdapter customInfoAdapter;
    private PictureSelectDialog pictureSelectDialog;
    /**
     * 0 until a gender is chosen or loaded; add mode starts it at 1.
     */
    private int genderPosition;
    //员工类型	0:未知 1：正式员工 2：实习生 3：临时工
    private Integer txtEmployeeTypePosition = 0;

    @Override
    protected void injectPresenter() {
        // Fills the injected presenter, which every later step calls.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        // The complete button starts disabled; checkForm and the photo and custom-info listeners
        // enable it.
        setRightText(ResourcesUtil.getString(R.string.complete));
        setRightTextEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_employee;
    }

    @Override
    protected void initView() {
        // Each field gets its own limit through StringUtil.setEditTextInput; the alias field also
        // passes "_".
        StringUtil.setEditTextInput(edtName, 32);
        StringUtil.setEditTextInput(edtAlias, 32, "_");
        StringUtil.setEditTextInput(edtAddress, 128);
        drawableMore = ContextCompat.getDrawable(mContext, R.mipmap.ic_more);
        // setCompoundDrawables draws with the drawable's own bounds, so without this 20dp square
        // the arrow would not show.
        drawableMore.setBounds(0, 0, ResourcesUtil.dp2px(20), ResourcesUtil.dp2px(20));
        // The chosen date is written to txtEntryTime as yyyy-MM-dd, the same format
        // getEmployeeInfoSuccess writes.
        timePicker = TimeSelectView.getTimePicker(mContext, new TimeSelectView.TimerListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                txtEntryTime.setText(DateUtil.dateToString(date, "yyyy-MM-dd"));
            }

            @Override
            public void onCancel() {
                timePicker.dismiss();
            }

            @Override
            public void onConform() {
                // returnData runs before dismiss so the wheel's current date reaches onTimeSelect
                // while the picker still exists.
                timePicker.returnData();
                timePicker.dismiss();
            }
        }, TimeSelectView.timeState1);

        tipDialog = new BottomTipDialog(mContext);
        tipDialog.setConfirmButtonText(ResourcesUtil.getString(R.string.delete));
        // Confirming deletes the employee this screen was opened for; deleteSuccess then closes it
        // with -2.
        tipDialog.setOnConfirmButtonClickListener((dialog, view) -> {
            //删除联系人
            presenter.deleteEmployee(mEmployeeId);
            tipDialog.cancel();
        });

        photoRegisterAdapter = new PhotoRegisterAdapter(mContext);
        photoRecycle.setOrientation(false);
        photoRecycle.setAdapter(photoRegisterAdapter);
        // Both adding and removing a photo enable the complete button directly, without going
        // through checkForm.
        photoRegisterAdapter.setPhotoListener(new PhotoRegisterAdapter.AddPhotoListener() {
            @Override
            public void addPhoto() {
                initPictureSelectDialog();
                setRightTextEnable(true);
            }

            @Override
            public void removePhoto(int position) {
                photoRegisterAdapter.remove(position);
                // Removing a photo may leave room for the add tile again, so the placeholder is
                // re-checked.
                setPhotoAddLogo();
                setRightTextEnable(true);
            }
        });

        //员工输入信息管控
        edtName.setAfterTextChangeListener(this);
        // Each of these text fields, like edtName above, reports to afterTextChanged, so any edit
        // reruns checkForm.
        edtJobNumber.setAfterTextChangeListener(this);
        edtPhoneNumber.setAfterTextChangeListener(this);
        edtEmail.setAfterTextChangeListener(this);
        edtAlias.setAfterTextChangeListener(this);
        edtAddress.setAfterTextChangeListener(this);
        edtTelNumber.setAfterTextChangeListener(this);
        cardNumberEdit.setAfterTextChangeListener(this);
    }


    @Override
    protected void initData() {
        // A null id means add mode; otherwise the employee is viewed or edited.
        mEmployeeId = getIntent().getStringExtra("get_employee_info");

        // A department passed in by the caller becomes the first selected department and its
        // label.
        DepartmentDetailBean departmentDetailBean = (DepartmentDetailBean)getIntent().getSerializableExtra("department");
        if(departmentDetailBean != null){
            DepartmentsEntity entity = new DepartmentsEntity();
            entity.setDepartmentName(departmentDetailBean.getDepartmentName());
            entity.setId(departmentDetailBean.getDepartmentId());
            selectDepartment.add(entity);
            txtDepartment.setText(departmentDetailBean.getDepartmentName());
        }
        // The custom info rows start read-only and are switched to editable only in add and edit
        // modes.
        customInfoAdapter = new CustomInfoAdapter(mContext,false);
        customRecycle2.setAdapter(customInfoAdapter);
        if (mEmployeeId != null) {
            // The flag defaults to true, so callers that pass only the id, such as
            // onRightImg2Click and addPhotoError, open edit mode.
            editAble = getIntent().getBooleanExtra("get_employee_edit", true);

            setTitleText(getResources().getString(R.string.edit_employee));
            if (editAble) {
                customInfoAdapter.setEditAble(true);
                setLeftText(ResourcesUtil.getString(R.string.cancel));
                setBackImgVisibility(false);
                setTitleText(ResourcesUtil.getString(R.string.edit_employee));
            } else {
                // View mode swaps the complete text for edit and delete icons.
                setRight2Img(ResourcesUtil.getDrawable(R.mipmap.ic_edit_info));
                setRightImg(ResourcesUtil.getDrawable(R.mipmap.ic_delete));
                setTitleText(ResourcesUtil.getString(R.string.employee_info));
            }
            setRightTextVisible(editAble);
            setEditable(editAble);
        }else{ // 添加人员
            // Gender is a required field, so a new employee starts as male (code 1) to match the
            // label.
            genderPosition = 1;
            genderTv.setText("男");
            editAble = true;
            setTitleText(ResourcesUtil.getString(R.string.add_employee));
            setEditable(editAble);
            setRightTextVisible(true);
            customInfoAdapter.setEditAble(true);
            setLeftText(ResourcesUtil.getString(R.string.cancel));
            setBackImgVisibility(false);
            // An empty grid gets the placeholder tile so a first photo can be added.
            setPhotoAddLogo();
        }


        // Starts the data load; for an existing employee the details are requested later, from
        // getDefaultInfoSuccess.
        presenter.queryEmployeeDetailInfo();
    }

    @Override
    public void onRightImgClick() {
        super.onRightImgClick();
        // Asks for confirmation first; the delete itself runs in tipDialog's confirm listener.
        tipDialog.show();
    }

    @Override
    public void onRightImg2Click() {
        super.onRightImg2Click();
        // Opens a second copy of this screen in edit mode under request 102; its RESULT_OK
        // refreshes this view and its -2 closes it.
        Intent intent = new Intent(mContext, AddEmployeeActivity.class);
        intent.putExtra("get_employee_info", mEmployeeId);
        ActivityManager.startActivityForResult(mContext, intent, 102);
        overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);
    }

    @OnClick({R2.id.llay_time, R2.id.llay_type, R2.id.llay_department, R2.id.llay_gender, R2.id.title_layout})
    public void onViewClick(View view) {
        int i = view.getId();
        // Runs before any picker opens, so the button state matches the form even if no later
        // change arrives.
        checkForm();
        if (i == R.id.llay_time) {
            timePicker.show();
        } else if (i == R.id.llay_type) {
            showSelectTypeDialog();
        } else if (i == R.id.llay_department) {
            Intent superiorIntent = new Intent(mContext, SelectDepartmentActivity.class);
            superiorIntent.putExtra("department_select_key", "-1");
            // The current selection is passed so the picker can show it; its result returns under
            // request 101.
            superiorIntent.putExtra("department_list", selectDepartment);
            superiorIntent.putExtra("department_select_TYPE", Constants.DEPARTMENT_SELECT_IN);
            ActivityManager.startActivityForResult(mContext, superiorIntent, 101);
        } else if (i == R.id.llay_gender) {
            showSelectGenderDialog();
        } else if (i == R.id.title_layout) {
            Intent intent = new Intent(mContext, PostNameSelectActivity.class);
            // Passes the already chosen role ids; the picker answers under request 103.
            intent.putExtra("intent_parameter_1", roleSelectIdList);
            ActivityManager.startActivityForResult(mContext, intent, 103);
        }
    }



    private void showSelectTypeDialog() {
        if (bottomDialog == null) {
            bottomDialog = new SelectBottomDialog(mContext, employeeTypeList, null);
            bottomDialog.setOnItemClickListener(new SelectBottomDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Maps the list index to the server code: picking 正式员工 (index 1) stores 1, 实习生
                    // (index 0) stores 2, 临时工 (index 2) stores 3.
                    switch (position) {
                        case 0:
                            txtEmployeeTypePosition = 2;
                            break;
                        case 1:
                            txtEmployeeTypePosition = 1;
                            break;
                        case 2:
                            txtEmployeeTypePosition = 3;
                            break;
                        default:
                            break;
                    }
                    // The label shows the picked text while the code above is what gets submitted.
                    txtEmployeeType.setText(employeeTypeList.get(position));
                }
            });
        }
        bottomDialog.show();
    }

    private void showSelectGenderDialog() {
        if (genderDialog == null) {
            genderDialog = new SelectBottomDialog(mContext, genderTypeList, null);
            genderDialog.setOnItemClickListener(new SelectBottomDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    genderTv.setText(genderTypeList.get(position));
                    // Picking 女 (index 1) stores code 2; the button state is then rechecked
                    // because gender is required.
                    genderPosition = position + 1;
                    checkForm();
                }
            });
        }
        genderDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results are forwarded while the picture dialog is open so it can
        // produce the image bytes.
        if (pictureSelectDialog != null && pictureSelectDialog.isShowing()) {
            pictureSelectDialog.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The returned list replaces the selection; two departments A and B are
                    // labelled A, the split string, then B.
                    ArrayList<DepartmentsEntity> selectList = data.getParcelableArrayListExtra("department_select_data_result");
                    StringBuffer stringBuffer = new StringBuffer();
                    selectDepartment.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        if (i > 0)
                            stringBuffer.append(ResourcesUtil.getString(R.string.split));
                        stringBuffer.append(selectList.get(i).getDepartmentName());
                        selectDepartment.add(selectList.get(i));
                    }
                    txtDepartment.setText(stringBuffer.toString());
                    checkForm();
                    break;
                case 102:
                    // The editor finished with RESULT_OK, so this view reloads the employee.
                    presenter.queryEmployeeDetailInfo(mEmployeeId,false);
                    break;
                case 103:
                    // Role ids are replaced by those returned, in order, and their names are
                    // joined with split2 for the label.
                    roleSelectIdList.clear();
                    List<PostNameRes> list = data.getParcelableArrayListExtra("intent_parameter_1");
                    if (list != null) {
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < list.size(); i++) {
                            roleSelectIdList.add(list.get(i).getId());
                            if (i > 0)
                                buffer.append(ResourcesUtil.getString(R.string.split2));
                            buffer.append(list.get(i).getRoleName());
                        }
                        edtTitle.setText(buffer.toString());
                    }
                    break;
            }
        } else if (resultCode == -2) {
            finish();
        }
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();

        // Every value is trimmed before validation, so input made only of spaces counts as empty.
        String employeeName = edtName.getText().toString().trim();
        String phoneNumber = edtPhoneNumber.getText().toString().trim();
        String employeeNumber = edtJobNumber.getText().toString().trim();
        String mail = edtEmail.getText().toString().trim();
        String stageName = edtAlias.getText().toString().trim();

        String workPlace = edtAddress.getText().toString().trim();
        String entryTime = txtEntryTime.getText().toString().trim();
        String telNumber = edtTelNumber.getText().toString().trim();
        String cardNumber = cardNumberEdit.getText().toString().trim();
        List<CustomInfoBean> beanList = new ArrayList<>();
        // A copy of the custom rows is sent, not the adapter's own list.
        beanList.addAll(customInfoAdapter.getData());
        // No id means a new employee; presenter.checkForm returning true stops the save, and its
        // last argument tells it whether the employee already exists.
        if (StringUtil.isNull(mEmployeeId)) {
            if (presenter.checkForm(genderPosition, employeeName, phoneNumber, employeeNumber, mail, stageName, workPlace, entryTime,
                    telNumber, selectDepartment, txtEmployeeTypePosition, false)) {
                return;
            }
            // Photos and card number go to the presenter before the add call; the loading dialog
            // is closed later through dismissCheckDialog.
            presenter.setRegisterPhotoData(photoRegisterAdapter.getData(), cardNumber); // 人脸识别
            if (photoRegisterAdapter.getData() != null && photoRegisterAdapter.getData().size() > 0)
                showPhotoLoadingDialog();
            presenter.addEmployee(beanList,roleSelectIdList);
        } else {
            if (presenter.checkForm(genderPosition, employeeName, phoneNumber, employeeNumber, mail, stageName, workPlace, entryTime,
                    telNumber, selectDepartment, txtEmployeeTypePosition, true)) {
                return;
            }
            presenter.setRegisterPhotoData(photoRegisterAdapter.getData(), cardNumber);
            if (photoRegisterAdapter.getData() != null && photoRegisterAdapter.getData().size() > 0)
                showPhotoLoadingDialog();
            presenter.editEmployee(mEmployeeId,beanList,roleSelectIdList);
        }
    }

    /**
     * 设置是否允许编辑
     *
     * @param editable true允许 false不允许
     */
    private void setEditable(boolean editable) {
        // The photo grid follows the editAble field, which both callers set to the same value as
        // the argument before calling.
        photoRegisterAdapter.setEditAble(editAble);

        if (editable) { // Edit
            llayType.setEnabled(true);
            llayGender.setEnabled(true);
            llayTime.setEnabled(true);
            llayDepartment.setEnabled(true);
            titleLayout.setEnabled(true);
            cardNumberEdit.setEnabled(true);
            txtEmployeeType.setCompoundDrawables(null, null, drawableMore, null);
            txtEntryTime.setCompoundDrawables(null, null, drawableMore, null);
            txtDepartment.setCompoundDrawables(null, null, drawableMore, null);
            genderTv.setCompoundDrawables(null, null, drawableMore, null);
            edtTitle.setCompoundDrawables(null, null, drawableMore, null);
            // For an existing employee the phone number stays locked and greyed even in edit mode.
            if (mEmployeeId != null) {
                edtPhoneNumber.setEnabled(false);
                edtPhoneNumber.setTextColor(ResourcesUtil.getColor(R.color.color_text_hint));
            }
            // Required fields get a red asterisk rendered through Html.fromHtml.
            tvEdtNameHint.setText(Html.fromHtml("姓名<font color='red'>* </font>"));
            tvPhoneNumberHint.setText(Html.fromHtml("手机号码<font color='red'>* </font>"));
            tvDepartmentHint.setText(Html.fromHtml("部门<font color='red'>* </font>"));
            genderTitleTv.setText(Html.fromHtml("性别<font color='red'>* </font>"));
        } else {
            // View mode disables every picker and text field and shows info_none as the hint of
            // each empty one.
            llayType.setEnabled(false);
            txtEmployeeType.setHint(getString(R.string.info_none));
            llayGender.setEnabled(false);
            llayTime.setEnabled(false);
            txtEntryTime.setHint(getString(R.string.info_none));
            llayDepartment.setEnabled(false);
            titleLayout.setEnabled(false);
            txtDepartment.setHint(getString(R.string.info_none));
            edtName.setEnabled(false);
            edtName.setHint(getString(R.string.info_none));
            edtJobNumber.setEnabled(false);
            edtJobNumber.setHint(getString(R.string.info_none));
            edtPhoneNumber.setEnabled(false);
            edtPhoneNumber.setHint(getString(R.string.info_none));
            edtEmail.setEnabled(false);
            edtEmail.setHint(getString(R.string.info_none));
            edtAlias.setEnabled(false);
            edtAlias.setHint(getString(R.string.info_none));
            edtTitle.setEnabled(false);
            edtAddress.setEnabled(false);
            edtAddress.setHint(getString(R.string.info_none));
            edtTelNumber.setEnabled(false);
            edtTelNumber.setHint(getString(R.string.info_none));
            cardNumberEdit.setEnabled(false);
            cardNumberEdit.setHint(getString(R.string.info_none));
            txtEmployeeType.setCompoundDrawables(null, null, null, null);
            txtEmployeeType.setHint(getString(R.string.info_none));
            txtEntryTime.setCompoundDrawables(null, null, null, null);
            txtEntryTime.setHint(getString(R.string.info_none));
            txtDepartment.setCompoundDrawables(null, null, null, null);
            txtDepartment.setHint(getString(R.string.info_none));
            genderTv.setCompoundDrawables(null, null, null, null);
            genderTv.setHint(getString(R.string.info_none));
            edtTitle.setCompoundDrawables(null, null, null, null);
            edtTitle.setHint(getString(R.string.info_none));

            // Labels lose their asterisk in view mode; the gender label keeps whatever it had.
            tvEdtNameHint.setText("姓名");
            tvPhoneNumberHint.setText("手机号");
            tvDepartmentHint.setText("部门");
        }
    }

    /**
     * 设置人脸操作提示
     */
    private void setPhotoAddLogo() {
        // The info_none tile is added only when editing, with fewer than three entries, and none
        // already present: [url1] becomes [url1, tile], while [url1, url2, url3] stays as it is.
        if (editAble && photoRegisterAdapter.getData().size() < 3) {
            boolean hadAddPicture = false;
            for (String url : photoRegisterAdapter.getData()) {
                if (url.equals(ResourcesUtil.getString(R.string.info_none))) {
                    hadAddPicture = true;
                    break;
                }
            }
            if (!hadAddPicture) {
                photoRegisterAdapter.addData(ResourcesUtil.getString(R.string.info_none));
            }
        }
        // Always refreshes the grid, since callers change its data without notifying.
        photoRegisterAdapter.notifyDataSetChanged();
    }

    /**
     * 获取员工详情数据成功
     *
     * @param mDetailBean
     */
    @Override
    public void getEmployeeInfoSuccess(EmployeeDetailBean mDetailBean) {
        // An empty name is shown as the info_none text.
        edtName.setText(TextUtils.isEmpty(mDetailBean.getName()) ? getString(R.string.info_none) : mDetailBean.getName());
        if (!TextUtils.isEmpty(mDetailBean.getEntryTime())) {
            // The server's full timestamp is parsed and written back with only its day part, the
            // format the date picker also uses.
            String entryTime = DateUtil.longToTimeStr(DateUtil.timeStrToLong(mDetailBean.getEntryTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
            txtEntryTime.setText(entryTime);
        }
        edtEmail.setText(mDetailBean.getMail());
        edtPhoneNumber.setText(mDetailBean.getPhone());
        edtAlias.setText(mDetailBean.getStageName());
        edtTelNumber.setText(mDetailBean.getTelNumber());
        edtAddress.setText(mDetailBean.getWorkPlace());
        // The grid is rebuilt from the server addresses, and the add tile goes back at the end if
        // there is room.
        photoRegisterAdapter.getData().clear();
        if (mDetailBean.getPhotoUrls() != null) {
            photoRegisterAdapter.addData(mDetailBean.getPhotoUrls());
        }
        setPhotoAddLogo();
        cardNumberEdit.setText(mDetailBean.getCardNo());
        // A gender of 0 keeps the current value; 1 shows 男 and any other code shows 女.
        if (mDetailBean.getGender() != 0) {
            genderTv.setText(mDetailBean.getGender() == 1 ? "男" : "女");
            genderPosition = mDetailBean.getGender();
        }

        String staffType = "";
        // Reverse of the picker mapping: code 2 shows 实习生, 1 shows 正式员工, 3 shows 临时工; any other
        // positive code is stored with an empty label.
        if (mDetailBean.getType() > 0) {
            switch (mDetailBean.getType()) {
                case 2:
                    staffType = employeeTypeList.get(0);
                    break;
                case 1:
                    staffType = employeeTypeList.get(1);
                    break;
                case 3:
                    staffType = employeeTypeList.get(2);
                    break;
            }
            txtEmployeeTypePosition = mDetailBean.getType();
        }

        txtEmployeeType.setText(staffType);
        // Loaded roles replace the selection, joined with split2 just as in result 103.
        roleSelectIdList.clear();
        if (mDetailBean.getRoles() != null) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < mDetailBean.getRoles().size(); i++) {
                roleSelectIdList.add(mDetailBean.getRoles().get(i).getRoleId());
                if (i > 0)
                    buffer.append(ResourcesUtil.getString(R.string.split2));
                buffer.append(mDetailBean.getRoles().get(i).getRoleName());
            }
            edtTitle.setText(buffer.toString());
        }
        edtJobNumber.setText(mDetailBean.getEmployeeNumber());
        // Departments are copied with their default flag, which result 101 does not set.
        selectDepartment.clear();
        if (mDetailBean.getDepartments() != null && mDetailBean.getDepartments().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i1 = 0; i1 < mDetailBean.getDepartments().size(); i1++) {
                DepartmentDetailBean bean = mDetailBean.getDepartments().get(i1);
                DepartmentsEntity departmentsEntity = new DepartmentsEntity();
                departmentsEntity.setId(bean.getDepartmentId());
                departmentsEntity.setDepartmentName(bean.getDepartmentName());
                departmentsEntity.setDefDep(bean.isDefDep());
                selectDepartment.add(departmentsEntity);
                if (i1 > 0)
                    stringBuffer.append(ResourcesUtil.getString(R.string.split));
                stringBuffer.append(bean.getDepartmentName());
            }
            txtDepartment.setText(stringBuffer.toString());
        }
        // Custom values are matched by field name onto the rows already in the adapter; rows with
        // no match keep their value and fields with no row are dropped.
        if(mDetailBean.getCustomInfo() != null){
            for (CustomInfoBean customInfoBean:mDetailBean.getCustomInfo()){
                for (CustomInfoBean adapterBean:customInfoAdapter.getData()){
                    if (StringUtil.isNotNull(customInfoBean.getField()) && customInfoBean.getField().equals(adapterBean.getField())){
                        adapterBean.setValue(customInfoBean.getValue());
                    }

                }
            }
        }
        customInfoAdapter.notifyDataSetChanged();
        // The listener is attached only after the values above are filled, so loading them does
        // not count as an edit.
        customInfoAdapter.setCustomInfoListener(new CustomInfoAdapter.CustomInfoListener() {
            @Override
            public void textChange(String text) {
                setRightTextEnable(true);
            }
        });
        // The setText calls above fire afterTextChanged and checkForm, which may enable the
        // button; this keeps it off until the user changes something.
        setRightTextEnable(false);
    }

    /**
     * 获取企业以设置的必填信息与定制化项信息成功后回调
     *
     * @param defaultInfoBeans
     */
    @Override
    public void getDefaultInfoSuccess(List<EmployeeMarkRes.DefaultInfoBean> defaultInfoBeans) {
        // Details are requested only after the field configuration arrives, so they fill a form
        // that already has the right rows.
        if(mEmployeeId != null){
            presenter.queryEmployeeDetailInfo(mEmployeeId,true);
        }
        // Each switched-off default field is hidden by its id; ids not listed here are ignored and
        // stay visible.
        for (int i = 0; i < defaultInfoBeans.size(); i++) {
            if (!defaultInfoBeans.get(i).isShowAble()) { //默认项关闭状态
                switch (defaultInfoBeans.get(i).getId()) {
                    case "name":// 员工姓名
                        nameLayout.setVisibility(View.GONE);
                        break;
                    case "employeeNumber": // 员工工号
                        jobNumberLayout.setVisibility(View.GONE);
                        break;
                    case "phoneNumber": // 员工手机号
                        phoneLayout.setVisibility(View.GONE);
                        break;
                    case "mail": // 联系邮箱
                        emailLayout.setVisibility(View.GONE);
                        break;
                    case "stageName":// 员工花名
                        aliasLayout.setVisibility(View.GONE);
                        break;
                    case "departments": // 所属部门
                        llayDepartment.setVisibility(View.GONE);
                        break;
                    case "position": // 担任职务
                        titleLayout.setVisibility(View.GONE);
                        break;
                    case "type":
                        llayType.setVisibility(View.GONE);
                        break;
                    case "workPlace": //工作地点
                        addressLayout.setVisibility(View.GONE);
                        break;
                    case "entryTime": // 入职时间
                        llayTime.setVisibility(View.GONE);
                        break;
                    case "telNumber": // 员工联系电话
                        telNumberLayout.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }
        basicLayout.setVisibility(View.VISIBLE);
        workLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 获取企业定制化信息成功后的回调
     *
     * @param customInfoBeans
     */
    @Override
    public void getCustomInfoSuccess(List<CustomInfoBean> customInfoBeans) {
        // The rows are replaced by the visible entries only; employee values are merged in later
        // by field name.
        customInfoAdapter.getData().clear();
        for (CustomInfoBean bean : customInfoBeans) {
            if (bean.isShowAble())
                customInfoAdapter.addData(bean);
        }
    }

    /**
     * 编辑人脸识别错误的回调
     *
     * @param errorList
     */
    @Override
    public void editPhotoError(List<FailFacesBean> errorList) {
        // Lists the faces that failed when editing; confirming closes the dialog and starts a
        // fresh load.
        EmployeeImgErrorDialog employeeImgErrorDialog = new EmployeeImgErrorDialog(mContext, errorList);
        employeeImgErrorDialog.setConformClickListener(new EmployeeImgErrorDialog.ConformClickListener() {
            @Override
            public void click() {
                employeeImgErrorDialog.cancel();
                presenter.queryEmployeeDetailInfo();
            }
        });
        employeeImgErrorDialog.show();
    }

    @Override
    public void addPhotoError(final String employeeId, List<FailFacesBean> errorList) {
        // The employee was created but some faces failed; confirming opens this screen in edit
        // mode for the new id and closes the current one.
        EmployeeImgErrorDialog employeeImgErrorDialog = new EmployeeImgErrorDialog(mContext, errorList);
        employeeImgErrorDialog.setConformClickListener(new EmployeeImgErrorDialog.ConformClickListener() {
            @Override
            public void click() {
                Intent intent = new Intent(mContext,AddEmployeeActivity.class);
                intent.putExtra("get_employee_info", employeeId);
                ActivityManager.gotoActivity(mContext, intent);
                employeeImgErrorDialog.cancel();
                finish();
            }
        });
        employeeImgErrorDialog.show();
    }

    /**
     * 保存信息成功的回调
     */
    @Override
    public void editSuccess() {
        // RESULT_OK lets a viewing screen that opened this one under 102 reload the employee.
        setResult(AddEmployeeActivity.RESULT_OK);
        finish();
    }

    /**
     * 删除成功的回调
     */
    @Override
    public void deleteSuccess() {
        // -2 tells the caller in onActivityResult to close as well.
        setResult(-2);
        finish();
    }


    /**
     * 图片上传成功返回的图片地址
     *
     * @param url
     */
    @Override
    public void postPhotoSuccess(String url) {
        // The address replaces the last entry, where the add tile sits: [url1, tile] becomes
        // [url1, url2], and setPhotoAddLogo then appends a new tile because there are fewer than
        // three.
        if (photoRegisterAdapter.getData().size() > 0) {
            photoRegisterAdapter.setData(photoRegisterAdapter.getData().size() - 1, url);
        } else {
            photoRegisterAdapter.setData(0, url);
        }
        setPhotoAddLogo();
    }

    @Override
    public void dismissCheckDialog() {
        // Closes the photo check dialog opened in onRightTextClick, if it is still showing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public boolean isBottomFinishAnim() {
        // Only view mode uses the other closing animation.
        return editAble || mEmployeeId == null;
    }

    @Override
    public void afterTextChanged(Editable s) {
        checkForm();
    }

    /**
     * Only name, phone, gender and departments are checked here; the full check runs in
     * onRightTextClick. The last argument is true when an existing employee is edited.
     */
    private void checkForm() {
        String employeeName = edtName.getText().toString().trim();
        String phoneNumber = edtPhoneNumber.getText().toString().trim();
        if (StringUtil.isNull(mEmployeeId)) {
            setRightTextEnable(presenter.checkBaseForm(genderPosition, employeeName, phoneNumber, selectDepartment, false));
        } else {
            setRightTextEnable(presenter.checkBaseForm(genderPosition, employeeName, phoneNumber, selectDepartment, true));
        }
    }

    /**
     * 选择照片与拍照
     */
    private void initPictureSelectDialog() {
        // Built once with cropping off and a 1000 by 1000 output; the bytes are sent to the server
        // and the dialog is hidden so it can be shown again.
        if (pictureSelectDialog == null) {
            pictureSelectDialog = new PictureSelectDialog(mContext);
            pictureSelectDialog.setCrop(false);
            pictureSelectDialog.setOutputSize(1000, 1000);
            pictureSelectDialog.setOnSelectSuccessListener(new PictureSelectDialog.OnSelectSuccessListener() {
                @Override
                public void onBytesSuccess(byte[] bytes, int tag) {
                    presenter.postImgToServer(bytes);
                    pictureSelectDialog.hide();
                }
            });
        }
        pictureSelectDialog.show();
    }

        /**
         * Built once and reused for each save with photos.
         */
        private void showPhotoLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = new BigLoadingDialog(mContext, ResourcesUtil.getString(R.string.img_checking));
        loadingDialog.show();
    }

    @Override
    public void onDestroy() {
        // Dismissed before the activity is destroyed so its window is not left attached.
        if (pictureSelectDialog != null) {
            pictureSelectDialog.dismiss();
        }
        super.onDestroy();
    }
}

/*
 * Screen for creating a department or editing an existing one, with the mode fixed once in
 * initData by whether a "department_id" extra was passed. In edit mode it asks the presenter for
 * the department's details and fills the form when getDepartmentInfoSuccess is called back; in add
 * mode it can prefill the parent from a passed DepartmentDetailBean. The parent department and the
 * heads are picked on other screens started for result with request codes 101 and 102, and their
 * results update parentDepartmentId and selectEmployeeList. The complete button stays disabled
 * until presenter.checkFrom accepts the trimmed name and parent id, and it is rechecked on every
 * name edit and picker result.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.DepartmentsEntity;
import com.evrevan.workbench_lib.bean.EmployeesEntity;
import com.evrevan.workbench_lib.bean.response.DepartmentDetailInfoRes;
import com.evrevan.workbench_lib.module.organization.presenter.AddDepartmentPresenter;
import com.evrevan.workbench_lib.module.organization.view.IAddDepartmentView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/department/AddDepartmentActivity")
public class AddDepartmentActivity extends WorkBenchBaseActivity<AddDepartmentPresenter> implements IAddDepartmentView,
        AfterTextChangeListener {
    @BindView(R2.id.et_edit_department_name)
    ClearEditTextView edtName;
    @BindView(R2.id.txt_superior_department)
    TextView txtSuperiorDepartment;
    @BindView(R2.id.txt_department_head)
    TextView txtDepartmentHead;

    @BindView(R2.id.edit_department_name_tv)
    TextView departmentNameTv;
    @BindView(R2.id.superior_department_tv)
    TextView superiorDepartmentTv;

    /**
     * In edit mode this is the id of the department being edited; in add mode it is the logged-in
     * user's default department id when a parent bean was passed, else null. It is sent as the key
     * to the head picker, and in edit mode only, to the parent picker.
     */
    private String editDepartmentId;
    /**
     * Set from the passed bean, from the loaded details or from the parent picker result, and read
     * by check() and by both submit calls.
     */
    private String parentDepartmentId;
    /**
     * 1 means add and 2 means edit, set in initData; onRightTextClick treats any value other than
     * 1 as edit.
     */
    private int type;

    /**
     * Sent to the head picker as the current selection and with the add or edit request; each
     * picker result replaces its contents entirely.
     */
    private ArrayList<EmployeesEntity> selectEmployeeList = new ArrayList<>();//用于保存选中的人员，以便回显

    @Override
    protected void initTitle() {
        setRightText(getResources().getString(R.string.complete));
        // Starts disabled, and only check() turns it on once the form passes the presenter's
        // check.
        rightText.setEnabled(false);
        setLeftText(ResourcesUtil.getString(R.string.cancel));
        setBackImgVisibility(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_department;
    }

    @Override
    protected void initView() {
        StringUtil.setEditTextInput(edtName, 32);
        // The colored asterisk after each label marks name and parent as required, the same two
        // values passed to checkFrom.
        departmentNameTv.setText(Html.fromHtml("部门名称<font color='#FD3D30'>* </font>"));
        superiorDepartmentTv.setText(Html.fromHtml("上级部门<font color='#FD3D30'>* </font>"));
        // Every change to the name reruns check(), so the button follows the field as the user
        // types.
        edtName.setAfterTextChangeListener(this);
    }

    @Override
    protected void initData() {
        editDepartmentId = getIntent().getStringExtra("department_id");
        // The mode depends only on the id extra; a "department" extra without an id still gives
        // add mode.
        if (StringUtil.isNull(editDepartmentId)) {
            type = 1;//为1时,添加部门
            setTitleText(ResourcesUtil.getString(R.string.add_department));
            DepartmentDetailBean departmentDetailInfo = (DepartmentDetailBean) getIntent().getSerializableExtra("department");
            if (departmentDetailInfo != null) {
                // editDepartmentId is reused here as the head picker key, but type stays 1, so
                // submitting still goes through addDepartment.
                editDepartmentId = UserDataManager.getLoginInfo().getDefaultDepartmentId();
                parentDepartmentId = departmentDetailInfo.getDepartmentId();
                txtSuperiorDepartment.setText(departmentDetailInfo.getDepartmentName());
            }
        } else {
            type = 2;//为2时,编辑部门
            // The form fields are filled later, when the presenter calls back
            // getDepartmentInfoSuccess.
            presenter.getDepartmentInfo(editDepartmentId);
            setTitleText(ResourcesUtil.getString(R.string.edit_department));
        }
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        // The name is trimmed, the same form that checkFrom validated.
        if (type == 1) {
            presenter.addDepartment(edtName.getText().toString().trim(), parentDepartmentId, selectEmployeeList);
        } else {
            presenter.editDepartment(editDepartmentId, edtName.getText().toString().trim(), parentDepartmentId, selectEmployeeList);
        }
    }

    /**
     * Both pickers are started for result; the codes 101 and 102 used here choose the branch in
     * onActivityResult.
     */
    @OnClick({R2.id.txt_department_head, R2.id.txt_superior_department})
    public void onViewClick(View v) {
        int i = v.getId();
        if (i == R.id.txt_department_head) {
            //部门负责人
            Intent intentHead = new Intent(mContext, SelectEmployeeActivity.class);
            intentHead.putExtra("employee_select_key", editDepartmentId);
            intentHead.putExtra("action_type ", Constants.EMPLOYEE_SELECT_TYPE_SELECT);
            // The current heads are passed so the picker can show them as already selected.
            intentHead.putExtra("employee_select_list", selectEmployeeList);
            ActivityManager.startActivityForResult(mContext, intentHead, 102);
        } else if (i == R.id.txt_superior_department) {
            //上级部门
            Intent intent2 = new Intent(this, SelectDepartmentActivity.class);
            intent2.putExtra("department_select_key", "-1");
            // Only in edit mode does the parent picker receive the department's own id.
            if (type == 2) {
                intent2.putExtra("department_id", editDepartmentId);
            }
            intent2.putExtra("department_select_TYPE", Constants.DEPARTMENT_SELECT_TYPE_LEADER);
            ArrayList<DepartmentsEntity> selectedDepartment = new ArrayList<>();
            // The current parent is passed as a one-item preselection built from
            // parentDepartmentId and the shown name; an empty label sends an empty list.
            String departmentName = txtSuperiorDepartment.getText().toString().trim();
            if (StringUtil.isNotNull(departmentName)) {
                DepartmentsEntity department = new DepartmentsEntity();
                department.setId(parentDepartmentId);
                department.setDepartmentName(departmentName);
                selectedDepartment.add(department);
            }
            intent2.putExtra("department_list", selectedDepartment);
            ActivityManager.startActivityForResult(mContext, intent2, 101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK changes nothing and skips check().
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101://部门
                    // The picker returns both a display name and an id; only the id is submitted.
                    String parentDepartment = data.getStringExtra("department_parent_name");
                    txtSuperiorDepartment.setText(parentDepartment);
                    parentDepartmentId = data.getStringExtra("department_parent_id");
                    break;
                case 102://部门负责人
                    ArrayList<EmployeesEntity> list = data.getParcelableArrayListExtra("employee_select_key");
                    // A missing list keeps the previous heads and returns before check() runs.
                    if (list == null) {
                        return;
                    }
                    selectEmployeeList.clear();
                    selectEmployeeList.addAll(list);
                    StringBuffer stringBuffer = new StringBuffer();
                    // Names are joined with the split string between them, e.g. heads A and B give
                    // "A", split, "B".
                    for (int i = 0; i < selectEmployeeList.size(); i++) {
                        if (i > 0) {
                            stringBuffer.append(ResourcesUtil.getString(R.string.split));
                        }
                        stringBuffer.append(selectEmployeeList.get(i).getEmployeeName());
                    }
                    txtDepartmentHead.setText(stringBuffer.toString());
                    break;

            }
            // Validation reruns because parentDepartmentId may have changed.
            check();
        }
    }

    @Override
    public void addDepartmentSuccess() {
        // Add mode returns RESULT_OK with no data and plays the same exit animation as the back
        // key.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.anim_normal, R.anim.anim_marquee_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_normal, R.anim.anim_marquee_out);
    }

    @Override
    public void editDepartmentSuccess(String departmentName) {
        // Edit mode hands the new name back under "intent_parameter_1" so the caller can update
        // its display.
        Intent intent = new Intent();
        intent.putExtra("intent_parameter_1", departmentName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getDepartmentInfoSuccess(DepartmentDetailInfoRes res) {
        edtName.setText(res.getDepartmentName());//部门名称
        parentDepartmentId = res.getParentDepartmentId();//上级部门id
        txtSuperiorDepartment.setText(res.getParentDepartmentName());//上级部门名称
        //部门负责人
        List<DepartmentDetailInfoRes.ManagerBean> managers = res.getManagers();
        // With no managers, the heads label and selectEmployeeList keep their previous values.
        if (managers != null && managers.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            selectEmployeeList.clear();
            // Each manager becomes an EmployeesEntity holding only id and name, so the head picker
            // can preselect it later.
            for (DepartmentDetailInfoRes.ManagerBean managerBean : managers) {
                stringBuffer.append(managerBean.getManagerName() + ResourcesUtil.getString(R.string.split));
                EmployeesEntity employee = new EmployeesEntity();
                employee.setId(managerBean.getUserId());
                employee.setEmployeeName(managerBean.getManagerName());
                selectEmployeeList.add(employee);
            }
            // Each name was followed by the split string, and this removes the last character of
            // the joined text before it is shown.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            txtDepartmentHead.setText(stringBuffer.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        check();
    }

    private void check() {
        // The button is enabled exactly when checkFrom accepts the trimmed name and the current
        // parent id.
        rightText.setEnabled(presenter.checkFrom(edtName.getText().toString().trim(), parentDepartmentId));
    }
}

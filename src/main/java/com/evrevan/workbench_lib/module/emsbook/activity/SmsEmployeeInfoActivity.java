/*
 * Shows one employee's profile: avatar, name, gender icon, joined role names, phone numbers, job
 * number, alias, address, departments and a list of custom fields. initData reads the employee id
 * from the intent, starts the presenter's query and binds two adapters. Three presenter callbacks
 * then fill the screen. getDefaultInfoSuccess hides the rows marked not showable and, when an id
 * was passed, requests that employee's detail. getCustomInfoSuccess fills the custom-field
 * adapter, and getEmployeeInfoSuccess fills the views and writes detail values into adapter
 * entries with a matching field, so custom values only appear for fields already in the adapter
 * when the detail arrives. The department list shows only the first department, with a toggle that
 * expands it to all of them.
 */
package com.evrevan.workbench_lib.module.emsbook.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.resource_lib.bean.CustomInfoBean;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.resource_lib.view.CircleImageView;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.response.EmployeeDetailBean;
import com.evrevan.workbench_lib.bean.response.EmployeeMarkRes;
import com.evrevan.workbench_lib.module.emsbook.presenter.SmsEmployeeInfoPresenter;
import com.evrevan.workbench_lib.module.emsbook.view.ISmsEmployeeInfoView;
import com.evrevan.workbench_lib.ui.adapter.CustomInfoAdapter;
import com.evrevan.workbench_lib.ui.adapter.EmployeeDetailsDepartmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe : 展示员工信息界面
 */
public class SmsEmployeeInfoActivity extends WorkBenchBaseActivity<SmsEmployeeInfoPresenter> implements ISmsEmployeeInfoView {
    @BindView(R2.id.sms_employee_img)
    CircleImageView smsEmployeeImg; //员工头像
    @BindView(R2.id.sms_employee_name_tv)
    TextView smsEmployeeNameTv; //员工名字
    @BindView(R2.id.sms_employee_sex_img)
    ImageView smsEmployeeSexImg; //员工性别
    @BindView(R2.id.sms_employee_job_tv)
    TextView smsEmployeeJobTv; //员工工作
    @BindView(R2.id.sms_employee_phone_tv)
    TextView smsEmployeePhoneTv; //员工手机号
    @BindView(R2.id.sms_employee_number_tv)
    TextView smsEmployeeNumberTv; //员工工号
    @BindView(R2.id.sms_employee_alias_tv)
    TextView smsEmployeeAliasTv; //员工昵称
    @BindView(R2.id.sms_employee_tel_number_tv)
    TextView smsEmployeeTelNumberTv; //员工座机
    @BindView(R2.id.sms_employee_address_tv)
    TextView smsEmployeeAddressTv; //员工办公地址
    @BindView(R2.id.sms_employee_department_tv)
    TextView tvUserDepartmentName;//所属部门的信息

    @BindView(R2.id.sms_employee_department_more_tv)
    TextView tvShowMoreDepartment;//显示更多部门
    @BindView(R2.id.sms_employee_department_recycle)
    XRecyclerView departmentRecycle;//展示所属部门的RecyclerView
    @BindView(R2.id.basic_layout)
    View basicLayout;
    @BindView(R2.id.department_layout)
    LinearLayout llayDepartment;
    @BindView(R2.id.job_number_layout)
    View jobNumberLayout;
    @BindView(R2.id.alias_layout)
    View aliasLayout;
    @BindView(R2.id.address_layout)
    View addressLayout;
    @BindView(R2.id.tel_number_layout)
    View telNumberLayout;

    @BindView(R2.id.sms_recycle)
    XRecyclerView smsRecycle; //展示员工的自定义信息
    /**
     * Holds at most the first department; the collapsed list, refilled in place on each detail
     * result.
     */
    List<DepartmentDetailBean> departmentsBeansFirst = new ArrayList<>();
    /**
     * Full copy of the employee's departments, shown when the list is expanded.
     */
    List<DepartmentDetailBean> allDepartmentBeans = new ArrayList<>();
    private EmployeeDetailsDepartmentAdapter mineDepartmentAdapter;
    private CustomInfoAdapter customInfoAdapter;
    private String employeeId; //员工id
    /**
     * True means the next tap on the toggle expands the list; false means it collapses it.
     */
    private boolean isShowMoreDepartment = true; //是否显示更多部门的判断条件

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        setTitleText("个人信息");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_employee_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        //获取从上级跳转过来的参数
        employeeId = getIntent().getStringExtra("get_employee_info");
        getIntent().getStringExtra("employee_select_name_key");
        // Called with no id here; the query by employee id is issued later, from
        // getDefaultInfoSuccess.
        presenter.queryEmployeeDetailInfo();
        mineDepartmentAdapter = new EmployeeDetailsDepartmentAdapter(mContext);
        // The adapter starts on the same list object that getEmployeeInfoSuccess clears and
        // refills.
        mineDepartmentAdapter.setNewData(departmentsBeansFirst);
        departmentRecycle.setAdapter(mineDepartmentAdapter);
        // Starts empty; getCustomInfoSuccess supplies its rows.
        customInfoAdapter = new CustomInfoAdapter(mContext, true);
        smsRecycle.setNestedScrollingEnabled(false);
        smsRecycle.setAdapter(customInfoAdapter);
    }

    @Override
    public void getEmployeeInfoSuccess(EmployeeDetailBean employeeBean) {

        ImageLoadUtils.loadUrlImage(mContext, employeeBean.getAccountPhoto(), smsEmployeeImg, R.mipmap.ic_avatar_default);
        smsEmployeeNameTv.setText(employeeBean.getName());
        // 1 shows the boy icon and 2 the girl icon; any other value leaves the image unchanged.
        if (employeeBean.getGender() == 1) {
            smsEmployeeSexImg.setImageDrawable(ResourcesUtil.getDrawable(R.mipmap.ic_boy));
        } else if (employeeBean.getGender() == 2) {
            smsEmployeeSexImg.setImageDrawable(ResourcesUtil.getDrawable(R.mipmap.ic_girl));
        }
        if (employeeBean.getRoles() != null) {
            //拼接一个职务信息
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < employeeBean.getRoles().size(); i++) {
                if (i > 0) {
                    buffer.append(ResourcesUtil.getString(R.string.split2));
                }
                buffer.append(employeeBean.getRoles().get(i).getRoleName());
            }
            StringUtil.setTextNull(smsEmployeeJobTv, buffer.toString());
        }
        StringUtil.setTextNull(smsEmployeePhoneTv, employeeBean.getPhone());
        StringUtil.setTextNull(smsEmployeeNumberTv, employeeBean.getEmployeeNumber());
        StringUtil.setTextNull(smsEmployeeAliasTv, employeeBean.getStageName());
        StringUtil.setTextNull(smsEmployeeTelNumberTv, employeeBean.getTelNumber());
        StringUtil.setTextNull(smsEmployeeAddressTv, employeeBean.getWorkPlace());
        // Cleared before refilling, so a repeated result does not add a second first department.
        departmentsBeansFirst.clear();
        List<DepartmentDetailBean> departmentsBeans = employeeBean.getDepartments();
        if (departmentsBeans != null && departmentsBeans.size() > 0) {
            allDepartmentBeans.clear();
            allDepartmentBeans.addAll(departmentsBeans);
            // With departments present the "none" text is hidden and the list shows them instead;
            // with none, that text is set to info_none.
            tvUserDepartmentName.setVisibility(View.GONE);
            if (departmentsBeans.size() >= 1) {
                departmentsBeansFirst.add(departmentsBeans.get(0));
                // The expand toggle is only made visible when there is more than one department to
                // reveal.
                if (departmentsBeans.size() > 1) {
                    tvShowMoreDepartment.setVisibility(View.VISIBLE);
                }
                mineDepartmentAdapter.setNewData(departmentsBeansFirst);
            } else {
                tvShowMoreDepartment.setVisibility(View.GONE);
            }
        } else {
            tvUserDepartmentName.setText(ResourcesUtil.getString(R.string.info_none));
        }

        if (employeeBean.getCustomInfo() != null) {
            // For each detail entry, every adapter item with an equal field takes its value, and
            // detail fields missing from the adapter are dropped. If the detail repeats a field,
            // the last value wins. Entries that StringUtil.isNotNull rejects are skipped before
            // equals is called.
            for (CustomInfoBean customInfoBean : employeeBean.getCustomInfo()) {
                for (CustomInfoBean adapterBean : customInfoAdapter.getData()) {
                    if (StringUtil.isNotNull(customInfoBean.getField())
                            && customInfoBean.getField().equals(adapterBean.getField())) {
                        adapterBean.setValue(customInfoBean.getValue());
                    }
                }
            }
        }
        // One refresh after the merge redraws all the changed values.
        customInfoAdapter.notifyDataSetChanged();
    }

    //拨打电话
    private void playPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call; numbers
        // rejected by the check do nothing.
        if (StringUtil.isNotNull(phoneNum)) {
            Intent intent2 = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent2.setData(data);
            startActivity(intent2);
        }
    }

    @OnClick({R2.id.sms_employee_phone_tv, R2.id.sms_employee_tel_number_tv,
            R2.id.sms_employee_department_more_tv})
    public void onViewClick(View view) {
        if (view.getId() == R.id.sms_employee_phone_tv) {
            // The number is taken from the text the view currently shows, trimmed.
            String phoneNum = smsEmployeePhoneTv.getText().toString().trim();
            //跳转到拨打电话界面
            playPhone(phoneNum);

        } else if (view.getId() == R.id.sms_employee_tel_number_tv) {
            String telNum = smsEmployeeTelNumberTv.getText().toString().trim();
            //跳转到拨打电话界面
            playPhone(telNum);

        } else if (view.getId() == R.id.sms_employee_department_more_tv) {//展示对应的更多部门
            showOrHideDepartmentInfo();
        }
    }

    /**
     * 显示全部部门或者折叠
     */
    private void showOrHideDepartmentInfo() {
        // Alternates on each tap. With 3 departments, the first tap shows all 3 and the
        // tip_hide_more label, and the next tap goes back to 1 and tip_show_more.
        if (isShowMoreDepartment) {
            tvShowMoreDepartment.setText(getResources().getString(R.string.tip_hide_more));
            isShowMoreDepartment = false;
            //显示全部的数据
            mineDepartmentAdapter.setNewData(allDepartmentBeans);
        } else {
            tvShowMoreDepartment.setText(getResources().getString(R.string.tip_show_more));
            isShowMoreDepartment = true;
            //显示一条
            mineDepartmentAdapter.setNewData(departmentsBeansFirst);
        }
    }

    @Override
    public void getDefaultInfoSuccess(List<EmployeeMarkRes.DefaultInfoBean> defaultInfoBeans) {
        // The detail request waits for the display settings and is skipped when no id came with
        // the intent.
        if (employeeId != null) {
            presenter.queryEmployeeDetailInfo(employeeId);
        }
        // These two are reset to visible before the hides are applied, so a later result can show
        // them again. The other rows stay hidden once set to GONE.
        smsEmployeePhoneTv.setVisibility(View.VISIBLE);
        smsEmployeeSexImg.setVisibility(View.VISIBLE);
        // Only entries marked not showable hide a row; ids not listed in the switch are ignored.
        for (int i = 0; i < defaultInfoBeans.size(); i++) {
            if (!defaultInfoBeans.get(i).isShowAble()) {
                switch (defaultInfoBeans.get(i).getId()) {
                    case "employeeNumber":
                        jobNumberLayout.setVisibility(View.GONE);
                        break;
                    case "stageName":
                        aliasLayout.setVisibility(View.GONE);
                        break;
                    case "departments":
                        llayDepartment.setVisibility(View.GONE);
                        break;
                    case "workPlace":
                        addressLayout.setVisibility(View.GONE);
                        break;
                    case "telNumber":
                        telNumberLayout.setVisibility(View.GONE);
                        break;
                    case "phoneNumber":
                        smsEmployeePhoneTv.setVisibility(View.GONE);
                        break;
                    case "gender":
                        smsEmployeeSexImg.setVisibility(View.GONE);
                        break;
                }
            }
        }
        // The basic section is revealed only after the visibility rules have been applied.
        basicLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCustomInfoSuccess(List<CustomInfoBean> customInfoBeans) {
        // Clears the adapter's backing list directly, then adds only the showable fields, in the
        // order they arrive.
        customInfoAdapter.getData().clear();
        for (CustomInfoBean bean : customInfoBeans) {
            if (bean.isShowAble()) {
                customInfoAdapter.addData(bean);
            }
        }
    }
}

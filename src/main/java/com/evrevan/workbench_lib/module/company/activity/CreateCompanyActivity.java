/*
 * Collects a new company's name, industry type, staff size and boss name, and hands them to the
 * presenter to create the company. After creation it selects the new organization and opens the
 * main screen. The "intent_parameter_1" extra is read in getLayoutId and chooses between a
 * settings-mode layout and title bar and an onboarding one; the other methods read the same flag
 * afterwards. Industry type and staff size come back from picker screens through onActivityResult,
 * and each result and each text edit reruns check. check asks presenter.checkForm whether to
 * enable the submit controls. The presenter then calls createCompanySuccess, and after that
 * selectCompanySuccess.
 */
package com.evrevan.workbench_lib.module.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.module.RegisterHeadSelectListActivity;
import com.evrevan.base.module.SelectListActivity;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.CompanyTypeBean;
import com.evrevan.workbench_lib.module.company.presenter.CreateCompanyPresenter;
import com.evrevan.workbench_lib.module.company.view.ICreateCompanyView;
import com.evrevan.workbench_lib.utils.CompanyTypeJsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/company/CreateCompanyActivity")
public class CreateCompanyActivity extends WorkBenchBaseActivity<CreateCompanyPresenter> implements ICreateCompanyView, AfterTextChangeListener {
    private static final String TAG = "CreateCompany_whb";
    @BindView(R.id.et_create_company_name)
    ClearEditTextView etCreateCompanyName;
    @BindView(R.id.tv_industry_type_show)
    TextView tvIndustryTypeShow;
    @BindView(R.id.tv_staff_size_show)
    TextView tvStaffSizeShow;
    @BindView(R.id.tv_create_company_boss_name)
    ClearEditTextView tvCreateCompanyBossName;
    @BindView(R.id.btn_create_company)
    Button btnCreateCompany;
    /**
     * Index into the staff_size string array picked on the size screen; -1 means nothing picked
     * yet and is passed to the presenter as is.
     */
    private int positionSize = -1;
    /**
     * Raw key returned by the industry picker, expected as two 1-based indexes joined by "_"; null
     * until the first pick.
     */
    private String industryType;
    /**
     * Set only in getLayoutId, so every later reader depends on getLayoutId having run first.
     */
    private boolean isSettingIn;//是否是设置里面
    @BindView(R.id.header_back_iv)
    ImageView backImg;
    /**
     * Read in initData; only compared with CREATE_COMPANY_TYPE_NEW, which adds a skip action.
     */
    private int createCompanyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        // In settings mode the right "complete" text starts disabled until check finds the form
        // valid. Otherwise the back icon is swapped for a close icon.
        if (isSettingIn) {
            setRightText(ResourcesUtil.getString(R.string.complete));
            setRightTextEnable(false);
            setLeftText(ResourcesUtil.getString(R.string.cancel));
        } else {
            backImg.setImageDrawable(ResourcesUtil.getDrawable(R.mipmap.ic_close));
        }
    }

    @Override
    protected int getLayoutId() {
        // The flag is read here because the layout choice depends on it; the same call also stores
        // it for the other methods.
        isSettingIn = getIntent().getBooleanExtra("intent_parameter_1", false);
        if (isSettingIn) {
            return R.layout.activity_create_company_setting;
        }
        return R.layout.activity_create_company;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        setTitleText(getResources().getString(R.string.title_create_company));
        StringUtil.setEditTextInput(etCreateCompanyName, 32);
        StringUtil.setEditTextInput(tvCreateCompanyBossName, 32);
        // Both inputs report to afterTextChanged, so every edit revalidates the form.
        etCreateCompanyName.setAfterTextChangeListener(this);
        tvCreateCompanyBossName.setAfterTextChangeListener(this);
    }

    @Override
    protected void initData() {
        // Defaults to CREATE_COMPANY_TYPE_CHOOSE when the extra is absent. SelectCompanyActivity
        // sends NEW when the user has no organizations.
        createCompanyType = getIntent().getIntExtra("create_company_type", Constants.CREATE_COMPANY_TYPE_CHOOSE);
        if (createCompanyType == Constants.CREATE_COMPANY_TYPE_NEW) {
            setRightText(ResourcesUtil.getString(R.string.skip));
        }
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        // The right text has two roles. In settings mode it is "complete" and submits the same
        // form as the button. Otherwise it is "skip" and opens the main screen and finishes
        // without creating anything.
        if (isSettingIn) {
            createCompany();
        } else {
            ARouter.getInstance().build("/main/MainActivity").withTransition(R.anim.anim_normal,R.anim.anim_marquee_out).navigation();
            finish();
        }
    }

    @Override
    public boolean isBottomFinishAnim() {
        return true;
    }

    @Override
    @OnClick({R.id.tv_industry_type_show, R.id.tv_staff_size_show, R.id.btn_create_company})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_industry_type_show) {
            //跳转选择界面
            Intent typeIntent = new Intent(mContext, CompanyTypeSelectActivity.class);
            // Passes the settings flag and the current industry key, which is still null before
            // the first pick.
            typeIntent.putExtra("intent_parameter_1", getIntent().getBooleanExtra("intent_parameter_1", false));
            typeIntent.putExtra("intent_parameter_2", industryType);
            ActivityManager.startActivityForResult(mContext, typeIntent, Constants.COMPANY_TYPE_SELECT_REQ);
        } else if (id == R.id.tv_staff_size_show) {
            String[] staffSize = ResourcesUtil.getStringArr(R.array.staff_size);
            // Copies into an ArrayList because putStringArrayListExtra needs one, and
            // Arrays.asList returns a fixed-size list of another type.
            List<String> staffSizeList = new ArrayList(Arrays.asList(staffSize));
            String staff = tvStaffSizeShow.getText().toString();
            Intent intent = new Intent();
            // Both picker screens receive the same extras; only the target class depends on the
            // mode.
            if (isSettingIn) {
                intent.setClass(mContext, SelectListActivity.class);
            } else {
                intent.setClass(mContext, RegisterHeadSelectListActivity.class);
            }
            intent.putStringArrayListExtra("selecte_data_list", (ArrayList<String>) staffSizeList);
            intent.putExtra("selecte_title", ResourcesUtil.getString(R.string.select_company_size));
            // The "position" extra carries the size text currently shown, not an index.
            intent.putExtra("selecte_data_position", staff);
            ActivityManager.startActivityForResult(mContext, intent, Constants.COMPANY_SIZE_SELECT_REQ);
        } else if (id == R.id.btn_create_company) {
            createCompany();
        }
    }

    private void createCompany() {
        String companyName = etCreateCompanyName.getText().toString().trim();
        String name = tvCreateCompanyBossName.getText().toString().trim();
        // No checks here: industryType may be null and positionSize may be -1, and the presenter
        // receives them unchanged.
        presenter.createCompanyReq(companyName, industryType, positionSize, name);
    }

    @Override
    public void createCompanySuccess(String orgId) {
        // Both modes select the newly created organization by id; success returns through
        // selectCompanySuccess.
        if (isSettingIn) {
            //如果是从设置进来的 创建公司 创建公司加入
            presenter.organizationSelect(orgId);
        } else {
            presenter.organizationSelect(orgId);
        }
    }

    @Override
    public void selectCompanySuccess() {
        // Drops the login screen from ActivityManager's stack by route, so it is gone when the
        // main screen opens.
        ActivityManager.getInstance().removeActivity("/login/LoginActivity");
        ActivityManager.gotoActivity("/main/MainActivity");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing and skip revalidation.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.COMPANY_SIZE_SELECT_REQ:
                    // A missing extra yields -1 and leaves the shown text unchanged. For example,
                    // index 2 shows staff_size[2].
                    positionSize = data.getIntExtra("selecte_list", -1);
                    if (positionSize != -1) {
                        tvStaffSizeShow.setText(ResourcesUtil.getStringArr(R.array.staff_size)[positionSize]);
                    }
                    break;
                case Constants.COMPANY_TYPE_SELECT_REQ:
                    industryType = data.getStringExtra("type_select_key");
                    // Example: key "3_2" splits into ["3","2"], giving group 3-1=2 of initJsonData
                    // and detail 2-1=1 of that group. A key with no "_", or a failed parse or
                    // index, shows the raw key instead.
                    String[] typeArray = industryType.split("_");
                    if (null != typeArray && typeArray.length > 1) {
                        try {
                            CompanyTypeBean companyTypeBean = CompanyTypeJsonUtil.initJsonData().get(Integer.parseInt(typeArray[0]) - 1);
                            String industryName = companyTypeBean.getDetail().get(Integer.parseInt(typeArray[1]) - 1);
                            tvIndustryTypeShow.setText(industryName);
                        } catch (Exception e) {
                            tvIndustryTypeShow.setText(industryType);
                        }
                    } else {
                        tvIndustryTypeShow.setText(industryType);
                    }
                    break;
            }
            // Runs after either picker result, so the submit controls reflect the new selection.
            check();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //检查
        check();
    }

    /**
     * Validates using the shown industry text rather than the industryType key. The same checkForm
     * result enables the button and, in settings mode only, the right "complete" text.
     */
    private void check() {
        String companyName = etCreateCompanyName.getText().toString().trim();
        String type = tvIndustryTypeShow.getText().toString().trim();
        String name = tvCreateCompanyBossName.getText().toString().trim();
        btnCreateCompany.setEnabled(presenter.checkForm(companyName, type, positionSize, name));
        if (isSettingIn) {
            setRightTextEnable(presenter.checkForm(companyName, type, positionSize, name));
        }
    }
}

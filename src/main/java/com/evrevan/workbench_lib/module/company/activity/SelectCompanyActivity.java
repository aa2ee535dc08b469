/*
 * Lists the user's organizations and switches to the one tapped. The presenter loads the list into
 * showCompanyList and handles a selection through organizationSelect. On success, settings mode
 * returns the chosen name to its caller, and onboarding mode clears the login screen and opens the
 * main screen. Outside settings an empty list sends the user straight to CreateCompanyActivity.
 * That screen can also be opened from the create button, or from the right-hand add image in
 * settings mode.
 */
package com.evrevan.workbench_lib.module.company.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.resource_lib.bean.OrganizationListRes;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.module.company.presenter.SelectCompanyPresenter;
import com.evrevan.workbench_lib.module.company.view.ISelectCompanyView;
import com.evrevan.workbench_lib.ui.adapter.CompanySelectAdapter;

import java.util.List;

@Route(path = "/company/SelectCompanyActivity")
public class SelectCompanyActivity extends WorkBenchBaseActivity<SelectCompanyPresenter> implements ISelectCompanyView {
    @BindView(R.id.rv_select_company)
    XRecyclerView selectCompanyRec;
    @BindView(R.id.btn_select_company_create_company)
    TextView btnSelectCompanyCreateCompany;
    private CompanySelectAdapter companySelectAdapter;
    /**
     * Name of the last tapped organization, kept until selectCompanySuccess places it in the
     * result intent.
     */
    private String selectCompany;
    private boolean isSettingIn;//是否是设置里面


    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.select_company));
    }

    @Override
    protected int getLayoutId() {
        // Read here before the layout is chosen; initView, onBackPressed, showCompanyList and
        // selectCompanySuccess all reuse it.
        isSettingIn = getIntent().getBooleanExtra("intent_parameter_1", false);
        if (isSettingIn) {
            return R.layout.activity_select_setting_company;
        }
        return R.layout.activity_select_company;
    }

    @Override
    protected void initView() {
        // Only settings mode shows the add image; tapping it opens company creation through
        // onRightImgClick.
        if (isSettingIn)
            setRightImg(ResourcesUtil.getDrawable(R.mipmap.ic_head_add_no_circle));
    }

    @Override
    public void onRightImgClick() {
        super.onRightImgClick();
        //设置里面的 创建公司
        createCompany();
    }

    @Override
    public void onBackPressed() {
        // Outside settings, going back opens the login route before the default back handling
        // finishes this screen.
        if (!isSettingIn)
            ActivityManager.gotoActivity("/login/LoginActivity");
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reloads the list. getIntent still returns the first intent because setIntent is never
        // called, so the mode flag is unchanged.
        initData();
    }

    @Override
    protected void initData() {
        presenter.getOrganizationList();
        // Each call builds a new adapter, replacing whatever data the previous one held.
        companySelectAdapter = new CompanySelectAdapter(mContext);
        selectCompanyRec.setAdapter(companySelectAdapter);
        companySelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, so the tapped name and id come from
            // the same entry.
            selectCompany = companySelectAdapter.getData().get(position).getOrganizationName();
            presenter.organizationSelect(companySelectAdapter.getData().get(position).getId(), selectCompany);

        });
    }

    @Override
    public void showCompanyList(List<OrganizationListRes.OrganizationBean> list) {
        companySelectAdapter.setNewData(list);
        // A null or empty list outside settings opens creation with type NEW, which adds a skip
        // action on that screen.
        if (!isSettingIn && ((null == list || list.size() == 0))) {
            Intent intent = new Intent(mContext, CreateCompanyActivity.class);
            intent.putExtra("create_company_type", Constants.CREATE_COMPANY_TYPE_NEW);
            ActivityManager.gotoActivity(mContext, intent);
        }
    }

    @Override
    public void selectCompanySuccess() {
        if (isSettingIn) {
            Intent intent = new Intent();
            // Settings mode returns the chosen name under "select_change_company" with RESULT_OK.
            intent.putExtra("select_change_company", selectCompany);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ActivityManager.getInstance().removeActivity("/login/LoginActivity");
            ActivityManager.gotoActivity("/main/MainActivity");
        }
    }

    @OnClick(R.id.btn_select_company_create_company)
    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_select_company_create_company) {
            createCompany();
        }
    }


    //创建公司
    private void createCompany() {
        Intent intent = new Intent(mContext, CreateCompanyActivity.class);
        // Forwards the settings flag so CreateCompanyActivity picks the matching layout and title
        // bar.
        intent.putExtra("intent_parameter_1", getIntent().getBooleanExtra("intent_parameter_1", false));
        ActivityManager.gotoActivity(mContext, intent);

        // Replaces the default transition for the screen just started.
        overridePendingTransition(R.anim.anim_dialog_enter,R.anim.anim_normal);
    }
}

/*
 * Personnel hub screen. It shows three rows, and tapping a row opens organization structure,
 * post-name management or company info. The title and layout come from the BaseActivity hooks, and
 * initView and initData are left empty. A single click handler serves all three rows and tells
 * them apart by view id.
 */
package com.evrevan.workbench_lib.module.bench;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.module.company.activity.CompanyInfoModifyActivity;
import com.evrevan.workbench_lib.module.organization.activity.OrganizationActivity;

/**@Description 人事
 */
public class PersonnelActivity extends BaseActivity {


    /**
     * ButterKnife needs R2 ids in annotations, because a library module's R ids are not
     * compile-time constants.
     */
    @BindView(R2.id.personnel_organization)
    TextView personnelOrganization;
    @BindView(R2.id.personnel_post_manager)
    TextView personnelPostManager;
    @BindView(R2.id.personnel_company_message)
    TextView personnelCompanyMessage;

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.personnel));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personnel;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {


    }

    @OnClick({R2.id.personnel_organization, R2.id.personnel_post_manager, R2.id.personnel_company_message})
    public void onViewClicked(View view) {
        // An if/else chain is used instead of a switch, since library R.id values are not final
        // and cannot be case labels. The runtime id is compared against R, not R2.
        int id = view.getId();
        if (id == R.id.personnel_organization) {//组织结构
            Intent intent = new Intent(mContext, OrganizationActivity.class);
            ActivityManager.gotoActivity(mContext, intent);
        } else if (id == R.id.personnel_post_manager) {//岗位名称管理
            // Opens the screen by a route path string rather than a class, using the other
            // ActivityManager.gotoActivity overload.
            ActivityManager.gotoActivity("/post/PostNameManageActivity");

        } else if (id == R.id.personnel_company_message) {//公司信息
            Intent toCompanyInfo = new Intent(mContext, CompanyInfoModifyActivity.class);
            ActivityManager.gotoActivity(mContext, toCompanyInfo);
        }
    }
}

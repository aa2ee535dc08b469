/*
 * Searches departments and employees by keyword and shows the matches in two lists. initData asks
 * the presenter to load all data up front, builds both adapters and reads the entry type and a
 * select flag from the intent. Each text change either clears both lists and shows an empty view,
 * or asks the presenter to search the keyword. The presenter answers through
 * searchDepartmentSuccess, searchEmployeeSuccess or showEmpityView. Tapping a result either
 * returns it to the caller when the select flag is set, or opens a screen chosen by the entry
 * type.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.StatusBarUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.response.OriginDepartmentListBean;
import com.evrevan.workbench_lib.module.emsbook.activity.SmsEmployeeInfoActivity;
import com.evrevan.workbench_lib.module.organization.presenter.SearchDepartmentAndEmployeePresenter;
import com.evrevan.workbench_lib.module.organization.view.ISearchDepartmentAndEmployeeView;
import com.evrevan.workbench_lib.ui.adapter.SearchDepartmentAdapter;
import com.evrevan.workbench_lib.ui.adapter.SearchEmployeeAdapter;

import java.io.Serializable;
import java.util.List;

/*组织架构的搜索界面*/
@Route(path = "/department/SearchDepartmentAndEmployeeActivity")
public class SearchDepartmentAndEmployeeActivity extends WorkBenchBaseActivity<SearchDepartmentAndEmployeePresenter>
        implements ISearchDepartmentAndEmployeeView {


    /*返回键*/
    @BindView(R2.id.search_head_back_tv)
    TextView searchEmployeeBackIv;

    /*搜索框*/
    @BindView(R2.id.search_head_et)
    ClearEditTextView searchEmployeeEt;

    /*职员列表*/
    @BindView(R2.id.search_employee_recycle)
    XRecyclerView searchEmployeeRecycle;

    /*部门列表*/
    @BindView(R2.id.search_department_recycle)
    XRecyclerView searchDepartmentRecycle;

    /*搜索页界面*/
    @BindView(R2.id.search_layout)
    View searchLayout;

    /*部门标题*/
    @BindView(R2.id.search_department_tittle)
    View departmentTitle;

    /*员工标题*/
    @BindView(R2.id.search_employee_tittle)
    View employeeTitle;

    /*内容区域*/
    @BindView(R2.id.search_department_content_layout)
    ViewGroup contentLayout;

    private SearchEmployeeAdapter employeeAdapter;
    private SearchDepartmentAdapter departmentAdapter;
    /**
     * Read from intent_parameter_1. When true, taps return the tapped bean as the activity result
     * instead of opening another screen.
     */
    private boolean isSelect;//判断是否为选择

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {

        if (isImmersiveStatusBar()) {
            // Skipped when the activity is not immersive.
            StatusBarUtil.setStatusBar(mContext, searchLayout, true);//改变状态栏颜色
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_department_and_employee;
    }

    @Override
    protected void initView() {

        searchEmployeeEt.setAfterTextChangeListener(new AfterTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // The adapters used here are created in initData, so this callback relies on
                // initData having run before the first text change. An empty keyword clears both
                // lists in place and shows the general empty_view layout.
                if (StringUtil.isNull(keyword)) {
                    departmentAdapter.getData().clear();
                    departmentAdapter.notifyDataSetChanged();
                    employeeAdapter.getData().clear();
                    employeeAdapter.notifyDataSetChanged();
                    showEmptyView(contentLayout, R.layout.empty_view, true);
                }else {
                    // Every change searches with the whole current text. Results come back through
                    // the success callbacks below.
                    presenter.searchInfo(s.toString());
                }
            }
        });

    }

    @Override
    protected void initData() {

        presenter.searchAllInfo();//先将部门和员工的所有数据加载进来

        departmentAdapter = new SearchDepartmentAdapter(mContext);
        searchDepartmentRecycle.setAdapter(departmentAdapter);

        employeeAdapter = new SearchEmployeeAdapter(mContext);
        searchEmployeeRecycle.setAdapter(employeeAdapter);

        // Captured by both click listeners. When it matches neither type constant, a non-select
        // employee tap does nothing.
        int type = getIntent().getIntExtra("search_type", -1);//保存进入组织架构的页面类型
        isSelect = getIntent().getBooleanExtra("intent_parameter_1", false);

        //部门的点击事件
        departmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (isSelect) {
                    Intent intent = new Intent();
                    // In select mode the whole department bean is returned under the department
                    // key.
                    intent.putExtra("department", (Serializable) departmentAdapter.getData().get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(mContext, SearchDepartmentClickActivity.class);
                    // When browsing, only the department id and name and the entry type are passed
                    // on.
                    intent.putExtra("department_id", departmentAdapter.getData().get(position).getDepartmentId());
                    intent.putExtra("department_name", departmentAdapter.getData().get(position).getDepartmentName());
                    intent.putExtra("search_type", type);//保存进入组织架构的页面类型
                    ActivityManager.gotoActivity(mContext, intent);
                }
            }
        });

        //员工的点击事件
        employeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (isSelect) {
                    Intent intent = new Intent();
                    // In select mode the whole employee bean goes back under get_employee_info. In
                    // the browse branches below, the same key carries only the employee id.
                    intent.putExtra("get_employee_info", (Serializable) employeeAdapter.getData().get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {

                    // The entry type picks the target screen. The email book type opens
                    // SmsEmployeeInfoActivity with the id and name. The organization type opens
                    // AddEmployeeActivity with get_employee_edit set to false.
                    if (type == Constants.EMPLOYEE_SELECT_TYPE_EMS_BOOK) {
                        Intent intent = new Intent(mContext, SmsEmployeeInfoActivity.class);
                        intent.putExtra("get_employee_info", employeeAdapter.getData().get(position).getEmpId());
                        intent.putExtra("employee_select_name_key", employeeAdapter.getData().get(position).getEmpName());//记录员工的名字
                        ActivityManager.gotoActivity(mContext, intent);
                    } else if (type == Constants.EMPLOYEE_SELECT_TYPE_ORGANIZATION) {
                        Intent intent = new Intent(mContext, AddEmployeeActivity.class);
                        intent.putExtra("get_employee_info", employeeAdapter.getData().get(position).getEmpId());
                        intent.putExtra("get_employee_edit", false);
                        ActivityManager.gotoActivity(mContext, intent);
                    }
                }
            }
        });
    }

    @OnClick(R2.id.search_head_back_tv)
    public void onClick() {
        onBackPressed();
    }

    //搜索成功
    @Override
    public void searchDepartmentSuccess(List<DepartmentDetailBean> detailBeanList) {
        // A non-empty result shows the department title, replaces the list and hides the search
        // empty view. A null or empty result hides the title and clears the list but leaves the
        // empty view unchanged.
        if (detailBeanList != null && detailBeanList.size() > 0) {
            departmentTitle.setVisibility(View.VISIBLE);
            departmentAdapter.setNewData(detailBeanList);
            showEmptyView(contentLayout, R.layout.empty_search_view, false);
        } else {
            departmentTitle.setVisibility(View.GONE);
            departmentAdapter.getData().clear();
            departmentAdapter.notifyDataSetChanged();
        }
    }

    //搜索成功
    @Override
    public void searchEmployeeSuccess(List<OriginDepartmentListBean.AllEmployeeBean> employeeBeanList) {
        // Same rule as for departments. Each list toggles its own title, so one section can show
        // while the other is hidden.
        if (employeeBeanList != null && employeeBeanList.size() > 0) {
            employeeTitle.setVisibility(View.VISIBLE);
            employeeAdapter.setNewData(employeeBeanList);
            showEmptyView(contentLayout, R.layout.empty_search_view, false);
        } else {
            employeeTitle.setVisibility(View.GONE);
            employeeAdapter.getData().clear();
            employeeAdapter.notifyDataSetChanged();
        }
    }

    //没有数据的界面
    @Override
    public void showEmpityView() {
        // Uses empty_search_view, unlike the cleared-keyword path, which shows empty_view.
        showEmptyView(contentLayout, R.layout.empty_search_view, true);
    }

    @Override
    public boolean isBottomFinishAnim() {
        return true;
    }
}

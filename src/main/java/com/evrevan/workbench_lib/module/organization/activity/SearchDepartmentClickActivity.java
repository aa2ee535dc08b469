/*
 * Shows a department's members as a stack of fragments, one per level the user drills into, and
 * offers department actions from a bottom dialog. initData places the first SelectEmployeeFragment
 * with replace. Each subdepartment tap in a fragment calls addFragment again, which adds a new
 * level on the fragment back stack and pushes that department onto nameStack, so the stack top
 * tracks the level on screen. onBackPressed pops nameStack in step with the back stack and
 * restores the parent's title. The dialog's add, edit and delete actions read the stack top, and a
 * successful delete goes back one level through onBackPressed.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.resource_lib.dialog.TipDialog;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.EmployeesEntity;
import com.evrevan.workbench_lib.module.organization.presenter.OrganizationPresenter;
import com.evrevan.workbench_lib.module.organization.view.IOrganizationView;
import com.evrevan.workbench_lib.ui.dialog.OrganizationDialog;

import java.io.Serializable;
import java.util.Stack;

@Route(path = "/department/SearchDepartmentClickActivity")
public class SearchDepartmentClickActivity extends WorkBenchBaseActivity<OrganizationPresenter> implements IOrganizationView {

    /**
     * Departments opened so far, in order, with the one on screen at the top; the dialog actions
     * act on that top entry. addFragment pushes onto it and onBackPressed pops from it.
     */
    private Stack<DepartmentDetailBean> nameStack = new Stack<>();
    /**
     * Created on the first menu tap and reused afterwards, so its item listener is registered only
     * once.
     */
    private OrganizationDialog dialog;

    /**
     * Search type from the intent, -1 when absent; it is passed to every fragment level and
     * decides whether the menu icon appears.
     */
    private int inType;


    @Override
    protected void initTitle() {
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_department_click;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onRightImgClick() {
        super.onRightImgClick();
        showBottomPop();
    }

    @Override
    public void onBackPressed() {
        // Pops before the superclass handles back, so the title falls back to the parent
        // department. When the first level is popped the stack becomes empty and the title is left
        // unchanged, and that level was never put on the fragment back stack.
        if (!nameStack.empty()) {
            nameStack.pop();
            if (!nameStack.empty()) {
                setTitleText(nameStack.peek().getDepartmentName());
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        String departmentId = getIntent().getStringExtra("department_id");
        String name = getIntent().getStringExtra("department_name");
        inType = getIntent().getIntExtra("search_type", -1);
        // Only organization mode gets the right-hand icon that opens the bottom dialog.
        if (inType == Constants.EMPLOYEE_SELECT_TYPE_ORGANIZATION) {
            setRightImg(ResourcesUtil.getDrawable(R.mipmap.ic_head_more));
        }
        // If the logged-in user has no default department id, no fragment is shown and nameStack
        // stays empty; the dialog then ignores the department actions.
        if (StringUtil.isNotNull(UserDataManager.getLoginInfo().getDefaultDepartmentId())) {
            addFragment(name, departmentId, true);
        }
    }

    /**
     * Shows the member list of one department and pushes that department onto nameStack. initData
     * calls it with isFirst true, and it is called again with isFirst false each time the user
     * taps a subdepartment in the current fragment.
     */
    public void addFragment(String departmentName, String departmentId, boolean isFirst) {
        SelectEmployeeFragment employeeF = new SelectEmployeeFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("department_id", departmentId);
        bundle.putString("department_name", departmentName);
        bundle.putInt("employee_select_type", inType);
        employeeF.setArguments(bundle);


        // Deeper levels are added over the current one and recorded on the back stack under the
        // department id, so back reveals the parent level with the reverse animation. The first
        // level replaces whatever is in the frame and is not recorded.
        if (!isFirst) {
            fragmentTransaction.setCustomAnimations(
                    R.anim.h_fragment_enter, R.anim.h_fragment_pop_exit, R.anim.h_fragment_pop_enter, R.anim.h_fragment_exit);
            fragmentTransaction.addToBackStack(departmentId);
            fragmentTransaction.add(R.id.search_department_click_frame, employeeF, departmentId);
        } else {
            fragmentTransaction.replace(R.id.search_department_click_frame, employeeF, departmentId);
        }
        // The commit still runs after state has been saved, but the transaction can then be lost
        // if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
        setTitleText(departmentName);
        DepartmentDetailBean departmentDetailBean = new DepartmentDetailBean();
        departmentDetailBean.setDepartmentId(departmentId);
        departmentDetailBean.setDepartmentName(departmentName);
        // Pushed on every call, including the first, so the stack depth equals the number of
        // levels shown.
        nameStack.add(departmentDetailBean);

        // A tap on a subdepartment recurses into addFragment one level deeper; employee check
        // changes are ignored here.
        employeeF.setOnSelectEmployeeItemListener(new SelectEmployeeFragment.OnSelectEmployeeItemListener() {
            @Override
            public void itemClick(String departmentId, String departmentName) {
                addFragment(departmentName, departmentId, false);
            }

            @Override
            public void employeeCheck(String empolyeeId, EmployeesEntity resItem, boolean isCheck) {

            }
        });

    }

    /**
     * 展示底部弹窗
     */
    private void showBottomPop() {
        if (dialog == null) {
            dialog = new OrganizationDialog(mContext);
            dialog.setItemClickListener(type -> {
                // The department actions need a stack top, so with an empty stack they return
                // before peek, which would throw EmptyStackException. Adding and moving employees
                // still go ahead.
                if (nameStack.empty() && (type == OrganizationDialog.ADD_DEPARTMENT || type == OrganizationDialog.EDIT_DEPARTMENT || type == OrganizationDialog.DELETE_DEPARTMENT)) {
                    return;
                }
                switch (type) {
                    case OrganizationDialog.ADD_DEPARTMENT:
                        //添加直属部门
                        Intent intent = new Intent(mContext, AddDepartmentActivity.class);
                        // The whole bean of the department on screen is sent to
                        // AddDepartmentActivity, with request code 101.
                        intent.putExtra("department", (Serializable) nameStack.peek());
                        ActivityManager.startActivityForResult(mContext, intent, 101);
                        overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);
                        break;
                    case OrganizationDialog.ADD_EMPLOYEE:
                        //添加员工
                        Intent intent2 = new Intent(mContext, AddEmployeeActivity.class);
                        ActivityManager.startActivityForResult(mContext, intent2, 104);
                        overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);
                        break;
                    case OrganizationDialog.MOVE_DEPARTMENT:
                        //调入员工
                        Intent intent3 = new Intent(mContext, SelectEmployeeActivity.class);
                        intent3.putExtra("action_type ", Constants.DEPARTMENT_SELECT_TYPE_BATCH);
                        // The selection starts from the user's default department id, not from the
                        // department on screen.
                        intent3.putExtra("employee_select_key", UserDataManager.getLoginInfo().getDefaultDepartmentId());
                        ActivityManager.startActivityForResult(mContext, intent3, 103);
                        break;
                    case OrganizationDialog.EDIT_DEPARTMENT:
                        //编辑部门
                        Intent intent4 = new Intent(mContext, AddDepartmentActivity.class);
                        // Editing sends only the id of the department on screen to the same
                        // activity used for adding, with request code 102.
                        intent4.putExtra("department_id", nameStack.peek().getDepartmentId());
                        ActivityManager.startActivityForResult(mContext, intent4, 102);
                        overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);
                        break;
                    case OrganizationDialog.DELETE_DEPARTMENT:
                        //删除部门
                        dialog.dismiss();
                        TipDialog tipDialog = new TipDialog(mContext);
                        tipDialog.setTittleText("是否确认删除部门？");
                        tipDialog.setConfirmButtonText(ResourcesUtil.getString(R.string.delete));
                        tipDialog.setOnConfirmButtonClickListener((confirmDialog, v) -> {
                            // Deletes the department at the top of the stack.
                            // deleteDepartmentSuccess then steps back to its parent.
                            presenter.deleteDepartment(nameStack.peek().getDepartmentId());
                            tipDialog.cancel();
                        });
                        tipDialog.setOnCancelButtonClickListener((cancelDialog, v) -> dialog.show());
                        tipDialog.show();
                        break;
                }
            });
        }

        // The flag is true when the stack is empty or when the top department differs from the
        // user's default department. The size check runs first, so peek is never called on an
        // empty stack.
        dialog.showDelete(
                nameStack.size() <= 0 || !nameStack.peek().getDepartmentId().equals(UserDataManager.getLoginInfo().getDefaultDepartmentId()));
        dialog.show();

    }

    @Override
    public void deleteDepartmentSuccess() {
        // Back after a successful delete pops nameStack and the deleted department's fragment
        // level, returning to the parent.
        onBackPressed();
    }
}

/*
 * Lets the user walk down the organization tree as a pile of employee-selection fragments, one per
 * department level, and run department and employee actions from a header menu. initData opens the
 * login's default department. Each item click in a fragment calls addFragment again for the tapped
 * child department, which pushes both a fragment and a DepartmentDetailBean onto nameStack.
 * nameStack tracks the fragment levels so that its top is the department on screen, and the menu
 * actions, the title and the result handlers all read it. onBackPressed pops it as the user goes
 * back, and a successful delete reuses that same back path.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.CommonUtils;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.resource_lib.dialog.TipDialog;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.module.organization.presenter.OrganizationPresenter;
import com.evrevan.workbench_lib.module.organization.view.IOrganizationView;
import com.evrevan.workbench_lib.ui.dialog.OrganizationDialog;

import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/department/OrganizationActivity")
public class OrganizationActivity extends WorkBenchBaseActivity<OrganizationPresenter> implements IOrganizationView {

    @BindView(R2.id.header_right_drawable2)
    View addImg;
    private OrganizationDialog dialog;
    @BindView(R2.id.fl_container)
    FrameLayout frameLayout;

    /**
     * The top entry is the department shown now, and the menu, title refresh and delete all read
     * it through peek(). Each push in addFragment must therefore be matched by one pop in
     * onBackPressed.
     */
    private Stack<DepartmentDetailBean> nameStack = new Stack<>();

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        setRightImg(ResourcesUtil.getDrawable(R.mipmap.ic_head_more));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_organization;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The root level is added with firstEntering true, so no animation is set and its
        // transaction is not put on the fragment back stack.
        addFragment(UserDataManager.getLoginInfo().getDefaultDepartmentName(), UserDataManager.getLoginInfo().getDefaultDepartmentId(), true);
    }

    @Override
    public void onBackPressed() {
        // The pop happens before super so the title can already be reset from the new top.
        // Example: with [root, A, B], back pops B and the title becomes A's name. With only the
        // root left, the pop empties the stack and the title stays unchanged.
        if (!nameStack.empty()) {
            nameStack.pop();
            if (!nameStack.empty()) {
                setTitleText(nameStack.peek().getDepartmentName());
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onRightImgClick() {
        super.onRightImgClick();
        showBottomPop();
    }

    /**
     * 添加fragment
     *
     * @param firstEntering 为true时不加切换动画，也不加入回退栈
     */
    public void addFragment(String name, String id, boolean firstEntering) {
        SelectEmployeeFragment selectEmployeeFragment = new SelectEmployeeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("department_id", id);
        bundle.putInt("employee_select_type", Constants.EMPLOYEE_SELECT_TYPE_ORGANIZATION);
        bundle.putBoolean("show_search_layout", true);
        // Levels below the root get slide animations, and their transaction is named on the back
        // stack with the department name so back can reverse it.
        if (!firstEntering) {
            transaction.setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_pop_exit, R.anim.h_fragment_pop_enter, R.anim.h_fragment_exit);
            transaction.addToBackStack(name);
        }
        selectEmployeeFragment.setArguments(bundle);
        transaction.add(R.id.fl_container, selectEmployeeFragment, name);
        // commitAllowingStateLoss commits even after the activity's state has been saved instead
        // of throwing.
        transaction.commitAllowingStateLoss();
        // The pushed bean holds only the id and the name. It is what the menu actions pass to
        // other screens, and what a rename in onActivityResult updates.
        DepartmentDetailBean entity = new DepartmentDetailBean();
        entity.setDepartmentId(id);
        entity.setDepartmentName(name);
        nameStack.add(entity);
        setTitleText(name);

        // The listener is set on every new fragment, so a child department tapped at any depth
        // comes back into addFragment with firstEntering false, adding one more level.
        selectEmployeeFragment.setOnSelectEmployeeItemListener(new SelectEmployeeFragment.OnSelectEmployeeItemListener() {
            @Override
            public void itemClick(String departmentId, String departmentName) {
                if (CommonUtils.isFastClick()) return;
                addFragment(departmentName, departmentId, false);
            }
        });
    }

    private void showBottomPop() {
        // The dialog and its listener are built once and then reused. The listener reads
        // nameStack.peek() when an item is clicked, so it acts on whichever department is on top
        // at that moment, not when the dialog was made.
        if (dialog == null) {
            dialog = new OrganizationDialog(mContext);
            dialog.setItemClickListener(new OrganizationDialog.ItemClickListener() {
                @Override
                public void click(int type) {
                    switch (type) {
                        // 添加子部门
                        case OrganizationDialog.ADD_DEPARTMENT:
                            Intent addIntent = new Intent(mContext, AddDepartmentActivity.class);
                            addIntent.putExtra("department", nameStack.peek());
                            // Request codes 101 to 104 tell the launched screens apart. Only 102
                            // changes local state in onActivityResult, while every RESULT_OK
                            // closes the menu.
                            ActivityManager.startActivityForResult(mContext, addIntent, 101);
                            overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);
                            break;
                        // 添加员工
                        case OrganizationDialog.ADD_EMPLOYEE:
                            Intent addIntent2 = new Intent(mContext, AddEmployeeActivity.class);
                            addIntent2.putExtra("department", nameStack.peek());
                            ActivityManager.startActivityForResult(mContext, addIntent2, 104);
                            overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);
                            break;
                        // 批量选择员工
                        case OrganizationDialog.MOVE_DEPARTMENT:
                            Intent searchIntent = new Intent(mContext, BatchSelectEmployeeActivity.class);
                            searchIntent.putExtra("action_type ", Constants.DEPARTMENT_SELECT_TYPE_BATCH);
                            // Batch selection is keyed by the login's default department id, not
                            // by the department on top of nameStack.
                            searchIntent.putExtra("employee_select_key", UserDataManager.getLoginInfo().getDefaultDepartmentId());
                            ActivityManager.startActivityForResult(mContext, searchIntent, 103);
                            break;
                        // 编辑当前部门
                        case OrganizationDialog.EDIT_DEPARTMENT:
                            Intent fastIntent = new Intent(mContext, AddDepartmentActivity.class);
                            fastIntent.putExtra("department_id", nameStack.peek().getDepartmentId());
                            ActivityManager.startActivityForResult(mContext, fastIntent, 102);
                            overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);
                            break;
                        // 删除当前部门
                        case OrganizationDialog.DELETE_DEPARTMENT:
                            // The menu closes before the confirm dialog opens. Cancel shows the
                            // menu again. Confirm sends the top department's id to the presenter,
                            // whose success comes back in deleteDepartmentSuccess.
                            dialog.dismiss();
                            TipDialog tipDialog = new TipDialog(mContext);
                            tipDialog.setTittleText("是否确认删除部门？");
                            tipDialog.setConfirmButtonText(ResourcesUtil.getString(R.string.delete));
                            tipDialog.setOnConfirmButtonClickListener((dialog1, view) -> {
                                presenter.deleteDepartment(nameStack.peek().getDepartmentId());
                                tipDialog.cancel();
                            });
                            tipDialog.setOnCancelButtonClickListener((dialog1, view) -> dialog.show());
                            tipDialog.show();
                            break;
                    }
                }
            });
        }
        // This runs on every show so it follows the current depth. Size 1 means only the default
        // department is shown, so delete is hidden. Size 2 or more offers it.
        dialog.showDelete(nameStack.size() > 1);
        dialog.show();
    }

    @Override
    public void deleteDepartmentSuccess() {
        // Posts a REFRESH_EMPLOYEE_AND_DEPARTMENT event to EventBus subscribers, then goes back
        // one level so the deleted department leaves nameStack.
        EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_EMPLOYEE_AND_DEPARTMENT));
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            // For the edit request, the name returned under intent_parameter_1 replaces the top
            // bean's name. The title and later menu actions then use the new name.
            if (requestCode == 102) {
                String newDepartmentName = data.getStringExtra("intent_parameter_1");
                nameStack.peek().setDepartmentName(newDepartmentName);
                setTitleText(newDepartmentName);
            }
        }
    }
}

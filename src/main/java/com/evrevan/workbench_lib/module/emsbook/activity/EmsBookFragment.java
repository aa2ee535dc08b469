/*
 * Employee directory that drills from the user's default department into sub-departments, with one
 * SelectEmployeeFragment per level in ems_book_frame. addFragment pushes a department entry and
 * its fragment onto two parallel stacks, and onBackProgress pops both together; their depth drives
 * the title and the back arrow. addFirstFragment resets to the root level during data setup and on
 * EventBus refresh events, which is why register in initView and unregister in onDestroy stay
 * paired.
 */
package com.evrevan.workbench_lib.module.emsbook.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.CommonUtils;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseFragment;
import com.evrevan.workbench_lib.bean.EmployeesEntity;
import com.evrevan.workbench_lib.module.organization.activity.SelectEmployeeFragment;

import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 员工通讯录
 */
@Route(path = "/ems/EmsBookFragment")
public class EmsBookFragment extends WorkBenchBaseFragment {

    @BindView(R2.id.head_layout)
    View headLayout;
    @BindView(R2.id.header_back_iv)
    View ivBack;
    @BindView(R2.id.header_title_tv)
    TextView tittleTv;
    @BindView(R2.id.ems_book_frame)
    ViewGroup frameLayout;

    /**
     * One department entry per open level, with the topmost entry visible; its size is the depth
     * that onBackProgress checks.
     */
    private Stack<DepartmentDetailBean> nameStack = new Stack<>();
    /**
     * Holds the fragment for each level and is pushed and popped together with nameStack;
     * receiveMsg reads its size to see whether only the root is open.
     */
    private Stack<Fragment> fragmentStack = new Stack<>();


    private String defaultName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ems_book;
    }

    @Override
    protected String getSimpleNme() {
        return null;
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Hidden at the root; addFragment and onBackProgress toggle it as the depth changes.
        ivBack.setVisibility(View.GONE);
        // Acts like the system back key by calling the host activity's onBackPressed.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) mContext).onBackPressed();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(UniversalEvent universalEvent) {
        switch (universalEvent.getType()) {
            case UniversalEvent.REFRESH_SELECT_COMPANY_SMS_BOOK:
                addFirstFragment();
                break;
            // Reloads only when at most one level is open, since addFirstFragment would drop any
            // deeper levels.
            case UniversalEvent.REFRESH_SMS_BOOK_NET_WORK_CONNNCET:
                // 只在第一层时重新加载
                if (fragmentStack.size() <= 1) {
                    addFirstFragment();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        addFirstFragment();
    }

    private void addFirstFragment() {

        // Without a default department nothing is added and the stacks stay as they are.
        if (StringUtil.isNotNull(UserDataManager.getLoginInfo().getDefaultDepartmentId())) {
            defaultName = UserDataManager.getLoginInfo().getDefaultDepartmentName();
            // Names over 24 characters are cut by StringUtil.cutString at 24 and get "..."
            // appended before being shown and stored as defaultName.
            if (defaultName.length() > 24) {
                StringBuffer buffer = new StringBuffer();
                buffer.append(StringUtil.cutString(defaultName, 24));
                buffer.append("...");
                defaultName = buffer.toString();
            }
            tittleTv.setText(defaultName);
            addFragment(defaultName, UserDataManager.getLoginInfo().getDefaultDepartmentId(), true);
        }
    }


    @Override
    public boolean onBackProgress() {

        FragmentManager ft = ((BaseActivity) mContext).getSupportFragmentManager();

        // With two or more levels it drops the top level and returns true to mark back as handled;
        // at the root it returns false to leave back to the caller.
        if (nameStack.size() > 1) {
            nameStack.pop();
            fragmentStack.pop();
            // E.g. going from depth 3 to 2 shows the second level's name and keeps the arrow,
            // while going from 2 to 1 hides it.
            tittleTv.setText(nameStack.peek().getDepartmentName());
            if (nameStack.size() > 1) {
                ivBack.setVisibility(View.VISIBLE);
            } else {
                ivBack.setVisibility(View.GONE);
            }
            ft.popBackStack();
            return true;
        } else {
            return false;
        }
    }


    public void addFragment(String departmentName, String departmentId, boolean isFirst) {
        SelectEmployeeFragment fragment = new SelectEmployeeFragment();
        FragmentTransaction ft = ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("department_id", departmentId);
        bundle.putString("department_name", departmentName);
        bundle.putInt("employee_select_type", Constants.EMPLOYEE_SELECT_TYPE_EMS_BOOK);
        bundle.putBoolean("show_search_layout", true);
        fragment.setArguments(bundle);
        if (!isFirst) {
            ivBack.setVisibility(View.VISIBLE);
            ft.setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_pop_exit,
                    R.anim.h_fragment_pop_enter, R.anim.h_fragment_exit);
            // The back stack entry is named after departmentId, so the popBackStack in
            // onBackProgress removes this level; add leaves the parent fragment underneath.
            ft.addToBackStack(departmentId);
            ft.add(R.id.ems_book_frame, fragment, departmentId);
            // Runs even after the activity has saved its state, in which case the change may not
            // survive a restore.
            ft.commitAllowingStateLoss();
        } else {
            // Root reset: each old fragment has onDestroy called directly and is popped, then
            // nameStack is cleared to match.
            if (fragmentStack != null && fragmentStack.size() > 0) {
                while (!fragmentStack.isEmpty()) {
                    Fragment mFragment = fragmentStack.pop();
                    mFragment.onDestroy();
                }
            }
            nameStack.clear();
            ivBack.setVisibility(View.GONE);
            ft.replace(R.id.ems_book_frame, fragment, departmentId);
            ft.commitAllowingStateLoss();
        }
        // Pushed onto both stacks in every case, so after a root reset each stack holds exactly
        // one entry.
        DepartmentDetailBean entity = new DepartmentDetailBean();
        entity.setDepartmentId(departmentId);
        entity.setDepartmentName(departmentName);
        nameStack.add(entity);
        fragmentStack.add(fragment);
        tittleTv.setText(departmentName);

        fragment.setOnSelectEmployeeItemListener(new SelectEmployeeFragment.OnSelectEmployeeItemListener() {
            @Override
            public void itemClick(String departmentId, String departmentName) {
                // Ignores rapid repeat taps so that one tap cannot push a level twice.
                if (CommonUtils.isFastClick()) {
                    return;
                }
                addFragment(departmentName, departmentId, false);
            }

            @Override
            public void employeeCheck(String departmentId, EmployeesEntity resItem, boolean check) {

            }
        });
    }
}

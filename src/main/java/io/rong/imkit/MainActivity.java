package io.rong.imkit;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.basemvp.BaseMvpFragment;
import com.evrevan.resource_lib.commom.PathConstants;
import com.evrevan.zalmera.R;

/**
 * 主页面：工作台、通讯录、消息、我的 四个 Tab；消息通知也打开它。
 * Each tab is the routed fragment of its module, added once to main_frame and shown or hidden
 * by the bottom tab bar.
 */
@Route(path = PathConstants.MainActivity)
public class MainActivity extends BaseActivity {

    /**
     * Route of each tab's fragment, in the order of the tab bar; the route is also the fragment's tag.
     */
    private static final String[] TAB_PATHS = {PathConstants.WorkbenchFragment, PathConstants.EmsBookFragment,
            PathConstants.DynamicFragment, PathConstants.MineFragment};
    private static final int[] TAB_IDS = {R.id.main_tab_workbench, R.id.main_tab_contacts,
            R.id.main_tab_dynamic, R.id.main_tab_mine};

    private final Fragment[] fragments = new Fragment[TAB_PATHS.length];
    private int currentTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        RadioGroup tabGroup = findViewById(R.id.main_tab_group);
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
    }

    @Override
    protected void initData() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TAB_PATHS.length; i++) {
            // After a re-creation the fragment manager has already restored the tabs.
            fragments[i] = fm.findFragmentByTag(TAB_PATHS[i]);
            if (fragments[i] == null) {
                fragments[i] = (Fragment) ARouter.getInstance().build(TAB_PATHS[i]).navigation();
                ft.add(R.id.main_frame, fragments[i], TAB_PATHS[i]);
            }
            if (i != currentTab) {
                ft.hide(fragments[i]);
            }
        }
        ft.commitAllowingStateLoss();
    }

    private void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .hide(fragments[currentTab])
                .show(fragments[index])
                .commitAllowingStateLoss();
        currentTab = index;
    }

    /**
     * The tabs start screens for a result with this activity as the caller (ActivityManager), so
     * those results are handed on to them. Requests a tab made itself are already routed to it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode & 0xffff0000) != 0) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * The contacts tab keeps its department levels on this activity's back stack; EmsBookFragment
     * steps back one level at a time and answers false at its top level, where back closes this screen.
     */
    @Override
    public void onBackPressed() {
        Fragment current = fragments[currentTab];
        if (current instanceof BaseMvpFragment && ((BaseMvpFragment) current).onBackProgress()) {
            return;
        }
        finish();
    }
}

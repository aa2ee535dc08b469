/*
 * Drives the workbench tab with two two-column grids: a fixed pair of branch tiles that open the
 * personnel and device screens, and a SaaS app list that WorkbenchPresenter fills through the
 * IWorkbenchView callbacks. Every load goes through getInfo, which runs on each resume, on
 * pull-to-refresh and on a refresh event from EventBus, and every way a load can end calls
 * refreshComplete so the pull header closes. Tapping an app the user can access asks the presenter
 * for its URL and then opens a web view, while any other app opens a join screen. WebViewService
 * is started once initData finishes and again each time the web view returns.
 */
package com.evrevan.workbench_lib.module.bench;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.NetWorkManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.module.web.WebViewActivity;
import com.evrevan.base.module.web.WebViewService;
import com.evrevan.base.ui.view.recyclerview.DividerGridItemDecoration;
import com.evrevan.base.ui.view.refreshlayout.XRefreshLayout;
import com.evrevan.base.ui.view.refreshlayout.XScrollView;
import com.evrevan.base.utils.DateUtil;
import com.evrevan.base.utils.LogUtil;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.base.WorkBenchBaseFragment;
import com.evrevan.workbench_lib.bean.SaasApplicationBean;
import com.evrevan.workbench_lib.bean.WorkBranchAppBean;
import com.evrevan.workbench_lib.module.bench.presenter.WorkbenchPresenter;
import com.evrevan.workbench_lib.module.bench.view.IWorkbenchView;
import com.evrevan.workbench_lib.module.device.activity.DeviceActivity;
import com.evrevan.workbench_lib.ui.adapter.BranchApplicationAdapter;
import com.evrevan.workbench_lib.ui.adapter.SaasApplicationAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/workbench/WorkbenchFragment")
public class WorkbenchFragment extends WorkBenchBaseFragment<WorkbenchPresenter> implements IWorkbenchView {
    @BindView(R.id.head_layout_branch)
    View headLayout;
    @BindView(R.id.header_title_tv)
    TextView tittleTv;
    @BindView(R.id.header_back_iv)
    View ivBack;
    @BindView(R.id.recycle_basic_application)
    RecyclerView applicationRecycle;
    @BindView(R.id.recycle_branch_application)
    RecyclerView branchRecycle;
    @BindView(R.id.branch_refresh)
    XRefreshLayout xRefreshLayout;
    @BindView(R.id.branch_scroll)
    XScrollView scrollView;


    /**
     * True only until the first onResume, so only that first load asks the presenter to show its
     * dialog and later loads run without it.
     */
    private boolean firstIn = true;
    private SaasApplicationAdapter applicationAdapter;
    /**
     * Name of the last tapped app the user can access, kept so getSaasApplicationUrlSuccess can
     * pass it to the web view as intent_parameter_2.
     */
    private String selectApplicationName;

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_workbench;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        ivBack.setVisibility(View.GONE);
        tittleTv.setText(ResourcesUtil.getString(R.string.title_workbench));
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy, so receiveMsg can fire from initView until the
        // fragment is destroyed.
        EventBus.getDefault().register(this);

        //分支应用
        BranchApplicationAdapter branchAdapter = new BranchApplicationAdapter(mContext);
        WorkBranchAppBean applyBean = new WorkBranchAppBean(
                "人事", R.mipmap.ic_personnel);
        WorkBranchAppBean deviceBean = new WorkBranchAppBean(
                "设备", R.mipmap.ic_devices);
        branchAdapter.addData(applyBean);
        branchAdapter.addData(deviceBean);
        branchRecycle.addItemDecoration(new DividerGridItemDecoration(mContext,15));
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        branchRecycle.setLayoutManager(manager);
        // Nested scrolling is off so the grid moves with the surrounding XScrollView rather than
        // scrolling on its own.
        branchRecycle.setNestedScrollingEnabled(false);
        branchRecycle.setAdapter(branchAdapter);
        // The position follows the order of the two addData calls above: 0 opens PersonnelActivity
        // and 1 opens DeviceActivity, so reordering those calls changes which screen each tile
        // opens.
        branchAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0: {
                    ActivityManager.gotoActivity(mContext, PersonnelActivity.class);
                }break;

                case 1: {
                    ActivityManager.gotoActivity(mContext, DeviceActivity.class);
                }break;
            }
        });
        // A pull reloads without the dialog, and whether a pull may start at all is left to the
        // scroll view's own check.
        xRefreshLayout.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getInfo(false);
            }

            @Override
            public boolean checkCanDoRefresh(View content, View header) {
                return scrollView.isCanRefresh();
            }
        });
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(UniversalEvent message) {
        // Runs on the main thread, so views are changed directly. The two network events only show
        // or hide the error view over headLayout, REFRESH_WORK_BENCH reloads without a dialog, and
        // any other type is ignored.
        switch (message.getType()) {
            //改变网络状态
            case UniversalEvent.NEAT_WORK_CONNCETION:
                showNetErrorView(headLayout, false);
                break;
            //打开网络状态
            case UniversalEvent.NEAT_WORK_DISCONNCETION:
                showNetErrorView(headLayout, true);
                break;
            //刷新请求
            case UniversalEvent.REFRESH_WORK_BENCH:
                getInfo(false);
                break;
        }
    }

    /**
     * 获取信息
     */
    private void getInfo(boolean showDialog) {
        // With no login info nothing is requested, but the refresh header is still closed so a
        // pull does not keep spinning.
        if(UserDataManager.getLoginInfo() == null){
            xRefreshLayout.refreshComplete();
            return;
        }
        // Login type 0 or 1 shows the branch grid and 2 hides it; any other value leaves its
        // visibility as it was.
        if (UserDataManager.getLoginInfo().getType() == 0) {
            branchRecycle.setVisibility(View.VISIBLE);
        }else if(UserDataManager.getLoginInfo().getType() == 1){
            branchRecycle.setVisibility(View.VISIBLE);
        }else if(UserDataManager.getLoginInfo().getType() == 2){
            branchRecycle.setVisibility(View.GONE);
        }
        // The result comes back through getApplicationListSuccess or onError, and both end the
        // refresh.
        presenter.getWorkBenchApplicationList(showDialog);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
    }

    @Override
    protected void initData() {
        // Without login info this returns before the SaaS grid is set up, so applicationAdapter
        // stays null and WebViewService is not started here.
        if(UserDataManager.getLoginInfo() == null){
            return;
        }
        if (UserDataManager.getLoginInfo().getType() == 0) {
            branchRecycle.setVisibility(View.VISIBLE);
        }else if(UserDataManager.getLoginInfo().getType() == 1){
            branchRecycle.setVisibility(View.VISIBLE);
        }else if(UserDataManager.getLoginInfo().getType() == 2){
            branchRecycle.setVisibility(View.GONE);
        }
        applicationAdapter = new SaasApplicationAdapter(mContext);
        //SaaS应用
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        applicationRecycle.addItemDecoration(new DividerGridItemDecoration(mContext,15));
        applicationRecycle.setLayoutManager(manager);
        applicationRecycle.setAdapter(applicationAdapter);
        applicationRecycle.setNestedScrollingEnabled(false);
        // The clicked row is read back from the adapter by position, so it matches the list
        // setNewData last installed. An app the user can access triggers a URL request; any other
        // app opens SaasJoinActivity with its id under request code 102.
        applicationAdapter.setOnItemClickListener((adapter, view, position) -> {
            SaasApplicationBean saasApplicationBean = applicationAdapter.getData().get(position);
            if(saasApplicationBean.isIfAccess()){
                presenter.getSaasApplicationUrl(saasApplicationBean.getId());
                selectApplicationName = saasApplicationBean.getSaasName();
            }else{
                Intent intent = new Intent(mContext,SaasJoinActivity.class);
                intent.putExtra("intent_parameter_1",saasApplicationBean.getId());
                ActivityManager.startActivityForResult(mContext,intent,102);
            }

        });
        startNewTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, the first resume calls getInfo(true) and clears firstIn, so the second
        // resume calls getInfo(false).
        getInfo(firstIn);
        firstIn = false;
        // The error view is set from the current network state on each resume instead of relying
        // only on the connection events.
        int netWorkState = NetWorkManager.getNetWorkState(mContext);
        if (netWorkState == NetWorkManager.NETWORK_NONE) {
            showNetErrorView(headLayout, true);
        } else {
            showNetErrorView(headLayout, false);
        }
    }


    @Override
    protected String getSimpleNme() {
        return null;
    }

//      ----------------------------- 网络请求成功以后的处理------------------------------


    @Override
    public void getApplicationListSuccess(List<SaasApplicationBean> saasApplicationBeanList) {
        xRefreshLayout.refreshComplete();
        // A non-empty list replaces the adapter's rows. An empty one clears the current rows in
        // place and redraws, so apps from an earlier load disappear.
        if(saasApplicationBeanList.size() > 0){
            applicationAdapter.setNewData(saasApplicationBeanList);
        }else{
            applicationAdapter.getData().clear();
            applicationAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
        // The base class handles the message; this only closes the pull header so it does not stay
        // open after a failed load.
        xRefreshLayout.refreshComplete();
    }

    @Override
    public void getSaasApplicationUrlSuccess(String saasApplicationUrl) {
        // Extra 1 is the URL, extra 2 is the name saved when the app was tapped, and extra 3 is
        // false. Request code 101 is the code onActivityResult watches for.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("intent_parameter_1", saasApplicationUrl);
        intent.putExtra("intent_parameter_2",selectApplicationName);
        intent.putExtra("intent_parameter_3", false);
        // Logs the click time down to milliseconds for timing the web view launch.
        LogUtil.e("点击："+DateUtil.longToTimeStr(DateUtil.getCurrentTimeMillis(),"yyyy-MM-dd HH:mm:ss.SSS"));
        ActivityManager.startActivityForResult(mContext,intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the web view (101) restarts WebViewService; 102 from the join screen
        // and any other code get only the super call.
        if(requestCode == 101){
            startNewTask();
        }
    }

    //启动WebViewService
    private void startNewTask(){
        Intent intent = new Intent(mContext, WebViewService.class);
        ResourcesUtil.getContext().startService(intent);
    }
}

/*
 * Hosts the device management screen: a ViewPager of device lists, a search bar, a refresh button
 * and, in normal mode, tabs plus an add button that opens a bottom dialog. initView reads the
 * launch extras, builds the page and title lists and the adapter, and sets up the tab strip only
 * when there are two pages. The refresh button and the REFRESH_DEVICE_DETAILS event both call
 * reloadData on each page that exists. Tapping the offline-search entry starts a new instance of
 * this activity in single-page mode. The instance registers with the default EventBus in initView
 * and unregisters in onDestroy.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.ui.MyPagerAdapter;
import com.evrevan.workbench_lib.ui.dialog.DevicesAddSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Launched with "intent_parameter_1" true, this screen shows only the ZalmeRa page with no tabs and
 * no add button. "intent_parameter_2", when present, replaces the title.
 */
@Route(path = "/device/DeviceManagerActivity")
public class DeviceManagerActivity extends BaseActivity {

    @BindView(R2.id.outline_search_tv)
    TextView outLineSearchTv;
    @BindView(R2.id.tv_search_tittle)
    TextView searchTittleTv;
    @BindView(R2.id.device_manager_tab)
    XTabLayout mTabLayout;
    @BindView(R2.id.device_manager_pager)
    ViewPager mViewPager;
    @BindView(R2.id.device_manager_layout)
    View deviceManagerLayout;
    /**
     * Tab titles, kept in the same order as the pages handed to MyPagerAdapter: the ZalmeRa title
     * first, then the credential title in normal mode only.
     */
    private List<String> fragmentName;
    /**
     * Created on the first add-button tap and reused after that; onActivityResult dismisses it
     * when a started screen returns OK.
     */
    private DevicesAddSelectDialog selectDialog;
    /**
     * Copy of the intent_parameter_1 extra; true selects the single-page mode.
     */
    private boolean isOutLine;
    private DeviceManageZalmeRaFragment deviceManageZalmeRaFragment;
    /**
     * Stays null in single-page mode, so each call on it is null-checked.
     */
    private DeviceManageProveFragment deviceManageProveFragment;

    @Override
    protected void initTitle() {
        // Default title; initView also calls setTitleText with intent_parameter_2 when that extra
        // is present.
        setTitleText(ResourcesUtil.getString(R.string.device_manager));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.workbench_lib_activity_device_manager;
    }

    @Override
    protected void initView() {
        // The ZalmeRa page is built in both modes and gets the same mode flag, read here before
        // isOutLine is assigned below.
        deviceManageZalmeRaFragment = new DeviceManageZalmeRaFragment(getIntent().getBooleanExtra("intent_parameter_1", false));
        // Pairs with the unregister in onDestroy; until then receiveMsg gets posted events on the
        // main thread.
        EventBus.getDefault().register(this);
        isOutLine = getIntent().getBooleanExtra("intent_parameter_1", false);
        String tittle = getIntent().getStringExtra("intent_parameter_2");
        if (tittle != null) {
            setTitleText(tittle);
        }
        //刷新按钮
        setRight2Img(ResourcesUtil.getDrawable(R.mipmap.ic_head_refresh));
        searchTittleTv.setText(ResourcesUtil.getString(R.string.device_search_head));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(deviceManageZalmeRaFragment);
        fragmentName = new ArrayList<>();
        fragmentName.add(ResourcesUtil.getString(R.string.device_zalmera));
        // Single-page mode hides the offline-search entry and device_manager_layout, and gives the
        // pager only the ZalmeRa page with no tabs created.
        if (isOutLine) {
            outLineSearchTv.setVisibility(View.GONE);
            deviceManagerLayout.setVisibility(View.GONE);
            mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentName, fragments));
        } else {
            // Normal mode adds the credential page after the ZalmeRa page, so it sits at position
            // 1.
            deviceManageProveFragment = new DeviceManageProveFragment();
            outLineSearchTv.setVisibility(View.VISIBLE);
            //添加按钮
            setRightImg(ResourcesUtil.getDrawable(R.mipmap.ic_head_add_no_circle));
            fragmentName.add(ResourcesUtil.getString(R.string.device_prove));
            fragments.add(deviceManageProveFragment);
            // Indices 0 and 1 assume fragmentName holds exactly the ZalmeRa and credential names at
            // this point.
            mTabLayout.addTab(mTabLayout.newTab().setText(fragmentName.get(0)));
            mTabLayout.addTab(mTabLayout.newTab().setText(fragmentName.get(1)));
            mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentName, fragments));
            // Links the tab strip to the pager, so tapping a tab and swiping a page stay in step.
            mTabLayout.setupWithViewPager(mViewPager);
        }
        // The offline-search entry is shown only while page 0 (ZalmeRa) is selected. INVISIBLE keeps
        // its space, so the layout does not shift.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    outLineSearchTv.setVisibility(View.VISIBLE);
                } else {
                    outLineSearchTv.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onRightImgClick() {
        // Add button, set only in normal mode; it opens the add-type dialog.
        super.onRightImgClick();
        showBottomPop();
    }

    @Override
    public void onRightImg2Click() {
        super.onRightImg2Click();
        // Refresh button: reloads the ZalmeRa page and, if it exists, the credential page.
        deviceManageZalmeRaFragment.reloadData();
        if (deviceManageProveFragment != null)
            deviceManageProveFragment.reloadData();
    }

    @Override
    protected void initData() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void receiveMsg(UniversalEvent event) {
        // Only REFRESH_DEVICE_DETAILS is acted on; other event types are ignored. The Subscribe
        // annotation runs this on the main thread.
        if (event.getType() == UniversalEvent.REFRESH_DEVICE_DETAILS) {
            deviceManageZalmeRaFragment.reloadData();
            if (deviceManageProveFragment != null)
                deviceManageProveFragment.reloadData();
        }
    }

    @OnClick({R2.id.edt_search_tittle, R2.id.outline_search_tv})
    public void onViewClick(View view) {
        // Both bound ids arrive here; the title search opens SearchDevicesActivity with a custom
        // enter animation.
        if (view.getId() == R.id.edt_search_tittle) {
            ActivityManager.gotoActivity(mContext, SearchDevicesActivity.class);
            overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);

        } else if (view.getId() == R.id.outline_search_tv) {
            // Opens this activity again with intent_parameter_1 true and the offline title, which
            // selects the single-page mode.
            Intent toDeviceManager = new Intent(mContext, DeviceManagerActivity.class);
            toDeviceManager.putExtra("intent_parameter_1", true);
            toDeviceManager.putExtra("intent_parameter_2", ResourcesUtil.getString(R.string.device_offline));
            ActivityManager.gotoActivity(mContext, toDeviceManager);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result closes the add dialog; the request code (101, 102 or another) is not
        // checked.
        if (resultCode == RESULT_OK) {
            if (selectDialog != null)
                selectDialog.dismiss();
        }
    }

    private void showBottomPop() {
        // Creates the dialog and its listener once; later taps only show it again.
        if (selectDialog == null) {
            selectDialog = new DevicesAddSelectDialog(mContext);
            selectDialog.setItemClickListener(new DevicesAddSelectDialog.ItemClickListener() {
                @Override
                public void click(int type) {
                    switch (type) {
                        case DevicesAddSelectDialog.DEVICE_ADD_ZALMERA:
                            //添加设备
                            ActivityManager.startActivityForResult(mContext, AddDeviceActivity.class, 101);
                            break;
                        case DevicesAddSelectDialog.DEVICES_ADD_PROVE:
                            //添加凭证
                            ActivityManager.startActivityForResult(mContext, AddDeviceProveActivity.class, 102);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        selectDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so the bus stops delivering events to this
        // instance.
        EventBus.getDefault().unregister(this);
    }
}

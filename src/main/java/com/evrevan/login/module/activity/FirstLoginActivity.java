/*
 * First-run introduction screen: a three-page ViewPager of FirstLoginFragment pages with a circle
 * indicator, plus register and login buttons. initView builds the pages, adapter and indicator and
 * ties the indicator to the pager, so swipes and circle taps move together. initData then requests
 * storage read and write permission if either one is missing. Tapping either button stores true in
 * preferences under a key equal to the current app version string before leaving.
 */
package com.evrevan.login.module.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.SystemManager;
import com.evrevan.base.ui.view.indicator.CircleNavigator;
import com.evrevan.base.ui.view.indicator.MagicIndicator;
import com.evrevan.base.ui.view.indicator.ViewPagerHelper;
import com.evrevan.base.utils.AppUpdateVersionCheckUtil;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.preferences.PreferencesUtils;
import com.evrevan.login.R;
import com.evrevan.login.R2;
import com.evrevan.login.common.LoginConstants;
import com.evrevan.login.ui.adapter.LoginPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/login/FirstLoginActivity")
public class FirstLoginActivity extends BaseActivity {
    @BindView(R2.id.first_login_indicator)
    MagicIndicator indicator;
    @BindView(R2.id.btn_register)
    View mBtnRegister;
    @BindView(R2.id.btn_login)
    View mBtnLogin;
    @BindView(R2.id.first_login_frame)
    ViewPager viewPager;



    @Override
    protected void initTitle() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_lib_activity_first_login;
    }

    @Override
    protected void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Page numbers 1 to 3 choose the image and texts each fragment shows; any other number
        // would leave that page with its layout defaults.
        fragmentList.add(FirstLoginFragment.newInstance(1));
        fragmentList.add(FirstLoginFragment.newInstance(2));
        fragmentList.add(FirstLoginFragment.newInstance(3));
        FragmentManager fm = getSupportFragmentManager();
        LoginPagerAdapter loginPagerAdapter = new LoginPagerAdapter(fm, fragmentList);
        viewPager.setAdapter(loginPagerAdapter);

        CircleNavigator circleNavigator = new CircleNavigator(this);
        // The circle count follows the list size, so adding a page above also adds a dot.
        circleNavigator.setCircleCount(fragmentList.size());
        circleNavigator.setCircleColor(ResourcesUtil.getColor(R.color.color_gray_c7c7cc));
        circleNavigator.setmIndicatorColor(ResourcesUtil.getColor(R.color.color_blue_0094f9));
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                // Circle taps move the pager; the bind call below carries pager moves back to the
                // indicator.
                viewPager.setCurrentItem(index);
            }
        });

        indicator.setNavigator(circleNavigator);
        // Links pager scrolling and selection to the indicator, so a swipe updates the highlighted
        // circle.
        ViewPagerHelper.bind(indicator, viewPager);

    }

    @Override
    protected void initData() {
        autoObtainStoragePermission();
    }

    @OnClick({R2.id.btn_register,R2.id.btn_login})
    public void onViewClick(View view) {
        // With no network only a toast is shown; the navigation below still runs.
        if (!SystemManager.isNetworkAvailable(this)) {
            toast(getResources().getString(R.string.network_unconnect));
        }
        int id = view.getId();
        if (id == R.id.btn_register) {
            // Register writes the version flag and opens registration, leaving this activity on
            // the back stack.
            PreferencesUtils.putBoolean(mContext, AppUpdateVersionCheckUtil.getVersion(), true);
            ActivityManager.gotoActivity(this, RegisterActivity.class);
        } else if (id == R.id.btn_login) {
            PreferencesUtils.putBoolean(mContext, AppUpdateVersionCheckUtil.getVersion(), true);
            ActivityManager.gotoActivity(this, LoginActivity.class);
            // The login path finishes this screen, so Back from LoginActivity does not return
            // here.
            finish();
        }
    }

    //存储权限
    private void autoObtainStoragePermission() {
        //存储 相关权限
        boolean hasStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED | ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        // True when at least one of the two storage permissions is not yet granted; both are then
        // requested together under the shared request code.
        if (hasStoragePermission) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, LoginConstants.STORAGE_PERMISSIONS_REQUEST_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to the storage request are handled here; other codes go to the superclass
        // alone.
        if (LoginConstants.STORAGE_PERMISSIONS_REQUEST_CODE == requestCode) {
            // Only the first grant result is inspected, and an empty array, as after a cancelled
            // request, also shows the toast.
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                toast("请允许操作SDCard！！");
            }
        }

    }
}

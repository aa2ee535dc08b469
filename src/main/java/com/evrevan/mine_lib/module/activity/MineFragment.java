/*
 * Shows the signed-in user's profile tab. Placeholders are set in initView, and the presenter is
 * asked for data on initData and again on every resume. The IMineView callbacks initUserInfo and
 * getDefaultInfoSuccess fill the views and hide some of them. Clicks open editors for avatar,
 * phone, name, email and gender, or open settings; a gender pick comes back through
 * onActivityResult and goes to the presenter. A REFRESH_MINE event on the EventBus reloads the
 * profile, and the department list switches between its first entry and all entries.
 */
package com.evrevan.mine_lib.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.module.SelectListActivity;
import com.evrevan.base.ui.dialog.PictureSelectDialog;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.mine_lib.R;
import com.evrevan.mine_lib.R2;
import com.evrevan.mine_lib.base.MineBaseFragment;
import com.evrevan.mine_lib.bean.response.EmployeeMarkRes;
import com.evrevan.mine_lib.bean.response.MineDataRes;
import com.evrevan.mine_lib.module.presenter.MinePresenter;
import com.evrevan.mine_lib.module.view.IMineView;
import com.evrevan.mine_lib.ui.adapter.MineDepartmentAdapter;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.resource_lib.commom.PathConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/MineFragment")
public class MineFragment extends MineBaseFragment<MinePresenter> implements IMineView {

    @BindView(R2.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R2.id.rl_user_company)
    ViewGroup rlUserCompany;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_user_position)
    TextView tvUserPosition;
    @BindView(R2.id.tv_user_phoneNumber)
    TextView tvUserPhoneNumber;
    @BindView(R2.id.tv_user_email)
    TextView tvUserEmail;
    @BindView(R2.id.tv_user_company_name)
    TextView tvUserCompanyName;
    @BindView(R2.id.tv_user_departmentName)
    TextView tvUserDepartmentName;
    @BindView(R2.id.tv_user_job_number)
    TextView tvUserJobNumber;
    @BindView(R2.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R2.id.tv_user_stageName)
    TextView tvUserStageName;
    @BindView(R2.id.tv_user_landline_telephone)
    TextView tvUserLandlineTelephone;

    //显示更多组织部门按钮
    @BindView(R2.id.tv_show_more)
    TextView tvShowMoreDepartment;

    @BindView(R2.id.tv_user_sex)
    ImageView tvSex;

    /**
     * 部门RecyclerView
     **/
    @BindView(R2.id.recycle_department_mine)
    XRecyclerView departmentRecycle;

    /**
     * 部门Adapter
     **/
    private MineDepartmentAdapter mineDepartmentAdapter;

    /**
     * 个性化RecyclerView
     **/
    @BindView(com.evrevan.mine_lib.R2.id.recycle_mine_custom)
    XRecyclerView customRecycle;

    /**
     * Holds the last profile passed to initUserInfo; it is null until the first one arrives, and
     * the name/email click and the department toggle read it.
     */
    private MineDataRes userInfo;
    /**
     * Holds at most the first department of the current profile; it is rebuilt on each
     * initUserInfo call and shown while the list is collapsed.
     */
    List<DepartmentDetailBean> departmentsBeansFirst = new ArrayList<>();
    private PictureSelectDialog pictureSelectDialog;
    /**
     * True means the list is collapsed to the first department and the button offers to show more;
     * false means all departments are shown.
     */
    private boolean isShowMoreDepartment = true;
    /**
     * Makes only the first onViewResume pass true to the presenter.
     */
    private boolean isFirstIn = true;

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected String getSimpleNme() {
        return null;
    }

    @Override
    protected void initView() {
        // Placeholder text stays until initUserInfo replaces it; the company name keeps it when
        // the profile's organization name is empty.
        tvUserName.setText(R.string.mine_lib_info_default);
        tvUserCompanyName.setText(R.string.mine_lib_info_default);
        tvUserJobNumber.setText(R.string.mine_lib_info_default);
        tvUserAddress.setText(R.string.mine_lib_info_default);
        tvUserStageName.setText(R.string.mine_lib_info_default);
        mineDepartmentAdapter = new MineDepartmentAdapter(mContext);
        departmentRecycle.setAdapter(mineDepartmentAdapter);

        // Pairs with the unregister in onDestroy; without this, receiveMsg never gets REFRESH_MINE
        // events.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initData() {
        presenter.queryEmployeeDetailInfo(false);
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        // Reloads on every resume, so edits made in other screens show when the tab comes back;
        // the flag is true on the first call only.
        presenter.getUserDetailInfo(isFirstIn);
        isFirstIn = false;
    }

    @Override
    public void onDestroy() {
        // Unregisters before the fragment is torn down, so EventBus stops holding it and stops
        // delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(UniversalEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so the reload starts there; every
        // other event type is ignored.
        if (event.getType() == UniversalEvent.REFRESH_MINE) {
            presenter.getUserDetailInfo(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @OnClick({R2.id.tv_user_phoneNumber, R2.id.iv_user_avatar, R2.id.iv_setting, R2.id.tv_show_more,
            R2.id.tv_user_name, R2.id.tv_user_email, R2.id.tv_user_sex})
    public void onViewClick(View view) {
        int id = view.getId();
        /*修改头像*/
        if (id == R.id.iv_user_avatar) {
            // The dialog is built on first use and reused afterwards, so onActivityResult forwards
            // results only once an avatar change has been started.
            if (pictureSelectDialog == null) {
                initPictureSelectDialog();
            }
            pictureSelectDialog.show();
        /*修改电话*/
        } else if (id == R.id.tv_user_phoneNumber) {
            Intent modifyPhoneNumber = new Intent(mContext, ModifyPhoneNumberActivity.class);
            ActivityManager.gotoActivity(mContext, modifyPhoneNumber);
            // Must come after the start call so the custom enter animation applies to the screen
            // just opened.
            mContext.overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);
        /*设置*/
        } else if (id == R.id.iv_setting) {
            Intent setting = new Intent(getContext(), SettingActivity.class);
            // The settings screen gets the login's default department name under this key, not the
            // organization name shown on this tab.
            setting.putExtra("setting_company_name", UserDataManager.getLoginInfo().getDefaultDepartmentName());
            startActivity(setting);
        //显示更多部门
        } else if (id == R.id.tv_show_more) {
            showOrHideDepartmentInfo();
        /*修改姓名、邮箱: the tab reloads the profile when it shows again*/
        } else if (id == R.id.tv_user_name || id == R.id.tv_user_email) {
            boolean isName = id == R.id.tv_user_name;
            // Before the first profile arrives, employee is null, so the editor opens with null
            // content instead of failing.
            MineDataRes.EmployeeMineBean employee = userInfo == null ? null : userInfo.getEmployee();
            ARouter.getInstance().build(PathConstants.ModifyUserInfoActivity)
                    .withInt(Constants.MODIFY_INFO_TYPE, isName ? Constants.TYPE_MODIFY_USERINFO_NAME : Constants.TYPE_MODIFY_USERINFO_EMAIL)
                    .withString(Constants.MODIFY_INFO_TITLE, getString(isName ? R.string.mine_lib_name : R.string.mine_lib_email))
                    .withString(Constants.MODIFY_INFO_CONTENT, employee == null ? null : isName ? employee.getName() : employee.getMail())
                    .navigation(mContext);
        /*修改性别: the pick comes back to onActivityResult as request 2002*/
        } else if (id == R.id.tv_user_sex) {
            Intent gender = new Intent(mContext, SelectListActivity.class);
            // The choices come from the gender string array; the index the user picks comes back
            // in onActivityResult.
            gender.putStringArrayListExtra(Constants.SELECT_DATA_LIST, new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.mine_lib_gender))));
            gender.putExtra(Constants.SELECT_TITLE, getString(R.string.mine_lib_gender));
            startActivityForResult(gender, Constants.ACTIVITY_REQUEST_LIST_SELECT);
        }
    }

    @Override
    public void initUserInfo(MineDataRes userInfo) {
        // A null profile is ignored, and the previous profile and its views stay as they are.
        if (userInfo == null) return;
        this.userInfo = userInfo;

        //用户头像
        ImageLoadUtils.loadUrlImage(mContext, userInfo.getPhoto(), ivUserAvatar, R.mipmap.ic_avatar_default);

        //用户手机号
        tvUserPhoneNumber.setText(userInfo.getPhoneNumber());

        // With no organization name, only the compound drawables are removed and the placeholder
        // text stays.
        if (StringUtil.isNotNull(userInfo.getOrganizationName())) {
            tvUserCompanyName.setText(userInfo.getOrganizationName());
        } else
            tvUserCompanyName.setCompoundDrawables(null, null, null, null);

        final MineDataRes.EmployeeMineBean employeeBean = userInfo.getEmployee();
        //角色职位
        if (userInfo.getRoles() != null) {
            // Role names are joined with the split2 string between them, so roles A, B, C become
            // A, separator, B, separator, C. An empty list gives empty text, and a null list
            // leaves the view unchanged.
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < userInfo.getRoles().size(); ++i) {
                if (i > 0)
                    buffer.append(ResourcesUtil.getString(R.string.split2));
                buffer.append(userInfo.getRoles().get(i).getRoleName());
            }
            tvUserPosition.setText(buffer.toString());
        }

        // Without an employee, the name, email, sex icon and rendered fields keep their earlier
        // content.
        if (employeeBean != null) {

            // Only gender 2 shows the girl icon; every other value, including 0 and 1, shows the
            // boy icon.
            tvSex.setImageResource(employeeBean.getGender() == 2 ?
                    R.mipmap.ic_girl : R.mipmap.ic_boy);

            //集团邮箱
            tvUserEmail.setText(employeeBean.getMail());
            //工号
            renderTextView(tvUserJobNumber, employeeBean.getEmployeeNumber());
            //工作地点
            renderTextView(tvUserAddress, employeeBean.getWorkPlace());
            //阶段
            renderTextView(tvUserStageName, employeeBean.getStageName());
            //座机号码
            renderTextView(tvUserLandlineTelephone, employeeBean.getTelNumber());
            //用户姓名
            tvUserName.setText(employeeBean.getName());
        }

        //先清空一下第一组织部门
        departmentsBeansFirst.clear();
        // Only the first department goes into departmentsBeansFirst. The show-more button is
        // visible only for two or more departments: with 3, one row and the button show; with 1,
        // one row and no button.
        List<DepartmentDetailBean> departmentsBeans = userInfo.getDepartments();
        // A null or empty list shows the info_none string in the department name view instead of
        // rows.
        if (departmentsBeans != null && departmentsBeans.size() > 0) {
            tvUserDepartmentName.setVisibility(View.GONE);
            if (departmentsBeans.size() >= 1) {
                if (departmentsBeans.size() > 1) {
                    tvShowMoreDepartment.setVisibility(View.VISIBLE);
                } else {
                    tvShowMoreDepartment.setVisibility(View.GONE);
                }
                departmentsBeansFirst.add(departmentsBeans.get(0));

            } else
                tvShowMoreDepartment.setVisibility(View.GONE);
        } else
            //显示"无"
            tvUserDepartmentName.setText(ResourcesUtil.getString(R.string.info_none));

        // The collapsed or expanded state survives a reload, so an expanded list is refilled with
        // all of the new departments.
        if (isShowMoreDepartment) {
            mineDepartmentAdapter.setNewData(departmentsBeansFirst);
        } else {
            mineDepartmentAdapter.setNewData(userInfo.getDepartments());
        }
    }

    @Override
    public void getDefaultInfoSuccess(List<EmployeeMarkRes.DefaultInfoBean> defaultInfoBeans) {
        // Both views are made visible first, so a field hidden by an earlier call can reappear
        // once it is showable again.
        tvUserPhoneNumber.setVisibility(View.VISIBLE);
        tvSex.setVisibility(View.VISIBLE);
        // The list is read directly and must not be null. An entry that is showable, or whose id
        // is neither phoneNumber nor gender, changes nothing.
        for (int i = 0; i < defaultInfoBeans.size(); i++) {
            if (!defaultInfoBeans.get(i).isShowAble()) {
                switch (defaultInfoBeans.get(i).getId()) {

                    //手机号
                    case "phoneNumber":
                        tvUserPhoneNumber.setVisibility(View.GONE);
                        break;

                    //性别
                    case "gender":
                        tvSex.setVisibility(View.GONE);
                        break;
                }
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once the picture dialog exists, it receives every result, before the gender check runs.
        if (pictureSelectDialog != null)
            pictureSelectDialog.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.ACTIVITY_REQUEST_LIST_SELECT) {
            // The picked index is zero-based and the presenter gets it plus one. The second entry
            // (index 1) is sent as 2, the value initUserInfo draws with the girl icon; a missing
            // extra defaults to index 0 and is sent as 1.
            int position = data.getIntExtra("selecte_list", 0);
            presenter.modifyUserGender(position + 1);
        }

    }


    /**
     * 初始化图片选择器
     */
    private void initPictureSelectDialog() {
        pictureSelectDialog = new PictureSelectDialog(mContext);
        pictureSelectDialog.setCrop(false);
        pictureSelectDialog.setFragment(this);
        pictureSelectDialog.setOnSelectSuccessListener(new PictureSelectDialog.OnSelectSuccessListener() {
            @Override
            public void onBytesSuccess(byte[] datas, int quality) {
                // The picked bytes go to the presenter for upload and are drawn in the avatar at
                // once, without waiting for the upload; quality is not used.
                presenter.updateUserAvatar(datas);
                ImageLoadUtils.loadBytesImage(mContext, datas, ivUserAvatar);
            }
        });
    }

    /**
     * 显示或隐藏部门更多信息
     */
    private void showOrHideDepartmentInfo() {
        // Needs userInfo to have been set by initUserInfo. Expanding shows the profile's full list
        // and collapsing goes back to departmentsBeansFirst, with the button text swapped to
        // match.
        if (isShowMoreDepartment) {
            tvShowMoreDepartment.setText(getResources().getString(R.string.tip_hide_more));
            isShowMoreDepartment = false;
            mineDepartmentAdapter.setNewData(userInfo.getDepartments());
        } else {
            tvShowMoreDepartment.setText(getResources().getString(R.string.tip_show_more));
            isShowMoreDepartment = true;
            mineDepartmentAdapter.setNewData(departmentsBeansFirst);
        }
    }

    //渲染文字信息
    private void renderTextView(TextView textView, String content) {
        // Null or empty content shows the info_none string instead of leaving the field blank.
        textView.setText(TextUtils.isEmpty(content) ?
                ResourcesUtil.getString(R.string.info_none) : content);
    }

}

/*
 * Binds MineFragment's annotated fields to the views under a given root and wires seven of those
 * views to onViewClick through debouncing click listeners. The constructor needs the layout
 * already inflated, because every lookup is required. unbind clears the fragment's fields and
 * detaches the listeners, and it may run only once.
 */
package com.evrevan.mine_lib.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.mine_lib.R;

/**
 * Binds the views by id and routes the clickable views to onViewClick; unbind undoes both.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private MineFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View ivUserAvatarView;

  private View tvUserPhoneNumberView;

  private View tvShowMoreDepartmentView;

  private View ivSettingView;

  private View tvUserNameView;

  private View tvUserEmailView;

  private View tvSexView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // missing from the layout. castView then fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'ivUserAvatar' and method 'onViewClick'");
    target.ivUserAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    ivUserAvatarView = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a fast
    // double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call.
    target.rlUserCompany = Utils.findRequiredViewAsType(source, R.id.rl_user_company, "field 'rlUserCompany'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClick'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvUserPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_position, "field 'tvUserPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_phoneNumber, "field 'tvUserPhoneNumber' and method 'onViewClick'");
    target.tvUserPhoneNumber = Utils.castView(view, R.id.tv_user_phoneNumber, "field 'tvUserPhoneNumber'", TextView.class);
    tvUserPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_email, "field 'tvUserEmail' and method 'onViewClick'");
    target.tvUserEmail = Utils.castView(view, R.id.tv_user_email, "field 'tvUserEmail'", TextView.class);
    tvUserEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvUserCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_user_company_name, "field 'tvUserCompanyName'", TextView.class);
    target.tvUserDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_user_departmentName, "field 'tvUserDepartmentName'", TextView.class);
    target.tvUserJobNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_job_number, "field 'tvUserJobNumber'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.tvUserStageName = Utils.findRequiredViewAsType(source, R.id.tv_user_stageName, "field 'tvUserStageName'", TextView.class);
    target.tvUserLandlineTelephone = Utils.findRequiredViewAsType(source, R.id.tv_user_landline_telephone, "field 'tvUserLandlineTelephone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_more, "field 'tvShowMoreDepartment' and method 'onViewClick'");
    target.tvShowMoreDepartment = Utils.castView(view, R.id.tv_show_more, "field 'tvShowMoreDepartment'", TextView.class);
    tvShowMoreDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_sex, "field 'tvSex' and method 'onViewClick'");
    // The cast checks that this view is an ImageView.
    target.tvSex = Utils.castView(view, R.id.tv_user_sex, "field 'tvSex'", ImageView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Both lists must be XRecyclerView instances in the layout, or the cast fails.
    target.departmentRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_department_mine, "field 'departmentRecycle'", XRecyclerView.class);
    target.customRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_mine_custom, "field 'customRecycle'", XRecyclerView.class);
    // The settings icon has no field in the fragment, so only its listener and ivSettingView refer
    // to it.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClick'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to its views.
    target.ivUserAvatar = null;
    target.rlUserCompany = null;
    target.tvUserName = null;
    target.tvUserPosition = null;
    target.tvUserPhoneNumber = null;
    target.tvUserEmail = null;
    target.tvUserCompanyName = null;
    target.tvUserDepartmentName = null;
    target.tvUserJobNumber = null;
    target.tvUserAddress = null;
    target.tvUserStageName = null;
    target.tvUserLandlineTelephone = null;
    target.tvShowMoreDepartment = null;
    target.tvSex = null;
    target.departmentRecycle = null;
    target.customRecycle = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and those
    // listeners capture the fragment.
    ivUserAvatarView.setOnClickListener(null);
    ivUserAvatarView = null;
    tvUserPhoneNumberView.setOnClickListener(null);
    tvUserPhoneNumberView = null;
    tvShowMoreDepartmentView.setOnClickListener(null);
    tvShowMoreDepartmentView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvUserEmailView.setOnClickListener(null);
    tvUserEmailView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
  }
}

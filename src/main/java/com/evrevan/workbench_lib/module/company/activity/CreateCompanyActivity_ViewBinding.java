/*
 * Connects CreateCompanyActivity's ButterKnife fields to views found by id under a root view.
 * Clicks on the industry-type, staff-size and create views go to target.onClick through debouncing
 * listeners. The constructor looks up and casts each view. unbind nulls the fields, detaches the
 * three listeners and refuses a second call.
 */
package com.evrevan.workbench_lib.module.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;

public class CreateCompanyActivity_ViewBinding implements Unbinder {
  private CreateCompanyActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View industryTypeShowView;

  private View staffSizeShowView;

  private View createCompanyView;

  @UiThread
  public CreateCompanyActivity_ViewBinding(CreateCompanyActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCompanyActivity_ViewBinding(final CreateCompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the quoted text only names the field in that
    // error.
    target.etCreateCompanyName = Utils.findRequiredViewAsType(source, R.id.et_create_company_name, "field 'etCreateCompanyName'", ClearEditTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_industry_type_show, "field 'tvIndustryTypeShow' and method 'onClick'");
    target.tvIndustryTypeShow = Utils.castView(view, R.id.tv_industry_type_show, "field 'tvIndustryTypeShow'", TextView.class);
    industryTypeShowView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_staff_size_show, "field 'tvStaffSizeShow' and method 'onClick'");
    target.tvStaffSizeShow = Utils.castView(view, R.id.tv_staff_size_show, "field 'tvStaffSizeShow'", TextView.class);
    staffSizeShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCreateCompanyBossName = Utils.findRequiredViewAsType(source, R.id.tv_create_company_boss_name, "field 'tvCreateCompanyBossName'", ClearEditTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_create_company, "field 'btnCreateCompany' and method 'onClick'");
    target.btnCreateCompany = Utils.castView(view, R.id.btn_create_company, "field 'btnCreateCompany'", Button.class);
    createCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header back icon is bound in both layouts, since initTitle changes its drawable outside
    // settings mode.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.header_back_iv, "field 'backImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCompanyActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCreateCompanyName = null;
    target.tvIndustryTypeShow = null;
    target.tvStaffSizeShow = null;
    target.tvCreateCompanyBossName = null;
    target.btnCreateCompany = null;
    target.backImg = null;

    // Detaching listeners stops the views from keeping the unbound activity reachable.
    industryTypeShowView.setOnClickListener(null);
    industryTypeShowView = null;
    staffSizeShowView.setOnClickListener(null);
    staffSizeShowView = null;
    createCompanyView.setOnClickListener(null);
    createCompanyView = null;
  }
}

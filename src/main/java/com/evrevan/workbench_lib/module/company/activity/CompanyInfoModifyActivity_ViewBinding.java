/*
 * Finds each view of CompanyInfoModifyActivity by id under a root view and assigns it to the
 * matching field. It attaches click listeners to the logo, type and size views that forward to
 * onViewClick. The required lookups throw, quoting the field description, when a view is missing
 * or has the wrong type. unbind clears the fields and listeners and may run only once.
 */
package com.evrevan.workbench_lib.module.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;

public class CompanyInfoModifyActivity_ViewBinding implements Unbinder {
  private CompanyInfoModifyActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View logoImgView;

  private View companyTypeTvView;

  private View companySizeTvView;

  @UiThread
  public CompanyInfoModifyActivity_ViewBinding(CompanyInfoModifyActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoModifyActivity_ViewBinding(final CompanyInfoModifyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.company_logo_modify_img, "field 'logoImg' and method 'onViewClick'");
    target.logoImg = Utils.castView(view, R.id.company_logo_modify_img, "field 'logoImg'", ImageView.class);
    logoImgView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.companyNameTittle = Utils.findRequiredViewAsType(source, R.id.company_name_modify_tittle, "field 'companyNameTittle'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_modify_tv, "field 'companyNameTv'", ClearEditTextView.class);
    target.companyTypeTittle = Utils.findRequiredViewAsType(source, R.id.company_type_modify_tittle, "field 'companyTypeTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_type_modify_tv, "field 'companyTypeTv' and method 'onViewClick'");
    target.companyTypeTv = Utils.castView(view, R.id.company_type_modify_tv, "field 'companyTypeTv'", TextView.class);
    companyTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.companySizeTittle = Utils.findRequiredViewAsType(source, R.id.company_size_modify_tittle, "field 'companySizeTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_size_modify_tv, "field 'companySizeTv' and method 'onViewClick'");
    target.companySizeTv = Utils.castView(view, R.id.company_size_modify_tv, "field 'companySizeTv'", TextView.class);
    companySizeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.companySimpleNameTv = Utils.findRequiredViewAsType(source, R.id.company_simple_name_modify_tv, "field 'companySimpleNameTv'", ClearEditTextView.class);
    target.companyPhoneTv = Utils.findRequiredViewAsType(source, R.id.company_phone_modify_tv, "field 'companyPhoneTv'", ClearEditTextView.class);
    target.companyTalkTv = Utils.findRequiredViewAsType(source, R.id.company_talk_modify_tv, "field 'companyTalkTv'", ClearEditTextView.class);
    target.companySimpleTv = Utils.findRequiredViewAsType(source, R.id.company_simple_modify_tv, "field 'companySimpleTv'", ClearEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoModifyActivity target = this.target;
    // target is nulled first, so a second call fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImg = null;
    target.companyNameTittle = null;
    target.companyNameTv = null;
    target.companyTypeTittle = null;
    target.companyTypeTv = null;
    target.companySizeTittle = null;
    target.companySizeTv = null;
    target.companySimpleNameTv = null;
    target.companyPhoneTv = null;
    target.companyTalkTv = null;
    target.companySimpleTv = null;

    // The anonymous listeners hold the activity, so removing them lets the views stop referencing
    // it.
    logoImgView.setOnClickListener(null);
    logoImgView = null;
    companyTypeTvView.setOnClickListener(null);
    companyTypeTvView = null;
    companySizeTvView.setOnClickListener(null);
    companySizeTvView = null;
  }
}

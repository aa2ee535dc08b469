/*
 * Connects SelectCompanyActivity's list and create-button fields to views found by id under a root
 * view, and routes button clicks to onViewClick through a debouncing listener. unbind nulls both
 * fields, detaches the listener, and throws if called again.
 */
package com.evrevan.workbench_lib.module.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class SelectCompanyActivity_ViewBinding implements Unbinder {
  private SelectCompanyActivity target;

  private View createCompanyView;

  @UiThread
  public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target) {
    // The decor view is the root, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyActivity_ViewBinding(final SelectCompanyActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so each layout the activity chooses must contain both ids.
    target.selectCompanyRec = Utils.findRequiredViewAsType(source, R.id.rv_select_company, "field 'selectCompanyRec'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_company_create_company, "field 'btnSelectCompanyCreateCompany' and method 'onViewClick'");
    target.btnSelectCompanyCreateCompany = Utils.castView(view, R.id.btn_select_company_create_company, "field 'btnSelectCompanyCreateCompany'", TextView.class);
    // Kept only so unbind can remove its click listener.
    createCompanyView = view;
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
    SelectCompanyActivity target = this.target;
    // Clearing target first turns any later unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectCompanyRec = null;
    target.btnSelectCompanyCreateCompany = null;

    createCompanyView.setOnClickListener(null);
    createCompanyView = null;
  }
}

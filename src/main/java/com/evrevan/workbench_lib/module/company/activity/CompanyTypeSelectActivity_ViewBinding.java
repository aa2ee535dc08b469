/*
 * Binds CompanyTypeSelectActivity's two recycler views by id under the window's decor view, or
 * under a given root. It throws, quoting the field description, if either view is missing or has
 * the wrong type. unbind nulls both fields and throws on a second call, because target is cleared
 * first.
 */
package com.evrevan.workbench_lib.module.company.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class CompanyTypeSelectActivity_ViewBinding implements Unbinder {
  private CompanyTypeSelectActivity target;

  @UiThread
  public CompanyTypeSelectActivity_ViewBinding(CompanyTypeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyTypeSelectActivity_ViewBinding(CompanyTypeSelectActivity target, View source) {
    this.target = target;

    target.selectRecycle = Utils.findRequiredViewAsType(source, R.id.company_select_type_recycle, "field 'selectRecycle'", XRecyclerView.class);
    target.select2Recycle = Utils.findRequiredViewAsType(source, R.id.company_select_type2_recycle, "field 'select2Recycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyTypeSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectRecycle = null;
    target.select2Recycle = null;
  }
}

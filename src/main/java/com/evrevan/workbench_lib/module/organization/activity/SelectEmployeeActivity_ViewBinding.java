/*
 * Binds SelectEmployeeActivity's two view fields to views found by id in a source view, and unbind
 * sets both fields back to null. findRequiredViewAsType fails if a view is missing or of the wrong
 * type.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class SelectEmployeeActivity_ViewBinding implements Unbinder {
  private SelectEmployeeActivity target;

  @UiThread
  public SelectEmployeeActivity_ViewBinding(SelectEmployeeActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectEmployeeActivity_ViewBinding(SelectEmployeeActivity target, View source) {
    this.target = target;

    target.rvSelectEmployee = Utils.findRequiredViewAsType(source, R.id.rv_select_employee, "field 'rvSelectEmployee'", XRecyclerView.class);
    target.selectLayout = Utils.findRequiredViewAsType(source, R.id.llay_select, "field 'selectLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEmployeeActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectEmployee = null;
    target.selectLayout = null;
  }
}

/*
 * Ties the recycler view and the selection layout of AccreditSelectEmployeeActivity to views
 * looked up by id under a root view, and clears both fields on unbind. The one-argument
 * constructor uses the window's decor view as that root. A lookup fails at construction if either
 * view is absent or has the wrong type.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class AccreditSelectEmployeeActivity_ViewBinding implements Unbinder {
  private AccreditSelectEmployeeActivity target;

  @UiThread
  public AccreditSelectEmployeeActivity_ViewBinding(AccreditSelectEmployeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccreditSelectEmployeeActivity_ViewBinding(AccreditSelectEmployeeActivity target,
      View source) {
    this.target = target;

    target.rvSelectEmployee = Utils.findRequiredViewAsType(source, R.id.rv_select_employee, "field 'rvSelectEmployee'", XRecyclerView.class);
    target.selectLayout = Utils.findRequiredViewAsType(source, R.id.llay_select, "field 'selectLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccreditSelectEmployeeActivity target = this.target;
    // The target is nulled on the first call, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectEmployee = null;
    target.selectLayout = null;
  }
}

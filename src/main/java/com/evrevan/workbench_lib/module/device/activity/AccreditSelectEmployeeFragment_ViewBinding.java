/*
 * A ButterKnife binder for the fragment: the constructor finds the two recycler views and the
 * search layout in the given root view by id and assigns them to the fragment's fields, failing
 * when a required view is missing or of the wrong type. unbind sets those fields back to null.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class AccreditSelectEmployeeFragment_ViewBinding implements Unbinder {
  private AccreditSelectEmployeeFragment target;

  @UiThread
  public AccreditSelectEmployeeFragment_ViewBinding(AccreditSelectEmployeeFragment target,
      View source) {
    this.target = target;

    target.departmentRecycle = Utils.findRequiredViewAsType(source, R.id.rv_select_department, "field 'departmentRecycle'", XRecyclerView.class);
    target.employeeRecycle = Utils.findRequiredViewAsType(source, R.id.rv_select_employee, "field 'employeeRecycle'", XRecyclerView.class);
    target.searchLayout = Utils.findRequiredView(source, R.id.edt_search_tittle, "field 'searchLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AccreditSelectEmployeeFragment target = this.target;
    // A second unbind is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentRecycle = null;
    target.employeeRecycle = null;
    target.searchLayout = null;
  }
}

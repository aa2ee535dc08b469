/*
 * Binds the fragment's two lists and its search layout from the given root view, and clears the
 * three fields on unbind.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class BatchSelectEmployeeFragment_ViewBinding implements Unbinder {
  private BatchSelectEmployeeFragment target;

  @UiThread
  public BatchSelectEmployeeFragment_ViewBinding(BatchSelectEmployeeFragment target, View source) {
    this.target = target;

    target.departmentRecycle = Utils.findRequiredViewAsType(source, R.id.rv_select_department, "field 'departmentRecycle'", XRecyclerView.class);
    target.employeeRecycle = Utils.findRequiredViewAsType(source, R.id.rv_select_employee, "field 'employeeRecycle'", XRecyclerView.class);
    // The search layout is bound as a plain View, so no type is checked.
    target.searchLayout = Utils.findRequiredView(source, R.id.edt_search_tittle, "field 'searchLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchSelectEmployeeFragment target = this.target;
    // Only the first unbind clears the fields; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentRecycle = null;
    target.employeeRecycle = null;
    target.searchLayout = null;
  }
}

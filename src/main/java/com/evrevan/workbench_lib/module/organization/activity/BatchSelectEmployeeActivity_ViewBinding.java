/*
 * Binds the activity's list field and layout field to the views with ids rv_select_employee and
 * llay_select, checking each view's type, and clears both fields on unbind.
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

public class BatchSelectEmployeeActivity_ViewBinding implements Unbinder {
  private BatchSelectEmployeeActivity target;

  @UiThread
  public BatchSelectEmployeeActivity_ViewBinding(BatchSelectEmployeeActivity target) {
    // Uses the window's decor view as the root, so both views must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchSelectEmployeeActivity_ViewBinding(BatchSelectEmployeeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, and the message
    // names the field.
    target.rvSelectEmployee = Utils.findRequiredViewAsType(source, R.id.rv_select_employee, "field 'rvSelectEmployee'", XRecyclerView.class);
    target.selectLayout = Utils.findRequiredViewAsType(source, R.id.llay_select, "field 'selectLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchSelectEmployeeActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectEmployee = null;
    target.selectLayout = null;
  }
}

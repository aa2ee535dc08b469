/*
 * Binds SelectDepartmentActivity's three annotated view fields to views looked up by id, and
 * clears them again in unbind. Every lookup is required, so a missing id or a view of the wrong
 * type fails at bind time with a message naming the field.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class SelectDepartmentActivity_ViewBinding implements Unbinder {
  private SelectDepartmentActivity target;

  @UiThread
  public SelectDepartmentActivity_ViewBinding(SelectDepartmentActivity target) {
    // Looks views up under the window's decor view, which holds the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDepartmentActivity_ViewBinding(SelectDepartmentActivity target, View source) {
    this.target = target;

    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'contentFrame'", FrameLayout.class);
    target.llaySelect = Utils.findRequiredViewAsType(source, R.id.llay_select, "field 'llaySelect'", ViewGroup.class);
    target.rvSelectDepartment = Utils.findRequiredViewAsType(source, R.id.rv_select_department, "field 'rvSelectDepartment'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDepartmentActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame = null;
    target.llaySelect = null;
    target.rvSelectDepartment = null;
  }
}

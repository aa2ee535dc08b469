/*
 * Binds AddDepartmentActivity's views to its fields by resource id and routes clicks on the two
 * picker labels to onViewClick; unbind reverses all of it. Every lookup is required, so the layout
 * must already be set when the constructor runs, and unbind may be called only once.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;

public class AddDepartmentActivity_ViewBinding implements Unbinder {
  private AddDepartmentActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View superiorDepartmentView;
  private View departmentHeadView;

  @UiThread
  public AddDepartmentActivity_ViewBinding(AddDepartmentActivity target) {
    // With no explicit root, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDepartmentActivity_ViewBinding(final AddDepartmentActivity target, View source) {
    this.target = target;

    target.edtName = Utils.findRequiredViewAsType(source, R.id.et_edit_department_name, "field 'edtName'", ClearEditTextView.class);
    View view;
    // One lookup serves both the field and the click source.
    view = Utils.findRequiredView(source, R.id.txt_superior_department, "field 'txtSuperiorDepartment' and method 'onViewClick'");
    target.txtSuperiorDepartment = Utils.castView(view, R.id.txt_superior_department, "field 'txtSuperiorDepartment'", TextView.class);
    superiorDepartmentView = view;
    // The debounced listener passes on the clicked view, and onViewClick branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_department_head, "field 'txtDepartmentHead' and method 'onViewClick'");
    target.txtDepartmentHead = Utils.castView(view, R.id.txt_department_head, "field 'txtDepartmentHead'", TextView.class);
    departmentHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.departmentNameTv = Utils.findRequiredViewAsType(source, R.id.edit_department_name_tv, "field 'departmentNameTv'", TextView.class);
    target.superiorDepartmentTv = Utils.findRequiredViewAsType(source, R.id.superior_department_tv, "field 'superiorDepartmentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDepartmentActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.txtSuperiorDepartment = null;
    target.txtDepartmentHead = null;
    target.departmentNameTv = null;
    target.superiorDepartmentTv = null;

    // Listeners are detached so the views no longer hold the activity after unbinding.
    superiorDepartmentView.setOnClickListener(null);
    superiorDepartmentView = null;
    departmentHeadView.setOnClickListener(null);
    departmentHeadView = null;
  }
}

/*
 * Binds the XRecyclerView and the search view of SelectDepartmentFragment from the fragment's root
 * view and sends taps on the search view to onViewClick. There is no one-argument constructor, so
 * the caller must pass the inflated fragment view as source. unbind nulls both fields, removes the
 * listener, and throws if run twice.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

/**
 * Binds the department list and the search bar of SelectDepartmentFragment; taps on the search
 * bar go to onViewClick, debounced.
 */
public class SelectDepartmentFragment_ViewBinding implements Unbinder {
  private SelectDepartmentFragment target;

  private View searchView;

  @UiThread
  public SelectDepartmentFragment_ViewBinding(final SelectDepartmentFragment target, View source) {
    this.target = target;

    View view;
    // The list gets only a typed lookup and no listener, so unbind has nothing to detach for it.
    target.departmentRecycle = Utils.findRequiredViewAsType(source, R.id.rv_select_department, "field 'departmentRecycle'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onViewClick'");
    // Stored as a plain View with no cast, so any view type under this id fits the field.
    target.edtSearch = view;
    searchView = view;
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
    SelectDepartmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentRecycle = null;
    target.edtSearch = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}

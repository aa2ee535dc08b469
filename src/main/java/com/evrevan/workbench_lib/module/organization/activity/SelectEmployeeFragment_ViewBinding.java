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
 * Binds the fragment's two lists and its search view from the inflated root view, and routes
 * clicks on the search view to onViewClick. The click listener debounces repeated taps. unbind
 * reverses every step, clearing the three fields and the listener, and may run only once for each
 * binding.
 */
public class SelectEmployeeFragment_ViewBinding implements Unbinder {
  private SelectEmployeeFragment target;

  private View view7f0b00cf;

  @UiThread
  public SelectEmployeeFragment_ViewBinding(final SelectEmployeeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView calls throw when the id is absent from the layout or its view has the wrong
    // type, so the fields are never left null after construction.
    target.departmentRecycle = Utils.findRequiredViewAsType(source, R.id.rv_select_department, "field 'departmentRecycle'", XRecyclerView.class);
    target.employeeRecycle = Utils.findRequiredViewAsType(source, R.id.rv_select_employee, "field 'employeeRecycle'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edt_search_tittle, "field 'searchLayout' and method 'onViewClick'");
    target.searchLayout = view;
    view7f0b00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEmployeeFragment target = this.target;
    // The target is cleared first, so a second unbind fails at this check instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentRecycle = null;
    target.employeeRecycle = null;
    target.searchLayout = null;

    // Removing the listener stops the view from holding a reference back to the fragment through
    // target.
    view7f0b00cf.setOnClickListener(null);
    view7f0b00cf = null;
  }
}

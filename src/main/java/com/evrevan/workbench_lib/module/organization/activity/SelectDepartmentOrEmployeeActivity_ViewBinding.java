/*
 * Binds the search layout of SelectDepartmentOrEmployeeActivity and routes taps on it to
 * onViewClick through a debouncing listener; unbind clears the field and the listener.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.workbench_lib.R;

/**
 * Binds the search bar of SelectDepartmentOrEmployeeActivity; a tap goes to onViewClick, debounced.
 */
public class SelectDepartmentOrEmployeeActivity_ViewBinding implements Unbinder {
  private SelectDepartmentOrEmployeeActivity target;

  private View searchView;

  @UiThread
  public SelectDepartmentOrEmployeeActivity_ViewBinding(SelectDepartmentOrEmployeeActivity target) {
    // Passing the decor view searches the whole window, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDepartmentOrEmployeeActivity_ViewBinding(final SelectDepartmentOrEmployeeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onViewClick'");
    target.searchLayout = view;
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, onViewClick takes no argument here, so the tapped view is not
        // passed on.
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDepartmentOrEmployeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.searchLayout = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}

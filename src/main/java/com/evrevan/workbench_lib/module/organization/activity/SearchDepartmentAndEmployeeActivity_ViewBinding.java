/*
 * Binds the search screen's eight view fields to views found by id, and wires the back text view's
 * clicks to the activity's onClick. The one-argument constructor searches the window's decor view.
 * unbind nulls every field, removes the click listener, and may run only once.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;

public class SearchDepartmentAndEmployeeActivity_ViewBinding implements Unbinder {
  private SearchDepartmentAndEmployeeActivity target;

  /**
   * Kept only so unbind can remove the click listener it sets.
   */
  private View backClickView;

  @UiThread
  public SearchDepartmentAndEmployeeActivity_ViewBinding(SearchDepartmentAndEmployeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDepartmentAndEmployeeActivity_ViewBinding(final SearchDepartmentAndEmployeeActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so a missing view fails naming both.
    view = Utils.findRequiredView(source, R.id.search_head_back_tv, "field 'searchEmployeeBackIv' and method 'onClick'");
    target.searchEmployeeBackIv = Utils.castView(view, R.id.search_head_back_tv, "field 'searchEmployeeBackIv'", TextView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores taps that follow too closely after one it has just
    // handled, so onBackPressed is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.searchEmployeeEt = Utils.findRequiredViewAsType(source, R.id.search_head_et, "field 'searchEmployeeEt'", ClearEditTextView.class);
    target.searchEmployeeRecycle = Utils.findRequiredViewAsType(source, R.id.search_employee_recycle, "field 'searchEmployeeRecycle'", XRecyclerView.class);
    target.searchDepartmentRecycle = Utils.findRequiredViewAsType(source, R.id.search_department_recycle, "field 'searchDepartmentRecycle'", XRecyclerView.class);
    // These three are bound as plain View, so no type check or cast is done for them.
    target.searchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
    target.departmentTitle = Utils.findRequiredView(source, R.id.search_department_tittle, "field 'departmentTitle'");
    target.employeeTitle = Utils.findRequiredView(source, R.id.search_employee_tittle, "field 'employeeTitle'");
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.search_department_content_layout, "field 'contentLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDepartmentAndEmployeeActivity target = this.target;
    // Nulling the target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEmployeeBackIv = null;
    target.searchEmployeeEt = null;
    target.searchEmployeeRecycle = null;
    target.searchDepartmentRecycle = null;
    target.searchLayout = null;
    target.departmentTitle = null;
    target.employeeTitle = null;
    target.contentLayout = null;

    // Removing the listener drops its reference to the activity held through the captured target.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}

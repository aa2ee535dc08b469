/*
 * Binds the seven view fields of WorkbenchFragment from an inflated layout and clears them again.
 * The constructor looks up each id in source and fails if a view is missing or of the wrong type.
 * unbind nulls every field and may run only once per binding.
 */
package com.evrevan.workbench_lib.module.bench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.refreshlayout.XRefreshLayout;
import com.evrevan.base.ui.view.refreshlayout.XScrollView;
import com.evrevan.workbench_lib.R;

public class WorkbenchFragment_ViewBinding implements Unbinder {
  private WorkbenchFragment target;

  @UiThread
  public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
    this.target = target;

    // Each lookup names the field in its message, so a missing id in fragment_workbench fails
    // right here with the field's name instead of as a null later on.
    target.headLayout = Utils.findRequiredView(source, R.id.head_layout_branch, "field 'headLayout'");
    target.tittleTv = Utils.findRequiredViewAsType(source, R.id.header_title_tv, "field 'tittleTv'", TextView.class);
    target.ivBack = Utils.findRequiredView(source, R.id.header_back_iv, "field 'ivBack'");
    target.applicationRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_basic_application, "field 'applicationRecycle'", RecyclerView.class);
    target.branchRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_branch_application, "field 'branchRecycle'", RecyclerView.class);
    target.xRefreshLayout = Utils.findRequiredViewAsType(source, R.id.branch_refresh, "field 'xRefreshLayout'", XRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.branch_scroll, "field 'scrollView'", XScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchFragment target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayout = null;
    target.tittleTv = null;
    target.ivBack = null;
    target.applicationRecycle = null;
    target.branchRecycle = null;
    target.xRefreshLayout = null;
    target.scrollView = null;
  }
}

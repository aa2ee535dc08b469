/*
 * Connects AccreditManageActivity's list, refresh layout, filter bar and three chip fields to the
 * views with matching ids under a root view. Clicks on the name, device and clear chips are sent
 * to the activity's onClick, and unbind reverses both.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.ui.view.refreshlayout.XRefreshLayout;
import com.evrevan.workbench_lib.R;

public class AccreditManageActivity_ViewBinding implements Unbinder {
  private AccreditManageActivity target;

  private View depAndEmpNameTvView;

  private View deviceTvView;

  private View clearTvView;

  @UiThread
  public AccreditManageActivity_ViewBinding(AccreditManageActivity target) {
    // The decor view is the root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccreditManageActivity_ViewBinding(final AccreditManageActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type throws, and the message
    // names the field.
    target.listRecycle = Utils.findRequiredViewAsType(source, R.id.accredit_manage_recycle, "field 'listRecycle'", XRecyclerView.class);
    target.listRefresh = Utils.findRequiredViewAsType(source, R.id.accredit_manage_refresh, "field 'listRefresh'", XRefreshLayout.class);
    target.screenLayout = Utils.findRequiredViewAsType(source, R.id.accredit_manager_screen_layout, "field 'screenLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.accredit_manager_name_tv, "field 'depAndEmpNameTv' and method 'onClick'");
    // The chip is found once as a plain view for the listener and then cast separately to TextView
    // for the field.
    target.depAndEmpNameTv = Utils.castView(view, R.id.accredit_manager_name_tv, "field 'depAndEmpNameTv'", TextView.class);
    // Plain references are kept so unbind can remove the listeners after it has cleared the
    // activity's fields.
    depAndEmpNameTvView = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset it
    // posts, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accredit_manager_device_tv, "field 'deviceTv' and method 'onClick'");
    target.deviceTv = Utils.castView(view, R.id.accredit_manager_device_tv, "field 'deviceTv'", TextView.class);
    deviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accredit_manager_clear_tv, "field 'clearTv' and method 'onClick'");
    target.clearTv = Utils.castView(view, R.id.accredit_manager_clear_tv, "field 'clearTv'", TextView.class);
    clearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccreditManageActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecycle = null;
    target.listRefresh = null;
    target.screenLayout = null;
    target.depAndEmpNameTv = null;
    target.deviceTv = null;
    target.clearTv = null;

    // Listeners are removed through the kept references, so the chips stop calling into the
    // activity.
    depAndEmpNameTvView.setOnClickListener(null);
    depAndEmpNameTvView = null;
    deviceTvView.setOnClickListener(null);
    deviceTvView = null;
    clearTvView.setOnClickListener(null);
    clearTvView = null;
  }
}

/*
 * A ButterKnife binder for the search activity. It finds the search layout, the device list and
 * the search field by id and assigns them to the activity's fields. It also attaches a click
 * listener on the back view that calls the activity's onClick. unbind clears the fields and
 * detaches that listener.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;

public class AccreditZalmeRaSearchDevicesActivity_ViewBinding implements Unbinder {
  private AccreditZalmeRaSearchDevicesActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f0b01bb;

  @UiThread
  public AccreditZalmeRaSearchDevicesActivity_ViewBinding(AccreditZalmeRaSearchDevicesActivity target) {
    // With only the activity given, the window's decor view is used as the root to search for
    // views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccreditZalmeRaSearchDevicesActivity_ViewBinding(final AccreditZalmeRaSearchDevicesActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
    target.onLineRecycle = Utils.findRequiredViewAsType(source, R.id.online_device_recycle, "field 'onLineRecycle'", XRecyclerView.class);
    target.clearEditTextView = Utils.findRequiredViewAsType(source, R.id.search_head_et, "field 'clearEditTextView'", ClearEditTextView.class);
    view = Utils.findRequiredView(source, R.id.search_head_back_tv, "method 'onClick'");
    view7f0b01bb = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap on back calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccreditZalmeRaSearchDevicesActivity target = this.target;
    // A second unbind is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.onLineRecycle = null;
    target.clearEditTextView = null;

    view7f0b01bb.setOnClickListener(null);
    view7f0b01bb = null;
  }
}

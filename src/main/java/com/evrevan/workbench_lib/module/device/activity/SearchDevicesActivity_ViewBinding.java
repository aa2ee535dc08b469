/*
 * Binds SearchDevicesActivity's fields to views found by id under a root view, and routes clicks
 * on the two "more" views and the back view to onViewClick. The constructor looks up and assigns
 * every view and attaches the listeners. unbind reverses this by clearing the activity's fields
 * and removing the listeners, and it can run only once.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;

public class SearchDevicesActivity_ViewBinding implements Unbinder {
  private SearchDevicesActivity target;

  /**
   * These three fields keep the click views so unbind can detach their listeners; the back view is
   * held only here, since the activity has no field for it.
   */
  private View view7f0b015b;

  private View view7f0b017d;

  private View view7f0b01bb;

  @UiThread
  public SearchDevicesActivity_ViewBinding(SearchDevicesActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDevicesActivity_ViewBinding(final SearchDevicesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field or method in that error; the AsType variant also checks the view's class.
    target.searchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
    target.onLineRecycle = Utils.findRequiredViewAsType(source, R.id.online_device_recycle, "field 'onLineRecycle'", XRecyclerView.class);
    target.onProveRecycle = Utils.findRequiredViewAsType(source, R.id.prove_device_recycle, "field 'onProveRecycle'", XRecyclerView.class);
    target.clearEditTextView = Utils.findRequiredViewAsType(source, R.id.search_head_et, "field 'clearEditTextView'", ClearEditTextView.class);
    target.devicesLayout = Utils.findRequiredViewAsType(source, R.id.search_devices_layout, "field 'devicesLayout'", ViewGroup.class);
    target.zalmeraLayout = Utils.findRequiredViewAsType(source, R.id.search_devices_zalmera_layout, "field 'zalmeraLayout'", ViewGroup.class);
    target.proveLayout = Utils.findRequiredViewAsType(source, R.id.search_devices_prove_layout, "field 'proveLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.online_device_more_tv, "field 'onLineDeviceMoreTv' and method 'onViewClick'");
    target.onLineDeviceMoreTv = view;
    view7f0b015b = view;
    // The debouncing listener suppresses rapid repeat taps, so one tap opens the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prove_device_more_tv, "field 'proveDeviceMoreTv' and method 'onViewClick'");
    target.proveDeviceMoreTv = view;
    view7f0b017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_head_back_tv, "method 'onViewClick'");
    view7f0b01bb = view;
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
    SearchDevicesActivity target = this.target;
    // A second unbind throws here; target is cleared before the fields so the binding no longer
    // refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.onLineRecycle = null;
    target.onProveRecycle = null;
    target.clearEditTextView = null;
    target.devicesLayout = null;
    target.zalmeraLayout = null;
    target.proveLayout = null;
    target.onLineDeviceMoreTv = null;
    target.proveDeviceMoreTv = null;

    view7f0b015b.setOnClickListener(null);
    view7f0b015b = null;
    view7f0b017d.setOnClickListener(null);
    view7f0b017d = null;
    view7f0b01bb.setOnClickListener(null);
    view7f0b01bb = null;
  }
}

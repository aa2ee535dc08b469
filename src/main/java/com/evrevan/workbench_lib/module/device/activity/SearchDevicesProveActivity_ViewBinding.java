/*
 * Binds SearchDevicesProveActivity's three fields to views looked up by id under a root view, and
 * routes taps on the back view to onClick. unbind clears those fields and removes the listener,
 * and a second call throws IllegalStateException.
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

public class SearchDevicesProveActivity_ViewBinding implements Unbinder {
  private SearchDevicesProveActivity target;

  private View view7f0b01bb;

  @UiThread
  public SearchDevicesProveActivity_ViewBinding(SearchDevicesProveActivity target) {
    // The decor view is the default root, so this must follow setContentView, and the ids must
    // exist in activity_search_devices_zalmera.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDevicesProveActivity_ViewBinding(final SearchDevicesProveActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
    target.onLineRecycle = Utils.findRequiredViewAsType(source, R.id.online_device_recycle, "field 'onLineRecycle'", XRecyclerView.class);
    target.clearEditTextView = Utils.findRequiredViewAsType(source, R.id.search_head_et, "field 'clearEditTextView'", ClearEditTextView.class);
    view = Utils.findRequiredView(source, R.id.search_head_back_tv, "method 'onClick'");
    view7f0b01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the tapped view p0 is dropped.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDevicesProveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.onLineRecycle = null;
    target.clearEditTextView = null;

    // The back view is reachable only through view7f0b01bb, so its listener is removed here rather
    // than through an activity field.
    view7f0b01bb.setOnClickListener(null);
    view7f0b01bb = null;
  }
}

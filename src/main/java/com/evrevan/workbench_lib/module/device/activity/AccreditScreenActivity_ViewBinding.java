/*
 * Binds the device and name TextViews of AccreditScreenActivity to its fields and sends taps on
 * both to onViewClick through debouncing listeners. The binder keeps its own copy of each view so
 * that unbind can clear the listeners after nulling the activity's fields. unbind may run only
 * once.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.workbench_lib.R;

public class AccreditScreenActivity_ViewBinding implements Unbinder {
  private AccreditScreenActivity target;

  private View screenDeviceTvView;

  private View screenNameTvView;

  @UiThread
  public AccreditScreenActivity_ViewBinding(AccreditScreenActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccreditScreenActivity_ViewBinding(final AccreditScreenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.accredit_screen_device_tv, "field 'screenDeviceTv' and method 'onViewClick'");
    target.screenDeviceTv = Utils.castView(view, R.id.accredit_screen_device_tv, "field 'screenDeviceTv'", TextView.class);
    screenDeviceTvView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share one handler, which tells them apart by the view passed in.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accredit_screen_name_tv, "field 'screenNameTv' and method 'onViewClick'");
    target.screenNameTv = Utils.castView(view, R.id.accredit_screen_name_tv, "field 'screenNameTv'", TextView.class);
    screenNameTvView = view;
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
    AccreditScreenActivity target = this.target;
    // A second call throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenDeviceTv = null;
    target.screenNameTv = null;

    screenDeviceTvView.setOnClickListener(null);
    screenDeviceTvView = null;
    screenNameTvView.setOnClickListener(null);
    screenNameTvView = null;
  }
}

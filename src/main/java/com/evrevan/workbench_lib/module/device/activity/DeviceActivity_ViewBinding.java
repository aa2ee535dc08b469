/*
 * Binds the device-manager and warranty-manager TextViews of DeviceActivity, requiring both ids in
 * the layout, and routes taps on either to onViewClicked through debouncing listeners. The handler
 * tells the two apart by the view passed in. unbind nulls the activity's fields, then detaches the
 * listeners through the binder's own view references, and may run only once.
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

public class DeviceActivity_ViewBinding implements Unbinder {
  private DeviceActivity target;

  private View deviceManagerView;

  private View deviceWarrantyManagerView;

  @UiThread
  public DeviceActivity_ViewBinding(DeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceActivity_ViewBinding(final DeviceActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming this field and method when the id is missing from
    // source, so a layout change that drops the view surfaces here.
    view = Utils.findRequiredView(source, R.id.device_manager, "field 'deviceManager' and method 'onViewClicked'");
    target.deviceManager = Utils.castView(view, R.id.device_manager, "field 'deviceManager'", TextView.class);
    deviceManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_warranty_manager, "field 'deviceWarrantyManager' and method 'onViewClicked'");
    target.deviceWarrantyManager = Utils.castView(view, R.id.device_warranty_manager, "field 'deviceWarrantyManager'", TextView.class);
    deviceWarrantyManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceManager = null;
    target.deviceWarrantyManager = null;

    // Each listener holds the activity, so leaving them attached would keep it reachable from the
    // views.
    deviceManagerView.setOnClickListener(null);
    deviceManagerView = null;
    deviceWarrantyManagerView.setOnClickListener(null);
    deviceWarrantyManagerView = null;
  }
}

/*
 * Connects the two check box fields of DeviceLimitCancelActivity to views in its layout by id, and
 * clears them again in unbind. The one-argument constructor searches from the window's decor view.
 * findRequiredViewAsType fails at bind time when a view with that id is missing or is not a
 * CheckBox.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.workbench_lib.R;

public class DeviceLimitCancelActivity_ViewBinding implements Unbinder {
  private DeviceLimitCancelActivity target;

  @UiThread
  public DeviceLimitCancelActivity_ViewBinding(DeviceLimitCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceLimitCancelActivity_ViewBinding(DeviceLimitCancelActivity target, View source) {
    this.target = target;

    target.accreditLocalDataRb = Utils.findRequiredViewAsType(source, R.id.accredit_local_data_rb, "field 'accreditLocalDataRb'", CheckBox.class);
    target.accreditCloudDataRb = Utils.findRequiredViewAsType(source, R.id.accredit_cloud_data_rb, "field 'accreditCloudDataRb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceLimitCancelActivity target = this.target;
    // A second unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accreditLocalDataRb = null;
    target.accreditCloudDataRb = null;
  }
}

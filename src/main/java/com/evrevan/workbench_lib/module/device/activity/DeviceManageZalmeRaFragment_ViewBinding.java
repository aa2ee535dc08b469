/*
 * Binds the onLineRecycle field of DeviceManageZalmeRaFragment to the view with id
 * online_device_recycle found under the given root, and clears it in unbind. Binding fails if that
 * view is absent or is not an XRecyclerView.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class DeviceManageZalmeRaFragment_ViewBinding implements Unbinder {
  private DeviceManageZalmeRaFragment target;

  @UiThread
  public DeviceManageZalmeRaFragment_ViewBinding(DeviceManageZalmeRaFragment target, View source) {
    this.target = target;

    target.onLineRecycle = Utils.findRequiredViewAsType(source, R.id.online_device_recycle, "field 'onLineRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManageZalmeRaFragment target = this.target;
    // A repeated unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onLineRecycle = null;
  }
}

/*
 * Binds the proveRecycle field of DeviceManageProveFragment to the view with id
 * prove_machine_recycle inside the given root, and sets it back to null in unbind. Binding fails
 * if that view is missing or is not an XRecyclerView.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class DeviceManageProveFragment_ViewBinding implements Unbinder {
  private DeviceManageProveFragment target;

  @UiThread
  public DeviceManageProveFragment_ViewBinding(DeviceManageProveFragment target, View source) {
    this.target = target;

    target.proveRecycle = Utils.findRequiredViewAsType(source, R.id.prove_machine_recycle, "field 'proveRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManageProveFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proveRecycle = null;
  }
}

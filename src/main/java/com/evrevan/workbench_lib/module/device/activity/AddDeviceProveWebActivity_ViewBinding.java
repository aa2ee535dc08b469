/*
 * Finds the web container and checkbox of AddDeviceProveWebActivity by id, under the window's
 * decor view when no root is given, and fails when either is missing or of the wrong type. unbind
 * clears both fields and throws if called a second time.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.workbench_lib.R;

public class AddDeviceProveWebActivity_ViewBinding implements Unbinder {
  private AddDeviceProveWebActivity target;

  @UiThread
  public AddDeviceProveWebActivity_ViewBinding(AddDeviceProveWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceProveWebActivity_ViewBinding(AddDeviceProveWebActivity target, View source) {
    this.target = target;

    target.webviewLayout = Utils.findRequiredViewAsType(source, R.id.add_device_prove_web, "field 'webviewLayout'", ViewGroup.class);
    target.proveWebCb = Utils.findRequiredViewAsType(source, R.id.add_device_prove_web_cb, "field 'proveWebCb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceProveWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewLayout = null;
    target.proveWebCb = null;
  }
}

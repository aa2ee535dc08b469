/*
 * Ties the two checkbox fields of AccreditSavePlaceActivity to the views with the local and cloud
 * ids under a root view, and clears them on unbind. The one-argument constructor uses the window's
 * decor view as that root. A lookup fails at construction if either view is absent or is not a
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

public class AccreditSavePlaceActivity_ViewBinding implements Unbinder {
  private AccreditSavePlaceActivity target;

  @UiThread
  public AccreditSavePlaceActivity_ViewBinding(AccreditSavePlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccreditSavePlaceActivity_ViewBinding(AccreditSavePlaceActivity target, View source) {
    this.target = target;

    target.accreditSavePlaceLocalRb = Utils.findRequiredViewAsType(source, R.id.accredit_save_place_local_rb, "field 'accreditSavePlaceLocalRb'", CheckBox.class);
    target.accreditSavePlaceCloudRb = Utils.findRequiredViewAsType(source, R.id.accredit_save_place_cloud_rb, "field 'accreditSavePlaceCloudRb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccreditSavePlaceActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accreditSavePlaceLocalRb = null;
    target.accreditSavePlaceCloudRb = null;
  }
}

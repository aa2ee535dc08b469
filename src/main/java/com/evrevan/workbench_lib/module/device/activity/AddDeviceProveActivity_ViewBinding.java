/*
 * Connects AddDeviceProveActivity's annotated fields to the views in its layout and routes the
 * application row's clicks to onViewClick, then undoes all of this in unbind. The one-argument
 * constructor searches the window's decor view; the two-argument one looks up each id under the
 * given root and fails at once when a view is missing or has the wrong type. The clickable row is
 * also kept in its own field so unbind can detach its listener.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;

public class AddDeviceProveActivity_ViewBinding implements Unbinder {
  private AddDeviceProveActivity target;

  /**
   * Held only so unbind can remove the click listener set on the row.
   */
  private View view2131427727;

  @UiThread
  public AddDeviceProveActivity_ViewBinding(AddDeviceProveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceProveActivity_ViewBinding(final AddDeviceProveActivity target, View source) {
    this.target = target;

    View view;
    target.tvAddDeviceSerialNumberTittle = Utils.findRequiredViewAsType(source, R.id.tv_add_device_serial_number, "field 'tvAddDeviceSerialNumberTittle'", TextView.class);
    target.tvAddDeviceSerialNumber = Utils.findRequiredViewAsType(source, R.id.et_add_device_serial_number, "field 'tvAddDeviceSerialNumber'", ClearEditTextView.class);
    target.tvAddDeviceName = Utils.findRequiredViewAsType(source, R.id.et_add_device_name, "field 'tvAddDeviceName'", ClearEditTextView.class);
    target.associateAppliacationShow = Utils.findRequiredViewAsType(source, R.id.tv_associate_application_show, "field 'associateAppliacationShow'", TextView.class);
    target.etAddDeviceRemark = Utils.findRequiredViewAsType(source, R.id.et_add_device_remark, "field 'etAddDeviceRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_add_associate_application, "field 'associateApplication' and method 'onViewClick'");
    target.associateApplication = Utils.castView(view, R.id.rl_add_associate_application, "field 'associateApplication'", LinearLayout.class);
    view2131427727 = view;
    // Clicks pass through DebouncingOnClickListener before reaching onViewClick, which filters
    // repeated taps.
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
    AddDeviceProveActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddDeviceSerialNumberTittle = null;
    target.tvAddDeviceSerialNumber = null;
    target.tvAddDeviceName = null;
    target.associateAppliacationShow = null;
    target.etAddDeviceRemark = null;
    target.associateApplication = null;

    // Detaching the listener drops the listener's reference to the activity along with the field
    // references cleared above.
    view2131427727.setOnClickListener(null);
    view2131427727 = null;
  }
}

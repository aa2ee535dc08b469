/*
 * Connects AddDeviceActivity's annotated fields and its onViewClick handler to views found under a
 * root view. The one-argument constructor uses the window's decor view as that root. Every field
 * is looked up by id with Butter Knife's required lookups, which throw if a view is missing or has
 * the wrong type, so the layout must contain all nine ids. The two clickable rows also get
 * debouncing listeners that forward to onViewClick, and they are kept in the two view fields so
 * unbind can detach them. unbind clears the target reference first, then every field and both
 * listeners, after which the activity no longer holds these views.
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

public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  /**
   * Identification method row, kept only so unbind can remove its click listener.
   */
  private View view2131427728;

  /**
   * Associate application row, kept for the same reason.
   */
  private View view2131427727;

  @UiThread
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.tvAddDeviceSerialNumberTittle = Utils.findRequiredViewAsType(source, R.id.tv_add_device_serial_number, "field 'tvAddDeviceSerialNumberTittle'", TextView.class);
    target.tvAddDeviceSerialNumber = Utils.findRequiredViewAsType(source, R.id.et_add_device_serial_number, "field 'tvAddDeviceSerialNumber'", ClearEditTextView.class);
    target.tvAddDeviceName = Utils.findRequiredViewAsType(source, R.id.et_add_device_name, "field 'tvAddDeviceName'", ClearEditTextView.class);
    target.tvRecognizeTittle = Utils.findRequiredViewAsType(source, R.id.tv_identification_method, "field 'tvRecognizeTittle'", TextView.class);
    target.tvRecognizeStyle = Utils.findRequiredViewAsType(source, R.id.tv_identification_method_show, "field 'tvRecognizeStyle'", TextView.class);
    target.associateAppliacationShow = Utils.findRequiredViewAsType(source, R.id.tv_associate_application_show, "field 'associateAppliacationShow'", TextView.class);
    target.etAddDeviceRemark = Utils.findRequiredViewAsType(source, R.id.et_add_device_remark, "field 'etAddDeviceRemark'", EditText.class);
    // One lookup serves both the field and the click binding, so the lookup message names the
    // field and the method together.
    view = Utils.findRequiredView(source, R.id.rl_add_identification_method, "field 'identificationMethod' and method 'onViewClick'");
    target.identificationMethod = Utils.castView(view, R.id.rl_add_identification_method, "field 'identificationMethod'", LinearLayout.class);
    view2131427728 = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until the
    // current one has been handled, so a fast double tap cannot open a child screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_associate_application, "field 'associateApplication' and method 'onViewClick'");
    target.associateApplication = Utils.castView(view, R.id.rl_add_associate_application, "field 'associateApplication'", LinearLayout.class);
    view2131427727 = view;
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
    AddDeviceActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddDeviceSerialNumberTittle = null;
    target.tvAddDeviceSerialNumber = null;
    target.tvAddDeviceName = null;
    target.tvRecognizeTittle = null;
    target.tvRecognizeStyle = null;
    target.associateAppliacationShow = null;
    target.etAddDeviceRemark = null;
    target.identificationMethod = null;
    target.associateApplication = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    view2131427728.setOnClickListener(null);
    view2131427728 = null;
    view2131427727.setOnClickListener(null);
    view2131427727 = null;
  }
}

/*
 * Connects the views of an AccreditDetailsActivity layout to the activity's fields through
 * ButterKnife's Unbinder contract, with no click listeners. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it. unbind nulls those fields once, and a
 * second call throws.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class AccreditDetailsActivity_ViewBinding implements Unbinder {
  private AccreditDetailsActivity target;

  @UiThread
  public AccreditDetailsActivity_ViewBinding(AccreditDetailsActivity target) {
    // The decor view is the search root, so the content view must already be set when this binding
    // is created, and every id must be present in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccreditDetailsActivity_ViewBinding(AccreditDetailsActivity target, View source) {
    this.target = target;

    // headLayout is looked up as a plain View with no cast, since its field type is View.
    target.headLayout = Utils.findRequiredView(source, R.id.head_layout, "field 'headLayout'");
    target.accreditDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.accredit_details_name_tv, "field 'accreditDetailsNameTv'", TextView.class);
    target.accreditDetailsDepartmentTv = Utils.findRequiredViewAsType(source, R.id.accredit_details_department_tv, "field 'accreditDetailsDepartmentTv'", TextView.class);
    target.accreditDetailsPhotoRecycle = Utils.findRequiredViewAsType(source, R.id.accredit_details_photo_recycle, "field 'accreditDetailsPhotoRecycle'", XRecyclerView.class);
    target.accreditDetailsDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.accredit_details_device_name_tv, "field 'accreditDetailsDeviceNameTv'", TextView.class);
    target.accreditDetailsDeviceNumberTv = Utils.findRequiredViewAsType(source, R.id.accredit_details_device_number_tv, "field 'accreditDetailsDeviceNumberTv'", TextView.class);
    target.accreditDetailsDeviceTypeTv = Utils.findRequiredViewAsType(source, R.id.accredit_details_device_type_tv, "field 'accreditDetailsDeviceTypeTv'", TextView.class);
    target.accreditUsefulLifeTv = Utils.findRequiredViewAsType(source, R.id.accredit_useful_life_tv, "field 'accreditUsefulLifeTv'", TextView.class);
    target.accreditInTimeTv = Utils.findRequiredViewAsType(source, R.id.accredit_in_time_tv, "field 'accreditInTimeTv'", TextView.class);
    target.accreditOperationTimeTv = Utils.findRequiredViewAsType(source, R.id.accredit_operation_time_tv, "field 'accreditOperationTimeTv'", TextView.class);
    target.personLimitTv = Utils.findRequiredViewAsType(source, R.id.accredit_person_limit_tv, "field 'personLimitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccreditDetailsActivity target = this.target;
    // Clearing target first means a second unbind call fails here instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected with the activity even if the binding object
    // is still referenced elsewhere.
    target.headLayout = null;
    target.accreditDetailsNameTv = null;
    target.accreditDetailsDepartmentTv = null;
    target.accreditDetailsPhotoRecycle = null;
    target.accreditDetailsDeviceNameTv = null;
    target.accreditDetailsDeviceNumberTv = null;
    target.accreditDetailsDeviceTypeTv = null;
    target.accreditUsefulLifeTv = null;
    target.accreditInTimeTv = null;
    target.accreditOperationTimeTv = null;
    target.personLimitTv = null;
  }
}

/*
 * Binds SmsEmployeeInfoActivity's layout views to its fields. The constructor looks up each view
 * by id under a root view (the window's decor view by default) and casts it to the field's type; a
 * missing view stops binding with an exception. The phone, landline and more-departments views
 * also get debounced click listeners that forward to onViewClick, and they are kept in fields so
 * unbind can detach them. unbind nulls every field, removes the three listeners and throws if
 * called a second time.
 */
package com.evrevan.workbench_lib.module.emsbook.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.resource_lib.view.CircleImageView;
import com.evrevan.workbench_lib.R;

public class SmsEmployeeInfoActivity_ViewBinding implements Unbinder {
  private SmsEmployeeInfoActivity target;

  /**
   * Phone view, kept so unbind can remove its listener.
   */
  private View view1676;

  /**
   * Landline view, kept for the same reason.
   */
  private View view1677;

  /**
   * More-departments toggle, kept for the same reason.
   */
  private View view1678;

  @UiThread
  public SmsEmployeeInfoActivity_ViewBinding(SmsEmployeeInfoActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsEmployeeInfoActivity_ViewBinding(final SmsEmployeeInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent or the view is not of the requested class.
    target.smsEmployeeImg = Utils.findRequiredViewAsType(source, R.id.sms_employee_img, "field 'smsEmployeeImg'", CircleImageView.class);
    target.smsEmployeeNameTv = Utils.findRequiredViewAsType(source, R.id.sms_employee_name_tv, "field 'smsEmployeeNameTv'", TextView.class);
    target.smsEmployeeSexImg = Utils.findRequiredViewAsType(source, R.id.sms_employee_sex_img, "field 'smsEmployeeSexImg'", ImageView.class);
    target.smsEmployeeJobTv = Utils.findRequiredViewAsType(source, R.id.sms_employee_job_tv, "field 'smsEmployeeJobTv'", TextView.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.sms_employee_phone_tv, "field 'smsEmployeePhoneTv' and method 'onViewClick'");
    target.smsEmployeePhoneTv = Utils.castView(view, R.id.sms_employee_phone_tv, "field 'smsEmployeePhoneTv'", TextView.class);
    view1676 = view;
    // Repeated taps in quick succession are collapsed into one call to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.smsEmployeeNumberTv = Utils.findRequiredViewAsType(source, R.id.sms_employee_number_tv, "field 'smsEmployeeNumberTv'", TextView.class);
    target.smsEmployeeAliasTv = Utils.findRequiredViewAsType(source, R.id.sms_employee_alias_tv, "field 'smsEmployeeAliasTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sms_employee_tel_number_tv, "field 'smsEmployeeTelNumberTv' and method 'onViewClick'");
    target.smsEmployeeTelNumberTv = Utils.castView(view, R.id.sms_employee_tel_number_tv, "field 'smsEmployeeTelNumberTv'", TextView.class);
    view1677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.smsEmployeeAddressTv = Utils.findRequiredViewAsType(source, R.id.sms_employee_address_tv, "field 'smsEmployeeAddressTv'", TextView.class);
    target.tvUserDepartmentName = Utils.findRequiredViewAsType(source, R.id.sms_employee_department_tv, "field 'tvUserDepartmentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sms_employee_department_more_tv, "field 'tvShowMoreDepartment' and method 'onViewClick'");
    target.tvShowMoreDepartment = Utils.castView(view, R.id.sms_employee_department_more_tv, "field 'tvShowMoreDepartment'", TextView.class);
    view1678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.departmentRecycle = Utils.findRequiredViewAsType(source, R.id.sms_employee_department_recycle, "field 'departmentRecycle'", XRecyclerView.class);
    // Fields typed as plain View need no cast, so they use findRequiredView.
    target.basicLayout = Utils.findRequiredView(source, R.id.basic_layout, "field 'basicLayout'");
    target.jobNumberLayout = Utils.findRequiredView(source, R.id.job_number_layout, "field 'jobNumberLayout'");
    target.aliasLayout = Utils.findRequiredView(source, R.id.alias_layout, "field 'aliasLayout'");
    target.llayDepartment = Utils.findRequiredViewAsType(source, R.id.department_layout, "field 'llayDepartment'", LinearLayout.class);
    target.addressLayout = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    target.telNumberLayout = Utils.findRequiredView(source, R.id.tel_number_layout, "field 'telNumberLayout'");
    target.smsRecycle = Utils.findRequiredViewAsType(source, R.id.sms_recycle, "field 'smsRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsEmployeeInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.target = null;

    target.smsEmployeeImg = null;
    target.smsEmployeeNameTv = null;
    target.smsEmployeeSexImg = null;
    target.smsEmployeeJobTv = null;
    target.smsEmployeePhoneTv = null;
    target.smsEmployeeNumberTv = null;
    target.smsEmployeeAliasTv = null;
    target.smsEmployeeTelNumberTv = null;
    target.smsEmployeeAddressTv = null;
    target.tvUserDepartmentName = null;
    target.tvShowMoreDepartment = null;
    target.departmentRecycle = null;
    target.basicLayout = null;
    target.jobNumberLayout = null;
    target.aliasLayout = null;
    target.llayDepartment = null;
    target.addressLayout = null;
    target.telNumberLayout = null;
    target.smsRecycle = null;

    // Removing the listeners drops the views' references back to the activity.
    view1676.setOnClickListener(null);
    view1676 = null;
    view1677.setOnClickListener(null);
    view1677 = null;
    view1678.setOnClickListener(null);
    view1678 = null;
  }
}

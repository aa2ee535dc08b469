/*
 * Binds AddEmployeeActivity's form views to its fields by resource id: text hints, edit fields,
 * section and row layouts, two XRecyclerViews, and five clickable rows (department, title, time,
 * type and gender) whose debounced clicks all go to the activity's onViewClick. unbind nulls every
 * bound field and detaches the five click listeners. Each lookup is required, so the layout must
 * contain every id before the constructor runs, and unbind can run only once.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;

public class AddEmployeeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AddEmployeeActivity target;

  /**
   * Only the clickable rows are kept, so unbind can remove their listeners.
   */
  private View titleLayoutView;
  private View llayTimeView;
  private View llayTypeView;
  private View llayGenderView;
  private View llayDepartmentView;

  @UiThread
  public AddEmployeeActivity_ViewBinding(AddEmployeeActivity target) {
    // With no explicit root, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEmployeeActivity_ViewBinding(final AddEmployeeActivity target, View source) {
    this.target = target;

    // Hint labels and entry fields are bound with a type check, so a view of the wrong class fails
    // here instead of later in the activity.
    target.tvEdtNameHint = Utils.findRequiredViewAsType(source, R.id.edt_name_hint, "field 'tvEdtNameHint'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditTextView.class);
    target.edtJobNumber = Utils.findRequiredViewAsType(source, R.id.edt_job_number, "field 'edtJobNumber'", ClearEditTextView.class);
    target.tvPhoneNumberHint = Utils.findRequiredViewAsType(source, R.id.edt_phone_number_hint, "field 'tvPhoneNumberHint'", TextView.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", ClearEditTextView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", ClearEditTextView.class);
    target.edtAlias = Utils.findRequiredViewAsType(source, R.id.edt_alias, "field 'edtAlias'", ClearEditTextView.class);
    target.tvDepartmentHint = Utils.findRequiredViewAsType(source, R.id.txt_department_hint, "field 'tvDepartmentHint'", TextView.class);
    target.genderTitleTv = Utils.findRequiredViewAsType(source, R.id.txt_employee_gender_tv, "field 'genderTitleTv'", TextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txt_department, "field 'txtDepartment'", TextView.class);
    // edtTitle is bound as a plain TextView rather than a ClearEditTextView.
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", TextView.class);
    target.txtEntryTime = Utils.findRequiredViewAsType(source, R.id.txt_entry_time, "field 'txtEntryTime'", TextView.class);
    target.txtEmployeeType = Utils.findRequiredViewAsType(source, R.id.txt_employee_type, "field 'txtEmployeeType'", TextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", ClearEditTextView.class);
    target.edtTelNumber = Utils.findRequiredViewAsType(source, R.id.edt_tel_number, "field 'edtTelNumber'", ClearEditTextView.class);
    target.tvJobNumber = Utils.findRequiredViewAsType(source, R.id.tv_staff_job_number, "field 'tvJobNumber'", TextView.class);
    target.tvStaffEmail = Utils.findRequiredViewAsType(source, R.id.tv_staff_email, "field 'tvStaffEmail'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.txt_employee_gender, "field 'genderTv'", TextView.class);
    // The custom field list and the photo list are both XRecyclerViews.
    target.customRecycle2 = Utils.findRequiredViewAsType(source, R.id.recycle_add_employee_custom_2, "field 'customRecycle2'", XRecyclerView.class);
    // Section and row containers are bound as plain View with no cast, so any view type under
    // these ids is accepted.
    target.basicLayout = Utils.findRequiredView(source, R.id.basic_layout, "field 'basicLayout'");
    target.workLayout = Utils.findRequiredView(source, R.id.work_layout, "field 'workLayout'");
    target.nameLayout = Utils.findRequiredView(source, R.id.name_layout, "field 'nameLayout'");
    target.jobNumberLayout = Utils.findRequiredView(source, R.id.job_number_layout, "field 'jobNumberLayout'");
    target.phoneLayout = Utils.findRequiredView(source, R.id.phone_number_layout, "field 'phoneLayout'");
    target.emailLayout = Utils.findRequiredView(source, R.id.email_layout, "field 'emailLayout'");
    target.aliasLayout = Utils.findRequiredView(source, R.id.alias_layout, "field 'aliasLayout'");
    View view;
    // Each clickable row is looked up once and used as both field and click source, with the view
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.llay_department, "field 'llayDepartment' and method 'onViewClick'");
    target.llayDepartment = Utils.castView(view, R.id.llay_department, "field 'llayDepartment'", LinearLayout.class);
    llayDepartmentView = view;
    // Each debounced listener passes the clicked row to onViewClick, which must tell the five rows
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout' and method 'onViewClick'");
    target.titleLayout = Utils.castView(view, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    titleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llay_time, "field 'llayTime' and method 'onViewClick'");
    target.llayTime = Utils.castView(view, R.id.llay_time, "field 'llayTime'", LinearLayout.class);
    llayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llay_type, "field 'llayType' and method 'onViewClick'");
    target.llayType = Utils.castView(view, R.id.llay_type, "field 'llayType'", LinearLayout.class);
    llayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llay_gender, "field 'llayGender' and method 'onViewClick'");
    target.llayGender = Utils.castView(view, R.id.llay_gender, "field 'llayGender'", LinearLayout.class);
    llayGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The address and landline rows, like the ones above, are bound without a type check.
    target.addressLayout = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    target.telNumberLayout = Utils.findRequiredView(source, R.id.tel_number_layout, "field 'telNumberLayout'");
    // The card number field and the photo list are the last lookups; nothing after this wires
    // clicks.
    target.cardNumberEdit = Utils.findRequiredViewAsType(source, R.id.add_employee_card_edit, "field 'cardNumberEdit'", ClearEditTextView.class);
    target.photoRecycle = Utils.findRequiredViewAsType(source, R.id.add_employee_photo_recycle, "field 'photoRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmployeeActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled so the activity no longer holds its views.
    target.tvEdtNameHint = null;
    target.edtName = null;
    target.edtJobNumber = null;
    target.tvPhoneNumberHint = null;
    target.edtPhoneNumber = null;
    target.edtEmail = null;
    target.edtAlias = null;
    target.tvDepartmentHint = null;
    target.genderTitleTv = null;
    target.txtDepartment = null;
    target.edtTitle = null;
    target.txtEntryTime = null;
    target.txtEmployeeType = null;
    target.edtAddress = null;
    target.edtTelNumber = null;
    target.tvJobNumber = null;
    target.tvStaffEmail = null;
    target.genderTv = null;
    target.customRecycle2 = null;
    target.basicLayout = null;
    target.workLayout = null;
    target.nameLayout = null;
    target.jobNumberLayout = null;
    target.phoneLayout = null;
    target.emailLayout = null;
    target.aliasLayout = null;
    target.llayDepartment = null;
    target.titleLayout = null;
    target.llayTime = null;
    target.llayType = null;
    target.llayGender = null;
    target.addressLayout = null;
    target.telNumberLayout = null;
    target.cardNumberEdit = null;
    target.photoRecycle = null;

    // Listeners are removed only from the five rows that got one, and then the saved references
    // are dropped.
    llayDepartmentView.setOnClickListener(null);
    llayDepartmentView = null;
    titleLayoutView.setOnClickListener(null);
    titleLayoutView = null;
    llayTimeView.setOnClickListener(null);
    llayTimeView = null;
    llayTypeView.setOnClickListener(null);
    llayTypeView = null;
    llayGenderView.setOnClickListener(null);
    llayGenderView = null;
  }
}

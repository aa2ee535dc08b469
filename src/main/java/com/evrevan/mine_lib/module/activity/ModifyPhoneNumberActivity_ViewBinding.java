/*
 * Binds the three annotated fields of ModifyPhoneNumberActivity to views under a layout root and
 * routes clicks on the code button to onViewClick. unbind undoes both. The one-argument
 * constructor searches the window's decor view, so it needs the content view to be set already.
 */
package com.evrevan.mine_lib.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.CountDownView;
import com.evrevan.mine_lib.R;
import com.evrevan.resource_lib.view.ClearEditTextView;

public class ModifyPhoneNumberActivity_ViewBinding implements Unbinder {
  private ModifyPhoneNumberActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view that received it.
   */
  private View view2131427496;

  @UiThread
  public ModifyPhoneNumberActivity_ViewBinding(ModifyPhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneNumberActivity_ViewBinding(final ModifyPhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.modify_phone_et, "field 'phoneEt'", ClearEditTextView.class);
    target.phoneCodeEt = Utils.findRequiredViewAsType(source, R.id.modify_phone_code_et, "field 'phoneCodeEt'", ClearEditTextView.class);
    // One lookup serves both the field and the click handler. findRequiredView throws if the id is
    // missing, and castView throws if the view is not a CountDownView.
    view = Utils.findRequiredView(source, R.id.modify_phone_code_tv, "field 'codeDownTv' and method 'onViewClick'");
    target.codeDownTv = Utils.castView(view, R.id.modify_phone_code_tv, "field 'codeDownTv'", CountDownView.class);
    view2131427496 = view;
    // The debouncing listener filters out rapid repeated taps before onViewClick, so one press
    // sends at most one code request.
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
    ModifyPhoneNumberActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.phoneCodeEt = null;
    target.codeDownTv = null;

    view2131427496.setOnClickListener(null);
    view2131427496 = null;
  }
}

/*
 * Connects a ForgotPassActivity to its layout. The constructor looks up each id under the source
 * view, stores the view in the activity's field, and routes clicks on the code switch icon and the
 * next button to the activity's onClick. unbind undoes all of this, and after it the binding
 * cannot be used again.
 */
package com.evrevan.login.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.login.R;
import com.evrevan.resource_lib.view.ClearEditTextView;

public class ForgotPassActivity_ViewBinding implements Unbinder {
  private ForgotPassActivity target;

  private View ivForgotCodeSwitchView;

  private View btnForgotNextView;

  @UiThread
  public ForgotPassActivity_ViewBinding(ForgotPassActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPassActivity_ViewBinding(final ForgotPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.etForgotPhone = Utils.findRequiredViewAsType(source, R.id.et_forgot_phone, "field 'etForgotPhone'", ClearEditTextView.class);
    target.etForgotVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_forgot_verification_code, "field 'etForgotVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_forgot_code_switch, "field 'ivForgotCodeSwitch' and method 'onClick'");
    target.ivForgotCodeSwitch = Utils.castView(view, R.id.iv_forgot_code_switch, "field 'ivForgotCodeSwitch'", ImageView.class);
    // Kept so that unbind can detach this listener, which holds the activity through target.
    ivForgotCodeSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgot_next, "field 'btnForgotNext' and method 'onClick'");
    target.btnForgotNext = Utils.castView(view, R.id.btn_forgot_next, "field 'btnForgotNext'", Button.class);
    btnForgotNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPassActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etForgotPhone = null;
    target.etForgotVerificationCode = null;
    target.ivForgotCodeSwitch = null;
    target.btnForgotNext = null;

    ivForgotCodeSwitchView.setOnClickListener(null);
    ivForgotCodeSwitchView = null;
    btnForgotNextView.setOnClickListener(null);
    btnForgotNextView = null;
  }
}

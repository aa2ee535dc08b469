/*
 * Binds RegisterActivity's phone and code inputs, the code switch icon, the next button and the
 * tips layout. Clicks on the icon, the button and the register web text all go to one handler,
 * onViewClick, which must tell them apart by the view it receives. unbind sets the activity's
 * fields back to null and detaches the three listeners.
 */
package com.evrevan.login.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.login.R;
import com.evrevan.resource_lib.view.ClearEditTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View ivVerificationCodeSwitchView;

  private View btnRegisterNextView;

  private View registerWebTvView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view covers the whole window, so binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", ClearEditTextView.class);
    // Typed only as EditText, so any EditText subclass at this id passes the type check.
    target.etRegisterVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_register_verification_code, "field 'etRegisterVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_verification_code_switch, "field 'ivVerificationCodeSwitch' and method 'onViewClick'");
    target.ivVerificationCodeSwitch = Utils.castView(view, R.id.iv_verification_code_switch, "field 'ivVerificationCodeSwitch'", ImageView.class);
    ivVerificationCodeSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_next, "field 'btnRegisterNext' and method 'onViewClick'");
    target.btnRegisterNext = Utils.castView(view, R.id.btn_register_next, "field 'btnRegisterNext'", Button.class);
    btnRegisterNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // llRegisterTips is only looked up and gets no listener, so unbind nulls it but has nothing to
    // detach.
    target.llRegisterTips = Utils.findRequiredViewAsType(source, R.id.ll_register_tips, "field 'llRegisterTips'", LinearLayout.class);
    // register_web_tv gets a listener but no field; the View is kept here only so that unbind can
    // remove that listener.
    view = Utils.findRequiredView(source, R.id.register_web_tv, "method 'onViewClick'");
    registerWebTvView = view;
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
    RegisterActivity target = this.target;
    // Calling unbind twice throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterPhone = null;
    target.etRegisterVerificationCode = null;
    target.ivVerificationCodeSwitch = null;
    target.btnRegisterNext = null;
    target.llRegisterTips = null;

    // Removing the listeners drops the activity reference that each one captured.
    ivVerificationCodeSwitchView.setOnClickListener(null);
    ivVerificationCodeSwitchView = null;
    btnRegisterNextView.setOnClickListener(null);
    btnRegisterNextView = null;
    registerWebTvView.setOnClickListener(null);
    registerWebTvView = null;
  }
}

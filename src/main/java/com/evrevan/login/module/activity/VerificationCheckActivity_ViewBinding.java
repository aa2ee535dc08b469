/*
 * ButterKnife binding for VerificationCheckActivity. The constructor finds the phone label, the
 * six code boxes, the code EditText and the resend countdown in a view tree and assigns them to
 * the activity's fields. unbind sets them all back to null. No listeners are attached here,
 * because the activity wires its own text watcher and click handler in code.
 */
package com.evrevan.login.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.CountDownView;
import com.evrevan.base.ui.view.MyTextView;
import com.evrevan.login.R;

public class VerificationCheckActivity_ViewBinding implements Unbinder {
  private VerificationCheckActivity target;

  @UiThread
  public VerificationCheckActivity_ViewBinding(VerificationCheckActivity target) {
    // The decor view is the search root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCheckActivity_ViewBinding(VerificationCheckActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so a layout that drops
    // any of these views fails at bind time rather than later.
    target.registerHeadPhoneTv = Utils.findRequiredViewAsType(source, R.id.verification_phone_tv, "field 'registerHeadPhoneTv'", TextView.class);
    target.mTvVerifyCode1 = Utils.findRequiredViewAsType(source, R.id.tv_input_verification_code1, "field 'mTvVerifyCode1'", MyTextView.class);
    target.mTvVerifyCode2 = Utils.findRequiredViewAsType(source, R.id.tv_input_verification_code2, "field 'mTvVerifyCode2'", MyTextView.class);
    target.mTvVerifyCode3 = Utils.findRequiredViewAsType(source, R.id.tv_input_verification_code3, "field 'mTvVerifyCode3'", MyTextView.class);
    target.mTvVerifyCode4 = Utils.findRequiredViewAsType(source, R.id.tv_input_verification_code4, "field 'mTvVerifyCode4'", MyTextView.class);
    target.mTvVerifyCode5 = Utils.findRequiredViewAsType(source, R.id.tv_input_verification_code5, "field 'mTvVerifyCode5'", MyTextView.class);
    target.mTvVerifyCode6 = Utils.findRequiredViewAsType(source, R.id.tv_input_verification_code6, "field 'mTvVerifyCode6'", MyTextView.class);
    target.mETVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_input_verification_code, "field 'mETVerifyCode'", EditText.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.tv_register_resend, "field 'countDownView'", CountDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCheckActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a view added to the constructor needs
    // a matching line in this method.
    target.registerHeadPhoneTv = null;
    target.mTvVerifyCode1 = null;
    target.mTvVerifyCode2 = null;
    target.mTvVerifyCode3 = null;
    target.mTvVerifyCode4 = null;
    target.mTvVerifyCode5 = null;
    target.mTvVerifyCode6 = null;
    target.mETVerifyCode = null;
    target.countDownView = null;
  }
}

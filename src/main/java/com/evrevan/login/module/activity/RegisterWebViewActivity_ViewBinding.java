/*
 * Looks up RegisterWebViewActivity's back icon, header text, header layout and web layout by id
 * and stores them in the activity. No click handlers are attached, so unbind only clears those
 * fields.
 */
package com.evrevan.login.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.login.R;

public class RegisterWebViewActivity_ViewBinding implements Unbinder {
  private RegisterWebViewActivity target;

  @UiThread
  public RegisterWebViewActivity_ViewBinding(RegisterWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target does not need to be final here, because no listener captures it.
   */
  @UiThread
  public RegisterWebViewActivity_ViewBinding(RegisterWebViewActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.headTv = Utils.findRequiredViewAsType(source, R.id.head_tv, "field 'headTv'", TextView.class);
    // Both layouts are taken as ViewGroup, so any container class at these ids passes the type
    // check.
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", ViewGroup.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'webLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterWebViewActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.headTv = null;
    target.headLayout = null;
    target.webLayout = null;
  }
}

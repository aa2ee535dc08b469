/*
 * Fills FirstLoginFragment's two text views and image view from the inflated layout and clears
 * them again in unbind. Each lookup throws if the id is missing or the view has another type,
 * naming the field in the message. After unbind the fields are null, so page setup must run while
 * bound, and a second unbind throws IllegalStateException.
 */
package com.evrevan.login.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.login.R;

public class FirstLoginFragment_ViewBinding implements Unbinder {
  private FirstLoginFragment target;

  @UiThread
  public FirstLoginFragment_ViewBinding(FirstLoginFragment target, View source) {
    this.target = target;

    target.headTv = Utils.findRequiredViewAsType(source, R.id.first_login_head_tv, "field 'headTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.first_login_content_tv, "field 'contentTv'", TextView.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.first_login_img_iv, "field 'imgIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTv = null;
    target.contentTv = null;
    target.imgIv = null;
  }
}

/*
 * Binds MessageSettingActivity's four annotated view fields by id, and unbind clears them again.
 * The one-argument constructor searches the activity window's decor view, so it only works after
 * the content view is set. Each lookup throws if the id is missing or the view has another type.
 */
package com.zalmera.rong_lib.module.dynamic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmera.rong_lib.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;

  @UiThread
  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSettingActivity_ViewBinding(MessageSettingActivity target, View source) {
    this.target = target;

    target.ivMsgType = Utils.findRequiredViewAsType(source, R.id.iv_msg_type, "field 'ivMsgType'", ImageView.class);
    target.tvMsgType = Utils.findRequiredViewAsType(source, R.id.tv_msg_type, "field 'tvMsgType'", TextView.class);
    target.swIstop = Utils.findRequiredViewAsType(source, R.id.sw_istop, "field 'swIstop'", Switch.class);
    target.swMsgNoTrouble = Utils.findRequiredViewAsType(source, R.id.sw_msg_no_trouble, "field 'swMsgNoTrouble'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingActivity target = this.target;
    // Calling unbind twice throws instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be released with the window; the activity must not
    // use them after this.
    target.ivMsgType = null;
    target.tvMsgType = null;
    target.swIstop = null;
    target.swMsgNoTrouble = null;
  }
}

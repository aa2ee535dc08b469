/*
 * Finds the single edit field of ModifyUserInfoActivity under a layout root and clears it again in
 * unbind. The lookup throws if the view is absent or is not a ClearEditTextView. The one-argument
 * constructor searches the window's decor view, so the content view must already be set.
 */
package com.evrevan.mine_lib.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.mine_lib.R;
import com.evrevan.resource_lib.view.ClearEditTextView;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
  private ModifyUserInfoActivity target;

  @UiThread
  public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target, View source) {
    this.target = target;

    target.etEditUserInfo = Utils.findRequiredViewAsType(source, R.id.et_edit_user_info, "field 'etEditUserInfo'", ClearEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyUserInfoActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEditUserInfo = null;
  }
}

/*
 * Looks up the three password input views of ModifyPasswordActivity and stores them in its fields;
 * unbind clears them and may run only once.
 */
package com.evrevan.mine_lib.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.mine_lib.R;
import com.evrevan.resource_lib.view.PasswordEditView;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // This form searches the whole window from its decor view, so the activity's content view must
    // be set before it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
    this.target = target;

    // Each view is required and must be a PasswordEditView, or the lookup throws.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", PasswordEditView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", PasswordEditView.class);
    target.etVerifyPassword = Utils.findRequiredViewAsType(source, R.id.et_verify_password, "field 'etVerifyPassword'", PasswordEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etVerifyPassword = null;
  }
}

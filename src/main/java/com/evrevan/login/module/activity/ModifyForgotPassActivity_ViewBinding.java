/*
 * ButterKnife binding for ModifyForgotPassActivity. The constructor finds the password field and
 * the complete button in a view tree, stores them in the activity's fields and wires the button's
 * click to onViewClick. unbind reverses all of this and may be called only once.
 */
package com.evrevan.login.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.login.R;
import com.evrevan.resource_lib.view.PasswordEditView;

public class ModifyForgotPassActivity_ViewBinding implements Unbinder {
  private ModifyForgotPassActivity target;

  private View btnRegisterCompleteView;

  @UiThread
  public ModifyForgotPassActivity_ViewBinding(ModifyForgotPassActivity target) {
    // With no source given, the activity's decor view is the search root, so both views must
    // already be in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyForgotPassActivity_ViewBinding(final ModifyForgotPassActivity target, View source) {
    this.target = target;

    View view;
    target.etRegisterCreatePass = Utils.findRequiredViewAsType(source, R.id.et_register_create_pass, "field 'etRegisterCreatePass'", PasswordEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_register_complete, "field 'btnRegisterComplete' and method 'onViewClick'");
    target.btnRegisterComplete = Utils.castView(view, R.id.btn_register_complete, "field 'btnRegisterComplete'", Button.class);
    // The button view is kept here as well, so unbind can still remove its listener after the
    // activity's field has been set to null.
    btnRegisterCompleteView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not send two requests.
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
    ModifyForgotPassActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterCreatePass = null;
    target.btnRegisterComplete = null;

    btnRegisterCompleteView.setOnClickListener(null);
    btnRegisterCompleteView = null;
  }
}

/*
 * Fills LoginActivity's view fields from its layout and wires its click handlers. Each listener is
 * a DebouncingOnClickListener, whose switch is shared by all such listeners, so after one click
 * any further click is ignored until a posted reset runs. Every clickable view is also stored
 * here, because unbind must remove its listener as well as null the activity's fields.
 */
package com.evrevan.login.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.login.R;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.resource_lib.view.PasswordEditView;

/**
 * Binds the login form; the three links and buttons go to onViewClick, the title to onTitleClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnToLoginView;

  private View tvSignUpNowView;

  private View tvForgetPassView;

  private View titleBarView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mETLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mETLoginPhone'", ClearEditTextView.class);
    // The password field is looked up as a PasswordEditView; a view of any other class at this id
    // throws.
    target.mETLoginPass = Utils.findRequiredViewAsType(source, R.id.et_login_pass, "field 'mETLoginPass'", PasswordEditView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_to_login, "field 'mBtnLogin' and method 'onViewClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_to_login, "field 'mBtnLogin'", Button.class);
    btnToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up_now, "field 'mTVSignUpNow' and method 'onViewClick'");
    target.mTVSignUpNow = Utils.castView(view, R.id.tv_sign_up_now, "field 'mTVSignUpNow'", TextView.class);
    tvSignUpNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pass, "field 'mTVForgetPass' and method 'onViewClick'");
    target.mTVForgetPass = Utils.castView(view, R.id.tv_forget_pass, "field 'mTVForgetPass'", TextView.class);
    tvForgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The title bar has a click handler but no field on the activity, so only this binding holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.title_bar_view, "method 'onTitleClick'");
    titleBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is read and cleared first, so a repeated unbind throws instead of touching views that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mETLoginPhone = null;
    target.mETLoginPass = null;
    target.mBtnLogin = null;
    target.mTVSignUpNow = null;
    target.mTVForgetPass = null;

    // Listeners are removed because each one captures the activity, and a view that outlives the
    // activity would otherwise keep it reachable.
    btnToLoginView.setOnClickListener(null);
    btnToLoginView = null;
    tvSignUpNowView.setOnClickListener(null);
    tvSignUpNowView = null;
    tvForgetPassView.setOnClickListener(null);
    tvForgetPassView = null;
    titleBarView.setOnClickListener(null);
    titleBarView = null;
  }
}

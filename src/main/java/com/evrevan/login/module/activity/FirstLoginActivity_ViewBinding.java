/*
 * Wires FirstLoginActivity's bound fields and click handler to views found in its layout, and
 * undoes that in unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one fills the fields and gives both buttons a debouncing listener that calls
 * onViewClick. unbind clears each field and detaches both listeners, and may run only once.
 */
package com.evrevan.login.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.indicator.MagicIndicator;
import com.evrevan.login.R;

public class FirstLoginActivity_ViewBinding implements Unbinder {
  private FirstLoginActivity target;

  /**
   * Both button views are held only so unbind can remove their click listeners.
   */
  private View view7f0b002f;

  private View view7f0b002c;

  @UiThread
  public FirstLoginActivity_ViewBinding(FirstLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstLoginActivity_ViewBinding(final FirstLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, using this description to
    // name the field and method in the error.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onViewClick'");
    target.mBtnRegister = view;
    view7f0b002f = view;
    // The debouncing listener ignores further clicks until the current one has been handled,
    // guarding against a double tap opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClick'");
    target.mBtnLogin = view;
    view7f0b002c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.first_login_frame, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.first_login_indicator, "field 'indicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstLoginActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRegister = null;
    target.mBtnLogin = null;
    target.viewPager = null;
    target.indicator = null;

    view7f0b002f.setOnClickListener(null);
    view7f0b002f = null;
    view7f0b002c.setOnClickListener(null);
    view7f0b002c = null;
  }
}

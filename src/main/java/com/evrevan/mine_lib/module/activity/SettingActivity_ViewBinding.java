/*
 * Binds SettingActivity's company name, version text, red dot and version row. Clicks on the
 * company name, the version row and the about, modify password and logout entries all go to one
 * onViewClick. Each of these five clickable views is also stored here, because unbind must detach
 * its listener, which holds the activity.
 */
package com.evrevan.mine_lib.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.mine_lib.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View tvEditChangeCompanyView;

  private View layoutSettingVersionView;

  private View tvSettingAboutView;

  private View modifyPassTvView;

  private View tvSettingLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The lookups search the whole decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Found once and used both as the tvCompanyName field and as a click source, with castView
    // checking that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_edit_change_company, "field 'tvCompanyName' and method 'onViewClick'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_edit_change_company, "field 'tvCompanyName'", TextView.class);
    tvEditChangeCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    // redCircleView is taken as a plain View, with no type check and no listener.
    target.redCircleView = Utils.findRequiredView(source, R.id.red_circle_view, "field 'redCircleView'");
    view = Utils.findRequiredView(source, R.id.layout_setting_version, "field 'versionLayout' and method 'onViewClick'");
    // versionLayout is also kept as a plain View, so no cast is needed, yet it still gets a
    // listener.
    target.versionLayout = view;
    layoutSettingVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The about, modify password and logout entries have listeners but no fields on the activity.
    view = Utils.findRequiredView(source, R.id.tv_setting_about, "method 'onViewClick'");
    tvSettingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pass_tv, "method 'onViewClick'");
    modifyPassTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_logout, "method 'onViewClick'");
    tvSettingLogoutView = view;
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
    SettingActivity target = this.target;
    // Cleared first so that a second unbind throws instead of acting on views that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.versionTv = null;
    target.redCircleView = null;
    target.versionLayout = null;

    // Only the five clickable views need their listeners removed; versionTv and redCircleView
    // never had one.
    tvEditChangeCompanyView.setOnClickListener(null);
    tvEditChangeCompanyView = null;
    layoutSettingVersionView.setOnClickListener(null);
    layoutSettingVersionView = null;
    tvSettingAboutView.setOnClickListener(null);
    tvSettingAboutView = null;
    modifyPassTvView.setOnClickListener(null);
    modifyPassTvView = null;
    tvSettingLogoutView.setOnClickListener(null);
    tvSettingLogoutView = null;
  }
}

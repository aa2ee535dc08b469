/*
 * Binds DeviceManagerActivity's annotated view fields and click handlers to views found under a
 * root view, and clears them in unbind. The one-argument constructor uses the window's decor view
 * as that root. The offline-search TextView is both a bound field and a click source; the title
 * search view is only a click source. Clicks on both go to onViewClick. Both click views are kept
 * in fields so unbind can remove their listeners.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.evrevan.workbench_lib.R;

public class DeviceManagerActivity_ViewBinding implements Unbinder {
  private DeviceManagerActivity target;

  private View outLineSearchTvView;

  private View edtSearchTittleView;

  @UiThread
  public DeviceManagerActivity_ViewBinding(DeviceManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceManagerActivity_ViewBinding(final DeviceManagerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the member
    // in that error.
    target.searchTittleTv = Utils.findRequiredViewAsType(source, R.id.tv_search_tittle, "field 'searchTittleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.outline_search_tv, "field 'outLineSearchTv' and method 'onViewClick'");
    target.outLineSearchTv = Utils.castView(view, R.id.outline_search_tv, "field 'outLineSearchTv'", TextView.class);
    outLineSearchTvView = view;
    // DebouncingOnClickListener drops rapid repeat taps before it forwards the click to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.device_manager_tab, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.device_manager_pager, "field 'mViewPager'", ViewPager.class);
    target.deviceManagerLayout = Utils.findRequiredView(source, R.id.device_manager_layout, "field 'deviceManagerLayout'");
    view = Utils.findRequiredView(source, R.id.edt_search_tittle, "method 'onViewClick'");
    edtSearchTittleView = view;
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
    DeviceManagerActivity target = this.target;
    // unbind can run only once; a second call throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTittleTv = null;
    target.outLineSearchTv = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.deviceManagerLayout = null;

    // Removes the listener so the view no longer holds a reference to the activity.
    outLineSearchTvView.setOnClickListener(null);
    outLineSearchTvView = null;

    edtSearchTittleView.setOnClickListener(null);
    edtSearchTittleView = null;
  }
}

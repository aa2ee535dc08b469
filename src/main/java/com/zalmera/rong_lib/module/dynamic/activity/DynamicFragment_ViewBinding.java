/*
 * Binds DynamicFragment's annotated view fields to views found by id in a source view, and unbind
 * clears them again. findRequiredView and findRequiredViewAsType throw if an id is missing or the
 * view has the wrong type, so a layout change surfaces at bind time.
 */
package com.zalmera.rong_lib.module.dynamic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmera.rong_lib.R;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;

/**
 * 动态
 */
public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    target.headLayout = Utils.findRequiredView(source, R.id.head_layout, "field 'headLayout'");
    target.ivBack = Utils.findRequiredView(source, R.id.header_back_iv, "field 'ivBack'");
    target.tittleTv = Utils.findRequiredViewAsType(source, R.id.header_title_tv, "field 'tittleTv'", TextView.class);
    target.dynamicRecycle = Utils.findRequiredViewAsType(source, R.id.dynamic_recycle, "field 'dynamicRecycle'", XRecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_content_layout, "field 'contentLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    // A second unbind fails fast instead of silently nulling an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view hierarchy; the fragment must not touch these views
    // after unbind.
    target.headLayout = null;
    target.ivBack = null;
    target.tittleTv = null;
    target.dynamicRecycle = null;
    target.contentLayout = null;
  }
}

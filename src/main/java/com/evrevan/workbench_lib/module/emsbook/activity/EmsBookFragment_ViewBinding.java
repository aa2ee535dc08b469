/*
 * Binds EmsBookFragment's four view fields from its inflated layout and clears them again on
 * unbind, so the fragment's fields are only usable between these two calls.
 */
package com.evrevan.workbench_lib.module.emsbook.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.workbench_lib.R;

public class EmsBookFragment_ViewBinding implements Unbinder {
  private EmsBookFragment target;

  @UiThread
  public EmsBookFragment_ViewBinding(EmsBookFragment target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field name if the id is missing, and the AsType
    // variants also check the view's class.
    target.headLayout = Utils.findRequiredView(source, R.id.head_layout, "field 'headLayout'");
    target.ivBack = Utils.findRequiredView(source, R.id.header_back_iv, "field 'ivBack'");
    target.tittleTv = Utils.findRequiredViewAsType(source, R.id.header_title_tv, "field 'tittleTv'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.ems_book_frame, "field 'frameLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmsBookFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayout = null;
    target.ivBack = null;
    target.tittleTv = null;
    target.frameLayout = null;
  }
}

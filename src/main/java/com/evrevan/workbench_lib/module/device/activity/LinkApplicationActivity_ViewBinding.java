/*
 * Binds LinkApplicationActivity's recycler view field to the view with id link_application_recycle
 * under a root view, which is the window's decor view by default, and sets it back to null in
 * unbind. No click handlers are bound.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class LinkApplicationActivity_ViewBinding implements Unbinder {
  private LinkApplicationActivity target;

  @UiThread
  public LinkApplicationActivity_ViewBinding(LinkApplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkApplicationActivity_ViewBinding(LinkApplicationActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an XRecyclerView.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.link_application_recycle, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkApplicationActivity target = this.target;
    // A second unbind throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}

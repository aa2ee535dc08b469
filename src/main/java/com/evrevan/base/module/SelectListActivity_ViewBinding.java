/*
 * Fills SelectListActivity's recycler view field from its layout and nulls it on unbind.
 */
package com.evrevan.base.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.R;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;

public class SelectListActivity_ViewBinding implements Unbinder {
  private SelectListActivity target;

  @UiThread
  public SelectListActivity_ViewBinding(SelectListActivity target) {
    // Searches from the window's decor view, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectListActivity_ViewBinding(SelectListActivity target, View source) {
    this.target = target;

    // Fails with an exception when the id is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectListActivity target = this.target;
    // Unbinding twice throws here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

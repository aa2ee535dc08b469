/*
 * Binds the recycler view field of RegisterHeadSelectListActivity from its layout and clears it
 * again on unbind.
 */
package com.evrevan.base.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.R;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;

public class RegisterHeadSelectListActivity_ViewBinding implements Unbinder {
  private RegisterHeadSelectListActivity target;

  @UiThread
  public RegisterHeadSelectListActivity_ViewBinding(RegisterHeadSelectListActivity target) {
    // Uses the window's decor view as the root to search for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterHeadSelectListActivity_ViewBinding(RegisterHeadSelectListActivity target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not an XRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterHeadSelectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.mRecyclerView = null;
  }
}

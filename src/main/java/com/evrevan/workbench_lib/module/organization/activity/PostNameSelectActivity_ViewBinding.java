/*
 * Binds the activity's recycler field to the view with id post_name_select_recycle and clears it
 * again on unbind. The one-argument constructor searches the window's decor view. Bindings can be
 * cleared once; a second unbind throws.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class PostNameSelectActivity_ViewBinding implements Unbinder {
  private PostNameSelectActivity target;

  @UiThread
  public PostNameSelectActivity_ViewBinding(PostNameSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostNameSelectActivity_ViewBinding(PostNameSelectActivity target, View source) {
    this.target = target;

    // ButterKnife throws here if the view is missing or is not an XRecyclerView.
    target.selectRecycle = Utils.findRequiredViewAsType(source, R.id.post_name_select_recycle, "field 'selectRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostNameSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields are cleared is what makes a repeated unbind hit the
    // exception above.
    this.target = null;

    target.selectRecycle = null;
  }
}

/*
 * Binds PostNameManageActivity's recycler view by looking up its id under a root view, with the
 * window's decor view as the default root, and clears it in unbind. The required lookup fails if
 * the view or its type is missing. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class PostNameManageActivity_ViewBinding implements Unbinder {
  private PostNameManageActivity target;

  @UiThread
  public PostNameManageActivity_ViewBinding(PostNameManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostNameManageActivity_ViewBinding(PostNameManageActivity target, View source) {
    this.target = target;

    target.manageRecycle = Utils.findRequiredViewAsType(source, R.id.post_name_manage_recycle, "field 'manageRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostNameManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageRecycle = null;
  }
}

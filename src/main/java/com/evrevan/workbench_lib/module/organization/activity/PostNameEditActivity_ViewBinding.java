/*
 * Binds PostNameEditActivity's text field by looking up its id under a root view, with the
 * window's decor view as the default root, and clears it in unbind. The lookup fails if the view
 * or its type is missing. Since target is cleared on the first unbind, a second call throws
 * IllegalStateException.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;

public class PostNameEditActivity_ViewBinding implements Unbinder {
  private PostNameEditActivity target;

  @UiThread
  public PostNameEditActivity_ViewBinding(PostNameEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostNameEditActivity_ViewBinding(PostNameEditActivity target, View source) {
    this.target = target;

    target.clearEditTextView = Utils.findRequiredViewAsType(source, R.id.post_name_edit_et, "field 'clearEditTextView'", ClearEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostNameEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearEditTextView = null;
  }
}

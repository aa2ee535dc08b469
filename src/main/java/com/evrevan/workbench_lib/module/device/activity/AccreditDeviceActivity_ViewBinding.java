/*
 * Connects AccreditDeviceActivity's view fields to the views with matching ids under a root view
 * and sends clicks on the search header to the activity's onClick. unbind undoes both, so the
 * activity no longer holds the views.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class AccreditDeviceActivity_ViewBinding implements Unbinder {
  private AccreditDeviceActivity target;

  private View searchHeadView;

  @UiThread
  public AccreditDeviceActivity_ViewBinding(AccreditDeviceActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccreditDeviceActivity_ViewBinding(final AccreditDeviceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.accredit_devices_recycle, "field 'xRecyclerView'", XRecyclerView.class);
    target.searchTittleTv = Utils.findRequiredViewAsType(source, R.id.tv_search_tittle, "field 'searchTittleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_search_tittle, "field 'searchHead' and method 'onClick'");
    target.searchHead = view;
    // A separate reference is kept because unbind clears the target's field before it removes the
    // listener.
    searchHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccreditDeviceActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.searchTittleTv = null;
    target.searchHead = null;

    searchHeadView.setOnClickListener(null);
    searchHeadView = null;
  }
}

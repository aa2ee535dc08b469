/*
 * Binds the search activity's views by resource id from a root view and wires the back button to
 * the activity's onClick. The one-argument constructor uses the window's decor view as that root.
 * unbind undoes the binding once: it clears the activity's view fields and removes the click
 * listener.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;

public class SearchDevicesZalmeRaActivity_ViewBinding implements Unbinder {
  private SearchDevicesZalmeRaActivity target;

  private View searchHeadBackView;

  @UiThread
  public SearchDevicesZalmeRaActivity_ViewBinding(SearchDevicesZalmeRaActivity target) {
    // Uses the decor view, so the activity's content view must already be set, or the required
    // lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDevicesZalmeRaActivity_ViewBinding(final SearchDevicesZalmeRaActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent. The quoted text names the field or method in
    // that error message.
    target.searchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
    target.onLineRecycle = Utils.findRequiredViewAsType(source, R.id.online_device_recycle, "field 'onLineRecycle'", XRecyclerView.class);
    target.clearEditTextView = Utils.findRequiredViewAsType(source, R.id.search_head_et, "field 'clearEditTextView'", ClearEditTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_head_back_tv, "method 'onClick'");
    searchHeadBackView = view;
    // The debouncing listener drops taps that come in quick succession, so one burst of taps calls
    // onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDevicesZalmeRaActivity target = this.target;
    // The target is nulled right after this check, so a second unbind call throws here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.onLineRecycle = null;
    target.clearEditTextView = null;

    // Removing the listener stops the back view from keeping a reference to the activity through
    // the anonymous listener.
    searchHeadBackView.setOnClickListener(null);
    searchHeadBackView = null;
  }
}

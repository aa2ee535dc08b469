/*
 * Binds SaasJoinActivity's annotated fields to views found under a source view, and routes clicks
 * on the join and more-text views to onViewClick. unbind nulls every bound field and detaches both
 * click listeners. After that the binder cannot be reused.
 */
package com.evrevan.workbench_lib.module.bench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.workbench_lib.R;

public class SaasJoinActivity_ViewBinding implements Unbinder {
  private SaasJoinActivity target;

  private View view2131427742;

  private View view2131427740;

  @UiThread
  public SaasJoinActivity_ViewBinding(SaasJoinActivity target) {
    // Uses the decor view as the source, so lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaasJoinActivity_ViewBinding(final SaasJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The message
    // names the field to help trace a layout mismatch.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.saas_join_banner, "field 'bannerLayout'", RecyclerView.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.saas_join_content_layout, "field 'contentLayout'");
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.saas_join_content_tv, "field 'textView1'", TextView.class);
    // One lookup serves both the textView2 field and the click binding. The reference is kept in
    // view2131427740 so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.saas_join_more_tv, "field 'textView2' and method 'onViewClick'");
    target.textView2 = Utils.castView(view, R.id.saas_join_more_tv, "field 'textView2'", TextView.class);
    view2131427740 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from sending
    // two join requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saas_join_tv, "field 'joinTv' and method 'onViewClick'");
    target.joinTv = Utils.castView(view, R.id.saas_join_tv, "field 'joinTv'", TextView.class);
    view2131427742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.saasLogoIv = Utils.findRequiredViewAsType(source, R.id.saas_join_logo, "field 'saasLogoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.saas_join_name_tv, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.saas_join_type_tv, "field 'typeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaasJoinActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerLayout = null;
    target.contentLayout = null;
    target.textView1 = null;
    target.textView2 = null;
    target.joinTv = null;
    target.saasLogoIv = null;
    target.nameTv = null;
    target.typeTv = null;

    // The listeners are removed so the views no longer hold a reference back to the activity.
    view2131427740.setOnClickListener(null);
    view2131427740 = null;
    view2131427742.setOnClickListener(null);
    view2131427742 = null;
  }
}

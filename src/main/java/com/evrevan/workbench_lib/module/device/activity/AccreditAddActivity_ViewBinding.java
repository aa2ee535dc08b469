/*
 * Connects the views of an AccreditAddActivity layout to the activity's fields and sends clicks on
 * four of them to its onViewClicked method, following ButterKnife's Unbinder contract. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each required view by id, casts it, and assigns it to the target. For the clickable views it
 * also keeps its own reference, so unbind can detach their listeners later. unbind clears the
 * target's fields and the listeners, and a second call throws.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.workbench_lib.R;

public class AccreditAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it records whether the bindings are still live.
   */
  private AccreditAddActivity target;

  /**
   * The clickable views are held here as well as on the target, so unbind can still reach them to
   * remove listeners after it has nulled the target's fields.
   */
  private View employeeLayoutView;
  private View usefulTvView;
  private View useful2TvView;
  private View inTimeAddLayoutView;

  @UiThread
  public AccreditAddActivity_ViewBinding(AccreditAddActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccreditAddActivity_ViewBinding(final AccreditAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.accredit_employee_layout, "field 'accreditEmployeeLayout' and method 'onViewClicked'");
    target.accreditEmployeeLayout = Utils.castView(view, R.id.accredit_employee_layout, "field 'accreditEmployeeLayout'", ViewGroup.class);
    employeeLayoutView = view;
    // ButterKnife's debouncing listener ignores repeated rapid clicks before it forwards one to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same handler, so the activity must tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.accreditEmployeeRecycle = Utils.findRequiredViewAsType(source, R.id.accredit_employee_recycle, "field 'accreditEmployeeRecycle'", XRecyclerView.class);
    target.accreditUsefulCb = Utils.findRequiredViewAsType(source, R.id.accredit_useful_cb, "field 'accreditUsefulCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.accredit_useful_tv, "field 'accreditUsefulTv' and method 'onViewClicked'");
    target.accreditUsefulTv = Utils.castView(view, R.id.accredit_useful_tv, "field 'accreditUsefulTv'", TextView.class);
    usefulTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accredit_useful2_tv, "field 'accreditUseful2Tv' and method 'onViewClicked'");
    target.accreditUseful2Tv = Utils.castView(view, R.id.accredit_useful2_tv, "field 'accreditUseful2Tv'", TextView.class);
    useful2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usefulLayout = Utils.findRequiredViewAsType(source, R.id.accredit_useful_layout, "field 'usefulLayout'", ViewGroup.class);
    target.accreditInTimeCb = Utils.findRequiredViewAsType(source, R.id.accredit_in_time_cb, "field 'accreditInTimeCb'", CheckBox.class);
    target.inTimeRecycle = Utils.findRequiredViewAsType(source, R.id.accredit_in_time_recycle, "field 'inTimeRecycle'", XRecyclerView.class);
    target.inTimeLayout = Utils.findRequiredViewAsType(source, R.id.accredit_in_time_layout, "field 'inTimeLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.accredit_in_time_add_layout, "field 'inTimeAddLayout' and method 'onViewClicked'");
    target.inTimeAddLayout = Utils.castView(view, R.id.accredit_in_time_add_layout, "field 'inTimeAddLayout'", ViewGroup.class);
    inTimeAddLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.limitRecycle = Utils.findRequiredViewAsType(source, R.id.accredit_useful_limit, "field 'limitRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccreditAddActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accreditEmployeeLayout = null;
    target.accreditEmployeeRecycle = null;
    target.accreditUsefulCb = null;
    target.accreditUsefulTv = null;
    target.accreditUseful2Tv = null;
    target.usefulLayout = null;
    target.accreditInTimeCb = null;
    target.inTimeRecycle = null;
    target.inTimeLayout = null;
    target.inTimeAddLayout = null;
    target.limitRecycle = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    employeeLayoutView.setOnClickListener(null);
    employeeLayoutView = null;
    usefulTvView.setOnClickListener(null);
    usefulTvView = null;
    useful2TvView.setOnClickListener(null);
    useful2TvView = null;
    inTimeAddLayoutView.setOnClickListener(null);
    inTimeAddLayoutView = null;
  }
}

/*
 * Looks up three required TextViews in PersonnelActivity's view tree, stores them in the
 * activity's fields and routes taps on each to onViewClicked through a debouncing listener. The
 * binder keeps its own reference to each view, so unbind can still remove the listeners after it
 * has nulled the activity's fields. Binding must happen after the layout is in place, because each
 * lookup needs its view to exist, and unbind may run only once.
 */
package com.evrevan.workbench_lib.module.bench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.workbench_lib.R;

/**
 * Binds the three entries of PersonnelActivity; taps on each go to onViewClicked, debounced.
 */
public class PersonnelActivity_ViewBinding implements Unbinder {
  private PersonnelActivity target;

  private View organizationView;

  private View postManagerView;

  private View companyMessageView;

  @UiThread
  public PersonnelActivity_ViewBinding(PersonnelActivity target) {
    // The one-argument form searches the whole window through its decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelActivity_ViewBinding(final PersonnelActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.personnel_organization, "field 'personnelOrganization' and method 'onViewClicked'");
    target.personnelOrganization = Utils.castView(view, R.id.personnel_organization, "field 'personnelOrganization'", TextView.class);
    organizationView = view;
    // Each anonymous listener holds the final target, which is why unbind detaches all three.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personnel_post_manager, "field 'personnelPostManager' and method 'onViewClicked'");
    target.personnelPostManager = Utils.castView(view, R.id.personnel_post_manager, "field 'personnelPostManager'", TextView.class);
    postManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personnel_company_message, "field 'personnelCompanyMessage' and method 'onViewClicked'");
    target.personnelCompanyMessage = Utils.castView(view, R.id.personnel_company_message, "field 'personnelCompanyMessage'", TextView.class);
    companyMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null right
    // after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personnelOrganization = null;
    target.personnelPostManager = null;
    target.personnelCompanyMessage = null;

    // The listeners are removed through the binder's own view references, since the activity's
    // fields were nulled just above.
    organizationView.setOnClickListener(null);
    organizationView = null;
    postManagerView.setOnClickListener(null);
    postManagerView = null;
    companyMessageView.setOnClickListener(null);
    companyMessageView = null;
  }
}

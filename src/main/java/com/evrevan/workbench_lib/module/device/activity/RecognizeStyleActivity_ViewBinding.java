/*
 * Binds RecognizeStyleActivity's two text views and two check-mark images to views under a root
 * view, which is the window's decor view by default. Clicks on the local and cloud row containers
 * are sent to onViewClick. The row containers are not activity fields; they are held here only so
 * unbind can remove their listeners. unbind sets the four fields to null, detaches both listeners,
 * and may run just once.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.workbench_lib.R;

public class RecognizeStyleActivity_ViewBinding implements Unbinder {
  private RecognizeStyleActivity target;

  private View rlLocalIdentificationView;

  private View rlCloudRecognizeView;

  @UiThread
  public RecognizeStyleActivity_ViewBinding(RecognizeStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecognizeStyleActivity_ViewBinding(final RecognizeStyleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the stated type; the quoted text
    // names the member in that error.
    target.tvLocalIdentification = Utils.findRequiredViewAsType(source, R.id.tv_local_identification, "field 'tvLocalIdentification'", TextView.class);
    target.ivLocalIdentification = Utils.findRequiredViewAsType(source, R.id.iv_local_identification, "field 'ivLocalIdentification'", ImageView.class);
    target.tvCloudRecognize = Utils.findRequiredViewAsType(source, R.id.tv_cloud_recognize, "field 'tvCloudRecognize'", TextView.class);
    target.ivCloudRecognize = Utils.findRequiredViewAsType(source, R.id.iv_cloud_recognize, "field 'ivCloudRecognize'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_local_identification, "method 'onViewClick'");
    rlLocalIdentificationView = view;
    // The debounced listener filters rapid repeat taps and forwards the click to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The same view variable is reused; the first row's view was already saved in
    // rlLocalIdentificationView.
    view = Utils.findRequiredView(source, R.id.rl_cloud_recognize, "method 'onViewClick'");
    rlCloudRecognizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecognizeStyleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.tvLocalIdentification = null;
    target.ivLocalIdentification = null;
    target.tvCloudRecognize = null;
    target.ivCloudRecognize = null;

    rlLocalIdentificationView.setOnClickListener(null);
    rlLocalIdentificationView = null;

    rlCloudRecognizeView.setOnClickListener(null);
    rlCloudRecognizeView = null;
  }
}

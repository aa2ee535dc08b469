/*
 * Binds ChangeUrlActivity's views and click handling. The constructor looks up each view from the
 * source root and assigns it to the activity's fields. Five clickable ids get a
 * DebouncingOnClickListener that forwards to onViewClick. Those five views are also kept here, so
 * unbind can remove their listeners. target doubles as the bound flag: unbind clears it, and a
 * second unbind throws.
 */
package com.evrevan.base.module.changeurl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrevan.base.R;

public class ChangeUrlActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null and uses it to detect a repeated unbind.
     */
    private ChangeUrlActivity target;

    /**
     * One reference per view that received a click listener, so unbind can detach each listener.
     */
    private View view7f0b0119;
    private View view7f0b011b;
    private View view7f0b0034;
    private View view7f0b0021;
    private View view7f0b0083;

    @UiThread
    public ChangeUrlActivity_ViewBinding(ChangeUrlActivity target) {
        // Uses the activity window's decor view as the lookup root, so every id in the content
        // hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeUrlActivity_ViewBinding(final ChangeUrlActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type. The
        // quoted text is used only in that error message.
        target.oldTv = Utils.findRequiredViewAsType(source, R.id.url_old_tv, "field 'oldTv'", TextView.class);
        target.nowTv = Utils.findRequiredViewAsType(source, R.id.url_now_tv, "field 'nowTv'", TextView.class);
        target.changeEt = Utils.findRequiredViewAsType(source, R.id.url_change_et, "field 'changeEt'", EditText.class);
        // Looks up and casts in separate steps because the same view is stored in a field and also
        // receives a listener.
        view = Utils.findRequiredView(source, R.id.url_change_btn, "field 'changeBtn' and method 'onViewClick'");
        target.changeBtn = Utils.castView(view, R.id.url_change_btn, "field 'changeBtn'", Button.class);
        view7f0b0119 = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
        // onViewClick, and so finish, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.url_change_old_btn, "field 'changeOldBtn' and method 'onViewClick'");
        target.changeOldBtn = Utils.castView(view, R.id.url_change_old_btn, "field 'changeOldBtn'", Button.class);
        view7f0b011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ceshiUrl = Utils.findRequiredViewAsType(source, R.id.ceshi_url, "field 'ceshiUrl'", TextView.class);
        target.bendiUrl = Utils.findRequiredViewAsType(source, R.id.bendi_url, "field 'bendiUrl'", TextView.class);
        target.kaifaUrl = Utils.findRequiredViewAsType(source, R.id.kaifa_url, "field 'kaifaUrl'", TextView.class);
        // This button has no activity field, so only its listener reference is kept.
        view = Utils.findRequiredView(source, R.id.ceshi_url_btn, "method 'onViewClick'");
        view7f0b0034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bendi_url_btn, "method 'onViewClick'");
        view7f0b0021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.kaifa_url_btn, "method 'onViewClick'");
        view7f0b0083 = view;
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
        ChangeUrlActivity target = this.target;
        // Guards against a second unbind, since the fields below would already be cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing the fields stops the activity from keeping detached views reachable.
        target.oldTv = null;
        target.nowTv = null;
        target.changeEt = null;
        target.changeBtn = null;
        target.changeOldBtn = null;
        target.ceshiUrl = null;
        target.bendiUrl = null;
        target.kaifaUrl = null;

        // Each listener captures target, so it is detached before the view reference is dropped.
        view7f0b0119.setOnClickListener(null);
        view7f0b0119 = null;
        view7f0b011b.setOnClickListener(null);
        view7f0b011b = null;
        view7f0b0034.setOnClickListener(null);
        view7f0b0034 = null;
        view7f0b0021.setOnClickListener(null);
        view7f0b0021 = null;
        view7f0b0083.setOnClickListener(null);
        view7f0b0083 = null;
    }
}

/*
 * Base for fragments that build their screen from one layout resource, with ButterKnife bindings
 * tied to the view's life and RxFragment's lifecycle for subclasses. The host activity is kept
 * from onAttach, so mContext is usable in every init method and afterwards.
 */
package com.evrevan.base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * @description: Fragment 基类. Inflates getLayoutId(), binds the views, then runs initTitle,
 * initView and initData once the view exists.
 */
public abstract class BaseFragment extends RxFragment {
    protected Activity mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitle();
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never ran, for a fragment destroyed before its view was made.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public abstract int getLayoutId();

    protected void initTitle() {
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 页面名称
     */
    protected abstract String getSimpleNme();
}

package com.evrevan.base.ui.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Base of the project's list adapters: the row layout comes from getLayoutResId(viewType), so one
 * adapter can show several row types, and rows are filled in convert.
 */
public abstract class XBaseAdapter<T> extends BaseQuickAdapter<T, XBaseViewHolder> {

    public XBaseAdapter(Context context) {
        super(0);
        mContext = context;
    }

    protected abstract int getLayoutResId(int viewType);

    @Override
    protected XBaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutResId(viewType));
    }

    @Override
    protected XBaseViewHolder createBaseViewHolder(View view) {
        return new XBaseViewHolder(view);
    }
}

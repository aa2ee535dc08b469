/*
 * Subclass of the library BaseViewHolder that adds nothing, giving the project's adapters their
 * own holder type.
 */
package com.evrevan.base.ui.adapter.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class XBaseViewHolder extends BaseViewHolder {

    public XBaseViewHolder(View view) {
        super(view);
    }
}

package com.evrevan.base.ui.view.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that tells an XRefreshLayout whether a pull down may refresh.
 */
public class XScrollView extends ScrollView {

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True while scrolled to the top.
     */
    public boolean isCanRefresh() {
        return !canScrollVertically(-1);
    }
}

package com.evrevan.base.ui.view.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that starts with a vertical list layout unless the layout XML names another.
 */
public class XRecyclerView extends RecyclerView {

    private boolean lineShown;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A layoutManager given in the layout is kept.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * true lays the items out vertically, false horizontally.
     */
    public void setOrientation(boolean vertical) {
        setLayoutManager(new LinearLayoutManager(getContext(),
                vertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Draws a divider between the rows; a second call adds none.
     */
    public void showLine() {
        if (!lineShown) {
            lineShown = true;
            addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
    }

    /**
     * True while the list is scrolled to its top, where a pull down means refresh.
     */
    public boolean isCanRefresh() {
        return !canScrollVertically(-1);
    }
}

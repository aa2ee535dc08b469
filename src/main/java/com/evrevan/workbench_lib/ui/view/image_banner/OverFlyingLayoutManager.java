package com.evrevan.workbench_lib.ui.view.image_banner;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 描述：图片轮播的 LayoutManager。子项横向并排，可左右滑动；离中线越远的子项缩得越小
 * （最小到 minScale），并按 angle 绕纵轴转向中线。
 */
public class OverFlyingLayoutManager extends RecyclerView.LayoutManager {

    private final float minScale;
    /**
     * Gap in px between two neighbouring items.
     */
    private final int itemSpace;
    private int angle;
    /**
     * Horizontal scroll position in px, between 0 and the width the items overflow the view by.
     */
    private int offset;

    /**
     * @param orientation 0 lays the items out side by side, the only way the banner is used
     */
    public OverFlyingLayoutManager(float minScale, int itemSpace, int orientation) {
        this.minScale = minScale;
        this.itemSpace = itemSpace;
    }

    /**
     * 设置两侧子项的最大旋转角度（度）
     */
    public void setAngle(int angle) {
        this.angle = angle;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            offset = 0;
            return;
        }
        offset = Math.max(0, Math.min(offset, maxOffset(recycler)));
        layoutItems(recycler);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            return 0;
        }
        detachAndScrapAttachedViews(recycler);
        int target = Math.max(0, Math.min(offset + dx, maxOffset(recycler)));
        int consumed = target - offset;
        offset = target;
        layoutItems(recycler);
        return consumed;
    }

    /**
     * Places every item at its slot less the scroll offset; items wholly outside the view are
     * recycled instead of being added.
     */
    private void layoutItems(RecyclerView.Recycler recycler) {
        int left = getPaddingLeft() - offset;
        int center = getWidth() / 2;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            if (left + width < 0 || left > getWidth()) {
                recycler.recycleView(child);
            } else {
                addView(child);
                int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
                layoutDecorated(child, left, top, left + width, top + height);
                // 0 at the centre line, 1 one item width or more away from it.
                float distance = (left + width / 2f - center) / Math.max(1f, width + itemSpace);
                float fraction = Math.min(1f, Math.abs(distance));
                float scale = 1f - (1f - minScale) * fraction;
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setRotationY(-angle * Math.signum(distance) * fraction);
            }
            left += width + itemSpace;
        }
    }

    private int maxOffset(RecyclerView.Recycler recycler) {
        int total = getPaddingLeft() + getPaddingRight() - itemSpace;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            measureChildWithMargins(child, 0, 0);
            total += getDecoratedMeasuredWidth(child) + itemSpace;
            recycler.recycleView(child);
        }
        return Math.max(0, total - getWidth());
    }
}

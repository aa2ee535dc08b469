/*
 * Size comes from the dot count in onMeasure. centerX places the dots centred in the actual width
 * and is shared by onDraw and onTouchEvent, so a tap maps to the dot drawn under it.
 * MagicIndicator feeds the current page in through onPageSelected.
 */
package com.evrevan.base.ui.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of dots, one per page, the current page's dot in the indicator colour. Tapping a dot
 * reports its index.
 */
public class CircleNavigator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int circleCount;
    private int circleColor = Color.LTGRAY;
    private int mIndicatorColor = Color.DKGRAY;
    private int currentIndex;
    private OnCircleClickListener circleClickListener;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Radius 4 dp and gap 10 dp, converted to pixels once.
        radius = 4 * density;
        spacing = 10 * density;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        requestLayout();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setmIndicatorColor(int indicatorColor) {
        this.mIndicatorColor = indicatorColor;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        this.circleClickListener = circleClickListener;
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 3 dots at density 1 the width is 3 × 8 + 2 × 10 = 44 px plus padding and the height
        // is 8 px. Zero dots leave only the padding.
        int width = (int) (circleCount * 2 * radius + Math.max(0, circleCount - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float centerX(int index) {
        float contentWidth = circleCount * 2 * radius + Math.max(0, circleCount - 1) * spacing;
        // Continuing that example with a width of 44, the centres are 4, 22 and 40, one step of 18
        // apart.
        return (getWidth() - contentWidth) / 2 + radius + index * (2 * radius + spacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < circleCount; i++) {
            // A currentIndex outside 0 to circleCount - 1 leaves every dot in circleColor.
            paint.setColor(i == currentIndex ? mIndicatorColor : circleColor);
            canvas.drawCircle(centerX(i), getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && circleClickListener != null && circleCount > 0) {
            // The dot whose centre is nearest the touch.
            int index = Math.round((event.getX() - centerX(0)) / (2 * radius + spacing));
            circleClickListener.onClick(Math.max(0, Math.min(circleCount - 1, index)));
        }
        // Every event is consumed, including DOWN; without that the view would never receive the
        // UP.
        return true;
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}

/*
 * Draws a filled circle with a white horizontal bar across its middle, for use as a delete badge.
 * The colour and radius come from the circle_point styleable attributes, are read once in the
 * constructor, and are then used to build the paints. Nothing invalidates the view after
 * construction, so the attributes act as fixed settings for the view's lifetime.
 */
package com.evrevan.resource_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evrevan.resource_lib.R;

public class CircleDeleteView extends View {

    /**
     * Stays 0 when only the Context constructor is used, so nothing visible is drawn in that case.
     */
    private float mRadius;
    private int mColor = Color.BLACK;

    private Paint paint;
    private Paint deletePaint;

    public CircleDeleteView(Context context) {
        super(context);
        init();
    }

    public CircleDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs);
        init();
    }

    public CircleDeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        // getAttrs must run before init, because init copies mColor into the paint at that moment;
        // reversing them would paint black.
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs);
        init();
    }

    /**
     * getDimension returns pixels, so the fallback of 5 means 5 pixels rather than 5dp.
     */
    private void getAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.circle_point);
            mColor = mTypedArray.getColor(R.styleable.circle_point_point_color, Color.BLACK);
            mRadius = mTypedArray.getDimension(R.styleable.circle_point_point_radius, 5);
            mTypedArray.recycle();
        }
    }

    private void init() {
        paint = new Paint();
        paint.setColor(mColor);
        paint.setAntiAlias(false);

        deletePaint = new Paint();
        deletePaint.setColor(Color.WHITE);
        deletePaint.setAntiAlias(false);
        deletePaint.setFakeBoldText(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is centred at (r, r), so it fills the square from 0 to 2r in the top-left
        // corner, whatever the view's actual size.
        canvas.drawCircle(mRadius, mRadius, mRadius, paint);
        // The bar keeps a fixed 10-pixel margin on each side, so radius 20 gives a line from x=10
        // to x=30 at y=20.
        canvas.drawLine(10, mRadius, mRadius * 2 - 10, mRadius, deletePaint);
    }
}

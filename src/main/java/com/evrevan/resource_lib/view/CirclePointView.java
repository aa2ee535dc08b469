/*
 * Draws a single filled circle whose colour and radius come from the circle_point styleable
 * attributes. Those values are read once during construction, and init then bakes the colour into
 * the paint. Without attributes the colour is black and the radius stays 0, so nothing is drawn.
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

public class CirclePointView extends View {

    private float mRadius;
    private int mColor = Color.BLACK;

    private Paint paint;

    public CirclePointView(Context context) {
        super(context);
        init();
    }

    public CirclePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs);
        init();
    }

    /**
     * The order matters: the attributes are parsed first so that init sees the configured colour
     * rather than the black default.
     */
    public CirclePointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs);
        init();
    }

    private void getAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.circle_point);
            mColor = mTypedArray.getColor(R.styleable.circle_point_point_color, Color.BLACK);
            // The default 5 is in pixels; an attribute given in dp is converted to pixels by
            // getDimension.
            mRadius = mTypedArray.getDimension(R.styleable.circle_point_point_radius, 5);
            mTypedArray.recycle();
        }
    }

    private void init() {
        paint = new Paint();
        paint.setColor(mColor);
        paint.setAntiAlias(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centring at (r, r) puts the circle's bounding square at the top-left corner, for example
        // r=5 gives a 10x10 dot.
        canvas.drawCircle(mRadius, mRadius, mRadius, paint);
    }
}

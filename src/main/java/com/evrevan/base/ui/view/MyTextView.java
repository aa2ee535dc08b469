/*
 * Draws the text as usual, then draws one horizontal line across the full width at the bottom.
 * setLineColor switches the line's colour and redraws.
 */
package com.evrevan.base.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView underlined by a line whose colour marks the input cell in use.
 */
public class MyTextView extends TextView {

    private final Paint linePaint = new Paint();

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.LTGRAY);
        // 2 dp, converted to pixels for this screen.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on y, so y is lifted by half the stroke to keep it inside the
        // view. For example, at density 2 the stroke is 4 px; with a height of 100, y is 98 and
        // the line covers 96 to 100.
        float y = getHeight() - linePaint.getStrokeWidth() / 2;
        canvas.drawLine(0, y, getWidth(), y, linePaint);
    }
}

package com.evrevan.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Resend button for SMS codes: startCountDown shows the seconds left for 60 s and keeps the view
 * disabled, then the default text comes back and the view can be tapped again.
 */
public class CountDownView extends TextView {

    private static final int COUNT_DOWN_SECONDS = 60;

    private String defaultText;
    private int secondsLeft;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft > 0) {
                setText(secondsLeft + "s后重新获取");
                postDelayed(this, 1000);
            } else {
                setText(defaultText);
                setEnabled(true);
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's text is the default until setDefaultText replaces it.
        defaultText = getText().toString();
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
        if (secondsLeft <= 0) {
            setText(defaultText);
        }
    }

    public void startCountDown() {
        removeCallbacks(tick);
        secondsLeft = COUNT_DOWN_SECONDS;
        setEnabled(false);
        setText(secondsLeft + "s后重新获取");
        postDelayed(tick, 1000);
    }

    public void destroyCountDownView() {
        removeCallbacks(tick);
        secondsLeft = 0;
    }
}

/*
 * Shows a clear icon in the right compound-drawable slot of an EditText. The text watcher, the
 * focus callback and init each call updateClearIcon, which shows the icon only while the field is
 * focused, enabled and non-empty. onTouchEvent treats a release over the icon as a request to
 * empty the field, and each text change is also passed to an optional listener.
 */
package com.evrevan.resource_lib.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.evrevan.resource_lib.R;

/**
 * EditText with a clear icon at its right end, shown while it has focus and text; tapping the icon
 * empties the field.
 */
public class ClearEditTextView extends EditText {

    private Drawable clearDrawable;
    private AfterTextChangeListener afterTextChangeListener;

    public ClearEditTextView(Context context) {
        super(context);
        init();
    }

    public ClearEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = getContext().getResources().getDrawable(R.drawable.resource_lib_ic_edit_clear, getContext().getTheme());
        // The bounds are set by hand because setCompoundDrawables draws each drawable at its own
        // bounds, not at its intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
                if (afterTextChangeListener != null) {
                    afterTextChangeListener.afterTextChanged(s);
                }
            }
        });
        // Sets the starting icon state, because no text change or focus change has happened yet.
        updateClearIcon();
    }

    public void setAfterTextChangeListener(AfterTextChangeListener afterTextChangeListener) {
        this.afterTextChangeListener = afterTextChangeListener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearDrawable == null) {
            // Still inside the super constructor.
            return;
        }
        // The left, top and bottom drawables are passed back unchanged; only the right slot, index
        // 2, is replaced.
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && isEnabled() && getText().length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This only counts a release, only while the icon is showing, and only at or right of the
        // icon's left edge. For width 300, right padding 16 and a 48-pixel icon, x must be at
        // least 236. Clearing fires the watcher, which hides the icon.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearDrawable
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

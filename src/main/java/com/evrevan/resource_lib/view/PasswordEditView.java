/*
 * Builds a horizontal row that holds a borderless single-line EditText and a toggle ImageView.
 * Clicking the toggle flips its selected state through setPasswordVisible, which switches the
 * input type between hidden and visible password and updates the content description to match.
 * Text is read and written through getText and setText, and each change is passed to an optional
 * listener.
 */
package com.evrevan.resource_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrevan.resource_lib.R;

/**
 * Password field with a toggle at its right end that shows or hides the typed characters. Takes
 * android:hint from the layout.
 */
public class PasswordEditView extends LinearLayout {

    private EditText editText;
    private ImageView toggleIv;
    private AfterTextChangeListener afterTextChangeListener;

    public PasswordEditView(Context context) {
        // Passes null attrs, so no hint is read.
        this(context, null);
    }

    public PasswordEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        if (attrs != null) {
            // Only android:hint is requested, so index 0 is that attribute; the TypedArray is
            // recycled once it has been read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            editText.setHint(typedArray.getText(0));
            typedArray.recycle();
        }
        // A width of 0 with weight 1 makes the field take all the width the toggle leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        toggleIv = new ImageView(context);
        toggleIv.setImageResource(R.drawable.resource_lib_ic_password_toggle);
        toggleIv.setContentDescription("显示密码");
        // The toggle's selected state is the only record of visibility, so each click asks for its
        // opposite.
        toggleIv.setOnClickListener(v -> setPasswordVisible(!toggleIv.isSelected()));
        addView(toggleIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (afterTextChangeListener != null) {
                    afterTextChangeListener.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * The toggle is selected while the password shows; the cursor stays at the end.
     */
    private void setPasswordVisible(boolean visible) {
        toggleIv.setSelected(visible);
        toggleIv.setContentDescription(visible ? "隐藏密码" : "显示密码");
        editText.setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Runs after setInputType, so the cursor ends up after the last character whatever the
        // type change did to it.
        editText.setSelection(editText.length());
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        // Goes through the inner field, so the text watcher and any listener run just as they do
        // for typed text.
        editText.setText(text);
    }

    public void setAfterTextChangeListener(AfterTextChangeListener afterTextChangeListener) {
        this.afterTextChangeListener = afterTextChangeListener;
    }
}

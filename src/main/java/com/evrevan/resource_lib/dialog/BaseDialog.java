package com.evrevan.resource_lib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog showing one layout in the given style. The layout is inflated in onCreate, so subclasses
 * find their views after super.onCreate, or in initView, which gets the layout's root view.
 */
public class BaseDialog extends Dialog {

    private final int layoutResId;

    public BaseDialog(Activity context, int themeResId, int layoutResId) {
        super(context, themeResId);
        this.layoutResId = layoutResId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated into the window's content frame, so the layout's own size is kept.
        setContentView(layoutResId);
        initView(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    protected void initView(View mView) {
    }

    /**
     * Window enter and exit animations, given as a style resource.
     */
    public void setAnimation(int animationStyle) {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(animationStyle);
        }
    }

    /**
     * Where the window sits on the screen, a Gravity value.
     */
    public void setAlertDialogGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }
}

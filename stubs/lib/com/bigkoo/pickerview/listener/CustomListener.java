/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves. Only the
 * members this project calls, written from those calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the view inflated from the builder's custom layout, to wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}

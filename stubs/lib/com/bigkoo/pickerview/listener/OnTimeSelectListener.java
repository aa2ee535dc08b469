/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves. Only the
 * members this project calls, written from those calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the picked date when the picker's returnData() runs.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

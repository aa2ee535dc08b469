/*
 * Thin wrapper over the base TimeSelectView: it reuses the base picker and listener type and adds
 * a flag set for an hour-and-minute picker.
 */
package com.evrevan.workbench_lib.ui.dialog;

import android.app.Activity;

import com.bigkoo.pickerview.view.TimePickerView;
import com.evrevan.base.ui.view.TimeSelectView;

/**
 * 授权时间选择器：base 的 TimeSelectView 加上只选时分的 timeState3。
 * timeState1 选年月日（有效期），timeState3 选时分（通行时段）。
 */
public class AccreditTimeSelectView {

    public static final boolean[] timeState1 = TimeSelectView.timeState1;
    /**
     * Hours and minutes.
     */
    public static final boolean[] timeState3 = new boolean[]{false, false, false, true, true, false};

    public static TimePickerView getTimePicker(Activity context, TimerListener listener, boolean[] timeState) {
        // Delegates straight to the base picker; the boolean array passed in decides which columns
        // appear.
        return TimeSelectView.getTimePicker(context, listener, timeState);
    }

    public interface TimerListener extends TimeSelectView.TimerListener {
    }
}

package com.evrevan.base.ui.view;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evrevan.base.R;

import java.util.Date;

/**
 * Builds the date picker: its 取消 and 确定 go to the TimerListener, which dismisses it or calls
 * returnData(), and returnData() hands the date to onTimeSelect.
 */
public class TimeSelectView {

    /**
     * Year, month and day.
     */
    public static final boolean[] timeState1 = new boolean[]{true, true, true, false, false, false};

    public static TimePickerView getTimePicker(Activity context, TimerListener listener, boolean[] timeState) {
        return new TimePickerBuilder(context, listener::onTimeSelect)
                .setType(timeState)
                .setLayoutRes(R.layout.base_pickerview_time, v -> {
                    v.findViewById(R.id.picker_cancel_tv).setOnClickListener(view -> listener.onCancel());
                    v.findViewById(R.id.picker_confirm_tv).setOnClickListener(view -> listener.onConform());
                })
                .build();
    }

    public interface TimerListener {
        void onTimeSelect(Date date, View v);

        void onCancel();

        void onConform();
    }
}

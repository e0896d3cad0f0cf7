// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Wheels for the fields that setType turned on (year 1900-2100, month, day, hours, minutes,
 * seconds), starting at the current time. Fields without a wheel keep the starting date's value.
 * returnData() reports the chosen date.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, boolean outSideCancelable, boolean[] type, OnTimeSelectListener listener) {
        super(context, layoutRes, customListener, outSideCancelable, "timepicker");
        this.listener = listener;
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                final String label = LABELS[i];
                // Each time wheel in this stub is a platform NumberPicker with a label formatter,
                // unlike Android-PickerView, whose time wheels are its own WheelView.
                pickers[i] = addWheel();
                pickers[i].setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return (value < 10 ? "0" + value : String.valueOf(value)) + label;
                    }
                });
                pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        readWheels();
                        updateWheels();
                    }
                });
            }
        }
        updateWheels();
    }

    /**
     * Moves the wheels to the given date.
     */
    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
        updateWheels();
    }

    public void returnData() {
        readWheels();
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), null);
        }
    }

    private void readWheels() {
        int year = pickers[0] != null ? pickers[0].getValue() : date.get(Calendar.YEAR);
        int month = pickers[1] != null ? pickers[1].getValue() - 1 : date.get(Calendar.MONTH);
        int day = pickers[2] != null ? pickers[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        // A day past the end of the chosen month becomes its last day.
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            if (pickers[i] != null) {
                c.set(FIELDS[i], pickers[i].getValue());
            }
        }
        date = c;
    }

    private void updateWheels() {
        int[] min = {1900, 1, 1, 0, 0, 0};
        int[] max = {2100, 12, date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) {
                pickers[i].setMinValue(min[i]);
                pickers[i].setMaxValue(max[i]);
                pickers[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }
}

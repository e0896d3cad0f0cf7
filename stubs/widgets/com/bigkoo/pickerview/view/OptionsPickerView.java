// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One to three linked wheels: the second shows options2.get(first), the third
 * options3.get(first).get(second). returnData() reports the wheels' positions.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener, boolean outSideCancelable, OnOptionsSelectListener listener) {
        super(context, layoutRes, customListener, outSideCancelable, "optionspicker");
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wheels.removeAllViews();
        // Wheels in this stub are platform NumberPickers, unlike Android-PickerView, which draws
        // its own WheelView.
        wheel1 = addWheel();
        wheel2 = options2 != null ? addWheel() : null;
        wheel3 = options3 != null ? addWheel() : null;
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill2(0, 0);
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill3(0);
                }
            });
        }
        fill(wheel1, options1, 0);
        fill2(0, 0);
    }

    /**
     * Moves the wheels to the given positions, as a user's scrolling would.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        fill(wheel1, options1, option1);
        fill2(option2, option3);
    }

    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(),
                    wheel2 != null ? wheel2.getValue() : 0,
                    wheel3 != null ? wheel3.getValue() : 0, null);
        }
    }

    private void fill2(int option2, int option3) {
        if (wheel2 == null) {
            return;
        }
        fill(wheel2, options2.get(wheel1.getValue()), option2);
        fill3(option3);
    }

    private void fill3(int option3) {
        if (wheel3 == null) {
            return;
        }
        fill(wheel3, options3.get(wheel1.getValue()).get(wheel2.getValue()), option3);
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(selected);
    }
}

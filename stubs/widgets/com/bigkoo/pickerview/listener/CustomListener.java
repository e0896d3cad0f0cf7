// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview): custom layout callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}

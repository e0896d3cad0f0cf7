package com.fenlania.epointmall.utils;

import android.view.View;

/**
 * Click callback that also carries a text value (the adapters pass "" or an entered text).
 */
public interface OnItemClickListener3 {
    void onItemClick(View view, int position, String val);
}

package com.fenlania.epointmall.utils;

import android.view.View;

/**
 * Row click callback used by the adapters: the clicked view and the row position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}

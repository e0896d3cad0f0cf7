package com.fenlania.epointmall.utils;

import android.view.View;

/**
 * Click callback for nested lists: the outer row position and the inner row position.
 */
public interface OnItemClickListener2 {
    void onItemClick(View view, int parentPosition, int position);
}

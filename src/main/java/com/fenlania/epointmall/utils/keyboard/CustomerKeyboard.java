/*
 * Builds the pad in code as a vertical LinearLayout of horizontal rows, one equally weighted
 * TextView per key. The grey background shows through the thin margins between rows and keys and
 * acts as divider lines. The listener can be set at any time, because each click reads it then,
 * and clicks before it is set are dropped.
 */
package com.fenlania.epointmall.utils.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数字键盘 for the pay password: four rows of keys built in code, 1-9, then an empty key, 0 and
 * 删除. Digit keys report click(number), the delete key reports delete().
 */
public class CustomerKeyboard extends LinearLayout {

    private static final String DELETE = "删除";
    /**
     * Each inner array is one row, left to right. An empty string gives the blank key, and DELETE
     * is matched by value in createKey.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {"", "0", DELETE},
    };

    private CustomerKeyboardClickListener listener;

    public CustomerKeyboard(Context context) {
        this(context, null);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#DDDDDD"));
        // Half a dp still rounds to at least one pixel through dp(), so the divider lines never
        // vanish.
        int line = dp(0.5f);
        int keyHeight = dp(52);
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            LayoutParams rowLp = new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight);
            // Every row, the first included, gets a top margin, so a line also shows above the top
            // row.
            rowLp.topMargin = line;
            addView(rowLayout, rowLp);
            for (int i = 0; i < row.length; i++) {
                // Only keys after the first get a left margin, so the lines fall between keys and
                // not at the row edges.
                rowLayout.addView(createKey(context, row[i]), keyParams(i > 0 ? line : 0));
            }
        }
    }

    private TextView createKey(Context context, final String key) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText(key);
        tv.setTextColor(Color.parseColor("#333333"));
        // The delete label is a word, so it is drawn smaller than the digits.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, DELETE.equals(key) ? 16 : 22);
        if (key.isEmpty()) {
            // 空白键: grey, no action.
            tv.setBackgroundColor(Color.parseColor("#F2F2F2"));
            return tv;
        }
        tv.setBackgroundColor(Color.WHITE);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so clicks are ignored until one is set.
                if (listener == null) {
                    return;
                }
                if (DELETE.equals(key)) {
                    listener.delete();
                } else {
                    listener.click(key);
                }
            }
        });
        return tv;
    }

    private LayoutParams keyParams(int leftMargin) {
        // Zero width with weight 1 splits each row into three equal keys.
        LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        lp.leftMargin = leftMargin;
        return lp;
    }

    private int dp(float dp) {
        // Rounds dp to pixels and never returns less than 1; at density 1.5, 0.5 dp gives
        // (int)(0.75 + 0.5) = 1.
        return Math.max(1, (int) (dp * getResources().getDisplayMetrics().density + 0.5f));
    }

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        this.listener = listener;
    }

    public interface CustomerKeyboardClickListener {
        void click(String number);

        void delete();
    }
}

// Stand-in for TUIKit's TitleBarLayout (Tencent IM UI kit): a title bar built in code: back on the left, title in the middle, a group on the right.
package com.tencent.qcloud.tim.uikit.component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final LinearLayout leftGroup;
    private final LinearLayout rightGroup;
    private final TextView middleTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    /**
     * Builds its back text, title and "···" text in code with fixed colours and sizes, where the
     * kit's TitleBarLayout inflates its views from the kit's own layout resources.
     */
    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));
        setMinimumHeight((int) (48 * dp));
        int pad = (int) (12 * dp);

        leftGroup = new LinearLayout(context);
        leftGroup.setGravity(Gravity.CENTER_VERTICAL);
        leftGroup.setPadding(pad, 0, pad, 0);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftGroup.addView(back);
        leftGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        addView(leftGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setSingleLine(true);
        middleTitle.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        middleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        rightGroup = new LinearLayout(context);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightGroup.setPadding(pad, 0, pad, 0);
        TextView more = new TextView(context);
        more.setText("···");
        more.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        rightGroup.addView(more);
        addView(rightGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getLeftGroup() {
        return leftGroup;
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public void setTitle(String title) {
        middleTitle.setText(title);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

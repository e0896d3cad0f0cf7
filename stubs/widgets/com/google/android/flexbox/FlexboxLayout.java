// Stands in for Flexbox (com.google.android.flexbox.FlexboxLayout).
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children left to right in rows, starting a new row when the next child does not fit.
 * In each row the spare width goes to children by their flexGrow, and children of wrap_content or
 * match_parent height are stretched to the row's height.
 */
public class FlexboxLayout extends ViewGroup {

    // per row: first child, end child (exclusive), width used, height
    private final List<int[]> lines = new ArrayList<>();

    public FlexboxLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to ViewGroup: this stub ignores flexWrap, flexDirection and the other
     * flexbox XML attributes the library reads, and its rows always wrap.
     */
    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int avail = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - padH;
        lines.clear();
        int count = getChildCount();
        int lineStart = 0;
        int lineWidth = 0;
        int maxWidth = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // A child wider than the row still gets a row to itself at full width, since this stub
            // has no flexShrink; the library shrinks overflowing items by default.
            if (lineWidth > 0 && lineWidth + w > avail) {
                lines.add(new int[]{lineStart, i, lineWidth, 0});
                lineStart = i;
                lineWidth = 0;
            }
            lineWidth += w;
            maxWidth = Math.max(maxWidth, lineWidth);
        }
        if (lineStart < count) {
            lines.add(new int[]{lineStart, count, lineWidth, 0});
        }
        int width = resolveSize(maxWidth + padH, widthMeasureSpec);
        int inner = width - padH;
        int height = getPaddingTop() + getPaddingBottom();
        for (int[] line : lines) {
            float growSum = 0;
            for (int i = line[0]; i < line[1]; i++) {
                if (getChildAt(i).getVisibility() != GONE) {
                    growSum += ((LayoutParams) getChildAt(i).getLayoutParams()).flexGrow;
                }
            }
            int free = inner - line[2];
            int lineHeight = 0;
            for (int i = line[0]; i < line[1]; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (growSum > 0 && free > 0 && lp.flexGrow > 0) {
                    int extra = (int) (free * lp.flexGrow / growSum);
                    child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth() + extra, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
                }
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            for (int i = line[0]; i < line[1]; i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int stretched = lineHeight - lp.topMargin - lp.bottomMargin;
                if (child.getVisibility() != GONE && lp.height < 0 && child.getMeasuredHeight() < stretched) {
                    child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(stretched, MeasureSpec.EXACTLY));
                }
            }
            line[3] = lineHeight;
            height += lineHeight;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int[] line : lines) {
            int x = getPaddingLeft();
            for (int i = line[0]; i < line[1]; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int left = x + lp.leftMargin;
                int top = y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                x = left + child.getMeasuredWidth() + lp.rightMargin;
            }
            y += line[3];
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        private float flexGrow;

        /**
         * layout_flexGrow is not read from XML in this stub, unlike the library, so flexGrow stays
         * 0 until setFlexGrow is called.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /**
         * Share of the row's spare width this child takes, relative to the other children's.
         */
        public void setFlexGrow(float flexGrow) {
            this.flexGrow = flexGrow;
        }
    }
}

/*
 * Keeps the entered digits as the EditText's own text and draws them itself: a bordered strip cut
 * into six boxes and one dot for each stored character. onDraw reads the text length, so every
 * setText from addPassword or deleteLastPassword is reflected in the dots.
 */
package com.fenlania.epointmall.utils.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 支付密码输入框: six boxes in a row, a dot in each box that holds a digit. Digits come only from
 * CustomerKeyboard (addPassword / deleteLastPassword), so the field takes no focus and opens no
 * system keyboard. When the sixth digit goes in, PasswordFullListener gets the password.
 */
public class PasswordEditText extends EditText {

    private static final int PASSWORD_LENGTH = 6;

    private Paint borderPaint;
    private Paint dotPaint;
    private PasswordFullListener listener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));

        // The text itself is never drawn, because onDraw does not call super, so only the boxes
        // and dots appear.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setBackground(null);
        setCursorVisible(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
        setLongClickable(false);
    }

    public void addPassword(String number) {
        String password = getText().toString();
        // Input stops at six characters, so extra key presses never lengthen the text.
        if (password.length() >= PASSWORD_LENGTH) {
            return;
        }
        password = password + number;
        setText(password);
        // Fires only on the step that reaches six; deleting one digit and adding another fires it
        // again.
        if (password.length() == PASSWORD_LENGTH && listener != null) {
            listener.PasswordFullListener(password);
        }
    }

    public void deleteLastPassword() {
        String password = getText().toString();
        // Deleting from an empty field does nothing.
        if (password.length() > 0) {
            setText(password.substring(0, password.length() - 1));
        }
    }

    public void setPasswordFullListener(PasswordFullListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = borderPaint.getStrokeWidth();
        // One stroke width is taken off and half a stroke added as an offset, so the outer border
        // lies inside the view: width 606 with stroke 6 gives boxes 100 wide, starting at x = 3.
        float boxWidth = (getWidth() - stroke) / PASSWORD_LENGTH;
        float height = getHeight() - stroke;
        float half = stroke / 2;
        canvas.drawRect(new RectF(half, half, half + boxWidth * PASSWORD_LENGTH, half + height), borderPaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = half + boxWidth * i;
            canvas.drawLine(x, half, x, half + height, borderPaint);
        }
        int count = getText().length();
        // Dot radius is an eighth of the smaller box side, so a 100 by 60 box gives 7.5.
        float radius = Math.min(boxWidth, height) / 8;
        for (int i = 0; i < count; i++) {
            // Each dot sits at the centre of box i, filling boxes from the left.
            canvas.drawCircle(half + boxWidth * i + boxWidth / 2, half + height / 2, radius, dotPaint);
        }
    }

    public interface PasswordFullListener {
        /**
         * Receives the full six-character text.
         */
        void PasswordFullListener(String password);
    }
}

/*
 * Drives three TextViews from one CountDownTimer: each tick turns the milliseconds left into whole
 * seconds, and show splits them into hours, minutes and seconds, padding each part to two digits.
 */
package com.fenlania.epointmall.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Flash-sale countdown shown as hours, minutes and seconds, two digits each. Hours are not
 * wrapped at 24, so 30 hours left shows "30".
 */
public class TimeCount2 extends CountDownTimer {

    private TextView tvHours;
    private TextView tvMinutes;
    private TextView tvSeconds;

    public TimeCount2(long millisInFuture, long countDownInterval, TextView tvHours, TextView tvMinutes, TextView tvSeconds) {
        super(millisInFuture, countDownInterval);
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 1999 ms left shows as one second.
        show(millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        // CountDownTimer may end without a tick at exactly zero, so onFinish sets all three fields
        // to 00 itself.
        show(0);
    }

    private void show(long seconds) {
        tvHours.setText(twoDigits(seconds / 3600));
        // Takes the minutes inside the current hour: 3725 s gives 3725 / 3600 = 1 hour, 125 / 60 =
        // 2 minutes and 3725 % 60 = 5 seconds.
        tvMinutes.setText(twoDigits(seconds % 3600 / 60));
        tvSeconds.setText(twoDigits(seconds % 60));
    }

    private static String twoDigits(long n) {
        // Only 0 to 9 get a leading zero; 100 or more hours keep all their digits.
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}

package com.sytavo.hainanexpo.utils;

import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Counts down on a "get code" button: while running the button is not clickable and shows the
 * seconds left ("59s"), in the given colour when one is given; at the end its own text and colour
 * come back and it is clickable again.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView textView;
    private final int colorRes;
    private final CharSequence originalText;
    private final ColorStateList originalColors;

    public CountDownTimerUtils(TextView textView, int colorRes, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.colorRes = colorRes;
        this.originalText = textView.getText();
        this.originalColors = textView.getTextColors();
    }

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        this(textView, 0, millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
        if (colorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        }
    }

    @Override
    public void onFinish() {
        textView.setText(originalText);
        textView.setTextColor(originalColors);
        textView.setClickable(true);
    }
}

/*
 * Rating bar that forwards every rating change, whether caused by the user or by setRating, to a
 * single OnRatingChangeListener.
 */
package com.huawei.android.klt.widget.score.view.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The star bar of scores: a rating bar that tells its listener each new rating, set by the user or
 * by the code.
 */
public class AndRatingBar extends AppCompatRatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating);
    }

    public OnRatingChangeListener ratingChangeListener;

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The fromUser flag is dropped. The listener field is read at change time, so a listener
        // set after construction still receives updates.
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (ratingChangeListener != null) {
                ratingChangeListener.onRatingChanged(AndRatingBar.this, rating);
            }
        });
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.ratingChangeListener = listener;
    }
}

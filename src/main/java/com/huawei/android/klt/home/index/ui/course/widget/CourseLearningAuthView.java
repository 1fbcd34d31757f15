/*
 * Shows a clickable panel that tells the user about learning access: a description, an optional
 * lock icon and an optional countdown of days, hours, minutes and seconds, with two digit views
 * per unit. Setters look their child views up by id on each call rather than caching them, and
 * every setter returns the view so calls can be chained.
 */
package com.huawei.android.klt.home.index.ui.course.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import lib.klt.android.base.home.IdRes;
import lib.klt.android.base.home.LayoutRes;

/**
 * 学习权限控制 view
 */
public class CourseLearningAuthView extends ConstraintLayout {

    public CourseLearningAuthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        inflate(getContext(), LayoutRes.course_learning_auth_view, this);
        // A clickable view consumes the touches it receives, so taps on the panel do not fall
        // through to the views beneath it.
        setClickable(true);
    }

    public CourseLearningAuthView setDesc(String desc) {
        // An empty or null description clears the text instead of leaving the previous one in
        // place.
        final TextView tvDescView = findViewById(IdRes.tv_desc);
        tvDescView.setText(TextUtils.isEmpty(desc) ? "" : desc);
        return this;
    }

    public CourseLearningAuthView setLockVisible(boolean visible) {
        findViewById(IdRes.iv_lock).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * A one-character part gets a leading zero, so "5" shows as 0 and 5. Extra characters are
     * ignored, so "123" shows as 1 and 2. An empty or null part leaves its digits unchanged.
     */
    public CourseLearningAuthView setLearningTime(String day, String hour, String min, String second) {
        if (!TextUtils.isEmpty(day) && day.length() > 0){
            // Padding guarantees two characters, which the substring(1, 2) call below needs; an
            // unpadded "7" would throw StringIndexOutOfBoundsException.
            day = day.length() == 1 ? "0" + day : day;
            ((TextView)findViewById(IdRes.tv_day_1)).setText(day.substring(0,1));
            ((TextView)findViewById(IdRes.tv_day_2)).setText(day.substring(1,2));
        }
        if (!TextUtils.isEmpty(hour) && hour.length() > 0){
            hour = hour.length() == 1 ? "0" + hour : hour;
            ((TextView)findViewById(IdRes.tv_hour_1)).setText(hour.substring(0,1));
            ((TextView)findViewById(IdRes.tv_hour_2)).setText(hour.substring(1,2));
        }
        if (!TextUtils.isEmpty(min) && min.length() > 0){
            min = min.length() == 1 ? "0" + min : min;
            ((TextView)findViewById(IdRes.tv_min_1)).setText(min.substring(0,1));
            ((TextView)findViewById(IdRes.tv_min_2)).setText(min.substring(1,2));
        }
        if (!TextUtils.isEmpty(second) && second.length() > 0){
            second = second.length() == 1 ? "0" + second : second;
            ((TextView)findViewById(IdRes.tv_second_1)).setText(second.substring(0,1));
            ((TextView)findViewById(IdRes.tv_second_2)).setText(second.substring(1,2));
        }
        return this;
    }

    public CourseLearningAuthView setLastTimeVisible(boolean visible){
        // Toggles only the l_last_time group; GONE removes it from layout instead of leaving blank
        // space.
        findViewById(IdRes.l_last_time).setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public CourseLearningAuthView setAuthVisible(boolean visible){
        // Hides or shows this whole panel, countdown included.
        setVisibility(visible ? VISIBLE : GONE);
        return this;
    }
}

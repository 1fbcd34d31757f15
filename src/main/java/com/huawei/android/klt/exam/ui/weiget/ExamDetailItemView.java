/*
 * Shows one exam detail entry with an icon, a label, a count and a status image. The constructor
 * inflates a fixed layout into itself, finds the four child views, reads the label, count, icon
 * and status drawable from XML attributes, and applies them through the public setters, which
 * callers can also use later. Because it intercepts every touch event, taps on child views are
 * handled by this view as a whole.
 */
package com.huawei.android.klt.exam.ui.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.huawei.android.klt.exam.LayoutIds;
import com.huawei.android.klt.exam.Styleables;
import com.huawei.android.klt.exam.ViewIds;

public class ExamDetailItemView extends FrameLayout {

    public ImageView iconView;
    public ImageView examStatusView;
    public TextView labelView;
    public TextView countView;

    public ExamDetailItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamDetailItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutIds.exam_detail_item_view2, this);
        labelView = findViewById(ViewIds.item_label);
        countView = findViewById(ViewIds.item_count);
        iconView = findViewById(ViewIds.item_icon);
        examStatusView = findViewById(ViewIds.item_exam_status);
        // Unset attributes come back as null and clear the matching view; the typed array is
        // recycled after all four values are applied.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.DetailItemView);
        String label = typedArray.getString(Styleables.DetailItemView_div_label);
        String count = typedArray.getString(Styleables.DetailItemView_div_count);
        Drawable iconDrawable = typedArray.getDrawable(Styleables.DetailItemView_div_icon);
        Drawable examStatusDrawable = typedArray.getDrawable(Styleables.DetailItemView_div_exam_status);

        setLabel(label);
        setCount(count);
        setIcon(iconDrawable);
        setExamStatus(examStatusDrawable);
        typedArray.recycle();
    }


    /**
     * Places the drawable at the label's right end; setCompoundDrawables uses the drawable's
     * existing bounds, so the bounds must be set beforehand or the drawable is drawn at zero size.
     */
    public void setRecordRightIv(@Nullable Drawable drawable) {
        if (labelView != null) {
            labelView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Returning true claims every gesture from the start, so children never receive touch events
     * and any click listener must go on this view.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    /**
     * Each setter does nothing when its view is missing from the inflated layout.
     */
    public void setCount(@Nullable String count) {
        if (countView != null) {
            countView.setText(count);
        }
    }

    /**
     * The argument goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
     */
    public void setExamStatusType(int type) {
        if (examStatusView != null) {
            examStatusView.setVisibility(type);
        }
    }

    public void setExamStatus(@Nullable Drawable drawable) {
        if (examStatusView != null) {
            examStatusView.setImageDrawable(drawable);
        }
    }

    public void setExamStatus(@DrawableRes int drawable) {
        if (examStatusView != null) {
            examStatusView.setImageResource(drawable);
        }
    }

    public void setIcon(@Nullable Drawable icon) {
        if (iconView != null) {
            iconView.setImageDrawable(icon);
        }
    }

    public void setIcon(@DrawableRes int iconRes) {
        if (iconView != null) {
            iconView.setImageResource(iconRes);
        }
    }

    public void setLabel(@Nullable String label) {
        if (labelView != null) {
            labelView.setText(label);
        }
    }

}

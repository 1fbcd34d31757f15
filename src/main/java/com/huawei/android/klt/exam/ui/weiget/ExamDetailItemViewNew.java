/*
 * Shows one exam result entry with a title, a score, an optional full-score text and an optional
 * status tag. The constructor inflates a fixed layout, finds the four text views, gives both
 * number views a condensed bold font from the app assets, then reads the texts and visibility
 * flags from XML attributes and applies them through the public setters. Like ExamDetailItemView,
 * it intercepts all touches, so it reacts to taps as a single item.
 */
package com.huawei.android.klt.exam.ui.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.huawei.android.klt.exam.LayoutIds;
import com.huawei.android.klt.exam.Styleables;
import com.huawei.android.klt.exam.ViewIds;

public class ExamDetailItemViewNew extends FrameLayout {

    public TextView countView;
    public TextView labelView;
    public TextView allFractionView;
    public TextView examStatusView;

    public ExamDetailItemViewNew(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamDetailItemViewNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutIds.exam_detail_page_middle_item, this);
        labelView = findViewById(ViewIds.exam_item_label);
        countView = findViewById(ViewIds.exam_item_count);
        allFractionView = findViewById(ViewIds.exam_all_fraction_tv);
        examStatusView = findViewById(ViewIds.item_exam_status_tv);
        // The font is loaded from assets on every construction and applied before any null check,
        // so the layout must contain both number views; createFromAsset throws a RuntimeException
        // if the font file is absent.
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "font/DINCondensedBold.ttf");
        countView.setTypeface(custom_font);
        allFractionView.setTypeface(custom_font);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.DetailItemViewNew);
        String label = typedArray.getString(Styleables.DetailItemViewNew_exam_div_label);
        String count = typedArray.getString(Styleables.DetailItemViewNew_exam_div_count);
        String examAllFraction = typedArray.getString(Styleables.DetailItemViewNew_exam_div_small_count);
        String examStatus = typedArray.getString(Styleables.DetailItemViewNew_exam_div_exam_status_content);
        // Both visibility flags default to false, so the status tag and the full-score text stay
        // hidden unless the XML sets them to true.
        boolean examStatusVisibility = typedArray.getBoolean(Styleables.DetailItemViewNew_exam_div_exam_status, false);
        boolean examAllFractionVisibility = typedArray.getBoolean(Styleables.DetailItemViewNew_exam_div_small_count_status, false);
        setLabel(label);
        setCount(count);
        setAllFraction(examAllFraction);
        setExamStatusContent(examStatus);
        setExamStatusVisibility(examStatusVisibility);
        setAllFractionVisibility(examAllFractionVisibility);
        typedArray.recycle();
    }

    /**
     * The drawable's bounds must already be set, because setCompoundDrawables draws the drawable
     * with the bounds it already has.
     */
    public void setRecordRightIv(@Nullable Drawable drawable) {
        if (labelView != null) {
            labelView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Returning true takes every gesture before the children see it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    /**
     * 设置是否显示考试状态
     */
    public void setExamStatusVisibility(boolean show) {
        if (examStatusView != null) {
            examStatusView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * 设置考试状态内容
     */
    public void setExamStatusContent(@Nullable String status) {
        if (examStatusView != null) {
            examStatusView.setText(status);
        }
    }

    /**
     * 设置考试状态背景
     */
    public void setExamStatus(@DrawableRes int background) {
        // Sets the tag's background, not its text or an image; pass a drawable resource id.
        if (examStatusView != null) {
            examStatusView.setBackgroundResource(background);
        }
    }

    /**
     * 设置是否显示考试全部分数
     */
    public void setAllFractionVisibility(boolean show){
        if (allFractionView != null) {
            allFractionView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * 设置考试全部分数内容
     */
    public void setAllFraction(@Nullable String count) {
        if (allFractionView != null) {
            allFractionView.setText(count);
        }
    }

    /**
     * 设置考试分数
     */
    public void setCount(@Nullable String count) {
        if (countView != null) {
            countView.setText(count);
        }
    }

    /**
     * 设置考试标题
     */
    public void setLabel(@Nullable String label) {
        if (labelView != null) {
            labelView.setText(label);
        }
    }

    /**
     * 设置考试分数内容颜色
     */
    public void setCountTextViewColor(@Nullable int color) {
        // Takes a resolved ARGB color value, not a color resource id; a resource id passed here
        // would be read as a color.
        if (countView != null) {
            countView.setTextColor(color);
        }
    }
}

package com.huawei.android.klt.exam;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class Styleables {
    public static final int[] AnswerCountItemView = R.styleable.AnswerCountItemView;
    public static final int AnswerCountItemView_aciv_count = R.styleable.AnswerCountItemView_aciv_count;
    public static final int AnswerCountItemView_aciv_label = R.styleable.AnswerCountItemView_aciv_label;
    public static final int[] DetailItemView = R.styleable.DetailItemView;
    public static final int[] DetailItemViewNew = R.styleable.DetailItemViewNew;
    public static final int DetailItemViewNew_exam_div_count = R.styleable.DetailItemViewNew_exam_div_count;
    public static final int DetailItemViewNew_exam_div_exam_status = R.styleable.DetailItemViewNew_exam_div_exam_status;
    public static final int DetailItemViewNew_exam_div_exam_status_content = R.styleable.DetailItemViewNew_exam_div_exam_status_content;
    public static final int DetailItemViewNew_exam_div_label = R.styleable.DetailItemViewNew_exam_div_label;
    public static final int DetailItemViewNew_exam_div_small_count = R.styleable.DetailItemViewNew_exam_div_small_count;
    public static final int DetailItemViewNew_exam_div_small_count_status = R.styleable.DetailItemViewNew_exam_div_small_count_status;
    public static final int DetailItemView_div_count = R.styleable.DetailItemView_div_count;
    public static final int DetailItemView_div_exam_status = R.styleable.DetailItemView_div_exam_status;
    public static final int DetailItemView_div_icon = R.styleable.DetailItemView_div_icon;
    public static final int DetailItemView_div_label = R.styleable.DetailItemView_div_label;
}

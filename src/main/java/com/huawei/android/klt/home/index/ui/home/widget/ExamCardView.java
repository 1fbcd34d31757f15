/*
 * Exam list card with no behavior of its own: it only names the home_exam_card_item layout, which
 * BaseCardView inflates at construction.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.resources.LayoutIds;

/**
 * @desc 考试列表对应卡片
 */
public class ExamCardView extends BaseCardView {
    public ExamCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_exam_card_item;
    }
}

/*
 * Binds exam attempt records to rounded cards: picks a top, middle, bottom or single background
 * from the row position, then fills title, start time, duration and score. Score text, its color
 * and the max-score label depend on isScoring, isPassed and maxScore, after which examResultFlag
 * can override them. maxScore is pushed in through setMaxScore, and list is the same list given to
 * the base adapter.
 */
package com.huawei.android.klt.exam.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.lib.android.base.exam.ExamColors;
import app.lib.android.base.exam.ExamDrawables;
import app.lib.android.base.exam.ExamStrings;
import app.lib.android.base.exam.LayoutIds;
import app.lib.android.base.exam.ViewIds;
import lib.vendor.mobile.learning.exam.helper.DateUtils;
import app.lib.android.base.exam.util.ScoreUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.exam.bean.RecordsBean;

import java.util.List;

/**
 * 考试记录圆角矩形适配器
 */
public class ExamRecordAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {
    /**
     * Stays 0 until setMaxScore is called, and 0 disables the max-score label; a new value only
     * reaches rows bound after the call.
     */
    public double maxScore;
    public List<RecordsBean> list;

    public ExamRecordAdapter(List<RecordsBean> data) {
        super(LayoutIds.exam_record_rv_item, data);
        list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, RecordsBean item) {
        String paperName;
        // A lone record uses the standalone background and hides the item_view divider.
        if (list.size() == 1) {
            helper.itemView.setBackgroundResource(ExamDrawables.exam_answer_share_bg);
            helper.itemView.findViewById(ViewIds.item_view).setVisibility(View.GONE);
        } else {
            // Position 1 is treated as the top row and list.size() as the bottom row; with three
            // records, positions 1 and 3 get top and bottom, and any other gets the middle
            // background with the divider shown.
            if (helper.getAdapterPosition() == 1) {
                helper.itemView.setBackgroundResource(ExamDrawables.exam_record_item_first_bg);
            } else if (helper.getAdapterPosition() == list.size()) {
                helper.itemView.setBackgroundResource(ExamDrawables.exam_record_item_bottom_bg);
                helper.itemView.findViewById(ViewIds.item_view).setVisibility(View.GONE);
            } else {
                helper.itemView.setBackgroundResource(ExamDrawables.exam_record_item_bg);
                helper.itemView.findViewById(ViewIds.item_view).setVisibility(View.VISIBLE);
            }
        }

        paperName = getContext().getResources().getString(ExamStrings.exam_record_item) + item.examTimes + getContext().getResources().getString(ExamStrings.exam_record_item2);
        helper.setText(ViewIds.exam_record_title_tv, paperName);

        String beginTime;
        // A missing start time shows "--" after the plain begin-time label instead of a formatted
        // time.
        if (item.startAnswerTime == null) {
            beginTime = getContext().getResources().getString(ExamStrings.exam_begin_time) + "--";
        } else {
            beginTime = getContext().getResources().getString(ExamStrings.exam_begin_time_new) +
                    DateUtils.formatTime(item.startAnswerTime);
        }

        helper.setText(ViewIds.begin_time, beginTime);

        String examTimes = DateUtils.formatDuration(getContext(),
                getContext().getResources().getString(ExamStrings.exam_times), item.startAnswerTime, item.endAnswerTime);
        helper.setText(ViewIds.exam_times, examTimes);

        String totalScore = ScoreUtils.formatScore(item.score) +
                getContext().getResources().getString(ExamStrings.exam_answer_card_title2);
        helper.setText(ViewIds.total_score, totalScore);
        // Reset to visible on every bind because the examResultFlag branch below can hide it on a
        // recycled row.
        helper.setVisible(ViewIds.total_score, true);

        // While scoring, the score is replaced by "--" in grey and the label shows the scoring
        // text.
        if (item.isScoring == 1) {
            helper.setVisible(ViewIds.exam_record_maxScore_tv, true);
            helper.setText(ViewIds.exam_record_maxScore_tv, ExamStrings.exam_scoring);
            helper.setText(ViewIds.total_score, "--");

            setStatusColor(helper, ExamColors.exam_666666);
        } else {
            if (item.isPassed == 1) {
                setStatusColor(helper, ExamColors.exam_52C41A);
            } else {
                setStatusColor(helper, ExamColors.exam_FF3B30);
            }
            // Exact double equality, so only a record whose score matches maxScore exactly gets
            // the label.
            if (maxScore > 0 && item.score == maxScore) {
                helper.setText(ViewIds.exam_record_maxScore_tv, ExamStrings.exam_max_score);
                helper.setVisible(ViewIds.exam_record_maxScore_tv, true);
            } else {
                helper.setVisible(ViewIds.exam_record_maxScore_tv, false);
            }
        }
        // Runs last and overrides what was set above: flag 1 turns the score grey, while -1 and 2
        // hide the score and keep the label only while scoring.
        switch (item.examResultFlag) {
            case 1:
                setStatusColor(helper, ExamColors.exam_666666);
                break;
            case -1:
            case 2:
                if (item.isScoring != 1) {
                    helper.setVisible(ViewIds.exam_record_maxScore_tv, false);
                } else {
                    helper.setVisible(ViewIds.exam_record_maxScore_tv, true);
                    helper.setText(ViewIds.exam_record_maxScore_tv, ExamStrings.exam_scoring);
                }
                helper.setVisible(ViewIds.total_score, false);
                break;
        }
    }

    public void setStatusColor(BaseViewHolder helper, int resId) {
        helper.setTextColor(ViewIds.total_score, ContextCompat.getColor(getContext(), resId));
    }

    public void setMaxScore(double maxScore) {
        this.maxScore = maxScore;
    }
}

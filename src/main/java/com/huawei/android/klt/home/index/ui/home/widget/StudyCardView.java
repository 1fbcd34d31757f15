/*
 * Home-page panel of study shortcut cards. initView inflates and binds the layout, gives four of
 * the included tiles fixed captions, and attaches click handlers. Each handler reports a type
 * string ("course", "study", "exam", "class" or "live") to the listener that is current at click
 * time.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.shared.module.base.home.LayoutRes;

import com.huawei.android.klt.home.databinding.HomeStudyCardViewBinding;

public class StudyCardView extends RelativeLayout {
    public HomeStudyCardViewBinding binding;
    /**
     * Read when a click happens, not when the handler is attached, so the listener can be set or
     * replaced at any time. Clicks while it is null are ignored.
     */
    public OnCardClickListener clickListener;

    public StudyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        inflate(getContext(), LayoutRes.home_study_card_view, this);
        binding = HomeStudyCardViewBinding.bind(this);
        binding.studyCard.tipText.setText("待我学习");
        binding.examCard.tipText.setText("待我考试");
        binding.classCard.tipText.setText("在线班级");
        binding.liveCard.tipText.setText("直播课堂");
        // The course card is clicked on the card itself. The other four are included layouts, so
        // their root views take the clicks.
        binding.courseCard.setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onCardClick("course", null);
        });

        binding.studyCard.getRoot().setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onCardClick("study", null);
        });
        binding.examCard.getRoot().setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onCardClick("exam", null);
        });
        binding.classCard.getRoot().setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onCardClick("class", null);
        });

        binding.liveCard.getRoot().setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onCardClick("live", null);
        });
    }


    public void setOnClickCardListener(OnCardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * obj is always null for clicks from this view. Callers tell the cards apart by type alone.
     */
    public interface OnCardClickListener {
        void onCardClick(String type, Object obj);
    }


}

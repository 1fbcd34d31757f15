/*
 * Shows an answer card for an exam paper: a grid of numbered cells for each question, grouped into
 * true-or-false, single choice, multiple choice and subjective sections, each cell coloured by
 * whether it is unanswered, right or wrong. The question list arrives as a serializable argument
 * and is read in onCreate; onCreateView sets the title bar listener, the counts of right, wrong
 * and unanswered questions, and then the four sections in order. The four start fields carry the
 * running question number from one section to the next, so the sections must be built in that
 * order. Tapping a cell, or the title bar reporting status 2, removes the fragment and shows the
 * host activity's bottom sheet again, and a cell tap then passes that question's id to the
 * registered listener.
 */
package com.huawei.android.klt.home.index.ui.course.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.DensityUtils;
import com.huawei.android.klt.home.R;
import com.huawei.android.klt.home.TrackConstants;
import com.huawei.android.klt.home.data.bean.GetCourseCatalogBean;
import com.huawei.android.klt.home.databinding.CourseLearningAnswerCardFragmentBinding;
import com.huawei.android.klt.home.index.ui.course.activity.CourseLearningActivity;
import app.analytics.EventTracker2;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import java.io.Serializable;
import java.util.List;

/**
 * 答题卡界面
 */
public class CourseLearningAnswerCardFragment extends CourseLearningBaseFragment {
    public CourseLearningAnswerCardFragmentBinding binding;
    public List<GetCourseCatalogBean.PaperSubject> subjects;

    public OnSubjectClickListener subjectClickListener;
    /**
     * First number shown in each section; only trueOrFalseStart is fixed at 1, and the other three
     * are overwritten as the sections are built.
     */
    public int trueOrFalseStart = 1;
    public int singleChoiceStart = 1;
    public int multipleChoiceStart = 1;
    public int subjectiveStart = 1;

    /**
     * Receives the id of the tapped question after the card has already been closed.
     */
    public interface OnSubjectClickListener {
        void onSubjectClick(String subjectId);
    }

    /**
     * The cast throws if the list passed in does not implement Serializable, since the bundle
     * stores it as a Serializable.
     */
    public static CourseLearningAnswerCardFragment newInstance(String classId, List<GetCourseCatalogBean.PaperSubject> subjectList) {
        CourseLearningAnswerCardFragment fragment = new CourseLearningAnswerCardFragment();
        Bundle args = new Bundle();
        args.putString("classId", classId);
        args.putSerializable("subjectList", (Serializable) subjectList);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSubjectClickListener(OnSubjectClickListener listener) {
        this.subjectClickListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument leaves subjects null, which initViews later shows as the empty
            // hint.
            Serializable serializable = getArguments().getSerializable("subjectList");
            if (serializable != null) {
                subjects = (List<GetCourseCatalogBean.PaperSubject>) serializable;
            }
        }

        EventTracker2.getInstance().trackPageEvent(TrackConstants.ANSWER_CARD_PAGE.first, CourseLearningAnswerCardFragment.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CourseLearningAnswerCardFragmentBinding.inflate(inflater);
        initViews();
        return binding.getRoot();
    }

    /**
     * Removes this fragment from the activity's fragment manager, then casts the host to
     * CourseLearningActivity to show its bottom sheet again, so the fragment must be hosted by
     * that activity.
     */
    public final void closeAnswerCard() {
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        ((CourseLearningActivity) getActivity()).setBottomSheetVisible(true);
    }

    /**
     * The title bar listener is set before the empty check so the card can still be closed when
     * there are no questions; the section builders run in this order because each one sets the
     * start number of the next.
     */
    public final void initViews() {
        initSubmitListener();

        if (showEmptyHintIfNeeded()) {
            return;
        }

        updateAnswerTips();
        initTrueOrFalseCards();
        initSingleChoiceCards();
        initMultipleChoiceCards();
        initSubjectiveCards();
    }

    /**
     * Returns true when there is nothing to show, so the caller skips the tips and all sections.
     */
    public final boolean showEmptyHintIfNeeded() {
        if (subjects == null || subjects.isEmpty()) {
            binding.emptyView.showEmpty(getString(R.string.home_card_empty_hint));
            return true;
        }
        binding.emptyView.showContent();
        return false;
    }

    /**
     * A question counts as unanswered when showAnswer is false, whatever answerRight holds;
     * otherwise answerRight decides right or wrong. For example, three questions with showAnswer
     * false, true, true and answerRight ignored, true, false give 1 right, 1 wrong and 1
     * unanswered.
     */
    public final void updateAnswerTips() {
        int correctNum = 0;
        int unCorrectNum = 0;
        int noAnswerNum = 0;
        if (subjects != null) {
            for (GetCourseCatalogBean.PaperSubject subject : subjects) {
                if (!subject.showAnswer) {
                    noAnswerNum++;
                    continue;
                }

                if (subject.answerRight) {
                    correctNum++;
                } else {
                    unCorrectNum++;
                }
            }
        }

        binding.correctText.setText(getString(R.string.exam_tips_answer, String.valueOf(correctNum)));
        binding.unCorrectText.setText(getString(R.string.exam_tips_wrong_answer, String.valueOf(unCorrectNum)));
        binding.noAnswerText.setText(getString(R.string.exam_tips_unanswered, String.valueOf(noAnswerNum)));
    }

    /**
     * Builds the first section and sets singleChoiceStart to the number after its last cell; with
     * 3 true-or-false questions the cells read 1 to 3 and the single choice section starts at 4.
     */
    public final void initTrueOrFalseCards() {
        BaseKltAdapter judgmentCardAdapter = new BaseKltAdapter<GetCourseCatalogBean.PaperSubject>(R.layout.course_learning_answer_card_list_item,
            (adapter, viewHolder, position, item) -> {
                ShapeTextView itemView = viewHolder.itemView.findViewById(R.id.rootView);
                bindCardItem(itemView, item, trueOrFalseStart, position);
                // The click closes the card before notifying the listener, so the listener runs
                // after setBottomSheetVisible(true) has been called.
                viewHolder.itemView.setOnClickListener(view -> {
                    closeAnswerCard();
                    if (subjectClickListener != null) {
                        subjectClickListener.onSubjectClick(item.subjectId);
                    }
                });
            });

        binding.judgmentRecyclerView.setAdapter(judgmentCardAdapter);
        binding.judgmentRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // 1: true-or-false questions
        List<GetCourseCatalogBean.PaperSubject> subjectList = viewModel.getSubjectsByType(subjects, 1);
        // An empty or missing section passes its start number through unchanged, so the next
        // section continues the count.
        if (subjectList == null || subjectList.isEmpty()) {
            singleChoiceStart = trueOrFalseStart;
            binding.judgmentLayer.setVisibility(View.GONE);
            return;
        }
        judgmentCardAdapter.submitList(subjectList);
        singleChoiceStart = trueOrFalseStart + judgmentCardAdapter.getItemCount();

        binding.judgmentLayer.setVisibility(View.VISIBLE);
        // The section title shows the question count and the sum of subjectScore; for scores 2, 2
        // and 3 it shows 3 questions and 7 points.
        int score = 0;
        for (GetCourseCatalogBean.PaperSubject subject : subjectList) {
            score += subject.subjectScore;
        }
        binding.judgmentTitle.setText(getString(R.string.course_exam_true_or_false, "" + subjectList.size(), "" + score));
    }

    public final void initSubmitListener() {
        binding.titleBar.setListener((view, layoutStatus, title) -> {
            // Only status 2 from the title bar is handled; it is tracked as the answer-card back
            // click and closes the card.
            if (layoutStatus == 2) {
                EventTracker2.getInstance().trackClickEvent(TrackConstants.ANSWER_CARD_BACK.first, view);
                closeAnswerCard();
            }
        });
    }

    /**
     * Same pattern as the true-or-false section with type 2, numbering from singleChoiceStart and
     * setting multipleChoiceStart; continuing the example, 4 single choice questions read 4 to 7
     * and multiple choice starts at 8.
     */
    public final void initSingleChoiceCards() {
        BaseKltAdapter singleChoiceCardAdapter = new BaseKltAdapter<GetCourseCatalogBean.PaperSubject>(R.layout.course_learning_answer_card_list_item,
            (adapter, viewHolder, position, item) -> {
                ShapeTextView itemView = viewHolder.itemView.findViewById(R.id.rootView);
                bindCardItem(itemView, item, singleChoiceStart, position);
                viewHolder.itemView.setOnClickListener(view -> {
                    closeAnswerCard();
                    if (subjectClickListener != null) {
                        subjectClickListener.onSubjectClick(item.subjectId);
                    }
                });
            });

        binding.singleRecyclerView.setAdapter(singleChoiceCardAdapter);
        binding.singleRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // 2: single choice questions
        List<GetCourseCatalogBean.PaperSubject> subjectList = viewModel.getSubjectsByType(subjects, 2);
        if (subjectList == null || subjectList.isEmpty()) {
            multipleChoiceStart = singleChoiceStart;
            binding.singleLayer.setVisibility(View.GONE);
            return;
        }
        singleChoiceCardAdapter.submitList(subjectList);
        multipleChoiceStart = singleChoiceStart + singleChoiceCardAdapter.getItemCount();

        binding.singleLayer.setVisibility(View.VISIBLE);
        int score = 0;
        for (GetCourseCatalogBean.PaperSubject subject : subjectList) {
            score += subject.subjectScore;
        }
        binding.singleTitle.setText(getString(R.string.course_exam_single_choice_questions, "" + subjectList.size(), "" + score));
    }

    /**
     * Type 3 section, numbered from multipleChoiceStart; it sets subjectiveStart, which is where
     * the last section begins.
     */
    public final void initMultipleChoiceCards() {
        BaseKltAdapter multipleChoiceCardAdapter = new BaseKltAdapter<GetCourseCatalogBean.PaperSubject>(R.layout.course_learning_answer_card_list_item,
            (adapter, viewHolder, position, item) -> {
                ShapeTextView itemView = viewHolder.itemView.findViewById(R.id.rootView);
                bindCardItem(itemView, item, multipleChoiceStart, position);
                viewHolder.itemView.setOnClickListener(view -> {
                    closeAnswerCard();
                    if (subjectClickListener != null) {
                        subjectClickListener.onSubjectClick(item.subjectId);
                    }
                });
            });

        binding.multipleRecyclerView.setAdapter(multipleChoiceCardAdapter);
        binding.multipleRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // 3: multiple choice questions
        List<GetCourseCatalogBean.PaperSubject> subjectList = viewModel.getSubjectsByType(subjects, 3);
        if (subjectList == null || subjectList.isEmpty()) {
            subjectiveStart = multipleChoiceStart;
            binding.multipleLayer.setVisibility(View.GONE);
            return;
        }
        multipleChoiceCardAdapter.submitList(subjectList);
        subjectiveStart = multipleChoiceStart + multipleChoiceCardAdapter.getItemCount();

        binding.multipleLayer.setVisibility(View.VISIBLE);
        int score = 0;
        for (GetCourseCatalogBean.PaperSubject subject : subjectList) {
            score += subject.subjectScore;
        }
        binding.multipleTitle.setText(getString(R.string.course_exam_multiple_choice_questions, "" + subjectList.size(), "" + score));
    }

    /**
     * Last section, type 4, numbered from subjectiveStart; it sets no further start number since
     * no section follows it.
     */
    public final void initSubjectiveCards() {
        BaseKltAdapter subjectiveCardAdapter = new BaseKltAdapter<GetCourseCatalogBean.PaperSubject>(R.layout.course_learning_answer_card_list_item,
            (adapter, viewHolder, position, item) -> {
                ShapeTextView itemView = viewHolder.itemView.findViewById(R.id.rootView);
                bindCardItem(itemView, item, subjectiveStart, position);
                viewHolder.itemView.setOnClickListener(view -> {
                    closeAnswerCard();
                    if (subjectClickListener != null) {
                        subjectClickListener.onSubjectClick(item.subjectId);
                    }
                });
            });
        binding.subjectiveRecyclerView.setAdapter(subjectiveCardAdapter);
        binding.subjectiveRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // 4: subjective questions
        List<GetCourseCatalogBean.PaperSubject> subjectList = viewModel.getSubjectsByType(subjects, 4);
        if (subjectList.isEmpty()) {
            binding.subjectiveLayer.setVisibility(View.GONE);
            return;
        }
        subjectiveCardAdapter.submitList(subjectList);

        binding.subjectiveLayer.setVisibility(View.VISIBLE);

        int score = 0;
        for (GetCourseCatalogBean.PaperSubject subject : subjectList) {
            score += subject.subjectScore;
        }
        binding.subjectiveTitle.setText(getString(R.string.course_exam_subjective_questions, "" + subjectList.size(), "" + score));
    }

    /**
     * The label is the section's start number plus the adapter position, so position 0 in a
     * section starting at 8 shows 8. The cell is sized to 32 dp square, and its fill, stroke and
     * text colours follow the same three cases as updateAnswerTips: unanswered, answered right and
     * answered wrong.
     */
    public final void bindCardItem(ShapeTextView itemView, GetCourseCatalogBean.PaperSubject item, int number, int position) {
        itemView.setText(String.valueOf(number + position));
        itemView.getLayoutParams().width = DensityUtils.dp2px(getContext(), 32.0F);
        itemView.getLayoutParams().height = DensityUtils.dp2px(getContext(), 32.0F);
        if (!item.showAnswer) {
            itemView.setFillAndPressedColor(Color.parseColor("#FFFFFF"), false);
            itemView.setStrokeColor(Color.parseColor("#666666"));
            itemView.setTextColor(Color.parseColor("#666666"));
        } else {
            if (item.answerRight) {
                itemView.setFillAndPressedColor(Color.parseColor("#1952C41A"), false);
                itemView.setStrokeColor(Color.parseColor("#52C41A"));
                itemView.setTextColor(Color.parseColor("#52C41A"));
            } else {
                itemView.setFillAndPressedColor(Color.parseColor("#19FF001C"), false);
                itemView.setStrokeColor(Color.parseColor("#FF001C"));
                itemView.setTextColor(Color.parseColor("#FF001C"));
            }
        }
    }
}

/*
 * Wraps an already inflated result panel whose root is a ShadowLayout. bind looks up the parsing
 * and wrong-question texts, the result view, the button row and three AnswerCountItemView counters
 * by ID, throwing on the first one absent, and keeps them with the root. It offers no inflate, so
 * it works on a view found inside another layout, as the result screen's binding does for its
 * included panel.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.module.exam.generated.res.ViewIds;

import com.huawei.android.klt.exam.ui.weiget.AnswerCountItemView;
import com.lihang.ShadowLayout;

public final class ExamAnswerMiddleLayoutBinding implements ViewBinding {
    @NonNull
    public final AnswerCountItemView noItem;
    @NonNull
    public final TextView parsingTv;
    @NonNull
    public final View resultView;
    /**
     * rootView and shadowRoot are the same object: bind passes the cast root for both parameters,
     * so either field reaches the outer ShadowLayout.
     */
    @NonNull
    public final ShadowLayout rootView;
    @NonNull
    public final AnswerCountItemView scoreItem;
    @NonNull
    public final ShadowLayout shadowRoot;
    @NonNull
    public final AnswerCountItemView timeItem;
    @NonNull
    public final LinearLayout topicCheckButtonLayout;
    @NonNull
    public final TextView wrongQuestionTv;

    /**
     * Parameter order matches the order in which bind finds the views, with the root passed both
     * first and sixth.
     */
    public ExamAnswerMiddleLayoutBinding(@NonNull ShadowLayout shadowLayout, @NonNull TextView textView, @NonNull View view, @NonNull LinearLayout linearLayout, @NonNull TextView textView2, @NonNull ShadowLayout shadowLayout2, @NonNull AnswerCountItemView answerCountItemView, @NonNull AnswerCountItemView answerCountItemView2, @NonNull AnswerCountItemView answerCountItemView3) {
        this.rootView = shadowLayout;
        this.parsingTv = textView;
        this.resultView = view;
        this.topicCheckButtonLayout = linearLayout;
        this.wrongQuestionTv = textView2;
        this.shadowRoot = shadowLayout2;
        this.noItem = answerCountItemView;
        this.scoreItem = answerCountItemView2;
        this.timeItem = answerCountItemView3;
    }

    @NonNull
    public static ExamAnswerMiddleLayoutBinding bind(@NonNull View view) {
        int id = ViewIds.exam_parsing_tv;
        TextView textView = view.findViewById(id);
        if (textView != null) {
            id = ViewIds.exam_result_view;
            View findViewById = view.findViewById(id);
            if (findViewById != null) {
                id = ViewIds.exam_topic_check_button_ll;
                LinearLayout linearLayout = view.findViewById(id);
                if (linearLayout != null) {
                    id = ViewIds.exam_wrong_question_tv;
                    TextView textView2 = view.findViewById(id);
                    if (textView2 != null) {
                        // The root is cast only after the four text and layout lookups succeed, so
                        // a root of another type fails here with ClassCastException rather than
                        // with the missing-view exception.
                        ShadowLayout shadowLayout = (ShadowLayout) view;
                        id = ViewIds.no_item;
                        AnswerCountItemView answerCountItemView = view.findViewById(id);
                        if (answerCountItemView != null) {
                            id = ViewIds.score_item;
                            AnswerCountItemView answerCountItemView2 = view.findViewById(id);
                            if (answerCountItemView2 != null) {
                                id = ViewIds.time_item;
                                AnswerCountItemView answerCountItemView3 = view.findViewById(id);
                                if (answerCountItemView3 != null) {
                                    return new ExamAnswerMiddleLayoutBinding(shadowLayout, textView, findViewById, linearLayout, textView2, shadowLayout, answerCountItemView, answerCountItemView2, answerCountItemView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShadowLayout getRoot() {
        return this.rootView;
    }
}

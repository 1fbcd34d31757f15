/*
 * Binds the exam result screen. inflate creates the layout and passes its root to bind, which
 * looks up texts, a status icon, a result row, the watermark, loading view, refresh layout and
 * title bar, plus the included result panel. For that panel it finds the include's root by ID and
 * hands it to the middle-layout binding's bind, so a view missing inside the panel throws from
 * there and names the panel's child. The lookups are chained, so the first absent view stops
 * binding with an exception. A successful instance holds final references tied to one view tree.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.module.exam.generated.res.LayoutIds;
import app.module.exam.generated.res.ViewIds;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ExamAnswerResultActivityBinding implements ViewBinding {
    @NonNull
    public final TextView anotherTv;
    @NonNull
    public final TextView completeQuestionTv;
    @NonNull
    public final SimpleStateView loadingView;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView paperNameTv;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * resultInclude is a nested binding rather than a view, giving access to the panel's counters
     * and texts through its own fields.
     */
    @NonNull
    public final ExamAnswerMiddleLayoutBinding resultInclude;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final TextView resultNameTv;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final View waterMarkBg;

    /**
     * Parameter order follows bind's lookup order, with the root first and the nested binding in
     * the slot where the include is found.
     */
    public ExamAnswerResultActivityBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ExamAnswerMiddleLayoutBinding examAnswerMiddleLayoutBinding, @NonNull LinearLayout linearLayout, @NonNull TextView textView6, @NonNull View view, @NonNull SimpleStateView simpleStateView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CommonTitleBar commonTitleBar) {
        this.rootView = relativeLayout;
        this.anotherTv = textView;
        this.statusIcon = imageView;
        this.statusTv = textView2;
        this.completeQuestionTv = textView3;
        this.nameTv = textView4;
        this.paperNameTv = textView5;
        this.resultInclude = examAnswerMiddleLayoutBinding;
        this.resultLayout = linearLayout;
        this.resultNameTv = textView6;
        this.waterMarkBg = view;
        this.loadingView = simpleStateView;
        this.refreshLayout = smartRefreshLayout;
        this.titleBar = commonTitleBar;
    }

    @NonNull
    public static ExamAnswerResultActivityBinding bind(@NonNull View view) {
        int id = ViewIds.exam_another_tv;
        TextView textView = view.findViewById(id);
        if (textView != null) {
            id = ViewIds.exam_answer_status_iv;
            ImageView imageView = view.findViewById(id);
            if (imageView != null) {
                id = ViewIds.exam_answer_status_tv;
                TextView textView2 = view.findViewById(id);
                if (textView2 != null) {
                    id = ViewIds.exam_complete_question_tv;
                    TextView textView3 = view.findViewById(id);
                    if (textView3 != null) {
                        id = ViewIds.exam_name_tv;
                        TextView textView4 = view.findViewById(id);
                        if (textView4 != null) {
                            id = ViewIds.exam_paper_name_tv;
                            TextView textView5 = view.findViewById(id);
                            if (textView5 != null) {
                                id = ViewIds.exam_result_include;
                                View findViewById = view.findViewById(id);
                                if (findViewById != null) {
                                    // The include is bound before the remaining outer lookups. A
                                    // fault inside the panel is therefore reported even if later
                                    // outer views are also missing, and the nested bind's
                                    // exception propagates unchanged.
                                    ExamAnswerMiddleLayoutBinding bind = ExamAnswerMiddleLayoutBinding.bind(findViewById);
                                    id = ViewIds.exam_result_ll;
                                    LinearLayout linearLayout = view.findViewById(id);
                                    if (linearLayout != null) {
                                        id = ViewIds.exam_result_name_tv;
                                        TextView textView6 = view.findViewById(id);
                                        if (textView6 != null) {
                                            id = ViewIds.exam_waterMarkBg;
                                            View findViewById2 = view.findViewById(id);
                                            if (findViewById2 != null) {
                                                id = ViewIds.loading_view;
                                                SimpleStateView simpleStateView = view.findViewById(id);
                                                if (simpleStateView != null) {
                                                    id = ViewIds.refresh_layout;
                                                    SmartRefreshLayout smartRefreshLayout = view.findViewById(id);
                                                    if (smartRefreshLayout != null) {
                                                        id = ViewIds.title_bar;
                                                        CommonTitleBar commonTitleBar = view.findViewById(id);
                                                        if (commonTitleBar != null) {
                                                            // The cast requires the root passed to bind to be a
                                                            // RelativeLayout.
                                                            return new ExamAnswerResultActivityBinding((RelativeLayout) view, textView, imageView, textView2, textView3, textView4, textView5, bind, linearLayout, textView6, findViewById2, simpleStateView, smartRefreshLayout, commonTitleBar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExamAnswerResultActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflating with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExamAnswerResultActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Not attached during inflation, so bind receives the layout root rather than the parent;
        // attachToParent true then needs a non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(LayoutIds.exam_answer_result_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

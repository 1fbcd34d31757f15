/*
 * Binds the answer-card fragment's layout so callers reach each widget through a typed final field
 * instead of repeated lookups. inflate and inflateAttached inflate the layout resource and hand
 * the resulting tree to bind. bind finds twenty-four required child views by id and passes them,
 * with the root, to the constructor. If any of those ids is absent, bind throws and no binding is
 * created. getRoot then returns the NestedScrollView root for attaching to a fragment or parent.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import generated.app.home.res.values.LayoutIds;
import generated.app.home.res.values.ViewIds;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.loading.SimpleStateView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from, and a new tree needs a new binding.
 */
public final class CourseLearningAnswerCardFragmentBinding implements ViewBinding {
    /**
     * State view taken from the id empty_view; like every other field, bind checks it for null
     * before building.
     */
    @NonNull
    public final SimpleStateView emptyView;
    /**
     * ConstraintLayout Flow helper found under the id f_answer_result; the field name matches
     * neither that id nor the constructor parameter, so trace it to the layout by id.
     */
    @NonNull
    public final Flow flow;
    @NonNull
    public final RecyclerView judgmentRecyclerView;
    /**
     * Four ConstraintLayout Layer helpers start here, read from l_judgment, l_multiple, l_single
     * and l_subjective; each shares its name prefix with one of the four recycler views and one of
     * the four title texts.
     */
    @NonNull
    public final Layer judgmentLayer;
    @NonNull
    public final Layer multipleLayer;
    @NonNull
    public final Layer singleLayer;
    @NonNull
    public final Layer subjectiveLayer;
    /**
     * Three containers from ll_correct, ll_noAnswer and ll_unCorrect; each has a tag field (from
     * tag_*) and a text field (from tv_*) below with the same suffix.
     */
    @NonNull
    public final LinearLayout correctLayout;
    @NonNull
    public final LinearLayout noAnswerLayout;
    @NonNull
    public final LinearLayout unCorrectLayout;
    /**
     * bind sets neither an adapter nor a layout manager on these lists or on judgmentRecyclerView;
     * that is left to the code using the binding.
     */
    @NonNull
    public final RecyclerView multipleRecyclerView;
    @NonNull
    public final RecyclerView singleRecyclerView;
    @NonNull
    public final RecyclerView subjectiveRecyclerView;
    @NonNull
    public final ShapeTextView correctTag;
    @NonNull
    public final ShapeTextView noAnswerTag;
    @NonNull
    public final ShapeTextView unCorrectTag;
    /**
     * Title bar from the id titleBar. The doc and EDM bindings look up the same id name without
     * conflict, because findViewById searches only the tree it is called on.
     */
    @NonNull
    public final KltTitleBar titleBar;
    /**
     * Seven TextViews start here; the fields drop the tv_ prefix of their ids, for example
     * tv_judgment_title becomes judgmentTitle and tv_noAnswer becomes noAnswerText.
     */
    @NonNull
    public final TextView correctText;
    @NonNull
    public final TextView judgmentTitle;
    @NonNull
    public final TextView multipleTitle;
    @NonNull
    public final TextView noAnswerText;
    @NonNull
    public final TextView singleTitle;
    @NonNull
    public final TextView subjectiveTitle;
    @NonNull
    public final TextView unCorrectText;
    /**
     * The layout root. bind casts the view it receives to NestedScrollView, so the layout's top
     * element must be that type or bind fails with ClassCastException.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Parameter names follow the layout ids, while the fields use longer names. Arguments must
     * arrive in exactly the order bind passes them: many neighbours share a type (four Layers,
     * three LinearLayouts, seven TextViews), so a swap would still compile but wire the wrong
     * view.
     */
    public CourseLearningAnswerCardFragmentBinding(@NonNull NestedScrollView rootView, @NonNull SimpleStateView emptyView, @NonNull Flow fAnswerResult, @NonNull RecyclerView judgmentRecyclerView, @NonNull Layer lJudgment, @NonNull Layer lMultiple, @NonNull Layer lSingle, @NonNull Layer lSubjective, @NonNull LinearLayout llCorrect, @NonNull LinearLayout llNoAnswer, @NonNull LinearLayout llUnCorrect, @NonNull RecyclerView multipleRecyclerView, @NonNull RecyclerView singleRecyclerView, @NonNull RecyclerView subjectiveRecyclerView, @NonNull ShapeTextView tagCorrect, @NonNull ShapeTextView tagNoAnswer, @NonNull ShapeTextView tagUnCorrect, @NonNull KltTitleBar titleBar, @NonNull TextView tvCorrect, @NonNull TextView tvJudgmentTitle, @NonNull TextView tvMultipleTitle, @NonNull TextView tvNoAnswer, @NonNull TextView tvSingleTitle, @NonNull TextView tvSubjectiveTitle, @NonNull TextView tvUnCorrect) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flow = fAnswerResult;
        this.judgmentRecyclerView = judgmentRecyclerView;
        this.judgmentLayer = lJudgment;
        this.multipleLayer = lMultiple;
        this.singleLayer = lSingle;
        this.subjectiveLayer = lSubjective;
        this.correctLayout = llCorrect;
        this.noAnswerLayout = llNoAnswer;
        this.unCorrectLayout = llUnCorrect;
        this.multipleRecyclerView = multipleRecyclerView;
        this.singleRecyclerView = singleRecyclerView;
        this.subjectiveRecyclerView = subjectiveRecyclerView;
        this.correctTag = tagCorrect;
        this.noAnswerTag = tagNoAnswer;
        this.unCorrectTag = tagUnCorrect;
        this.titleBar = titleBar;
        this.correctText = tvCorrect;
        this.judgmentTitle = tvJudgmentTitle;
        this.multipleTitle = tvMultipleTitle;
        this.noAnswerText = tvNoAnswer;
        this.singleTitle = tvSingleTitle;
        this.subjectiveTitle = tvSubjectiveTitle;
        this.unCorrectText = tvUnCorrect;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Walks the required ids in a fixed order, each lookup nested inside the success of the
     * previous one. It builds the binding only when all twenty-four are found; the first missing
     * view ends the walk and falls through to the throw.
     */
    @NonNull
    public static CourseLearningAnswerCardFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so the throw names exactly the missing
        // view. For example, if empty_view and f_answer_result resolve but judgment_recycler_view
        // does not, id still equals ViewIds.judgment_recycler_view when control reaches the throw.
        int id = ViewIds.empty_view;
        // findViewById searches rootView and its descendants and returns null when nothing has the
        // id. Its result is cast to the declared type, so a view of another class under this id
        // raises ClassCastException instead of the missing-view error.
        SimpleStateView emptyView = rootView.findViewById(id);
        if (emptyView != null) {
            id = ViewIds.f_answer_result;
            Flow fAnswerResult = rootView.findViewById(id);
            if (fAnswerResult != null) {
                id = ViewIds.judgment_recycler_view;
                RecyclerView judgmentRecyclerView = rootView.findViewById(id);
                if (judgmentRecyclerView != null) {
                    id = ViewIds.l_judgment;
                    Layer lJudgment = rootView.findViewById(id);
                    if (lJudgment != null) {
                        id = ViewIds.l_multiple;
                        Layer lMultiple = rootView.findViewById(id);
                        if (lMultiple != null) {
                            id = ViewIds.l_single;
                            Layer lSingle = rootView.findViewById(id);
                            if (lSingle != null) {
                                id = ViewIds.l_subjective;
                                Layer lSubjective = rootView.findViewById(id);
                                if (lSubjective != null) {
                                    id = ViewIds.ll_correct;
                                    LinearLayout llCorrect = rootView.findViewById(id);
                                    if (llCorrect != null) {
                                        id = ViewIds.ll_noAnswer;
                                        LinearLayout llNoAnswer = rootView.findViewById(id);
                                        if (llNoAnswer != null) {
                                            id = ViewIds.ll_unCorrect;
                                            LinearLayout llUnCorrect = rootView.findViewById(id);
                                            if (llUnCorrect != null) {
                                                id = ViewIds.multiple_recycler_view;
                                                RecyclerView multipleRecyclerView = rootView.findViewById(id);
                                                if (multipleRecyclerView != null) {
                                                    id = ViewIds.single_recycler_view;
                                                    RecyclerView singleRecyclerView = rootView.findViewById(id);
                                                    if (singleRecyclerView != null) {
                                                        id = ViewIds.subjective_recycler_view;
                                                        RecyclerView subjectiveRecyclerView = rootView.findViewById(id);
                                                        if (subjectiveRecyclerView != null) {
                                                            id = ViewIds.tag_correct;
                                                            ShapeTextView tagCorrect = rootView.findViewById(id);
                                                            if (tagCorrect != null) {
                                                                id = ViewIds.tag_noAnswer;
                                                                ShapeTextView tagNoAnswer = rootView.findViewById(id);
                                                                if (tagNoAnswer != null) {
                                                                    id = ViewIds.tag_unCorrect;
                                                                    ShapeTextView tagUnCorrect = rootView.findViewById(id);
                                                                    if (tagUnCorrect != null) {
                                                                        id = ViewIds.titleBar;
                                                                        KltTitleBar titleBar = rootView.findViewById(id);
                                                                        if (titleBar != null) {
                                                                            id = ViewIds.tv_correct;
                                                                            TextView tvCorrect = rootView.findViewById(id);
                                                                            if (tvCorrect != null) {
                                                                                id = ViewIds.tv_judgment_title;
                                                                                TextView tvJudgmentTitle = rootView.findViewById(id);
                                                                                if (tvJudgmentTitle != null) {
                                                                                    id = ViewIds.tv_multiple_title;
                                                                                    TextView tvMultipleTitle = rootView.findViewById(id);
                                                                                    if (tvMultipleTitle != null) {
                                                                                        id = ViewIds.tv_noAnswer;
                                                                                        TextView tvNoAnswer = rootView.findViewById(id);
                                                                                        if (tvNoAnswer != null) {
                                                                                            id = ViewIds.tv_single_title;
                                                                                            TextView tvSingleTitle = rootView.findViewById(id);
                                                                                            if (tvSingleTitle != null) {
                                                                                                id = ViewIds.tv_subjective_title;
                                                                                                TextView tvSubjectiveTitle = rootView.findViewById(id);
                                                                                                if (tvSubjectiveTitle != null) {
                                                                                                    id = ViewIds.tv_unCorrect;
                                                                                                    TextView tvUnCorrect = rootView.findViewById(id);
                                                                                                    if (tvUnCorrect != null) {
                                                                                                        // All views are present: rootView itself is cast to
                                                                                                        // NestedScrollView and becomes the root, with the
                                                                                                        // found children passed in constructor order.
                                                                                                        return new CourseLearningAnswerCardFragmentBinding((NestedScrollView) rootView, emptyView, fAnswerResult, judgmentRecyclerView, lJudgment, lMultiple, lSingle, lSubjective, llCorrect, llNoAnswer, llUnCorrect, multipleRecyclerView, singleRecyclerView, subjectiveRecyclerView, tagCorrect, tagNoAnswer, tagUnCorrect, titleBar, tvCorrect, tvJudgmentTitle, tvMultipleTitle, tvNoAnswer, tvSingleTitle, tvSubjectiveTitle, tvUnCorrect);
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
        // Reached only after a null lookup. getResourceName turns the numeric id into its
        // package:type/name form so the message names the missing view, and no partly filled
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Creates the tree without a container, so the root receives no layout params from a parent
     * and is not attached; the caller adds getRoot() where it belongs.
     */
    @NonNull
    public static CourseLearningAnswerCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * When given, parent supplies layout params for the root even if attachToParent is false. A
     * true attachToParent requires a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static CourseLearningAnswerCardFragmentBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself, not
        // parent, which is the view bind expects; any attaching is done by hand below.
        View rootView = inflater.inflate(LayoutIds.course_learning_answer_card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind runs after the root is attached, so if a required view is missing the exception is
        // thrown with the root already added to parent.
        return bind(rootView);
    }
}

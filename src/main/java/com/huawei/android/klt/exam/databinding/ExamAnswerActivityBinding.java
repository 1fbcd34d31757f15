/*
 * Ties the exam answering screen's layout to typed view fields, so callers need no lookups of
 * their own. Either inflate overload creates the layout and passes the new root to bind. bind
 * finds eleven child views by ID, stops at the first one that is absent and throws; otherwise it
 * builds an instance holding the root and every child. The fields are final and set once in the
 * constructor, so an instance always reflects the one view tree it was bound from. getRoot hands
 * back that tree's top RelativeLayout for use as a content view.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.module.exam.generated.res.LayoutIds;
import app.module.exam.generated.res.ViewIds;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.takephoto.view.ViewPagerFixed;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

public final class ExamAnswerActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout buttonTypeLayout;
    @NonNull
    public final TextView answerAfterTv;
    @NonNull
    public final TextView answerBeforeTv;
    @NonNull
    public final TextView answerDoubtTv;
    @NonNull
    public final SimpleStateView loadingView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * rootView is the view passed to bind itself, cast to RelativeLayout, not a child looked up by
     * ID.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout statusBar;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView tipsTv;
    @NonNull
    public final ViewPagerFixed viewPager;
    /**
     * waterMarkBg is typed as a plain View, so bind accepts any view class at that ID.
     */
    @NonNull
    public final View waterMarkBg;

    /**
     * The root comes first, then the children in the order bind finds them, not in field
     * declaration order. Callers building one directly must keep this order: several parameters
     * share a type, so a swap still compiles.
     */
    public ExamAnswerActivityBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView4, @NonNull ViewPagerFixed viewPagerFixed, @NonNull RelativeLayout relativeLayout3, @NonNull View view, @NonNull SimpleStateView simpleStateView, @NonNull CommonTitleBar commonTitleBar) {
        this.rootView = relativeLayout;
        this.answerAfterTv = textView;
        this.answerBeforeTv = textView2;
        this.answerDoubtTv = textView3;
        this.progressBar = progressBar;
        this.statusBar = relativeLayout2;
        this.tipsTv = textView4;
        this.viewPager = viewPagerFixed;
        this.buttonTypeLayout = relativeLayout3;
        this.waterMarkBg = view;
        this.loadingView = simpleStateView;
        this.titleBar = commonTitleBar;
    }

    /**
     * Searches the given view's subtree in a fixed order. Before each lookup, id is set to the ID
     * being sought, so when a lookup returns null the nested checks fall through with id still
     * naming that view. For example, if the tips text is absent, the message names
     * exam_answer_tips_tv in the package:id/entry form, and the later IDs are never searched.
     */
    @NonNull
    public static ExamAnswerActivityBinding bind(@NonNull View view) {
        int id = ViewIds.exam_answer_after_tv;
        TextView textView = view.findViewById(id);
        if (textView != null) {
            id = ViewIds.exam_answer_before_tv;
            TextView textView2 = view.findViewById(id);
            if (textView2 != null) {
                id = ViewIds.exam_answer_doubt_tv;
                TextView textView3 = view.findViewById(id);
                if (textView3 != null) {
                    id = ViewIds.exam_answer_progressbar;
                    ProgressBar progressBar = view.findViewById(id);
                    if (progressBar != null) {
                        id = ViewIds.exam_answer_status_bar;
                        RelativeLayout relativeLayout = view.findViewById(id);
                        if (relativeLayout != null) {
                            id = ViewIds.exam_answer_tips_tv;
                            TextView textView4 = view.findViewById(id);
                            if (textView4 != null) {
                                id = ViewIds.exam_answer_vp;
                                ViewPagerFixed viewPagerFixed = view.findViewById(id);
                                if (viewPagerFixed != null) {
                                    id = ViewIds.exam_button_type_rl;
                                    RelativeLayout relativeLayout2 = view.findViewById(id);
                                    if (relativeLayout2 != null) {
                                        id = ViewIds.exam_waterMarkBg;
                                        View findViewById = view.findViewById(id);
                                        if (findViewById != null) {
                                            id = ViewIds.loading_view;
                                            SimpleStateView simpleStateView = view.findViewById(id);
                                            if (simpleStateView != null) {
                                                id = ViewIds.title_bar;
                                                CommonTitleBar commonTitleBar = view.findViewById(id);
                                                if (commonTitleBar != null) {
                                                    // The cast assumes the bound view is itself a
                                                    // RelativeLayout; any other root type throws
                                                    // ClassCastException here, even after every child
                                                    // was found.
                                                    return new ExamAnswerActivityBinding((RelativeLayout) view, textView, textView2, textView3, progressBar, relativeLayout, textView4, viewPagerFixed, relativeLayout2, findViewById, simpleStateView, commonTitleBar);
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
        // Reached only when some lookup returned null; Resources.getResourceName turns the int ID
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExamAnswerActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the layout root's own layout parameters are not resolved against any
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExamAnswerActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, because with attaching it would return the
        // parent rather than the inflated root. Attaching is done by hand below, so bind always
        // receives the layout root itself.
        View inflate = layoutInflater.inflate(LayoutIds.exam_answer_activity, viewGroup, false);
        // attachToParent true requires a non-null viewGroup, since addView is called on it
        // directly.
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

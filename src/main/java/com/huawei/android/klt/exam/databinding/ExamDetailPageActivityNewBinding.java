/*
 * Binds the exam detail page layout to typed fields. The static inflate methods inflate
 * LayoutIds.exam_detail_page_activity_new and hand the root to bind. bind looks up every required
 * child by ID in a fixed order and calls the constructor only once all of them are found. The
 * nested data section goes through ExamLayoutDetailMiddleNewBinding.bind, so its three item views
 * are checked in the same call. A missing view stops binding with a NullPointerException naming
 * the last ID tried, so an instance built by bind never holds a null field. Each field is final
 * and set once in the constructor.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.exam.module.res.ids.LayoutIds;
import app.exam.module.res.ids.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.android.klt.widget.custom.LocalShadowLayout;
import com.huawei.android.klt.widget.custom.RadiusImageView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ExamDetailPageActivityNewBinding implements ViewBinding {
    /**
     * First child bind checks; its ID is ViewIds.appbarLayout, and if it is absent no other lookup
     * runs and the error names that ID.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView detailBeginTime;
    @NonNull
    public final TextView detailEndTime;
    @NonNull
    public final TextView detailTimesLimit;
    @NonNull
    public final ShadowLayout examBackFl;
    @NonNull
    public final TextView examDetailBeginTime;
    @NonNull
    public final LocalShadowLayout examDetailCv;
    /**
     * A binding object, not a view: the included data section's root and its three item views are
     * reached through it, for example examDetailDataLayout.examTimeItem.
     */
    @NonNull
    public final ExamLayoutDetailMiddleNewBinding examDetailDataLayout;
    @NonNull
    public final TextView examDetailEndTime;
    @NonNull
    public final TextView examDetailStartTv;
    @NonNull
    public final TextView examDetailTimesLimit;
    @NonNull
    public final TextView examDetailTimesLimit2;
    @NonNull
    public final FrameLayout examIntroductionFl;
    @NonNull
    public final TextView examIntroductionTv;
    @NonNull
    public final TextView examNameTv;
    @NonNull
    public final TextView examSelectSessionTv;
    @NonNull
    public final TextView examSessionNameTv;
    /**
     * Typed as plain View because bind passes the uncast findViewById result for
     * exam_session_view, so any view type at that ID is accepted.
     */
    @NonNull
    public final View examSessionView;
    @NonNull
    public final ShadowLayout examShareSl;
    @NonNull
    public final ShadowLayout examStartExamBtnBg;
    @NonNull
    public final ShadowLayout examTitleBgFl;
    @NonNull
    public final RadiusImageView examTitleBgIv;
    @NonNull
    public final ConstraintLayout headerView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final SimpleStateView loadingView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The layout root returned by getRoot; bind casts the view it is given to ConstraintLayout, so
     * the layout's top-level element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LocalShadowLayout shadowLayout;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the root first and then the children in field order. bind must pass its arguments in
     * exactly this order, because many neighbouring parameters share a type (the TextViews, the
     * ShadowLayouts); a swap would still compile but would wire the wrong views. The constructor
     * only assigns and does no lookups itself.
     */
    public ExamDetailPageActivityNewBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView detailBeginTime, @NonNull TextView detailEndTime, @NonNull TextView detailTimesLimit, @NonNull ShadowLayout examBackFl, @NonNull TextView examDetailBeginTime, @NonNull LocalShadowLayout examDetailCv, @NonNull ExamLayoutDetailMiddleNewBinding examDetailDataLayout, @NonNull TextView examDetailEndTime, @NonNull TextView examDetailStartTv, @NonNull TextView examDetailTimesLimit, @NonNull TextView examDetailTimesLimit2, @NonNull FrameLayout examIntroductionFl, @NonNull TextView examIntroductionTv, @NonNull TextView examNameTv, @NonNull TextView examSelectSessionTv, @NonNull TextView examSessionNameTv, @NonNull View examSessionView, @NonNull ShadowLayout examShareSl, @NonNull ShadowLayout examStartExamBtnBg, @NonNull ShadowLayout examTitleBgFl, @NonNull RadiusImageView examTitleBgIv, @NonNull ConstraintLayout headerView, @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull SimpleStateView loadingView, @NonNull SmartRefreshLayout refreshLayout, @NonNull LocalShadowLayout shadowLayout, @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.detailBeginTime = detailBeginTime;
        this.detailEndTime = detailEndTime;
        this.detailTimesLimit = detailTimesLimit;
        this.examBackFl = examBackFl;
        this.examDetailBeginTime = examDetailBeginTime;
        this.examDetailCv = examDetailCv;
        this.examDetailDataLayout = examDetailDataLayout;
        this.examDetailEndTime = examDetailEndTime;
        this.examDetailStartTv = examDetailStartTv;
        this.examDetailTimesLimit = examDetailTimesLimit;
        this.examDetailTimesLimit2 = examDetailTimesLimit2;
        this.examIntroductionFl = examIntroductionFl;
        this.examIntroductionTv = examIntroductionTv;
        this.examNameTv = examNameTv;
        this.examSelectSessionTv = examSelectSessionTv;
        this.examSessionNameTv = examSessionNameTv;
        this.examSessionView = examSessionView;
        this.examShareSl = examShareSl;
        this.examStartExamBtnBg = examStartExamBtnBg;
        this.examTitleBgFl = examTitleBgFl;
        this.examTitleBgIv = examTitleBgIv;
        this.headerView = headerView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.shadowLayout = shadowLayout;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to the constructor; every other field lives inside this view, so
        // it is the one to add to a screen or parent.
        return this.rootView;
    }

    @NonNull
    public static ExamDetailPageActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamDetailPageActivityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false even when attaching. LayoutInflater then returns the layout
        // root instead of the parent, and the parent is used only to build the root's layout
        // params. The addView below does the actual attaching.
        View root = inflater.inflate(LayoutIds.exam_detail_page_activity_new, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static ExamDetailPageActivityNewBinding bind(@NonNull View rootView) {
        // Shared slot for uncast lookups. It first holds the exam_detail_data_layout root, which
        // the nested bind uses at once. It is then reused for exam_session_view, and that final
        // value is what goes to the constructor.
        View view;
        // i is set before every lookup, so when a check fails, control falls through to the throw
        // with i naming that view. For example, if detail_end_time is absent, the message names
        // detail_end_time's resource.
        int i = ViewIds.appbarLayout;
        // findViewById searches rootView and its whole subtree, so required children may sit at
        // any depth.
        AppBarLayout appBarLayout = rootView.findViewById(i);
        if (appBarLayout != null) {
            i = ViewIds.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(i);
            if (coordinatorLayout != null) {
                i = ViewIds.detail_begin_time;
                TextView detailBeginTime = rootView.findViewById(i);
                if (detailBeginTime != null) {
                    i = ViewIds.detail_end_time;
                    TextView detailEndTime = rootView.findViewById(i);
                    if (detailEndTime != null) {
                        i = ViewIds.detail_times_limit;
                        TextView detailTimesLimit = rootView.findViewById(i);
                        if (detailTimesLimit != null) {
                            i = ViewIds.examBackFl;
                            ShadowLayout examBackFl = rootView.findViewById(i);
                            if (examBackFl != null) {
                                i = ViewIds.exam_detail_begin_time;
                                TextView examDetailBeginTime = rootView.findViewById(i);
                                if (examDetailBeginTime != null) {
                                    i = ViewIds.exam_detail_cv;
                                    LocalShadowLayout examDetailCv = rootView.findViewById(i);
                                    // Two checks in one condition: first the card view, then the
                                    // data layout, looked up inline with i updated first. A
                                    // missing data layout therefore still reports
                                    // exam_detail_data_layout.
                                    if (examDetailCv != null && (view = rootView.findViewById((i = ViewIds.exam_detail_data_layout))) != null) {
                                        // The nested bind casts the data layout root to
                                        // LocalShadowLayout and may throw its own
                                        // NullPointerException for a missing score, time or total
                                        // item. Either way, this bind is aborted.
                                        ExamLayoutDetailMiddleNewBinding bind = ExamLayoutDetailMiddleNewBinding.bind(view);
                                        i = ViewIds.exam_detail_end_time;
                                        TextView examDetailEndTime = rootView.findViewById(i);
                                        if (examDetailEndTime != null) {
                                            i = ViewIds.exam_detail_start_tv;
                                            TextView examDetailStartTv = rootView.findViewById(i);
                                            if (examDetailStartTv != null) {
                                                i = ViewIds.exam_detail_times_limit;
                                                TextView examDetailTimesLimit = rootView.findViewById(i);
                                                if (examDetailTimesLimit != null) {
                                                    i = ViewIds.exam_detail_times_limit2;
                                                    TextView examDetailTimesLimit2 = rootView.findViewById(i);
                                                    if (examDetailTimesLimit2 != null) {
                                                        i = ViewIds.exam_introduction_fl;
                                                        FrameLayout examIntroductionFl = rootView.findViewById(i);
                                                        if (examIntroductionFl != null) {
                                                            i = ViewIds.exam_introduction_tv;
                                                            TextView examIntroductionTv = rootView.findViewById(i);
                                                            if (examIntroductionTv != null) {
                                                                i = ViewIds.exam_name_tv;
                                                                TextView examNameTv = rootView.findViewById(i);
                                                                if (examNameTv != null) {
                                                                    i = ViewIds.exam_select_session_tv;
                                                                    TextView examSelectSessionTv = rootView.findViewById(i);
                                                                    if (examSelectSessionTv != null) {
                                                                        i = ViewIds.exam_session_name_tv;
                                                                        TextView examSessionNameTv = rootView.findViewById(i);
                                                                        // Same inline pattern: the session view is fetched
                                                                        // into view without a cast. The data layout's
                                                                        // binding was already built by the nested bind call,
                                                                        // so only the session view is needed from here on.
                                                                        if (examSessionNameTv != null && (view = rootView.findViewById((i = ViewIds.exam_session_view))) != null) {
                                                                            i = ViewIds.exam_share_sl;
                                                                            ShadowLayout examShareSl = rootView.findViewById(i);
                                                                            if (examShareSl != null) {
                                                                                i = ViewIds.exam_start_exam_btn_bg;
                                                                                ShadowLayout examStartExamBtnBg = rootView.findViewById(i);
                                                                                if (examStartExamBtnBg != null) {
                                                                                    i = ViewIds.exam_title_bg_fl;
                                                                                    ShadowLayout examTitleBgFl = rootView.findViewById(i);
                                                                                    if (examTitleBgFl != null) {
                                                                                        i = ViewIds.exam_title_bg_iv;
                                                                                        RadiusImageView examTitleBgIv = rootView.findViewById(i);
                                                                                        if (examTitleBgIv != null) {
                                                                                            i = ViewIds.header_view;
                                                                                            ConstraintLayout headerView = rootView.findViewById(i);
                                                                                            if (headerView != null) {
                                                                                                i = ViewIds.iv_back;
                                                                                                ImageView ivBack = rootView.findViewById(i);
                                                                                                if (ivBack != null) {
                                                                                                    i = ViewIds.iv_share;
                                                                                                    ImageView ivShare = rootView.findViewById(i);
                                                                                                    if (ivShare != null) {
                                                                                                        i = ViewIds.loading_view;
                                                                                                        SimpleStateView loadingView = rootView.findViewById(i);
                                                                                                        if (loadingView != null) {
                                                                                                            i = ViewIds.refresh_layout;
                                                                                                            SmartRefreshLayout refreshLayout = rootView.findViewById(i);
                                                                                                            if (refreshLayout != null) {
                                                                                                                // The field shadowLayout is filled from ViewIds.sh,
                                                                                                                // not from an ID spelled like the field.
                                                                                                                i = ViewIds.sh;
                                                                                                                LocalShadowLayout shadowLayout = rootView.findViewById(i);
                                                                                                                if (shadowLayout != null) {
                                                                                                                    i = ViewIds.toolBar;
                                                                                                                    Toolbar toolBar = rootView.findViewById(i);
                                                                                                                    if (toolBar != null) {
                                                                                                                        i = ViewIds.tv_title;
                                                                                                                        TextView tvTitle = rootView.findViewById(i);
                                                                                                                        if (tvTitle != null) {
                                                                                                                            // Reached only when every lookup above succeeded.
                                                                                                                            // The cast throws ClassCastException if the root is
                                                                                                                            // not a ConstraintLayout. bind and view fill the
                                                                                                                            // examDetailDataLayout and examSessionView slots.
                                                                                                                            return new ExamDetailPageActivityNewBinding((ConstraintLayout) rootView, appBarLayout, coordinatorLayout, detailBeginTime, detailEndTime, detailTimesLimit, examBackFl, examDetailBeginTime, examDetailCv, bind, examDetailEndTime, examDetailStartTv, examDetailTimesLimit, examDetailTimesLimit2, examIntroductionFl, examIntroductionTv, examNameTv, examSelectSessionTv, examSessionNameTv, view, examShareSl, examStartExamBtnBg, examTitleBgFl, examTitleBgIv, headerView, ivBack, ivShare, loadingView, refreshLayout, shadowLayout, toolBar, tvTitle);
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
                        }
                    }
                }
            }
        }
        // Single exit for every failed lookup; getResourceName turns the numeric ID in i into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

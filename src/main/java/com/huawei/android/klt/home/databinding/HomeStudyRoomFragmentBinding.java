/*
 * Binds a fragment layout to typed references to its root and 32 child views. inflate turns the
 * layout resource into a view tree, optionally adds it to a parent, and hands it to bind. bind
 * looks up the children by ID in a fixed order and builds the binding only once every one is
 * found; otherwise it throws a NullPointerException naming the first missing ID. All 33 public
 * fields are final and point into that one inflated tree.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.widget.custom.BoldTextView;
import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.ids.ViewIds;
import app.resources.LayoutIds;

/**
 * Holds no state beyond its final view references, so a binding stays tied to the tree it was
 * built from; binding another tree means calling inflate or bind again.
 */
public final class HomeStudyRoomFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clNum;
    /**
     * The top-level ConstraintLayout itself; it is not among the 32 looked-up children, and bind
     * casts rootView to this type only in its final constructor call.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBlackboard;
    @NonNull
    public final ImageView ivDesk;
    @NonNull
    public final ImageView ivStudy;
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final LinearLayout llTips;
    @NonNull
    public final SimpleStateView loadingView;
    @NonNull
    public final LottieAnimationView lottieLoadingAnim;
    /**
     * Three ProgressBars are bound by three separate IDs, pb_complete_rate, progress_num and
     * progress_view, and their constructor positions must match their lookup order or the fields
     * swap silently.
     */
    @NonNull
    public final ProgressBar pbCompleteRate;
    @NonNull
    public final ProgressBar progressNum;
    @NonNull
    public final ProgressBar progressView;
    @NonNull
    public final RecyclerView recyclerTask;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ShapeRelativeLayout rlCheckMore;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * Declared as plain View, so any widget carrying the status_bar ID satisfies bind, while the
     * other fields need their specific widget class.
     */
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvAllNum;
    @NonNull
    public final TextView tvAllProgress;
    @NonNull
    public final TextView tvCardPosition;
    @NonNull
    public final ShapeTextView tvCheckMore;
    @NonNull
    public final TextView tvCheckMoreEn;
    @NonNull
    public final TextView tvComplete;
    @NonNull
    public final TextView tvCompleteNum;
    @NonNull
    public final TextView tvCompleteRate;
    @NonNull
    public final TextView tvInitLoadingText;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTips1;
    @NonNull
    public final TextView tvTips2;
    @NonNull
    public final BoldTextView tvTitle;
    /**
     * Last view that bind looks up, so its absence is reported only after all 31 earlier lookups
     * succeed.
     */
    @NonNull
    public final LinearLayout w3XlistviewHeaderContent;

    /**
     * Takes the root plus the 32 children in exactly the order bind finds them, and stores each
     * without checks. Twelve parameters are plain TextView, four are ImageView, three are
     * LinearLayout and three are ProgressBar, so swapping two same-typed arguments still compiles
     * and wires the wrong view to a field.
     */
    public HomeStudyRoomFragmentBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clNum, @NonNull ImageView ivBack, @NonNull ImageView ivBlackboard, @NonNull ImageView ivDesk, @NonNull ImageView ivStudy, @NonNull LinearLayout llProgress, @NonNull LinearLayout llTips, @NonNull SimpleStateView loadingView, @NonNull LottieAnimationView lottieLoadingAnim, @NonNull ProgressBar pbCompleteRate, @NonNull ProgressBar progressNum, @NonNull ProgressBar progressView, @NonNull RecyclerView recyclerTask, @NonNull SmartRefreshLayout refreshLayout, @NonNull ShapeRelativeLayout rlCheckMore, @NonNull RelativeLayout rlTitle, @NonNull View statusBar, @NonNull TextView tvAll, @NonNull TextView tvAllNum, @NonNull TextView tvAllProgress, @NonNull TextView tvCardPosition, @NonNull ShapeTextView tvCheckMore, @NonNull TextView tvCheckMoreEn, @NonNull TextView tvComplete, @NonNull TextView tvCompleteNum, @NonNull TextView tvCompleteRate, @NonNull TextView tvInitLoadingText, @NonNull TextView tvMore, @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull BoldTextView tvTitle, @NonNull LinearLayout w3XlistviewHeaderContent) {
        this.root = root;
        this.clNum = clNum;
        this.ivBack = ivBack;
        this.ivBlackboard = ivBlackboard;
        this.ivDesk = ivDesk;
        this.ivStudy = ivStudy;
        this.llProgress = llProgress;
        this.llTips = llTips;
        this.loadingView = loadingView;
        this.lottieLoadingAnim = lottieLoadingAnim;
        this.pbCompleteRate = pbCompleteRate;
        this.progressNum = progressNum;
        this.progressView = progressView;
        this.recyclerTask = recyclerTask;
        this.refreshLayout = refreshLayout;
        this.rlCheckMore = rlCheckMore;
        this.rlTitle = rlTitle;
        this.statusBar = statusBar;
        this.tvAll = tvAll;
        this.tvAllNum = tvAllNum;
        this.tvAllProgress = tvAllProgress;
        this.tvCardPosition = tvCardPosition;
        this.tvCheckMore = tvCheckMore;
        this.tvCheckMoreEn = tvCheckMoreEn;
        this.tvComplete = tvComplete;
        this.tvCompleteNum = tvCompleteNum;
        this.tvCompleteRate = tvCompleteRate;
        this.tvInitLoadingText = tvInitLoadingText;
        this.tvMore = tvMore;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTitle = tvTitle;
        this.w3XlistviewHeaderContent = w3XlistviewHeaderContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed as the first constructor argument, which is the top
        // of the tree that bind searched.
        return this.root;
    }

    @NonNull
    public static HomeStudyRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's parent-dependent layout attributes are not turned
        // into LayoutParams; the three-argument form should be used when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeStudyRoomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build the root's
        // LayoutParams and returns the inflated root itself rather than parent; attaching is done
        // separately below.
        View root = inflater.inflate(LayoutIds.home_study_room_fragment, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException. The view is added before bind runs, so a missing child leaves an
        // attached but unbound view inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeStudyRoomFragmentBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress; the ladder of nested null checks falls
        // through to the throw as soon as one lookup returns null, carrying that ID with it.
        int id = ViewIds.cl_num;
        // findViewById searches rootView and all its descendants and returns the first match. The
        // generic result is cast to the declared type on assignment, so a view with the right ID
        // but the wrong class fails with ClassCastException instead of the missing-view message.
        ConstraintLayout clNum = rootView.findViewById(id);
        if (clNum != null) {
            id = ViewIds.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack != null) {
                id = ViewIds.iv_blackboard;
                ImageView ivBlackboard = rootView.findViewById(id);
                if (ivBlackboard != null) {
                    id = ViewIds.iv_desk;
                    ImageView ivDesk = rootView.findViewById(id);
                    if (ivDesk != null) {
                        id = ViewIds.iv_study;
                        ImageView ivStudy = rootView.findViewById(id);
                        if (ivStudy != null) {
                            id = ViewIds.ll_progress;
                            LinearLayout llProgress = rootView.findViewById(id);
                            if (llProgress != null) {
                                id = ViewIds.ll_tips;
                                LinearLayout llTips = rootView.findViewById(id);
                                if (llTips != null) {
                                    // Both loading-related views, the SimpleStateView and the
                                    // Lottie animation view, are required; if either is absent
                                    // from the layout, every bind call throws.
                                    id = ViewIds.loadingView;
                                    SimpleStateView loadingView = rootView.findViewById(id);
                                    if (loadingView != null) {
                                        id = ViewIds.lottie_loading_anim;
                                        LottieAnimationView lottieLoadingAnim = rootView.findViewById(id);
                                        if (lottieLoadingAnim != null) {
                                            id = ViewIds.pb_complete_rate;
                                            ProgressBar pbCompleteRate = rootView.findViewById(id);
                                            if (pbCompleteRate != null) {
                                                id = ViewIds.progress_num;
                                                ProgressBar progressNum = rootView.findViewById(id);
                                                if (progressNum != null) {
                                                    id = ViewIds.progress_view;
                                                    ProgressBar progressView = rootView.findViewById(id);
                                                    if (progressView != null) {
                                                        id = ViewIds.recycler_task;
                                                        RecyclerView recyclerTask = rootView.findViewById(id);
                                                        if (recyclerTask != null) {
                                                            // The refresh_layout ID name also appears in the
                                                            // section dialog's binding, but this search is
                                                            // scoped to this rootView, so only a match inside
                                                            // this tree counts.
                                                            id = ViewIds.refresh_layout;
                                                            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                                                            if (refreshLayout != null) {
                                                                id = ViewIds.rl_check_more;
                                                                ShapeRelativeLayout rlCheckMore = rootView.findViewById(id);
                                                                if (rlCheckMore != null) {
                                                                    id = ViewIds.rl_title;
                                                                    RelativeLayout rlTitle = rootView.findViewById(id);
                                                                    if (rlTitle != null) {
                                                                        // Any View subclass with this ID passes, because the
                                                                        // local is typed as View.
                                                                        id = ViewIds.status_bar;
                                                                        View statusBar = rootView.findViewById(id);
                                                                        if (statusBar != null) {
                                                                            id = ViewIds.tv_all;
                                                                            TextView tvAll = rootView.findViewById(id);
                                                                            if (tvAll != null) {
                                                                                id = ViewIds.tv_all_num;
                                                                                TextView tvAllNum = rootView.findViewById(id);
                                                                                if (tvAllNum != null) {
                                                                                    id = ViewIds.tv_all_progress;
                                                                                    TextView tvAllProgress = rootView.findViewById(id);
                                                                                    if (tvAllProgress != null) {
                                                                                        id = ViewIds.tv_card_position;
                                                                                        TextView tvCardPosition = rootView.findViewById(id);
                                                                                        if (tvCardPosition != null) {
                                                                                            id = ViewIds.tv_check_more;
                                                                                            ShapeTextView tvCheckMore = rootView.findViewById(id);
                                                                                            if (tvCheckMore != null) {
                                                                                                // tv_check_more_en is checked only after
                                                                                                // tv_check_more is found, so when both are missing
                                                                                                // the error names tv_check_more.
                                                                                                id = ViewIds.tv_check_more_en;
                                                                                                TextView tvCheckMoreEn = rootView.findViewById(id);
                                                                                                if (tvCheckMoreEn != null) {
                                                                                                id = ViewIds.tv_complete;
                                                                                                TextView tvComplete = rootView.findViewById(id);
                                                                                                if (tvComplete != null) {
                                                                                                id = ViewIds.tv_complete_num;
                                                                                                TextView tvCompleteNum = rootView.findViewById(id);
                                                                                                if (tvCompleteNum != null) {
                                                                                                id = ViewIds.tv_complete_rate;
                                                                                                TextView tvCompleteRate = rootView.findViewById(id);
                                                                                                if (tvCompleteRate != null) {
                                                                                                id = ViewIds.tv_init_loading_text;
                                                                                                TextView tvInitLoadingText = rootView.findViewById(id);
                                                                                                if (tvInitLoadingText != null) {
                                                                                                id = ViewIds.tv_more;
                                                                                                TextView tvMore = rootView.findViewById(id);
                                                                                                if (tvMore != null) {
                                                                                                id = ViewIds.tv_tips1;
                                                                                                TextView tvTips1 = rootView.findViewById(id);
                                                                                                if (tvTips1 != null) {
                                                                                                id = ViewIds.tv_tips2;
                                                                                                TextView tvTips2 = rootView.findViewById(id);
                                                                                                if (tvTips2 != null) {
                                                                                                // The view under tv_title must be a BoldTextView, or
                                                                                                // the assignment fails with ClassCastException
                                                                                                // before the null check.
                                                                                                id = ViewIds.tv_title;
                                                                                                BoldTextView tvTitle = rootView.findViewById(id);
                                                                                                if (tvTitle != null) {
                                                                                                id = ViewIds.w3_xlistview_header_content;
                                                                                                LinearLayout w3XlistviewHeaderContent = rootView.findViewById(id);
                                                                                                if (w3XlistviewHeaderContent != null) {
                                                                                                // Reached only when all 32 lookups returned
                                                                                                // non-null. rootView is cast to ConstraintLayout
                                                                                                // only here, so a root of another type throws
                                                                                                // ClassCastException after every child lookup has
                                                                                                // already run.
                                                                                                return new HomeStudyRoomFragmentBinding((ConstraintLayout) rootView, clNum, ivBack, ivBlackboard, ivDesk, ivStudy, llProgress, llTips, loadingView, lottieLoadingAnim, pbCompleteRate, progressNum, progressView, recyclerTask, refreshLayout, rlCheckMore, rlTitle, statusBar, tvAll, tvAllNum, tvAllProgress, tvCardPosition, tvCheckMore, tvCheckMoreEn, tvComplete, tvCompleteNum, tvCompleteRate, tvInitLoadingText, tvMore, tvTips1, tvTips2, tvTitle, w3XlistviewHeaderContent);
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
                }
            }
        }
        // Example: if the layout has every view up to tv_more but lacks tv_tips1, the checks pass
        // through tv_more and fail at tv_tips1, leaving id equal to ViewIds.tv_tips1.
        // getResourceName then turns it into the package:type/entry form that ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is the only failure signal for a missing view, so a caller that
        // must survive a layout mismatch has to catch it around inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the sixteen views of the live_container_prepare_h layout: the root plus
 * fifteen required children. inflate creates the layout and passes its root to bind. Callers can
 * also pass a root they already hold straight to bind. bind finds each child by id in a fixed
 * order and builds the instance only when every child exists. Otherwise it turns the first missing
 * id into its resource name and throws a NullPointerException. After construction the binding
 * holds only these final references and never changes them.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.ui.livewidget.FadeTopRecyclerView;
import com.huawei.android.klt.live.ui.livewidget.LiveFaceEditView;
import com.huawei.android.klt.live.ui.livewidget.LiveSendBar;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveContainerPrepareHBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot
     * returns it unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeTextView btnIntroduce;

    /**
     * A Guideline draws nothing and only serves as an anchor for other children's constraints.
     * bind still requires it, so removing it from the layout makes binding fail.
     */
    @NonNull
    public final Guideline centerGuideline;

    /**
     * Flow and Layer are ConstraintLayout helpers that act on other views referenced by id in the
     * layout. They are found here like ordinary children, and a missing helper fails bind just as
     * a missing visible view would.
     */
    @NonNull
    public final Flow fSetting;

    /**
     * A Layer applies shared transforms or a background to the views it references, so it must
     * exist for those views to be grouped.
     */
    @NonNull
    public final Layer lChatBg;

    @NonNull
    public final FadeTopRecyclerView recyclerView;

    @NonNull
    public final FrameLayout liveFragmentContainer;

    @NonNull
    public final LiveSendBar liveBottomBar;

    @NonNull
    public final LiveFaceEditView lfeIntroduce;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView tvFlip;

    @NonNull
    public final ShapeTextView tvNetStatus;

    @NonNull
    public final ShapeTextView tvPlay;

    @NonNull
    public final TextView tvPushDesc;

    @NonNull
    public final ShapeTextView tvPushTime;

    @NonNull
    public final TextView tvTimer;

    /**
     * Stores the views as given, with no checks. The parameters follow the order in which bind
     * looks views up, not the field declaration order. Several ShapeTextView and TextView
     * parameters sit next to each other, so a swapped pair still compiles and silently binds the
     * wrong view.
     */
    public LiveContainerPrepareHBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView btnIntroduce,
        @NonNull Guideline centerGuideline, @NonNull Flow fSetting, @NonNull Layer lChatBg,
        @NonNull LiveFaceEditView lfeIntroduce, @NonNull LiveSendBar liveBottomBar,
        @NonNull FrameLayout liveFragmentContainer, @NonNull FadeTopRecyclerView recyclerView,
        @NonNull CommonTitleBar titleBar,
        @NonNull TextView tvFlip, @NonNull ShapeTextView tvNetStatus, @NonNull ShapeTextView tvPlay,
        @NonNull TextView tvPushDesc, @NonNull ShapeTextView tvPushTime, @NonNull TextView tvTimer) {
        this.rootView = rootView;
        this.btnIntroduce = btnIntroduce;
        this.centerGuideline = centerGuideline;
        this.fSetting = fSetting;
        this.lChatBg = lChatBg;
        this.recyclerView = recyclerView;
        this.liveFragmentContainer = liveFragmentContainer;
        this.liveBottomBar = liveBottomBar;
        this.lfeIntroduce = lfeIntroduce;
        this.titleBar = titleBar;
        this.tvFlip = tvFlip;
        this.tvNetStatus = tvNetStatus;
        this.tvPlay = tvPlay;
        this.tvPushDesc = tvPushDesc;
        this.tvPushTime = tvPushTime;
        this.tvTimer = tvTimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveContainerPrepareHBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveContainerPrepareHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.live_container_prepare_h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind puts freshly inflated and pre-existing roots through the same
        // checks.
        return bind(root);
    }

    @NonNull
    public static LiveContainerPrepareHBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is set before each findViewById, so when a
        // lookup fails it still names the missing view for the message after the block.
        int id;
        // Reaching the end of this labelled block, through the break below the nested checks,
        // means some lookup returned null. A full match returns from inside the block and never
        // reaches the throw.
        missingId:
        {
            // findViewById searches the root and all its descendants and returns the first match,
            // so a duplicate id deeper in the tree goes unnoticed. The checks stop at the first
            // null. For example, if tv_play and tv_timer were both absent, id would still equal
            // ViewIds.tv_play on exit, and only that name would be reported.
            id = ViewIds.btn_introduce;
            ShapeTextView btnIntroduce = rootView.findViewById(id);
            if (btnIntroduce != null) {
                id = ViewIds.centerGuideline;
                Guideline centerGuideline = rootView.findViewById(id);
                if (centerGuideline != null) {
                    id = ViewIds.f_setting;
                    Flow fSetting = rootView.findViewById(id);
                    if (fSetting != null) {
                        id = ViewIds.l_chat_bg;
                        Layer lChatBg = rootView.findViewById(id);
                        if (lChatBg != null) {
                            id = ViewIds.lfe_introduce;
                            LiveFaceEditView lfeIntroduce = rootView.findViewById(id);
                            if (lfeIntroduce != null) {
                                id = ViewIds.live_bottom_bar;
                                LiveSendBar liveBottomBar = rootView.findViewById(id);
                                if (liveBottomBar != null) {
                                    id = ViewIds.live_fragment_container;
                                    FrameLayout liveFragmentContainer = rootView.findViewById(id);
                                    if (liveFragmentContainer != null) {
                                        id = ViewIds.recycler_view;
                                        FadeTopRecyclerView recyclerView = rootView.findViewById(id);
                                        if (recyclerView != null) {
                                            id = ViewIds.titleBar;
                                            CommonTitleBar titleBar = rootView.findViewById(id);
                                            if (titleBar != null) {
                                                id = ViewIds.tv_flip;
                                                TextView tvFlip = rootView.findViewById(id);
                                                if (tvFlip != null) {
                                                    id = ViewIds.tv_net_status;
                                                    ShapeTextView tvNetStatus = rootView.findViewById(id);
                                                    if (tvNetStatus != null) {
                                                        id = ViewIds.tv_play;
                                                        ShapeTextView tvPlay = rootView.findViewById(id);
                                                        if (tvPlay != null) {
                                                            id = ViewIds.tv_push_desc;
                                                            TextView tvPushDesc = rootView.findViewById(id);
                                                            if (tvPushDesc != null) {
                                                                id = ViewIds.tv_push_time;
                                                                ShapeTextView tvPushTime = rootView.findViewById(id);
                                                                if (tvPushTime != null) {
                                                                    id = ViewIds.tv_timer;
                                                                    TextView tvTimer = rootView.findViewById(id);
                                                                    if (tvTimer != null) {
                                                                        // The cast requires the root itself to be a
                                                                        // ConstraintLayout. Any other root type throws
                                                                        // ClassCastException here even after every child has
                                                                        // been found.
                                                                        return new LiveContainerPrepareHBinding(
                                                                            (ConstraintLayout) rootView, btnIntroduce,
                                                                            centerGuideline, fSetting, lChatBg,
                                                                            lfeIntroduce, liveBottomBar,
                                                                            liveFragmentContainer, recyclerView, titleBar,
                                                                            tvFlip, tvNetStatus, tvPlay, tvPushDesc,
                                                                            tvPushTime, tvTimer);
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
            // Control reaches here only after a null lookup, so id now holds exactly the id that
            // failed.
            break missingId;
        }
        // getResourceName expands the numeric id into its full package:type/entry name for the
        // message. The local variable missingId does not clash with the label of the same name,
        // because Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the live_portrait_full layout, whose root is a RelativeLayout, into final
 * fields. Two of these fields are nested bindings built from sub-views rather than the views
 * themselves. The inflate overloads inflate the layout and hand the root to bind, which finds each
 * required view by ID in one fixed chain and builds the instance only if none is missing. A
 * missing view ends the chain, and its ID is turned into a resource name for a
 * NullPointerException. Field names differ from the view IDs, so bind is where each field's source
 * ID can be read.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.ui.livewidget.FadeTopRecyclerView;
import com.huawei.android.klt.live.ui.livewidget.LiveBottomChatBarWidget;
import com.huawei.android.klt.live.ui.livewidget.LiveBulletinView;
import com.huawei.android.klt.live.ui.livewidget.LiveFullscreenControllerRootWidget;
import com.huawei.android.klt.live.ui.livewidget.LiveJumpKnowledgeView;
import com.huawei.android.klt.live.ui.livewidget.LiveOperateView;
import com.huawei.android.klt.live.ui.livewidget.playback.LivePlayBtnCenter;
import com.huawei.android.klt.live.ui.livewidget.playback.LivePortraitFullPlaybackProgressBar;
import com.huawei.android.klt.widget.databinding.HostRoomTopTipsBinding;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LivePortraitFullBinding implements ViewBinding {
    @NonNull
    public final TextView backToIntroduce;
    @NonNull
    public final FadeTopRecyclerView chatList;
    @NonNull
    public final LiveBottomChatBarWidget bottomBar;
    @NonNull
    public final LiveBulletinView bulletin;
    /**
     * Nested binding over the view at live_room_chat_bottom_tip_mobile; that view itself is not
     * kept, only the binding built from it.
     */
    @NonNull
    public final LayoutChatItemTipNarrowerBinding chatTipBinding;
    /**
     * Typed only as View, so bind accepts any view type under liveVerticalControllerRoot_fit.
     */
    @NonNull
    public final View controllerRoot;
    @NonNull
    public final FrameLayout flowNetBg;
    @NonNull
    public final LinearLayout fullBarFrame;
    @NonNull
    public final LiveFullscreenControllerRootWidget fullscreenController;
    @NonNull
    public final ConstraintLayout mainContent;
    @NonNull
    public final LiveJumpKnowledgeView jumpView;
    @NonNull
    public final LiveOperateView operateView;
    @NonNull
    public final LivePlayBtnCenter playBtn;
    @NonNull
    public final LivePortraitFullPlaybackProgressBar playbackProgressBar;
    @NonNull
    public final FrameLayout playerContainer;
    /**
     * The root layout; bind casts its argument to RelativeLayout to fill it, and getRoot returns
     * it.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * Built by HostRoomTopTipsBinding.bind from the view at live_room_top_full, which is not
     * itself stored.
     */
    @NonNull
    public final HostRoomTopTipsBinding topTipsBinding;

    /**
     * Parameters come in the order bind finds the views, not the order the fields are declared;
     * the two binding parameters arrive already bound, and nothing is checked here.
     */
    public LivePortraitFullBinding(@NonNull RelativeLayout rootView, @NonNull TextView backToIntroduce, @NonNull FrameLayout flowNetBg, @NonNull FadeTopRecyclerView chatList, @NonNull LiveBottomChatBarWidget bottomBar, @NonNull LiveFullscreenControllerRootWidget fullscreenController, @NonNull LiveJumpKnowledgeView jumpView, @NonNull LiveOperateView operateView, @NonNull LivePortraitFullPlaybackProgressBar playbackProgressBar, @NonNull FrameLayout playerContainer, @NonNull LiveBulletinView bulletin, @NonNull LayoutChatItemTipNarrowerBinding chatTipBinding, @NonNull HostRoomTopTipsBinding topTipsBinding, @NonNull LinearLayout fullBarFrame, @NonNull View controllerRoot, @NonNull ConstraintLayout mainContent, @NonNull LivePlayBtnCenter playBtn) {
        this.root = rootView;
        this.backToIntroduce = backToIntroduce;
        this.flowNetBg = flowNetBg;
        this.chatList = chatList;
        this.bottomBar = bottomBar;
        this.fullscreenController = fullscreenController;
        this.jumpView = jumpView;
        this.operateView = operateView;
        this.playbackProgressBar = playbackProgressBar;
        this.playerContainer = playerContainer;
        this.bulletin = bulletin;
        this.chatTipBinding = chatTipBinding;
        this.topTipsBinding = topTipsBinding;
        this.fullBarFrame = fullBarFrame;
        this.controllerRoot = controllerRoot;
        this.mainContent = mainContent;
        this.playBtn = playBtn;
    }

    /**
     * Runs the lookups from backToIntroduce to playbackPlayBtn, each nested inside the success of
     * the one before, so no later view is searched for once an earlier one is missing. The root is
     * cast to RelativeLayout only in the final return, so a missing view is reported before a
     * wrong root type could throw ClassCastException.
     */
    @NonNull
    public static LivePortraitFullBinding bind(@NonNull View rootView) {
        // id starts at backToIntroduce's ID, which covers a failed first lookup with no else
        // branch.
        int id = ViewIds.backToIntroduce;
        TextView backToIntroduce = rootView.findViewById(id);
        if (backToIntroduce != null) {
            int flowNetBgId = ViewIds.fl_flow_net_bg_full;
            FrameLayout flowNetBg = rootView.findViewById(flowNetBgId);
            if (flowNetBg != null) {
                int chatListId = ViewIds.live_chat_item;
                FadeTopRecyclerView chatList = rootView.findViewById(chatListId);
                if (chatList != null) {
                    int bottomBarId = ViewIds.liveDetailBottomBar;
                    LiveBottomChatBarWidget bottomBar = rootView.findViewById(bottomBarId);
                    if (bottomBar != null) {
                        int fullscreenControllerId = ViewIds.live_fullscreen_controller;
                        LiveFullscreenControllerRootWidget fullscreenController = rootView.findViewById(fullscreenControllerId);
                        if (fullscreenController != null) {
                            int jumpViewId = ViewIds.liveJumpView;
                            LiveJumpKnowledgeView jumpView = rootView.findViewById(jumpViewId);
                            if (jumpView != null) {
                                int operateViewId = ViewIds.live_operate_view_mobile;
                                LiveOperateView operateView = rootView.findViewById(operateViewId);
                                if (operateView != null) {
                                    int progressBarId = ViewIds.livePlayBackProgressBar;
                                    LivePortraitFullPlaybackProgressBar playbackProgressBar = rootView.findViewById(progressBarId);
                                    if (playbackProgressBar != null) {
                                        int playerContainerId = ViewIds.livePlayerPortraitContainer;
                                        FrameLayout playerContainer = rootView.findViewById(playerContainerId);
                                        if (playerContainer != null) {
                                            int bulletinId = ViewIds.live_room_bulletin_mobile;
                                            LiveBulletinView bulletin = rootView.findViewById(bulletinId);
                                            if (bulletin != null) {
                                                int chatTipId = ViewIds.live_room_chat_bottom_tip_mobile;
                                                View chatTip = rootView.findViewById(chatTipId);
                                                if (chatTip != null) {
                                                    // The nested binding is built as soon as its view is
                                                    // found, before the remaining lookups, so its bind
                                                    // runs even if a later view is missing and the
                                                    // method throws.
                                                    LayoutChatItemTipNarrowerBinding chatTipBinding = LayoutChatItemTipNarrowerBinding.bind(chatTip);
                                                    int topTipsId = ViewIds.live_room_top_full;
                                                    View topTips = rootView.findViewById(topTipsId);
                                                    if (topTips != null) {
                                                        // Same pattern: the top tips view is wrapped in
                                                        // HostRoomTopTipsBinding straight away, and only the
                                                        // binding reaches the constructor.
                                                        HostRoomTopTipsBinding topTipsBinding = HostRoomTopTipsBinding.bind(topTips);
                                                        int fullBarFrameId = ViewIds.live_v_full_bar_frl;
                                                        LinearLayout fullBarFrame = rootView.findViewById(fullBarFrameId);
                                                        if (fullBarFrame != null) {
                                                            int controllerRootId = ViewIds.liveVerticalControllerRoot_fit;
                                                            View controllerRoot = rootView.findViewById(controllerRootId);
                                                            if (controllerRoot != null) {
                                                                int mainContentId = ViewIds.mainFullContent;
                                                                ConstraintLayout mainContent = rootView.findViewById(mainContentId);
                                                                if (mainContent != null) {
                                                                    int playBtnId = ViewIds.playbackPlayBtn;
                                                                    LivePlayBtnCenter playBtn = rootView.findViewById(playBtnId);
                                                                    if (playBtn != null) {
                                                                        // Arguments follow constructor order, which differs
                                                                        // from field order; for example, flowNetBg is second
                                                                        // here though declared after controllerRoot.
                                                                        return new LivePortraitFullBinding((RelativeLayout) rootView, backToIntroduce, flowNetBg, chatList, bottomBar, fullscreenController, jumpView, operateView, playbackProgressBar, playerContainer, bulletin, chatTipBinding, topTipsBinding, fullBarFrame, controllerRoot, mainContent, playBtn);
                                                                    }
                                                                    // Each assignment in these else branches stores the
                                                                    // ID whose lookup just failed, so unwinding reaches
                                                                    // the throw below carrying that ID.
                                                                    id = playBtnId;
                                                                } else {
                                                                    id = mainContentId;
                                                                }
                                                            } else {
                                                                id = controllerRootId;
                                                            }
                                                        } else {
                                                            id = fullBarFrameId;
                                                        }
                                                    } else {
                                                        id = topTipsId;
                                                    }
                                                } else {
                                                    id = chatTipId;
                                                }
                                            } else {
                                                id = bulletinId;
                                            }
                                        } else {
                                            id = playerContainerId;
                                        }
                                    } else {
                                        id = progressBarId;
                                    }
                                } else {
                                    // Worked case: backToIntroduce through liveJumpView are found
                                    // but live_operate_view_mobile is missing; id becomes
                                    // operateViewId, the remaining views are never looked up, and
                                    // the message names that resource.
                                    id = operateViewId;
                                }
                            } else {
                                id = jumpViewId;
                            }
                        } else {
                            id = fullscreenControllerId;
                        }
                    } else {
                        id = bottomBarId;
                    }
                } else {
                    id = chatListId;
                }
            } else {
                id = flowNetBgId;
            }
        }
        // getResourceName gives the package:type/entry form of id, appended to the fixed prefix of
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root is left detached and
     * inflated without parent layout params.
     */
    @NonNull
    public static LivePortraitFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for layout params, never attaching through the inflater.
     * addView is called by hand when attachToParent is true, which requires parent to be non-null.
     * bind then runs on the root, so a missing view throws after the root has already been added.
     */
    @NonNull
    public static LivePortraitFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.live_portrait_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the field named root, which holds the same RelativeLayout that bind cast from its
     * argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}

/*
 * Collects typed references to the views of the main live activity layout, whose root is a
 * RelativeLayout. inflate or inflateWithParent inflates that layout and calls bind, which looks up
 * sixteen views by id. Two of those views are roots of nested layouts, and bind wraps each with
 * its own binding class, so two fields are bindings rather than views. Any missing id ends bind
 * with a NullPointerException naming that id, and no partial binding is returned.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.huawei.android.klt.live.ui.livewidget.LiveJumpKnowledgeView;
import com.huawei.android.klt.live.ui.livewidget.LiveOperateView;
import com.huawei.android.klt.live.ui.livewidget.LivePageTitleWidget;
import com.huawei.android.klt.live.ui.livewidget.LiveVerticalVideoControllerLayout;
import com.huawei.android.klt.widget.databinding.HostRoomTopTipsBinding;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveActivityMainBinding implements ViewBinding {
    @NonNull
    public final TextView backToIntroduceText;
    @NonNull
    public final LiveBottomChatBarWidget bottomChatBar;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final LiveBulletinView bulletinView;
    /**
     * Binding of the nested chat tip layout; its views are reached through this object, not as
     * fields of this class.
     */
    @NonNull
    public final LayoutChatItemTipNarrowerBinding chatBottomTipBinding;
    @NonNull
    public final FadeTopRecyclerView chatRecyclerView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final LiveJumpKnowledgeView jumpKnowledgeView;
    @NonNull
    public final SimpleStateView loadingView;
    @NonNull
    public final LiveOperateView operateView;
    @NonNull
    public final ConstraintLayout portraitContentLayout;
    /**
     * Binding of the nested room top tips layout, built by HostRoomTopTipsBinding's own bind.
     */
    @NonNull
    public final HostRoomTopTipsBinding roomTopTipsBinding;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout topBarLayout;
    /**
     * topBar comes from liveTopBar, while topBarLayout comes from top_bar_v_frl; they are separate
     * views.
     */
    @NonNull
    public final LivePageTitleWidget topBar;
    @NonNull
    public final LiveVerticalVideoControllerLayout verticalControllerLayout;

    /**
     * Parameters follow the order bind passes them, not the field order. bottomLayout and
     * portraitContentLayout are both ConstraintLayout, so swapping their positions still compiles
     * and binds each to the other view.
     */
    public LiveActivityMainBinding(@NonNull RelativeLayout constraintLayout, @NonNull TextView backToIntroduceText,
        @NonNull ImageView coverImage, @NonNull FadeTopRecyclerView chatRecyclerView,
        @NonNull LiveBottomChatBarWidget bottomChatBar, @NonNull FrameLayout fragmentContainer,
        @NonNull LiveJumpKnowledgeView jumpKnowledgeView, @NonNull LiveOperateView operateView,
        @NonNull LiveBulletinView bulletinView, @NonNull LayoutChatItemTipNarrowerBinding chatBottomTipBinding,
        @NonNull HostRoomTopTipsBinding roomTopTipsBinding, @NonNull LivePageTitleWidget topBar,
        @NonNull ConstraintLayout bottomLayout, @NonNull LiveVerticalVideoControllerLayout verticalControllerLayout,
        @NonNull SimpleStateView loadingView, @NonNull ConstraintLayout portraitContentLayout,
        @NonNull LinearLayout topBarLayout) {
        this.rootLayout = constraintLayout;
        this.backToIntroduceText = backToIntroduceText;
        this.coverImage = coverImage;
        this.chatRecyclerView = chatRecyclerView;
        this.bottomChatBar = bottomChatBar;
        this.fragmentContainer = fragmentContainer;
        this.jumpKnowledgeView = jumpKnowledgeView;
        this.operateView = operateView;
        this.bulletinView = bulletinView;
        this.chatBottomTipBinding = chatBottomTipBinding;
        this.roomTopTipsBinding = roomTopTipsBinding;
        this.topBar = topBar;
        this.bottomLayout = bottomLayout;
        this.verticalControllerLayout = verticalControllerLayout;
        this.loadingView = loadingView;
        this.portraitContentLayout = portraitContentLayout;
        this.topBarLayout = topBarLayout;
    }

    @NonNull
    public static LiveActivityMainBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so the throw at the end reports the lookup that
        // failed.
        int id = ViewIds.backToIntroduce;
        TextView textView = view.findViewById(id);
        if (textView != null) {
            id = ViewIds.iv_cover;
            ImageView imageView = view.findViewById(id);
            if (imageView != null) {
                id = ViewIds.liveChatItem;
                FadeTopRecyclerView fadeTopRecyclerView = view.findViewById(id);
                if (fadeTopRecyclerView != null) {
                    id = ViewIds.liveDetailBottomBar;
                    LiveBottomChatBarWidget liveBottomChatBarWidget = view.findViewById(id);
                    if (liveBottomChatBarWidget != null) {
                        id = ViewIds.live_fragment_container;
                        FrameLayout frameLayout = view.findViewById(id);
                        if (frameLayout != null) {
                            id = ViewIds.liveJumpView;
                            LiveJumpKnowledgeView liveJumpKnowledgeView = view.findViewById(id);
                            if (liveJumpKnowledgeView != null) {
                                id = ViewIds.live_operate_view_pc_v;
                                LiveOperateView liveOperateView = view.findViewById(id);
                                if (liveOperateView != null) {
                                    id = ViewIds.live_room_bulletin_pc_v;
                                    LiveBulletinView liveBulletinView = view.findViewById(id);
                                    if (liveBulletinView != null) {
                                        id = ViewIds.live_room_chat_bottom_tip_pc;
                                        // This id marks a nested layout's root, so it is fetched
                                        // as a plain View and only then given to
                                        // LayoutChatItemTipNarrowerBinding.bind, which looks up
                                        // that layout's own children.
                                        View findViewById = view.findViewById(id);
                                        if (findViewById != null) {
                                            // The nested bind runs before live_room_top is looked
                                            // up, so if that call throws, its exception rather
                                            // than this method's reports the problem.
                                            LayoutChatItemTipNarrowerBinding layoutChatItemTipNarrowerBinding = LayoutChatItemTipNarrowerBinding.bind(findViewById);
                                            id = ViewIds.live_room_top;
                                            View findViewById2 = view.findViewById(id);
                                            if (findViewById2 != null) {
                                                // Same pattern for the room top tips layout: the
                                                // view found by id is passed to
                                                // HostRoomTopTipsBinding.bind.
                                                HostRoomTopTipsBinding hostRoomTopTipsBinding = HostRoomTopTipsBinding.bind(findViewById2);
                                                id = ViewIds.liveTopBar;
                                                LivePageTitleWidget livePageTitleWidget = view.findViewById(id);
                                                if (livePageTitleWidget != null) {
                                                    id = ViewIds.liveVBottom;
                                                    // First of two ConstraintLayout lookups; this one
                                                    // becomes bottomLayout, and the one from
                                                    // mainPortraitContent becomes portraitContentLayout.
                                                    ConstraintLayout constraintLayout = view.findViewById(id);
                                                    if (constraintLayout != null) {
                                                        id = ViewIds.liveVerticalControllerRoot;
                                                        LiveVerticalVideoControllerLayout liveVerticalVideoControllerLayout = view.findViewById(id);
                                                        if (liveVerticalVideoControllerLayout != null) {
                                                            id = ViewIds.loadingView;
                                                            SimpleStateView simpleStateView = view.findViewById(id);
                                                            if (simpleStateView != null) {
                                                                id = ViewIds.mainPortraitContent;
                                                                ConstraintLayout constraintLayout2 = view.findViewById(id);
                                                                if (constraintLayout2 != null) {
                                                                    id = ViewIds.top_bar_v_frl;
                                                                    LinearLayout linearLayout = view.findViewById(id);
                                                                    if (linearLayout != null) {
                                                                        // The root is cast to RelativeLayout only here, so a
                                                                        // layout with another root type fails with
                                                                        // ClassCastException after all sixteen lookups
                                                                        // succeed.
                                                                        return new LiveActivityMainBinding((RelativeLayout) view, textView, imageView, fadeTopRecyclerView, liveBottomChatBarWidget, frameLayout, liveJumpKnowledgeView, liveOperateView, liveBulletinView, layoutChatItemTipNarrowerBinding, hostRoomTopTipsBinding, livePageTitleWidget, constraintLayout, liveVerticalVideoControllerLayout, simpleStateView, constraintLayout2, linearLayout);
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
        // Example: with every view up to live_room_bulletin_pc_v found but
        // live_room_chat_bottom_tip_pc missing, id still equals that tip id. The message names it,
        // and neither nested binding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LiveActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LiveActivityMainBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not parent; parent
        // only provides layout params.
        View root = layoutInflater.inflate(LayoutResources.live_activity_main, parent, false);
        // Attaching is done by hand; parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Child lookups search the root's own subtree, so they find the same views whether or not
        // the root was attached.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Typed as RelativeLayout because bind casts the root to that class.
        return this.rootLayout;
    }
}

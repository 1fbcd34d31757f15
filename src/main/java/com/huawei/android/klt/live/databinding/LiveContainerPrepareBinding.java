/*
 * Binds the live_container_prepare view tree. inflate builds it from
 * LayoutResources.live_container_prepare and hands the root to bind, which resolves twenty-six
 * children by their ViewIds and stores them, with the root, in one immutable object. Besides plain
 * views, the set holds ConstraintLayout helpers (a Flow, two Layers and a Guideline) and several
 * custom live widgets. It also holds one child that is wrapped in its own
 * LayoutChatItemTipNarrowerBinding instead of being kept as a raw view. bind walks the ids in a
 * fixed order: the first one not found ends the walk and is named in the exception, and the root
 * must be a ConstraintLayout.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.huawei.android.klt.live.ui.livewidget.LivePrivacyView;
import com.huawei.android.klt.live.ui.livewidget.LiveSendBar;
import com.huawei.android.klt.live.ui.livewidget.buttons.LiveShareButton;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveContainerPrepareBinding implements ViewBinding {
    /**
     * Resolved from ViewIds.iv_scope_right, the third lookup in bind.
     */
    @NonNull
    public final ImageView scopeRightImage;
    /**
     * Resolved from ViewIds.btn_introduce, the first id bind checks, so if it is absent it is
     * reported before any other.
     */
    @NonNull
    public final ShapeTextView introduceButton;
    /**
     * Found under ViewIds.tv_net_status. Like playButton (tv_play) and pushTimeButton, it is a
     * ShapeTextView looked up by a tv_ id.
     */
    @NonNull
    public final ShapeTextView netStatusButton;
    @NonNull
    public final ShapeTextView playButton;
    /**
     * Found under ViewIds.tv_push_time, which is checked after tv_push_desc and before tv_timer.
     */
    @NonNull
    public final ShapeTextView pushTimeButton;
    /**
     * A LiveSendBar resolved from ViewIds.live_bottom_bar.
     */
    @NonNull
    public final LiveSendBar bottomBar;
    /**
     * Not a view: bind finds the view under ViewIds.live_room_chat_bottom_tip and passes it to
     * LayoutChatItemTipNarrowerBinding.bind, so the children of that included layout are reached
     * through this nested binding.
     */
    @NonNull
    public final LayoutChatItemTipNarrowerBinding chatBottomTipBinding;
    /**
     * Resolved from ViewIds.live_create_check_fra; fragmentContainer, under
     * live_fragment_container, is looked up right after it.
     */
    @NonNull
    public final FrameLayout createCheckFrame;
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * A FrameLayout found under ViewIds.liveShareContainer; bind looks it up right after
     * shareButton.
     */
    @NonNull
    public final FrameLayout shareContainer;
    /**
     * A ConstraintLayout Guideline, found like any other child under ViewIds.line_top.
     */
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Resolved from ViewIds.liveWatchNumTe.
     */
    @NonNull
    public final TextView watchNumText;
    @NonNull
    public final TextView watchScopeText;
    /**
     * A FadeTopRecyclerView resolved from ViewIds.recycler_view.
     */
    @NonNull
    public final FadeTopRecyclerView recyclerView;
    /**
     * Typed as a plain View, so a view of any class under ViewIds.live_check_top is accepted.
     */
    @NonNull
    public final View checkTopView;
    /**
     * A LiveFaceEditView resolved from ViewIds.lfe_introduce.
     */
    @NonNull
    public final LiveFaceEditView introduceFaceEditView;
    /**
     * A LivePrivacyView resolved from ViewIds.liveTvPrivacyView.
     */
    @NonNull
    public final LivePrivacyView privacyView;
    /**
     * A ConstraintLayout Layer under ViewIds.l_chat_bg. Helpers such as Layer and Flow are views,
     * so findViewById resolves them like any other child.
     */
    @NonNull
    public final Layer chatBackgroundLayer;
    /**
     * A second Layer, found under ViewIds.l_scope.
     */
    @NonNull
    public final Layer scopeLayer;
    /**
     * A CommonTitleBar here, while LiveActivitySearchBinding resolves the same ViewIds.titleBar
     * constant to a KltTitleBar, so the class stored depends on which layout was inflated.
     */
    @NonNull
    public final CommonTitleBar titleBar;
    /**
     * A LiveShareButton under ViewIds.liveShareButton.
     */
    @NonNull
    public final LiveShareButton shareButton;
    /**
     * Resolved from ViewIds.tv_push_desc.
     */
    @NonNull
    public final TextView pushDescText;
    /**
     * Resolved from ViewIds.tv_timer, the twenty-fifth lookup.
     */
    @NonNull
    public final TextView timerText;
    /**
     * A Flow helper under ViewIds.f_setting, the second id bind checks.
     */
    @NonNull
    public final Flow settingFlow;
    /**
     * Resolved from ViewIds.tv_flip.
     */
    @NonNull
    public final TextView flipText;
    /**
     * Resolved from ViewIds.tv_add_watch_scope; watchScopeText, under tv_watch_scope, is the last
     * of the twenty-six lookups.
     */
    @NonNull
    public final TextView addWatchScopeText;

    /**
     * Only assigns fields. The parameters follow bind's lookup order, which differs from the field
     * declaration order, so a new view must take the same position here as in the constructor call
     * at the end of bind.
     */
    public LiveContainerPrepareBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView introduceButton, @NonNull Flow settingFlow, @NonNull ImageView scopeRightImage, @NonNull Layer chatBackgroundLayer, @NonNull Layer scopeLayer, @NonNull LiveFaceEditView introduceFaceEditView, @NonNull Guideline topGuideline, @NonNull LiveSendBar bottomBar, @NonNull View checkTopView, @NonNull FrameLayout createCheckFrame, @NonNull FrameLayout fragmentContainer, @NonNull LayoutChatItemTipNarrowerBinding chatBottomTipBinding, @NonNull LiveShareButton shareButton, @NonNull FrameLayout shareContainer, @NonNull LivePrivacyView privacyView, @NonNull TextView watchNumText, @NonNull FadeTopRecyclerView recyclerView, @NonNull CommonTitleBar titleBar, @NonNull TextView addWatchScopeText, @NonNull TextView flipText, @NonNull ShapeTextView netStatusButton, @NonNull ShapeTextView playButton, @NonNull TextView pushDescText, @NonNull ShapeTextView pushTimeButton, @NonNull TextView timerText, @NonNull TextView watchScopeText) {
        this.rootView = rootView;
        this.introduceButton = introduceButton;
        this.scopeRightImage = scopeRightImage;
        this.chatBackgroundLayer = chatBackgroundLayer;
        this.scopeLayer = scopeLayer;
        this.introduceFaceEditView = introduceFaceEditView;
        this.topGuideline = topGuideline;
        this.bottomBar = bottomBar;
        this.checkTopView = checkTopView;
        this.createCheckFrame = createCheckFrame;
        this.fragmentContainer = fragmentContainer;
        this.chatBottomTipBinding = chatBottomTipBinding;
        this.shareButton = shareButton;
        this.shareContainer = shareContainer;
        this.privacyView = privacyView;
        this.watchNumText = watchNumText;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.settingFlow = settingFlow;
        this.addWatchScopeText = addWatchScopeText;
        this.flipText = flipText;
        this.netStatusButton = netStatusButton;
        this.playButton = playButton;
        this.pushDescText = pushDescText;
        this.pushTimeButton = pushTimeButton;
        this.timerText = timerText;
        this.watchScopeText = watchScopeText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveContainerPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which leaves the root detached and without layout params taken
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveContainerPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the addView below is the only step that attaches; parent is
        // still passed so the inflater can build the root's layout params. attachToParent set to
        // true needs a non-null parent.
        View root = inflater.inflate(LayoutResources.live_container_prepare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveContainerPrepareBinding bind(@NonNull View rootView) {
        String missingId;
        // i always holds the id being looked up, and each success reassigns it, so when any lookup
        // returns null, control drops out of the nesting with the missing id in i. For example, if
        // only tv_timer is absent, the first twenty-four lookups succeed and the message names
        // tv_timer.
        int i = ViewIds.btn_introduce;
        // Each findViewById result is cast to the declared local type on assignment, so a view of
        // a different class under an id fails with ClassCastException rather than the missing-view
        // exception.
        ShapeTextView introduceButton = rootView.findViewById(i);
        if (introduceButton != null) {
            i = ViewIds.f_setting;
            Flow settingFlow = rootView.findViewById(i);
            if (settingFlow != null) {
                i = ViewIds.iv_scope_right;
                ImageView scopeRightImage = rootView.findViewById(i);
                if (scopeRightImage != null) {
                    i = ViewIds.l_chat_bg;
                    Layer chatBackgroundLayer = rootView.findViewById(i);
                    if (chatBackgroundLayer != null) {
                        i = ViewIds.l_scope;
                        Layer scopeLayer = rootView.findViewById(i);
                        if (scopeLayer != null) {
                            i = ViewIds.lfe_introduce;
                            LiveFaceEditView introduceFaceEditView = rootView.findViewById(i);
                            if (introduceFaceEditView != null) {
                                i = ViewIds.line_top;
                                Guideline topGuideline = rootView.findViewById(i);
                                if (topGuideline != null) {
                                    i = ViewIds.live_bottom_bar;
                                    LiveSendBar bottomBar = rootView.findViewById(i);
                                    if (bottomBar != null) {
                                        i = ViewIds.live_check_top;
                                        View checkTopView = rootView.findViewById(i);
                                        if (checkTopView != null) {
                                            i = ViewIds.live_create_check_fra;
                                            FrameLayout createCheckFrame = rootView.findViewById(i);
                                            if (createCheckFrame != null) {
                                                i = ViewIds.live_fragment_container;
                                                FrameLayout fragmentContainer = rootView.findViewById(i);
                                                if (fragmentContainer != null) {
                                                    i = ViewIds.live_room_chat_bottom_tip;
                                                    // The root of the included layout is fetched as a
                                                    // plain View first and handed to the nested binding
                                                    // only if it exists.
                                                    View chatBottomTipView = rootView.findViewById(i);
                                                    if (chatBottomTipView != null) {
                                                        // The nested bind runs before the remaining fourteen
                                                        // lookups, so any failure it raises surfaces ahead
                                                        // of theirs.
                                                        LayoutChatItemTipNarrowerBinding chatBottomTipBinding = LayoutChatItemTipNarrowerBinding.bind(chatBottomTipView);
                                                        i = ViewIds.liveShareButton;
                                                        LiveShareButton shareButton = rootView.findViewById(i);
                                                        if (shareButton != null) {
                                                            i = ViewIds.liveShareContainer;
                                                            FrameLayout shareContainer = rootView.findViewById(i);
                                                            if (shareContainer != null) {
                                                                i = ViewIds.liveTvPrivacyView;
                                                                LivePrivacyView privacyView = rootView.findViewById(i);
                                                                if (privacyView != null) {
                                                                    i = ViewIds.liveWatchNumTe;
                                                                    TextView watchNumText = rootView.findViewById(i);
                                                                    if (watchNumText != null) {
                                                                        i = ViewIds.recycler_view;
                                                                        FadeTopRecyclerView recyclerView = rootView.findViewById(i);
                                                                        if (recyclerView != null) {
                                                                            // In this layout the shared ViewIds.titleBar id must
                                                                            // hold a CommonTitleBar for the assignment cast to
                                                                            // succeed.
                                                                            i = ViewIds.titleBar;
                                                                            CommonTitleBar titleBar = rootView.findViewById(i);
                                                                            if (titleBar != null) {
                                                                                i = ViewIds.tv_add_watch_scope;
                                                                                TextView addWatchScopeText = rootView.findViewById(i);
                                                                                if (addWatchScopeText != null) {
                                                                                    i = ViewIds.tv_flip;
                                                                                    TextView flipText = rootView.findViewById(i);
                                                                                    if (flipText != null) {
                                                                                        i = ViewIds.tv_net_status;
                                                                                        ShapeTextView netStatusButton = rootView.findViewById(i);
                                                                                        if (netStatusButton != null) {
                                                                                            i = ViewIds.tv_play;
                                                                                            ShapeTextView playButton = rootView.findViewById(i);
                                                                                            if (playButton != null) {
                                                                                                i = ViewIds.tv_push_desc;
                                                                                                TextView pushDescText = rootView.findViewById(i);
                                                                                                if (pushDescText != null) {
                                                                                                    i = ViewIds.tv_push_time;
                                                                                                    ShapeTextView pushTimeButton = rootView.findViewById(i);
                                                                                                    if (pushTimeButton != null) {
                                                                                                        i = ViewIds.tv_timer;
                                                                                                        TextView timerText = rootView.findViewById(i);
                                                                                                        if (timerText != null) {
                                                                                                            i = ViewIds.tv_watch_scope;
                                                                                                            TextView watchScopeText = rootView.findViewById(i);
                                                                                                            if (watchScopeText != null) {
                                                                                                                // The root cast runs last, after all twenty-six
                                                                                                                // children are found; a root that is not a
                                                                                                                // ConstraintLayout then throws ClassCastException.
                                                                                                                return new LiveContainerPrepareBinding((ConstraintLayout) rootView, introduceButton, settingFlow, scopeRightImage, chatBackgroundLayer, scopeLayer, introduceFaceEditView, topGuideline, bottomBar, checkTopView, createCheckFrame, fragmentContainer, chatBottomTipBinding, shareButton, shareContainer, privacyView, watchNumText, recyclerView, titleBar, addWatchScopeText, flipText, netStatusButton, playButton, pushDescText, pushTimeButton, timerText, watchScopeText);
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
        // Reached only after a null lookup. The id left in i is turned into its resource name, and
        // the failure is raised as a NullPointerException that carries that name.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

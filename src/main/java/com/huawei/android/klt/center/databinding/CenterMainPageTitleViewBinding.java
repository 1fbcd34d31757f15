/*
 * Binds the title bar layout of a ConstraintLayout root, finding fifteen required children by id:
 * image views, text views, a KltTextBannerView, a CircleImageView, container layouts and a
 * ConstraintLayout Group. bind walks the ids in a fixed order inside a labeled block and sets id
 * before each findViewById, so the first absent view breaks out, and the code after the block
 * builds a NullPointerException message from that id's resource name. The root is cast and the
 * constructor called only when every view is found.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.knowledge.widget.CircleImageView;
import com.huawei.android.klt.widget.text.KltTextBannerView;

import app.res.ViewIds;

public final class CenterMainPageTitleViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView aiIcon;

    @NonNull
    public final CircleImageView iconImage;

    @NonNull
    public final ImageView iconSearch;

    @NonNull
    public final ImageView msgIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView msgCount;

    @NonNull
    public final KltTextBannerView searchTips;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView userName;

    @NonNull
    public final RelativeLayout aiView;

    @NonNull
    public final RelativeLayout iconSearchView;

    @NonNull
    public final RelativeLayout msgView;

    /**
     * A ConstraintLayout Group is a helper that sets visibility on the views it references; it
     * still has to be present in the tree, or bind fails as it would for any other view.
     */
    @NonNull
    public final Group msgGroup;

    @NonNull
    public final LinearLayout searchAndAiLayout;

    @NonNull
    public final RelativeLayout searchInputView;

    /**
     * Several parameters share a type (four ImageViews, four RelativeLayouts and three TextViews),
     * so a reordered call still compiles but stores views in the wrong fields; bind passes them in
     * lookup order.
     */
    public CenterMainPageTitleViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aiIcon,
            @NonNull CircleImageView iconImage,
            @NonNull ImageView iconSearch, @NonNull ImageView msgIcon, @NonNull ImageView searchIcon,
            @NonNull TextView msgCount,
            @NonNull KltTextBannerView searchTips, @NonNull TextView title, @NonNull TextView userName,
            @NonNull RelativeLayout aiView, @NonNull RelativeLayout iconSearchView,
            @NonNull RelativeLayout msgView, @NonNull Group msgGroup, @NonNull LinearLayout searchAndAiLayout,
            @NonNull RelativeLayout searchInputView) {
        this.rootView = rootView;
        this.aiIcon = aiIcon;
        this.iconImage = iconImage;
        this.iconSearch = iconSearch;
        this.msgIcon = msgIcon;
        this.searchIcon = searchIcon;
        this.msgCount = msgCount;
        this.searchTips = searchTips;
        this.title = title;
        this.userName = userName;
        this.aiView = aiView;
        this.iconSearchView = iconSearchView;
        this.msgView = msgView;
        this.msgGroup = msgGroup;
        this.searchAndAiLayout = searchAndAiLayout;
        this.searchInputView = searchInputView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterMainPageTitleViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of these checks decides which id the error names when more than one view
            // is absent; iv_ai is reported first.
            id = ViewIds.iv_ai;
            ImageView ivAi = rootView.findViewById(id);
            if (ivAi == null) {
                break missingId;
            }

            id = ViewIds.iv_icon;
            // Assigning the generic result of findViewById to CircleImageView casts it, so a view
            // of another class under iv_icon throws ClassCastException rather than taking the
            // missing-id path.
            CircleImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_icon_search;
            ImageView ivIconSearch = rootView.findViewById(id);
            if (ivIconSearch == null) {
                break missingId;
            }

            id = ViewIds.iv_msg;
            ImageView ivMsg = rootView.findViewById(id);
            if (ivMsg == null) {
                break missingId;
            }

            id = ViewIds.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = ViewIds.tv_msg_count;
            TextView tvMsgCount = rootView.findViewById(id);
            if (tvMsgCount == null) {
                break missingId;
            }

            id = ViewIds.tv_search_tips;
            // The same holds for the KltTextBannerView: only a null result breaks out, and a view
            // of the wrong class fails at the cast.
            KltTextBannerView tvSearchTips = rootView.findViewById(id);
            if (tvSearchTips == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = ViewIds.view_ai;
            RelativeLayout viewAi = rootView.findViewById(id);
            if (viewAi == null) {
                break missingId;
            }

            id = ViewIds.view_icon_search;
            RelativeLayout viewIconSearch = rootView.findViewById(id);
            if (viewIconSearch == null) {
                break missingId;
            }

            id = ViewIds.view_msg;
            RelativeLayout viewMsg = rootView.findViewById(id);
            if (viewMsg == null) {
                break missingId;
            }

            id = ViewIds.view_msg_group;
            // Group is a View subclass, so findViewById returns it like any other child.
            Group viewMsgGroup = rootView.findViewById(id);
            if (viewMsgGroup == null) {
                break missingId;
            }

            id = ViewIds.view_search_and_ai;
            LinearLayout viewSearchAndAi = rootView.findViewById(id);
            if (viewSearchAndAi == null) {
                break missingId;
            }

            id = ViewIds.view_search_input;
            RelativeLayout viewSearchInput = rootView.findViewById(id);
            if (viewSearchInput == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all fifteen lookups succeed,
            // so a root of the wrong class is reported only when every child exists.
            return new CenterMainPageTitleViewBinding((ConstraintLayout) rootView, ivAi, ivIcon, ivIconSearch, ivMsg,
                    ivSearch, tvMsgCount, tvSearchTips, tvTitle, tvUserName, viewAi, viewIconSearch, viewMsg,
                    viewMsgGroup, viewSearchAndAi, viewSearchInput);
        }
        // getResourceName turns the failed id into package:type/entry form, for example
        // <package>:id/view_search_input when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

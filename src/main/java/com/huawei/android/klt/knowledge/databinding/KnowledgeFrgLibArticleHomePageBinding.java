/*
 * Binds a screen layout with many parts under a ConstraintLayout root: status bar, back, scan and
 * search icons, shadow-wrapped buttons, toggle controls, a tab strip, a refreshable RecyclerView
 * and a state view. inflate creates the tree and hands it to bind. bind resolves twenty views in a
 * fixed order and stops at the first missing one, reporting its resource name. The tab strip comes
 * from an included layout and is wrapped in its own KnowledgeViewLibArticleTableBinding rather
 * than held as a plain view. The constructor only stores what bind found, so building the binding
 * directly skips every presence check.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import com.huawei.android.klt.widget.custom.BoldTextView;
import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.KltStatusBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class KnowledgeFrgLibArticleHomePageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView btnToggle;

    @NonNull
    public final ConstraintLayout clLibSelecting;

    @NonNull
    public final ConstraintLayout clSimpleState;

    @NonNull
    public final LinearLayout clToggle;

    @NonNull
    public final ConstraintLayout coordinator;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivToggle;

    @NonNull
    public final KltShadowLayout kslBack;

    @NonNull
    public final KltShadowLayout kslPulish;

    @NonNull
    public final KltShadowLayout kslSearch;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final LinearLayout rlTab;

    @NonNull
    public final SimpleStateView simpleStateView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final KltStatusBar statusBar;

    /**
     * Nested binding for the included tab layout. Its child views are reached through this object
     * rather than directly from this binding.
     */
    @NonNull
    public final KnowledgeViewLibArticleTableBinding tab;

    @NonNull
    public final BoldTextView tvLibName;

    @NonNull
    public final TextView tvToggle;

    public KnowledgeFrgLibArticleHomePageBinding(@NonNull ConstraintLayout root,
            @NonNull TextView btnToggle, @NonNull ConstraintLayout clLibSelecting,
            @NonNull ConstraintLayout clSimpleState, @NonNull LinearLayout clToggle,
            @NonNull ConstraintLayout coordinator, @NonNull ImageView ivBack, @NonNull ImageView ivScan,
            @NonNull ImageView ivSearch, @NonNull ImageView ivToggle, @NonNull KltShadowLayout kslBack,
            @NonNull KltShadowLayout kslPulish, @NonNull KltShadowLayout kslSearch,
            @NonNull RecyclerView recyclerview, @NonNull LinearLayout rlTab,
            @NonNull SimpleStateView simpleStateView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull KltStatusBar statusBar, @NonNull KnowledgeViewLibArticleTableBinding tab,
            @NonNull BoldTextView tvLibName, @NonNull TextView tvToggle) {
        this.root = root;
        this.btnToggle = btnToggle;
        this.clLibSelecting = clLibSelecting;
        this.clSimpleState = clSimpleState;
        this.clToggle = clToggle;
        this.coordinator = coordinator;
        this.ivBack = ivBack;
        this.ivScan = ivScan;
        this.ivSearch = ivSearch;
        this.ivToggle = ivToggle;
        this.kslBack = kslBack;
        this.kslPulish = kslPulish;
        this.kslSearch = kslSearch;
        this.recyclerview = recyclerview;
        this.rlTab = rlTab;
        this.simpleStateView = simpleStateView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusBar = statusBar;
        this.tab = tab;
        this.tvLibName = tvLibName;
        this.tvToggle = tvToggle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KnowledgeFrgLibArticleHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so that attachment depends only on attachToParent. parent
        // may be null only when attachToParent is false.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_frg_lib_article_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeFrgLibArticleHomePageBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when that view is missing
        int id;
        // Lookups run top to bottom and each failure jumps past the return with id set to the
        // failing lookup. If both ivScan and tvToggle are missing, only the resource name for
        // ResourceIds.iv_scan appears in the message.
        missingId: {
            id = ResourceIds.btnToggle;
            TextView btnToggle = rootView.findViewById(id);
            if (btnToggle == null) {
                break missingId;
            }

            // Resource ids here mix styles, such as cl_lib_selecting next to clSimpleState, so a
            // field name does not always match its id name. Searching by field name alone can miss
            // the id.
            id = ResourceIds.cl_lib_selecting;
            ConstraintLayout clLibSelecting = rootView.findViewById(id);
            if (clLibSelecting == null) {
                break missingId;
            }

            id = ResourceIds.clSimpleState;
            ConstraintLayout clSimpleState = rootView.findViewById(id);
            if (clSimpleState == null) {
                break missingId;
            }

            id = ResourceIds.clToggle;
            // findViewById is generic, so this compiles for any View subtype. If the view found
            // under this id is not a LinearLayout, the assignment throws ClassCastException
            // instead of reaching the missing-view path.
            LinearLayout clToggle = rootView.findViewById(id);
            if (clToggle == null) {
                break missingId;
            }

            id = ResourceIds.coordinator;
            ConstraintLayout coordinator = rootView.findViewById(id);
            if (coordinator == null) {
                break missingId;
            }

            id = ResourceIds.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = ResourceIds.iv_scan;
            ImageView ivScan = rootView.findViewById(id);
            if (ivScan == null) {
                break missingId;
            }

            id = ResourceIds.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = ResourceIds.ivToggle;
            ImageView ivToggle = rootView.findViewById(id);
            if (ivToggle == null) {
                break missingId;
            }

            id = ResourceIds.kslBack;
            KltShadowLayout kslBack = rootView.findViewById(id);
            if (kslBack == null) {
                break missingId;
            }

            id = ResourceIds.kslPulish;
            KltShadowLayout kslPulish = rootView.findViewById(id);
            if (kslPulish == null) {
                break missingId;
            }

            id = ResourceIds.kslSearch;
            KltShadowLayout kslSearch = rootView.findViewById(id);
            if (kslSearch == null) {
                break missingId;
            }

            id = ResourceIds.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = ResourceIds.rl_tab;
            LinearLayout rlTab = rootView.findViewById(id);
            if (rlTab == null) {
                break missingId;
            }

            id = ResourceIds.simpleStateView;
            SimpleStateView simpleStateView = rootView.findViewById(id);
            if (simpleStateView == null) {
                break missingId;
            }

            id = ResourceIds.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.statusBar;
            KltStatusBar statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }

            id = ResourceIds.tab;
            // The included layout's root is fetched as a plain View because the nested binding,
            // not this class, resolves its children.
            View tab = rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }
            // Any exception thrown inside the nested bind propagates out of this method directly
            // and does not pass through the missingId error path below.
            KnowledgeViewLibArticleTableBinding binding_tab = KnowledgeViewLibArticleTableBinding.bind(tab);

            id = ResourceIds.tv_lib_name;
            BoldTextView tvLibName = rootView.findViewById(id);
            if (tvLibName == null) {
                break missingId;
            }

            id = ResourceIds.tvToggle;
            TextView tvToggle = rootView.findViewById(id);
            if (tvToggle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. binding_tab is passed where the constructor
            // expects the nested binding, in the position of the tab field.
            return new KnowledgeFrgLibArticleHomePageBinding((ConstraintLayout) rootView, btnToggle,
                    clLibSelecting, clSimpleState, clToggle, coordinator, ivBack, ivScan, ivSearch, ivToggle,
                    kslBack, kslPulish, kslSearch, recyclerview, rlTab, simpleStateView, smartRefreshLayout,
                    statusBar, binding_tab, tvLibName, tvToggle);
        }
        // Reached only by a break, so id always holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

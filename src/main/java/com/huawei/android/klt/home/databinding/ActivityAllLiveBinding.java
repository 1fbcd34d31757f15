/*
 * Binds the all-live screen's layout, a tab indicator above a ViewPager2 under a title bar, to
 * typed final fields. Callers inflate through either inflate method, which passes the tree on to
 * bind, or call bind with a tree they already have. bind fetches the three views by ID, stops at
 * the first one it cannot find, and throws with that view's resource name. getRoot exposes the
 * ConstraintLayout that holds them.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAllLiveBinding implements ViewBinding {
    /**
     * Top of the tree. bind casts the root to this type, so the layout's root must be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under the tab_layout ID, even though the field holds a MagicIndicator.
     */
    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes the views as given. Only bind checks that they exist.
     */
    public ActivityAllLiveBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator tabIndicator,
        @NonNull KltTitleBar titleBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabIndicator = tabIndicator;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attaching off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and the root is
        // attached, if at all, by addView.
        View root = inflater.inflate(LayoutIds.activity_all_live, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of lookup is tab indicator, title bar, then pager. Example: if both tab_layout and
     * view_pager are missing, the message names tab_layout.
     */
    @NonNull
    public static ActivityAllLiveBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = ViewIds.tab_layout;
            MagicIndicator tabIndicator = rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Only reached when all three views were found.
            return new ActivityAllLiveBinding((ConstraintLayout) rootView, tabIndicator, titleBar, viewPager);
        }
        // id was set just before the lookup that failed, so it names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

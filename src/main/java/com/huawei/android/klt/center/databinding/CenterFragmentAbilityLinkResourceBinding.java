/*
 * Binds the ability link resource fragment layout, whose FrameLayout root holds an empty-state
 * layout, a loading view, a pull-to-refresh container, a RecyclerView list and a title. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * pass an existing view to bind directly. bind resolves the five child ids in order and throws on
 * the first one missing.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.R;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CenterFragmentAbilityLinkResourceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final SimpleStateView loadingView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView studyList;
    @NonNull
    public final TextView titleView;

    public CenterFragmentAbilityLinkResourceBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout emptyLayout, @NonNull SimpleStateView loadingView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView studyList, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.studyList = studyList;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static CenterFragmentAbilityLinkResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterFragmentAbilityLinkResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; passing parent only lets the inflater build layout
        // parameters for the root. Attaching is done by hand below, and attachToParent true needs
        // a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.center_fragment_ability_link_resource, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterFragmentAbilityLinkResourceBinding bind(@NonNull View rootView) {
        // i tracks the id now being searched; if ll_empty is missing, the exception names ll_empty
        // and no later lookup runs.
        int i = R.id.ll_empty;
        RelativeLayout emptyLayout = rootView.findViewById(i);
        if (emptyLayout != null) {
            i = R.id.loadingView;
            SimpleStateView loadingView = rootView.findViewById(i);
            if (loadingView != null) {
                i = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = rootView.findViewById(i);
                if (refreshLayout != null) {
                    i = R.id.study_list;
                    RecyclerView studyList = rootView.findViewById(i);
                    if (studyList != null) {
                        i = R.id.title_view;
                        TextView titleView = rootView.findViewById(i);
                        if (titleView != null) {
                            // The root is cast to FrameLayout only after all five children are
                            // found, so a wrong root type surfaces as ClassCastException rather
                            // than as the missing-view exception.
                            return new CenterFragmentAbilityLinkResourceBinding((FrameLayout) rootView, emptyLayout, loadingView, refreshLayout, studyList, titleView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

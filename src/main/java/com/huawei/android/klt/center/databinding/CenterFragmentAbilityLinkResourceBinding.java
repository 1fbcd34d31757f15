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

/**
 * Binding for the ability link resource fragment layout, holding the empty state, loading view,
 * refresh container, list and title.
 */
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

    public CenterFragmentAbilityLinkResourceBinding(@NonNull FrameLayout rootView2, @NonNull RelativeLayout emptyLayout2, @NonNull SimpleStateView loadingView2, @NonNull SmartRefreshLayout refreshLayout2, @NonNull RecyclerView studyList2, @NonNull TextView titleView2) {
        this.rootView = rootView2;
        this.emptyLayout = emptyLayout2;
        this.loadingView = loadingView2;
        this.refreshLayout = refreshLayout2;
        this.studyList = studyList2;
        this.titleView = titleView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CenterFragmentAbilityLinkResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterFragmentAbilityLinkResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when a parent is given, so the parent is used
        // only for layout params and the root is added explicitly below.
        View root = inflater.inflate(R.layout.center_fragment_ability_link_resource, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterFragmentAbilityLinkResourceBinding bind(@NonNull View rootView2) {
        int i = R.id.ll_empty;
        RelativeLayout emptyLayout2 = (RelativeLayout) rootView2.findViewById(i);
        if (emptyLayout2 != null) {
            i = R.id.loadingView;
            SimpleStateView loadingView2 = (SimpleStateView) rootView2.findViewById(i);
            if (loadingView2 != null) {
                i = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout2 = (SmartRefreshLayout) rootView2.findViewById(i);
                if (refreshLayout2 != null) {
                    i = R.id.study_list;
                    RecyclerView studyList2 = (RecyclerView) rootView2.findViewById(i);
                    if (studyList2 != null) {
                        i = R.id.title_view;
                        TextView titleView2 = (TextView) rootView2.findViewById(i);
                        if (titleView2 != null) {
                            return new CenterFragmentAbilityLinkResourceBinding((FrameLayout) rootView2, emptyLayout2, loadingView2, refreshLayout2, studyList2, titleView2);
                        }
                    }
                }
            }
        }
        // i holds the ID of the first view found missing, giving a message naming that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}

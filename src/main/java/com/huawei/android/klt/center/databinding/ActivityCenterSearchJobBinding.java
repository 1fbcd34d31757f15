/*
 * Binds the children of the job search screen layout, whose root is a RelativeLayout, to final
 * fields. An instance comes from inflating the layout through one of the inflate overloads, or
 * from handing an already inflated root to bind; every path ends in bind. bind looks up eight
 * children by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The fields keep snake_case names while the constructor takes camelCase parameters that map
 * to them by position.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.LayoutIds;
import com.huawei.android.klt.center.ResourceIds;

import com.huawei.android.klt.center.ability.widget.RecommendJobCardView;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCenterSearchJobBinding implements ViewBinding {
    @NonNull
    public final RecommendJobCardView card_recommended;
    @NonNull
    public final LinearLayout ll_recommend;
    @NonNull
    public final SimpleStateView loadingView;
    @NonNull
    public final RecyclerView rcv_more_job;
    @NonNull
    public final SmartRefreshLayout refresh_layout;
    /**
     * The layout root, returned by getRoot; it is the view bind received, cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final KltTitleBar title_bar;
    @NonNull
    public final TextView tv_current_name;
    @NonNull
    public final TextView tv_recommend;

    /**
     * Does no lookup or check of its own. Arguments are matched to fields by position, for example
     * cardRecommended to card_recommended, so the order has to follow the signature.
     */
    public ActivityCenterSearchJobBinding(@NonNull RelativeLayout rootView, @NonNull RecommendJobCardView cardRecommended, @NonNull LinearLayout llRecommend, @NonNull SimpleStateView loadingView, @NonNull RecyclerView rcvMoreJob, @NonNull SmartRefreshLayout refreshLayout, @NonNull KltTitleBar titleBar, @NonNull TextView tvCurrentName, @NonNull TextView tvRecommend) {
        this.rootView = rootView;
        this.card_recommended = cardRecommended;
        this.ll_recommend = llRecommend;
        this.loadingView = loadingView;
        this.rcv_more_job = rcvMoreJob;
        this.refresh_layout = refreshLayout;
        this.title_bar = titleBar;
        this.tv_current_name = tvCurrentName;
        this.tv_recommend = tvRecommend;
    }

    /**
     * Runs eight nested lookups, so the constructor is reached only when each child exists. id
     * always holds the id of the lookup in progress, which makes the error name the first missing
     * child: if refresh_layout is absent, the message names ResourceIds.refresh_layout and the
     * later lookups never run. The root is cast to RelativeLayout only after all lookups succeed.
     */
    @NonNull
    public static ActivityCenterSearchJobBinding bind(@NonNull View view) {
        int id = ResourceIds.card_recommended;
        RecommendJobCardView cardRecommended = view.findViewById(id);
        if (cardRecommended != null) {
            id = ResourceIds.ll_recommend;
            LinearLayout llRecommend = view.findViewById(id);
            if (llRecommend != null) {
                id = ResourceIds.loadingView;
                SimpleStateView loadingView = view.findViewById(id);
                if (loadingView != null) {
                    id = ResourceIds.rcv_more_job;
                    RecyclerView rcvMoreJob = view.findViewById(id);
                    if (rcvMoreJob != null) {
                        id = ResourceIds.refresh_layout;
                        SmartRefreshLayout refreshLayout = view.findViewById(id);
                        if (refreshLayout != null) {
                            id = ResourceIds.title_bar;
                            KltTitleBar titleBar = view.findViewById(id);
                            if (titleBar != null) {
                                id = ResourceIds.tv_current_name;
                                TextView tvCurrentName = view.findViewById(id);
                                if (tvCurrentName != null) {
                                    id = ResourceIds.tv_recommend;
                                    TextView tvRecommend = view.findViewById(id);
                                    if (tvRecommend != null) {
                                        return new ActivityCenterSearchJobBinding((RelativeLayout) view, cardRecommended, llRecommend, loadingView, rcvMoreJob, refreshLayout, titleBar, tvCurrentName, tvRecommend);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup, when id is that missing child's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCenterSearchJobBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching, so the returned root has no layout params
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCenterSearchJobBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is forced off here so the inflater returns the inflated root, not the parent;
        // a given parent only supplies layout params.
        View inflate = layoutInflater.inflate(LayoutIds.activity_center_search_job, viewGroup, false);
        if (attachToParent) {
            // Attaching is done manually afterwards, so attachToParent true needs a non-null
            // viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds a RankingNonNormalCardView root, so getRoot returns that card with its own type; the class
 * declares no lookups, constructor or inflate methods.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.RankingNonNormalCardView;

public final class HomeListItemNonNormalRankBinding implements ViewBinding {
    @NonNull
    public RankingNonNormalCardView rootView;

    @Override
    @NonNull
    public RankingNonNormalCardView getRoot() {
        return this.rootView;
    }
}

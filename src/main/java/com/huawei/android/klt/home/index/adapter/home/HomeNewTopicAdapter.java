/*
 * Shows a topic card as two list items, which are drawn only when the shadow adapter's mode is
 * above zero. Item 0 binds a left cover image card, and clicking it opens either the item's link
 * or its portal page. Item 1 fills a horizontal two-row grid with at most six of the item's
 * contents. setShadowAdapter must be called before binding, because bindItem reads the mode from
 * that adapter on every call.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveLeftCoverImageViewBinding;

import app.util.ClickUtils;
import app.shared.base.lib.home.R;
import app.home.responsive.card.LeftCoverCardBinder;
import app.home.helper.LearnHomeUtils;

public class HomeNewTopicAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean> {
    /**
     * Supplies the layout mode: zero or less leaves both items unbound, and a positive value also
     * sets the grid's card width.
     */
    public HomeShadowAdapter shadowAdapter;

    public HomeNewTopicAdapter(int viewType, String label) {
        this.viewType = viewType;
        this.label = label;
    }

    /**
     * Drops the click when ClickUtils reports a fast repeat. A null or empty link goes to
     * HomeTitleAdapter.openPortalPage, and any other link opens through LearnHomeUtils. Exceptions
     * from either path are logged at info level and swallowed, so they never reach the click
     * listener.
     */
    private void openItem(HomePageBean.DataBean.PageDetailsBean pageDetailsBean, Context context, View view) {
        try {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (TextUtils.isEmpty(pageDetailsBean.link)) {
                HomeTitleAdapter.openPortalPage(context, pageDetailsBean);
            } else {
                LearnHomeUtils.openUrlInternal(context, pageDetailsBean.link, true);
            }
        } catch (Exception e) {
            LogTool.i(getClass().getName(), e.toString());
        }
    }

    @Override // com.huawei.android.klt.home.index.adapter.home.HomeBaseAdapter
    public int getLayoutRes() {
        return R.layout.home_list_item_new_topic;
    }

    public void setShadowAdapter(HomeShadowAdapter homeShadowAdapter) {
        this.shadowAdapter = homeShadowAdapter;
    }

    @Override // com.huawei.android.klt.home.index.adapter.home.HomeBaseAdapter
    public int getDataSize() {
        // Fixed at two: position 0 is the cover card and every other position is the topic grid.
        return 2;
    }

    @Override // com.huawei.android.klt.home.index.adapter.home.HomeBaseAdapter
    public void bindItem(final Context context, @NonNull HomeBaseAdapter.ViewHolder viewHolder, final HomePageBean.DataBean.PageDetailsBean pageDetailsBean, int position, int count) {
        if (position == 0) {
            // Both views live in the one item layout, so this hides the grid and shows the cover
            // part.
            if (this.shadowAdapter.getMode() > 0) {
                viewHolder.setVisible(R.id.rv_topic, false);
                int coverLayoutId = R.id.layout_left_cover_image_view;
                viewHolder.setVisible(coverLayoutId, true);
                HomeListItemResponsiveLeftCoverImageViewBinding bind = HomeListItemResponsiveLeftCoverImageViewBinding.bind(viewHolder.getView(coverLayoutId));
                // The caption prefers coverDecescription and falls back to the item name, so an
                // empty description with the name "Java" shows "Java".
                LeftCoverCardBinder.bind(bind, this.shadowAdapter.getMode(), pageDetailsBean.coverImgurl, TextUtils.isEmpty(pageDetailsBean.coverDecescription) ? pageDetailsBean.getName() : pageDetailsBean.coverDecescription);
                bind.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        HomeNewTopicAdapter.this.openItem(pageDetailsBean, context, view);
                    }
                });
                return;
            }
            return;
        }
        // Any position other than 0 lands here and flips visibility the other way, so a reused
        // view shows only the grid.
        if (this.shadowAdapter.getMode() > 0) {
            int topicListId = R.id.rv_topic;
            viewHolder.setVisible(topicListId, true);
            viewHolder.setVisible(R.id.layout_left_cover_image_view, false);
            RecyclerView recyclerView = (RecyclerView) viewHolder.getView(topicListId);
            // The span count of 2 gives two rows that scroll sideways.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
            // A new grid adapter is built on every bind, and its card width is set from the
            // current mode.
            HomeResponsiveTopicAdapter homeResponsiveTopicAdapter = new HomeResponsiveTopicAdapter(recyclerView);
            homeResponsiveTopicAdapter.setCardWidth(this.shadowAdapter.getMode());
            // The grid is capped at six: 9 contents show the first 6, 4 contents show all 4, and
            // an empty list gives an empty grid.
            homeResponsiveTopicAdapter.submitList(pageDetailsBean.getContents().subList(0, Math.min(pageDetailsBean.getContents().size(), 6)));
            recyclerView.setAdapter(homeResponsiveTopicAdapter);
        }
    }
}

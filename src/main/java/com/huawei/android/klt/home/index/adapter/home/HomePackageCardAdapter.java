/*
 * Renders a package card made of a title, a More button and a horizontal row of packages drawn by
 * a nested HomePackageAdapter. Each bind stores the item's views in fields and reads the list
 * cached under "home_package_all_list" plus the card id. It shows that list if it is non-empty,
 * then always follows with a network fetch. A successful non-empty fetch replaces the row and
 * refreshes the cache, while a failed, unsuccessful or empty one removes the card from this
 * adapter. The callbacks act on whichever views the latest bindItem stored, which fits the single
 * item this adapter reports.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.home.data.bean.HomePackageMoreBean;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.activity.AllPackageActivity;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.util.SerialCache;
import app.util.CastUtils;
import app.util.ViewUtils2;
import app.util.DensityUtils;
import app.network.RetrofitClient;
import app.shared.base.lib.home.R;
import app.resources.TrackingPoints;
import app.async.AsyncTasks;
import app.analytics.EventTracker2;
import home.api2.HomePortalService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class HomePackageCardAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean> {
    /**
     * bindItem sets these view fields, and they stay null until it runs; the state methods below
     * read them.
     */
    public View emptyView;
    public SimpleStateView loadingView;
    public HomePackageAdapter packageAdapter;
    public RecyclerView recyclerView;
    public TextView searchHintView;

    /**
     * Static delegates that the network callback uses to reach this adapter's state.
     */
    public static void setLoadingState(HomePackageCardAdapter adapter, boolean loading) {
        adapter.showLoading(loading);
    }

    public static void setEmptyState(HomePackageCardAdapter adapter, boolean empty, String hint) {
        adapter.showEmptyState(empty, hint);
    }

    public static HomePackageAdapter getPackageAdapter(HomePackageCardAdapter adapter) {
        return adapter.packageAdapter;
    }

    /**
     * Wraps the cached list in a fresh PageDetailsBean, because HomePackageAdapter reads its cards
     * from one bean's contents. A null or empty cache shows nothing yet, but the network load runs
     * in both cases.
     */
    private void onCachedPackages(HomePageBean.DataBean.PageDetailsBean pageDetailsBean, Serializable serializable) throws Exception {
        List list = (List) CastUtils.cast(serializable);
        if (list != null && !list.isEmpty()) {
            HomePageBean.DataBean.PageDetailsBean pageDetailsBean2 = new HomePageBean.DataBean.PageDetailsBean();
            pageDetailsBean2.contents = list;
            this.packageAdapter.submitList(Collections.singletonList(pageDetailsBean2));
        }
        loadPackages(pageDetailsBean);
    }

    /**
     * Switches between the empty view and the row; the hint text is set even when the empty view
     * is hidden.
     */
    public final void showEmptyState(boolean empty, String hint) {
        this.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.searchHintView.setText(hint);
        this.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public final void showLoading(boolean loading) {
        // Clearing the empty state first means the loading view and the empty view never show
        // together.
        showEmptyState(false, "");
        if (loading) {
            this.recyclerView.setVisibility(View.GONE);
            this.loadingView.showLoading();
            return;
        }
        this.recyclerView.setVisibility(View.VISIBLE);
        this.loadingView.showNormal();
    }

    @Override // com.huawei.android.klt.home.index.adapter.home.HomeBaseAdapter
    public int getLayoutRes() {
        return R.layout.home_list_item_package_card;
    }

    public final void initRecyclerView(Context context) {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // With clipToPadding off, cards scroll into the 18 dp start padding and 16 dp end padding
        // instead of being cut off at it.
        this.recyclerView.setClipToPadding(false);
        this.recyclerView.setPaddingRelative(dpToPx(context, 18.0f), 0, dpToPx(context, 16.0f), 0);
    }

    public final void loadCachedPackages(final HomePageBean.DataBean.PageDetailsBean pageDetailsBean) {
        // The cache key joins the fixed prefix and cardId, so cardId 42 gives
        // home_package_all_list42; loadPackages writes under the same key.
        Callable callable = () -> SerialCache.getInstance().getUserData("home_package_all_list" + pageDetailsBean.cardId);
        AsyncTasks.getInstance().runAsync(callable, serializable -> onCachedPackages(pageDetailsBean, (Serializable) serializable));
    }

    public final void loadPackages(final HomePageBean.DataBean.PageDetailsBean pageDetailsBean) {
        showLoading(true);
        ArrayList arrayList = null;
        // For this updateType value the request carries the ids of the card's configured contents;
        // for any other value the id list stays null.
        if ("手动更新".equals(pageDetailsBean.updateType)) {
            arrayList = new ArrayList();
            Iterator<HomePageBean.DataBean.PageDetailsBean.ContentsBean> it = pageDetailsBean.getContents().iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().id);
            }
        }
        RetrofitClient.getInstance().create(HomePortalService.class).getGoodsList(arrayList, pageDetailsBean.orderBy, 1, 6, "08", 1).enqueue(new Callback<HomePackageMoreBean>() {
            @Override
            public void onFailure(@NotNull Call<HomePackageMoreBean> call, @NotNull Throwable t) {
                // A transport failure removes the card without resetting the loading view.
                HomePackageCardAdapter.this.removeItem(pageDetailsBean);
            }

            @Override
            public void onResponse(@NotNull Call<HomePackageMoreBean> call, @NotNull Response<HomePackageMoreBean> response) {
                // Loading ends before the checks, so the row becomes visible again on every
                // response path.
                HomePackageCardAdapter.setLoadingState(HomePackageCardAdapter.this, false);
                if (!response.isSuccessful()) {
                    HomePackageCardAdapter.this.removeItem(pageDetailsBean);
                    return;
                }
                HomePackageMoreBean body = response.body();
                // A null body, null inner data or empty list counts as no packages and removes the
                // card.
                if (body == null || body.data == null || body.data.data == null || body.data.data.isEmpty()) {
                    HomePackageCardAdapter.this.removeItem(pageDetailsBean);
                    return;
                }
                HomePackageCardAdapter.setEmptyState(HomePackageCardAdapter.this, false, "");
                // Stores the fresh list for the next cached load, then shows it through a single
                // synthetic bean.
                SerialCache.getInstance().putAsync("home_package_all_list" + pageDetailsBean.cardId, (Serializable) body.data.data);
                HomePageBean.DataBean.PageDetailsBean pageDetailsBean2 = new HomePageBean.DataBean.PageDetailsBean();
                pageDetailsBean2.contents = body.data.data;
                HomePackageCardAdapter.getPackageAdapter(HomePackageCardAdapter.this).submitList(Collections.singletonList(pageDetailsBean2));
            }
        });
    }

    @Override // com.huawei.android.klt.home.index.adapter.home.HomeBaseAdapter
    public int getDataSize() {
        return 1;
    }

    @Override // com.huawei.android.klt.home.index.adapter.home.HomeBaseAdapter
    public void bindItem(final Context context, @NonNull HomeBaseAdapter.ViewHolder viewHolder, final HomePageBean.DataBean.PageDetailsBean pageDetailsBean, int position, int count) {
        TextView textView = (TextView) viewHolder.getView(R.id.tv_package);
        // These views replace any stored by an earlier bind, so later callbacks update the newest
        // holder.
        this.recyclerView = (RecyclerView) viewHolder.getView(R.id.recyclerView);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.loadingView = (SimpleStateView) viewHolder.getView(R.id.loading_view);
        this.emptyView = viewHolder.getView(R.id.empty_view);
        this.searchHintView = (TextView) viewHolder.getView(R.id.tv_bottom_search_hint);
        textView.setText(pageDetailsBean.getName());
        this.loadingView.setContainerColor("#66FFFFFF");
        ViewUtils2.applyRoundOutline(this.emptyView, DensityUtils.dpToPx(context, 8.0f));
        ViewUtils2.applyRoundOutline(this.loadingView, DensityUtils.dpToPx(context, 8.0f));
        initRecyclerView(context);
        // Each bind gets a fresh row adapter and starts a new cache read and fetch.
        this.packageAdapter = new HomePackageAdapter();
        this.recyclerView.setAdapter(this.packageAdapter);
        loadCachedPackages(pageDetailsBean);
        viewHolder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                EventTracker2.getInstance().trackClick(TrackingPoints.goodsPackageMoreClick.first, view);
                // After recording a goodsPackageMoreClick event, More opens AllPackageActivity
                // with the card's uuid, id, name, update type and order.
                AllPackageActivity.start(context, pageDetailsBean.pageDetailsUuid, pageDetailsBean.cardId, pageDetailsBean.getName(), pageDetailsBean.updateType, pageDetailsBean.orderBy);
            }
        });
    }
}

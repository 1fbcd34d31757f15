/*
 * Shows the paged list of viewers online in a live session inside a pull-to-refresh layout.
 * initAttributes reads the orientation and builds the adapter and the refresh header and footer.
 * Attaching to the window starts an automatic refresh. Both the refresh gesture and the load-more
 * gesture end in loadData, which asks the host LiveBaseActivity's view model for one page and then
 * either replaces or extends the adapter's list. The host must be supplied through
 * setAttachActivity before any data can load, and page is the cursor shared between successive
 * requests.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.adapter.LiveWatcherListAdapter;
import com.huawei.android.klt.live.data.bean.LiveOnlineUserInfo;
import com.huawei.android.klt.live.data.bean.OnlineUsersResult;
import com.huawei.android.klt.live.databinding.LiveWatchListContentBinding;
import com.huawei.android.klt.live.player.BaseConstraintLayout;
import com.huawei.android.klt.live.player.activity.LiveBaseActivity;
import com.huawei.android.klt.widget.loading.KltLoadingHeaderView;
import com.huawei.android.klt.widget.loading.KltLoadingFooter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import image.watermark.ImageLoader;
import app.network.EmptyObserver;
import shared.platform.app.modules.live.ColorResources;
import app.animation.LayoutResources;
import app.animation.StringResources;
import app.callback2.ItemCallback;
import app.live.shortcut.OrientationThemeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LiveWatcherListContent extends BaseConstraintLayout {
    /**
     * Set once from the inflation attributes; it picks the title color and is passed on to the
     * adapter.
     */
    public boolean portrait;
    public static final String TAG = LiveWatcherListContent.class.getSimpleName();
    public LiveWatchListContentBinding binding;
    public LiveWatcherListAdapter adapter;
    /**
     * 1-based page of the latest request. loadData resets it to 1 for a refresh and increments it
     * before each load-more request, so the first load-more after a refresh asks for page 2.
     */
    public int page =  1;
    /**
     * Host screen; loadData and item clicks act only when it is a LiveBaseActivity.
     */
    public AppCompatActivity activity;

    public LiveWatcherListContent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        // initViews reads binding, so bindViews must already have run when this is called.
        portrait = OrientationThemeUtils.isPortrait(context, attrs);
        initViews(portrait);
    }

    @Override
    public void bindViews(View view) {
        binding = LiveWatchListContentBinding.bind(view);
        ImageLoader.applyWatermark(binding.liveMark,"LIVE_WATERMARK_SWITCH");
    }

    public final void loadData(final boolean isRefresh) {
        // Without a LiveBaseActivity host that holds a view model there is nothing to query, so
        // the call returns before page is changed.
        if (!(activity instanceof LiveBaseActivity) || ((LiveBaseActivity) activity).liveViewModel == null) {
            return;
        }
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        ((LiveBaseActivity) activity).liveViewModel.requestOnlineUsers(((LiveBaseActivity) activity).getLiveId(), page, ((LiveBaseActivity) activity).getScope(), ((LiveBaseActivity) activity).bindUntilEvent(ActivityEvent.DESTROY), new EmptyObserver<OnlineUsersResult>() {
            @Override
            public void onNext(@NonNull OnlineUsersResult result) {
                super.onNext(result);
                // Stays false for an unsuccessful or empty result, which leaves load-more enabled.
                boolean isPageEnd = false;
                if (result.success && result.data != null && result.data.records != null) {
                    // A refresh replaces the list and pushes the total count to the activity; a
                    // later page is passed to addUniqueUsers instead.
                    if (isRefresh) {
                        ((LiveBaseActivity) activity).updateOnlineUsers(result.data.total);
                        adapter.setUserList(result.data.records);
                    } else {
                        adapter.addUniqueUsers(result.data.records);
                    }

                    // Example: current 3 with pages 3 gives true, so the footer reports no more
                    // data; current 2 with pages 3 keeps loading enabled.
                    isPageEnd = result.data.current >= result.data.pages;
                }

                // The spinner that is closed is the one that started this request, chosen by the
                // same isRefresh flag.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                binding.refreshLayout.setNoMoreData(isPageEnd);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                super.onError(throwable);
                // On error only the spinner is closed; the list, the already-changed page counter
                // and the no-more-data flag keep their values.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_watch_list_content;
    }

    @Override
    public void initView() {

    }

    public void initViews(boolean isPortrait) {
        // Both branches center the title; only the text color depends on orientation.
        if (isPortrait) {
            binding.titleText.setTextColor(getContext().getResources().getColor(ColorResources.live_color_watcher_list_portrait));
            binding.titleText.setGravity(Gravity.CENTER);
        } else {
            binding.titleText.setTextColor(getContext().getResources().getColor(ColorResources.live_color_watcher_list_land));
            binding.titleText.setGravity(Gravity.CENTER);
        }

        adapter = new LiveWatcherListAdapter(isPortrait, TAG);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemCallback() {
            @Override
            public void onItem(Object bean, int pos) {
                // A click opens a session only for a LiveOnlineUserInfo item with a
                // LiveBaseActivity host; anything else is ignored.
                if (activity instanceof LiveBaseActivity) {
                    if (bean instanceof LiveOnlineUserInfo) {
                        LiveOnlineUserInfo item = (LiveOnlineUserInfo) bean;
                        ((LiveBaseActivity) activity).launchLiveSession(item.id, item.getShowName(), item.lecturer, item.anonymous, "");
                    }
                }
            }
        });

        KltLoadingHeaderView headerView = new KltLoadingHeaderView(getContext());
        headerView.setBackground(null);
        TextView hintTextView = headerView.getHintTextView();
        // The hint text is hidden when the header provides one.
        if (null != hintTextView) {
            hintTextView.setVisibility(GONE);
        }
        binding.refreshLayout.setRefreshHeader(headerView);
        binding.refreshLayout.setRefreshFooter(new KltLoadingFooter(getContext()));

        // Both gestures route into loadData, with true for pull-to-refresh and false for
        // load-more.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    public void setWatcherCount(int count) {
        // The count is inserted as text into the live_watcher_note format string.
        binding.titleText.setText(getContext().getString(StringResources.live_watcher_note, String.valueOf(count)));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // autoRefresh fires the refresh listener, so each attach reloads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }

    public void setAttachActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setLiveType(String liveType) {
        // adapter exists only after initViews has run; before that the mode is dropped.
        if (adapter != null) {
            adapter.setLiveMode(liveType);
        }
    }
}

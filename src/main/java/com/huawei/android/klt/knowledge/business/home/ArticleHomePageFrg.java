/*
 * A fragment that shows a paged list of articles fed by FindViewModel and a release-button state
 * fed by KnowledgeModel. createView builds the binding, adapter and list decoration and registers
 * on the event bus, initViews subscribes to the view model's live data, and initData starts the
 * first load, so the observers rely on the adapter and binding already existing. A full result
 * replaces the adapter list, a next-page result is appended, and each uiState value is applied to
 * the state view and refresh layout. Pull-to-refresh, load-more, retry and event-bus messages all
 * route back into the view model.
 */
package com.huawei.android.klt.knowledge.business.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.knowledge.base.KBaseFragment;
import com.huawei.android.klt.knowledge.business.KnowledgeMainFrg;
import com.huawei.android.klt.knowledge.business.home.adapter.ArticleListAdapter;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeModel;
import com.huawei.android.klt.knowledge.commondata.bean.ReleaseButtonStateBean;
import com.huawei.android.klt.knowledge.commondata.entity.FindArticleEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeFragmentFindBinding;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.loading.KltLoadingFooter;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.network.state.UserStateUtils;
import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import d.g.a.b.i1.video.PopupCallback;
import app.util.DensityUtils;
import d.g.a.b.community.nav.DetailNavigator;
import app.knowledge.video.ToggleListener;
import knowledge.helper.KnowledgeLogger;
import knowledge.helper.ViewStateHelper;
import app.analytics.EventTracker2;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.common.ServerConfig;
import app.res.strings2.ColorRes2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleHomePageFrg extends KBaseFragment implements PopupCallback {

    public static final String TAG = ArticleHomePageFrg.class.getSimpleName();
    public KnowledgeFragmentFindBinding binding;
    public FindViewModel viewModel;

    public ArticleListAdapter adapter;

    /**
     * One-shot flag: when true, the next pull-to-refresh also calls setRedHotRefreshTag on the
     * parent fragment and then clears itself.
     */
    public boolean needParentRefresh;
    public KnowledgeModel knowledgeModel;

    /**
     * Receives true only when the user is logged in and the state reports the article push button
     * as on.
     */
    public ToggleListener releaseButtonListener;


    public static ArticleHomePageFrg newInstance() {
        Bundle args = new Bundle();
        ArticleHomePageFrg fragment = new ArticleHomePageFrg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(FindViewModel.class);

        knowledgeModel = getViewModel(KnowledgeModel.class);
        knowledgeModel.releaseButtonState.observe(this, this::onReleaseButtonStateChanged);

        viewModel.articles.observe(this, new Observer<List<FindArticleEntity>>() {
            @Override
            public void onChanged(List<FindArticleEntity> findArticleEntities) {
                adapter.setList(findArticleEntities);
            }
        });

        viewModel.moreArticles.observe(this, new Observer<List<FindArticleEntity>>() {
            @Override
            public void onChanged(List<FindArticleEntity> findArticleEntities) {
                adapter.addData(findArticleEntities);
            }
        });

        viewModel.uiState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer viewState) {
                // State 3 comes only from a non-forced first-page load that returned no articles,
                // so any older items still in the list, such as a cached page, are removed before
                // the state view is updated.
                if (3 == viewState) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                ViewStateHelper.applyStateToViews(binding.simpleStateView,
                        binding.smartRefreshLayout, viewState);

            }
        });
    }

    @Override
    public void initData() {
        binding.simpleStateView.setModule("knowledge");
        // A non-forced refresh shows the cached first page if there is one and then fetches from
        // the network.
        viewModel.refresh(false);
        knowledgeModel.loadReleaseButtonState();
    }

    @Override
    public void initListeners() {
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.simpleStateView.setRetryListener(this::onRetry);
    }

    @Override
    public void createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so events reach this fragment for the
        // whole span between the two.
        EventBusHelper.register(this);
        binding = KnowledgeFragmentFindBinding.inflate(inflater, container, false);
        setRootView(binding.getRoot());

        adapter = new ArticleListAdapter();
        binding.recyclerView.setAdapter(adapter);

        XVerticalDecoration dividerItemDecoration = new VerticalDecoration();
        // requireNonNull throws if the fragment is not attached to an activity when the view is
        // created.
        dividerItemDecoration.setColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), ColorRes2.host_transparent));
        dividerItemDecoration.setDividerHeight(DensityUtils.dpToPx(getActivity(), 8f));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        KltLoadingFooter loadingFooter = new KltLoadingFooter(getContext());
        loadingFooter.setPadding(loadingFooter.getLeft(), loadingFooter.getTop(), loadingFooter.getRight(),
                loadingFooter.getBottom() + DensityUtils.dpToPx(66f));

        binding.smartRefreshLayout.setRefreshFooter(loadingFooter);

    }

    public void setNeedParentRefresh(boolean needRefresh) {
        needParentRefresh = needRefresh;
    }

    @Override
    public void onViewClick(View view) {
        DetailNavigator.startEdit(getActivity(), "lib_type", "");
        EventTracker2.getInstance().trackClick("0801040901", view);

    }

    private void onLoadMore(RefreshLayout v) {
        viewModel.loadNextPage();
    }

    private void onRefresh(RefreshLayout v) {
        // A forced refresh skips the cache and goes straight to the network.
        viewModel.refresh(true);
        if (needParentRefresh) {
            // The cast assumes the parent is a KnowledgeMainFrg; any other parent throws
            // ClassCastException.
            KnowledgeMainFrg knowledgeMainFrg = (KnowledgeMainFrg) getParentFragment();
            knowledgeMainFrg.setRedHotRefreshTag();
            needParentRefresh = false;
        }
    }

    private void onRetry() {
        // Retry shows the loading view and then does a non-forced refresh, so cached articles may
        // appear before the network answer.
        binding.simpleStateView.showLoading();
        viewModel.refresh(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaching the refresh callbacks keeps them from calling into the view model once the
        // fragment is destroyed.
        binding.smartRefreshLayout.setOnLoadMoreListener(null);
        binding.smartRefreshLayout.setOnRefreshListener(null);

        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        if ("knowledge_del_art_success".equals(event.action)) {
            try {
                // The event data must be the deleted article's id as a String; any other type
                // throws, and the catch below logs it.
                String deleteArticleId = (String) event.data;
                if (TextUtils.isEmpty(deleteArticleId)) {
                    return;
                }
                if (adapter != null) {
                    for (FindArticleEntity articleEntity : adapter.getData()) {
                        if (deleteArticleId.equals(articleEntity.id)) {
                            // Removing inside the for-each works only because the loop breaks
                            // right after it, before the iterator advances again; only the first
                            // matching article is removed.
                            adapter.getData().remove(articleEntity);
                            adapter.notifyDataSetChanged();
                            if (adapter.getItemCount() == 0) {
                                binding.simpleStateView.showEmpty();
                                // When the last article is deleted, the cached first page is
                                // cleared so a later non-forced refresh does not bring it back
                                // from the cache.
                                viewModel.clearCache();
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                KnowledgeLogger.info(TAG, e.getMessage());
            }
        } else if ("user_info_update".equals(event.action)) {
            // A user info update reloads what initData starts: the article list and the release
            // button state.
            initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.ARTICLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ServerConfig.isOfflineMode()) {
            // In offline mode the top header is hidden on each resume; this method never makes it
            // visible.
            binding.topHead.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Records that an enter event was tracked, so an exit event is sent only after a matching
     * enter and not for an initial hint of false.
     */
    public boolean userVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            userVisible = true;
            EventTracker2.getInstance().trackViewEvent("08010409", TAG, null);
            // The module report is deferred to the next turn of the main loop rather than made
            // inside the visibility callback.
            new Handler().postDelayed(this::reportArticleScreen, 0);
        } else if (userVisible) {
            userVisible = false;
            EventTracker2.getInstance().trackViewExit("08010409", TAG, null, null);
        }
    }

    private void reportArticleScreen() {
        GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.ARTICLE);
    }

    @Override
    public void onStateChanged(boolean stateOpen) {

    }

    @Override
    public void onDismiss2() {

    }

    private void onReleaseButtonStateChanged(ReleaseButtonStateBean state) {
        if (releaseButtonListener != null) {
            // The && short-circuits, so when logged out the result is false and state is not read.
            releaseButtonListener.onToggled(UserStateUtils.isLogin() && state.isArticlePushBtnStatus());
        }
    }

}

/*
 * Shows one list page of a study tab, identified by pageType (the tab) and pageIndex (the
 * sub-page). It loads items through StudyTabListViewModel and shows them with StudyTabListAdapter.
 * onCreateView reads the arguments and builds the views, loading at once only when pageType equals
 * the passed current type. initViews subscribes to the view model's LiveData for state, items,
 * paging, counts and delete results. isRefresh records whether the last request was a refresh or a
 * load-more, so onListLoaded knows whether to replace or append. A successful delete posts an
 * EventBus message that makes the other sub-pages of the same tab reload.
 */
package com.huawei.android.klt.center.entry.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.android.klt.center.databinding.CenterStudyListFragmentBinding;
import com.huawei.android.klt.center.entry.adapter.StudyTabListAdapter;
import com.huawei.android.klt.center.entry.viewmodel.CenterTabCountViewModel;
import com.huawei.android.klt.center.entry.viewmodel.StudyTabListViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.widget.util.ToastUtils;
import app.klt.module.base.center.StringIds;
import app.analytics.EventTracker2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.center.open.OpenHelper;
import app.center.cancel.CancelDialogs;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyTabListFragment extends BaseMvvmFragment {

    public StudyTabListAdapter adapter;
    public CenterStudyListFragmentBinding binding;
    public StudyTabListViewModel viewModel;

    /**
     * True means the next delivered list replaces the adapter contents, and false means it is
     * appended. refreshData and loadMore set it just before each request.
     */
    public boolean isRefresh = true;

    public CenterTabCountViewModel tabCountViewModel;
    /**
     * pageType is the tab, currentPageType is the tab that was selected when this page was
     * created, and pageIndex is the sub-page within the tab. All three come from the arguments in
     * onCreateView.
     */
    public int pageType = 0;
    public int currentPageType = 0;
    public int pageIndex = 0;

    /**
     * Takes the arguments in the order pageType, pageIndex, pageTypeCurrent, which differs from
     * the field order above.
     */
    public static StudyTabListFragment newInstance(int pageType, int pageIndex, int pageTypeCurrent) {
        StudyTabListFragment fragment = new StudyTabListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", pageType);
        bundle.putInt("page_index", pageIndex);
        bundle.putInt("page_type_current", pageTypeCurrent);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * viewModel is obtained only once. The tab-count model is scoped to the parent fragment when
     * there is one, so sibling list pages share a single instance; otherwise it is scoped to this
     * fragment.
     */
    @Override public void initViews() {
        if (viewModel == null) {
            viewModel = getViewModel(StudyTabListViewModel.class);
        }
        if (getParentFragment() != null) {
            tabCountViewModel = new ViewModelProvider(getParentFragment(), new KltViewModelFactory()).get(CenterTabCountViewModel.class);
        } else {
            tabCountViewModel = new ViewModelProvider(this, new KltViewModelFactory()).get(CenterTabCountViewModel.class);
        }
        // The observers are tied to this fragment's lifecycle and feed onStateChanged,
        // onListLoaded, onLoadingChanged, onTabCountChanged and onDeleteResult.
        viewModel.stateLiveData.observe(this, this::onStateChanged);
        viewModel.listLiveData.observe(this, this::onListLoaded);
        viewModel.hasMoreLiveData.observe(this, this::onLoadingChanged);
        viewModel.totalCountLiveData.observe(this, this::onTabCountChanged);
        viewModel.resultLiveData.observe(this, this::onDeleteResult);
    }

    /**
     * On failure it only shows a toast. On success it broadcasts this page's tab and sub-page,
     * shows a toast and reloads this list from the start.
     */
    public final void onDeleteResult(boolean isSuccess) {
        if (!isSuccess) {
            ToastUtils.makeToast(getContext(), getString(StringIds.center_delete_study_failed)).show();
            return;
        }
        // Receivers with the same pageType and a different pageIndex reload in onEventMainThread.
        // This page skips its own event and reloads through refreshData below.
        EventBusData eventBusData = new EventBusData("action_notify_update_tab_counts");
        Bundle bundle = new Bundle();
        bundle.putInt("key_update_tab_counts_tab", pageType);
        bundle.putInt("key_update_tab_counts_page", pageIndex);
        eventBusData.extra = bundle;
        EventBusHelper.post(eventBusData);
        ToastUtils.makeToast(getContext(), getString(StringIds.center_delete_study_success)).show();
        refreshData();
    }

    public final void initView() {
        // Pull-to-refresh is turned off, so only the load-more footer is active.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.studyList.setWindowListen(getActivity());
        // Retry on the error page reloads from the first page through refreshData.
        binding.stateView.setRetryListener(() -> refreshData());
        adapter = new StudyTabListAdapter(getContext());
        binding.studyList.setAdapter(adapter);
        adapter.setMoreClickListener(studyListItem -> onItemMoreClicked(studyListItem));
        // Only the page belonging to the tab selected at creation loads at once. Other pages wait
        // until refreshData is called. refreshData does nothing until initViews has set viewModel.
        if (pageType == currentPageType) {
            refreshData();
        }
    }

    /**
     * Needs a context to show the dialog, and passes the item and viewModel to it.
     */
    private void onItemMoreClicked(MultiItemEntity item) {
        if (getContext() != null) {
            CancelDialogs.showCancelDialog(getContext(), item, viewModel);
        }
    }

    /**
     * Stops the footer spinner. When hasMore is false, the list is marked as having no more data
     * and the footer stays after the last item.
     */
    private void onLoadingChanged(Boolean hasMore) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setNoMoreData(!hasMore);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(!hasMore);
    }

    /**
     * Publishes the loaded total to the shared tab-count view model, tagged with this page's
     * pageIndex.
     */
    private void onTabCountChanged(Integer count) {
        if (tabCountViewModel == null) {
            return;
        }
        CenterTabCountViewModel.TabCountInfo tabCountInfo = new CenterTabCountViewModel.TabCountInfo(0, pageIndex, count);
        tabCountViewModel.setTabCount(tabCountInfo);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }

    /**
     * isRefresh is cleared before the request so that the next list is appended after the current
     * items.
     */
    public void loadMore() {
        if (viewModel == null) {
            return;
        }
        isRefresh = false;
        viewModel.loadMore(pageType, pageIndex);
    }

    /**
     * The empty-state button opens the home screen and reports a click chosen by pageType and
     * pageIndex.
     */
    private void onEmptyActionClick(View v) {
        OpenHelper.openHome(getContext());
        reportPageTypeClick(v);
    }

    /**
     * For type 4, indexes 0 to 2 have their own IDs and any other index uses the last ID. The
     * other report methods send nothing for an unmatched index.
     */
    public final void reportType4Click(View v) {
        if (pageIndex == 0) {
            EventTracker2.getInstance().trackClick("051234", v);
        } else if (pageIndex == 1) {
            EventTracker2.getInstance().trackClick("05123401", v);
        } else if (pageIndex == 2) {
            EventTracker2.getInstance().trackClick("05123402", v);
        } else {
            EventTracker2.getInstance().trackClick("05123403", v);
        }
    }

    public final void reportType0Click(View v) {
        if (pageIndex == 0) {
            EventTracker2.getInstance().trackClick("051231", v);
        } else if (pageIndex == 1) {
            EventTracker2.getInstance().trackClick("05123101", v);
        } else if (pageIndex == 2) {
            EventTracker2.getInstance().trackClick("05123102", v);
        } else if (pageIndex == 3) {
            EventTracker2.getInstance().trackClick("05123103", v);
        }
    }

    /**
     * Dispatches by tab; a pageType outside 0 to 5 sends no event.
     */
    public final void reportPageTypeClick(View v) {
        switch (pageType) {
            case 0:
                reportType0Click(v);
                break;
            case 1:
                reportType1Click(v);
                break;
            case 2:
                reportType2Click(v);
                break;
            case 3:
                reportType3Click(v);
                break;
            case 4:
                reportType4Click(v);
                break;
            case 5:
                reportType5Click(v);
                break;
            default:
                break;
        }
    }

    public final void reportType1Click(View v) {
        if (pageIndex == 0) {
            EventTracker2.getInstance().trackClick("051232", v);
        } else if (pageIndex == 1) {
            EventTracker2.getInstance().trackClick("05123201", v);
        } else if (pageIndex == 2) {
            EventTracker2.getInstance().trackClick("05123202", v);
        } else if (pageIndex == 3) {
            EventTracker2.getInstance().trackClick("05123203", v);
        } else if (pageIndex == 4) {
            EventTracker2.getInstance().trackClick("05120723", v);
        }
    }

    public final void reportType3Click(View v) {
        if (pageIndex == 0) {
            EventTracker2.getInstance().trackClick("051233", v);
        } else if (pageIndex == 1) {
            EventTracker2.getInstance().trackClick("05123301", v);
        }
    }

    public final void reportType2Click(View v) {
        if (pageIndex == 0) {
            EventTracker2.getInstance().trackClick("05120724", v);
        } else if (pageIndex == 1) {
            EventTracker2.getInstance().trackClick("05120725", v);
        } else if (pageIndex == 2) {
            EventTracker2.getInstance().trackClick("05120726", v);
        } else if (pageIndex == 3) {
            EventTracker2.getInstance().trackClick("05120727", v);
        }
    }

    public final void reportType5Click(View v) {
        if (pageIndex == 0) {
            EventTracker2.getInstance().trackClick("05120728", v);
        } else if (pageIndex == 1) {
            EventTracker2.getInstance().trackClick("05120729", v);
        } else if (pageIndex == 2) {
            EventTracker2.getInstance().trackClick("05120730", v);
        } else if (pageIndex == 3) {
            EventTracker2.getInstance().trackClick("05120731", v);
        } else if (pageIndex == 4) {
            EventTracker2.getInstance().trackClick("05120736", v);
        }
    }


    /**
     * isRefresh is set before the request so that the next list replaces the adapter contents.
     */
    public void refreshData() {
        if (viewModel == null) {
            return;
        }
        isRefresh = true;
        viewModel.refresh(pageType, pageIndex);
    }

    /**
     * Closes the header or footer first, so the loading indicator stops even when the list is
     * null.
     */
    public final void onListLoaded(List<MultiItemEntity> items) {
        binding.refreshLayout.closeHeaderOrFooter();
        if (items == null) return;

        if (isRefresh) {
            adapter.setItems(items);
        } else {
            adapter.appendItems(items);
        }
    }

    public final void onStateChanged(SimpleStateView.State state) {
        // Resets the state view before each new state is applied.
        binding.stateView.showNormal();
        switch (state) {
            // The empty and error states hide the list on a white container. The empty state also
            // adds a button that leads to onEmptyActionClick.
            case EMPTY:
                binding.stateView.setContainerColor("#FFFFFF");
                binding.refreshLayout.setVisibility(View.GONE);
                binding.stateView.showEmptyWithText(requireActivity().getString(StringIds.center_state_empty_tip));
                binding.stateView.setRouteDiscoverButton(requireActivity().getString(StringIds.center_goto_find), this::onEmptyActionClick);
                break;
            case ERROR:
            case SERVER_ERROR:
                binding.stateView.setContainerColor("#FFFFFF");
                binding.refreshLayout.setVisibility(View.GONE);
                binding.stateView.showPageFailed();
                break;
            // Loading uses a transparent container and blank text, and leaves the list's
            // visibility as it is.
            case LOADING:
                binding.stateView.setContainerColor("#00000000");
                binding.stateView.showLoadingMessage(true, " ");
                break;
            case NORMAL:
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.stateView.showNormal();
                break;
            // Any other state hides the list and lets the state view draw it directly.
            default:
                binding.stateView.setContainerColor("#FFFFFF");
                binding.refreshLayout.setVisibility(View.GONE);
                binding.stateView.setState(state);
                break;
        }
    }

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments are read before initView, so the pageType and currentPageType check there
        // uses the real values. Missing keys read as 0.
        binding = CenterStudyListFragmentBinding.inflate(inflater);
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageType = arguments.getInt("page_type", 0);
            currentPageType = arguments.getInt("page_type_current", 0);
            pageIndex = arguments.getInt("page_index", 0);
        }
        initView();
        return binding.getRoot();
    }

    /**
     * Handles only "action_notify_update_tab_counts" events that carry extras, and missing keys
     * read as 999. For example, a delete on type 1 page 0 reloads type 1 pages 1, 2 and so on.
     * Page 0 itself is skipped because onDeleteResult has already refreshed it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        if (eventBusData == null || eventBusData.action == null) {
            return;
        }
        if (!TextUtils.equals("action_notify_update_tab_counts", eventBusData.action) || eventBusData.extra == null) {
            return;
        }
        int tabId = eventBusData.extra.getInt("key_update_tab_counts_tab", 999);
        int pageId = eventBusData.extra.getInt("key_update_tab_counts_page", 999);
        if (tabId != pageType) {
            return;
        }
        if (pageId == pageIndex) {
            return;
        }
        refreshData();
    }

    @Override public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a page that is not started misses delete
        // broadcasts.
        EventBusHelper.register(this);
    }

    @Override public void onStop() {
        super.onStop();
        // The isRegistered check keeps unregister from running for a subscriber that is not
        // registered.
        if (EventBusHelper.isRegistered(this)) {
            EventBusHelper.unregister(this);
        }
    }
}

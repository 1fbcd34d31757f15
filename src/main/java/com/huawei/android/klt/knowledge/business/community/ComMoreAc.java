/*
 * Shows a list of communities picked by the "type_key" intent extra: joined, administered, or
 * otherwise the weekly top list. Pull-to-refresh reloads the list, and load-more pages through it
 * for every type but "type_hot". The view model's communities LiveData replaces the adapter's
 * rows, pageData appends to them, and uiState drives the state view and refresh layout. While
 * registered on the event bus, join, leave and delete events update or remove the matching row in
 * place. initData and the listeners use binding, adapter and viewModel, so initViews14 and
 * initViews must have run first.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.knowledge.base.KBaseActivity;
import com.huawei.android.klt.knowledge.business.community.adapter.ComMoreAcAdapter;
import com.huawei.android.klt.knowledge.business.community.viewmodel.ComMoreAcViewModel;
import com.huawei.android.klt.knowledge.commondata.entity.CommunityEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeAcComMoreBinding;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import app.util.DensityUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.platform.base.modules.knowledge.R;
import knowledge.helper.KnowledgeLogger;
import knowledge.helper.ViewStateHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComMoreAc extends KBaseActivity {

    /**
     * Tag for the debug logs written when a join or leave event updates a row.
     */
    public static final String TAG = ComMoreAc.class.getSimpleName();
    public KnowledgeAcComMoreBinding binding;
    public ComMoreAcViewModel viewModel;
    /**
     * Read once from the intent, then used for the title, join-state visibility and load-more
     * switch, and passed to every refresh and loadMore call.
     */
    public String type;
    public ComMoreAcAdapter adapter;

    @Override
    public void initData() {
        if (getIntent() == null) {
            return;
        }
        // For example "type_admin" gives the my-admin title, while an unknown value or a missing
        // extra (null) falls through to the weekly top title.
        type = getIntent().getStringExtra("type_key");
        String title;
        if ("type_join".equals(type)) {
            title = getString(R.string.knowledge_com_my_join);
        } else if ("type_admin".equals(type)) {
            title = getString(R.string.knowledge_com_my_admin);
        } else {
            title = getString(R.string.knowledge_week_top);
        }
        binding.titleBar.getCenterTextView().setText(TextUtils.isEmpty(title) ? "" : title);
        // Join state is shown only on the hot list and hidden on the join and admin lists.
        adapter.setHideJoinState(!"type_hot".equals(type));
        // The first load and the retry path pass false to refresh, while pull-to-refresh passes
        // true.
        binding.stateView.showLoading();
        viewModel.refresh(false, type);
        // Load more is turned off only for "type_hot"; the other types page with loadMore.
        binding.refreshLayout.setEnableLoadMore(!"type_hot".equals(type));

    }

    @Override
    public void initListeners() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshEvent) {
                viewModel.refresh(true, type);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshEvent) {
                // With no rows there is no last id to continue from, so no page is requested.
                if (adapter == null || adapter.getData() == null || adapter.getData().isEmpty()) {
                    return;
                }
                // Continue after the id of the last loaded community
                viewModel.loadMore(adapter.getData().get(adapter.getData().size() - 1).id, type);
            }
        });
        // Retry repeats the first load: loading view, then refresh(false, type).
        binding.stateView.setRetryListener(() -> refreshData());
    }

    private void refreshData() {
        binding.stateView.showLoading();
        viewModel.refresh(false, type);
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(ComMoreAcViewModel.class);
        // A refresh result clears the adapter's rows and replaces them with the new list.
        viewModel.communities.observe(this, list -> {
            if (adapter != null && adapter.getData() != null) {
                adapter.getData().clear();
                adapter.getData().addAll(list);
                adapter.notifyDataSetChanged();
            }
        });

        // A load-more page is appended after the rows already shown, without clearing them.
        viewModel.pageData.observe(this, list -> {
            if (adapter != null && adapter.getData() != null) {
                adapter.getData().addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.uiState.observe(this, statViewState -> {
            ViewStateHelper.applyStateToViews(binding.stateView, binding.refreshLayout, statViewState);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reports the community module to the screen controller, so returning from
        // another screen sets it again.
        GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.COMMUNITY);
    }

    @Override
    public void initViews14() {
        // Paired with unregister in onDestroy, so events are received only while the activity
        // exists.
        EventBusHelper.register(this);
        binding = KnowledgeAcComMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new ComMoreAcAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Rows are separated by 12 dp dividers in the knowledge_F8F8F8 colour.
        XVerticalDecoration verticalDecoration = new VerticalDecoration();
        verticalDecoration.setColor(ContextCompat.getColor(getActivity(), R.color.knowledge_F8F8F8));
        verticalDecoration.setDividerHeight(DensityUtils.dpToPx(getActivity(), 12.0F));
        binding.recyclerView.addItemDecoration(verticalDecoration);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Join and leave events change the matching entity in place and then call
     * notifyDataSetChanged, so rows already on screen show the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        if ("knowledge_com_jion".equals(event.action)) {
            // The user left a community
            String outId = (String) event.data;
            if (TextUtils.isEmpty(outId)) {
                return;
            }
            List<CommunityEntity> outCommunityList = adapter.getData();
            for (CommunityEntity entity : outCommunityList) {
                if (outId.equals(entity.getCommunityId())) {
                    entity.setMemberStatus(-1);
                    entity.setMemberCount(entity.getMemberCount() - 1);
                    KnowledgeLogger.debug(TAG, "onEventMainThread-out-" + entity.getCommunityId() + "name--" + entity.getCommunityName());
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        } else if ("knowledge_com_jioned".equals(event.action)) {
            // The user joined a community
            String inId = (String) event.data;
            if (TextUtils.isEmpty(inId)) {
                return;
            }
            List<CommunityEntity> inCommunityList = adapter.getData();
            for (CommunityEntity entity : inCommunityList) {
                if (inId.equals(entity.getCommunityId())) {
                    entity.setMemberStatus(1);
                    entity.setMemberCount(entity.getMemberCount() + 1);
                    KnowledgeLogger.debug(TAG, "onEventMainThread-in-" + entity.getCommunityId() + "name--" + entity.getCommunityName());
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        } else if ("knowledge_del_com_success".equals(event.action)) {
            String delComId = (String) event.data;
            if (TextUtils.isEmpty(delComId)) {
                return;
            }
            List<CommunityEntity> communityList = adapter.getData();
            // Removing through the iterator avoids the ConcurrentModificationException that
            // removing inside a for-each loop would throw.
            Iterator<CommunityEntity> it = communityList.iterator();
            while (it.hasNext()) {
                if (delComId.equals(it.next().getCommunityId())) {
                    it.remove();
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }
}

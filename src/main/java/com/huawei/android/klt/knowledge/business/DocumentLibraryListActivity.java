/*
 * Shows a paged list of knowledge-base articles for one community library catalog, chosen by the
 * intent extras communityId, libId and catalogId. onCreate first requires an enabled school bridge
 * and school privilege, and finishes the screen if either is missing; otherwise it inflates the
 * layout, installs the adapter, binds the refresh, load-more and retry listeners, and sends the
 * first request. Results come back through LiveData on KnowledgeBaseListViewModel: a full list
 * replaces the rows, a further page is appended, and an integer state drives the empty, loading or
 * error view. Community preview data sets isAdmin, which picks the wording of the empty-library
 * message.
 */
package com.huawei.android.klt.knowledge.business;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.knowledge.business.community.bean.CommunityPreviewBean;
import com.huawei.android.klt.knowledge.business.community.viewmodel.CommunityPreviewViewModel;
import com.huawei.android.klt.knowledge.business.home.adapter.KnowledgeBaseAdapter2;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeBaseListViewModel;
import com.huawei.android.klt.knowledge.databinding.KnowledgeDocumentLibraryListFragemntLayoutBinding;

import app.school.bridge.SchoolBridgeHolder;
import app.network.state.UserStateUtils;
import klt.route.KltRouteUtils;
import app.res.strings2.StringResources;
import knowledge.helper.ResourceHelper;
import knowledge.helper.ViewStateHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.json.JSONArray;

public class DocumentLibraryListActivity extends BaseMvvmActivity {
    public KnowledgeBaseAdapter2 adapter;
    public String communityId;
    /**
     * Holds "" rather than null when the extra is absent or the text "null", because it is read
     * through getIntentString.
     */
    public String libId;
    public String catalogId;
    /**
     * Passed unchanged with every request; it starts empty and nothing here adds to it.
     */
    public JSONArray extraParams = new JSONArray();
    /**
     * Stays false until preview data arrives, so a state 10 that comes first shows the non-admin
     * empty message.
     */
    public boolean isAdmin = false;
    public KnowledgeBaseListViewModel listViewModel;

    public KnowledgeDocumentLibraryListFragemntLayoutBinding binding;

    @Override
    public void initViews() {
        // Every request method dereferences listViewModel, so this assignment must happen before
        // loadInitialData runs.
        listViewModel = getViewModel(KnowledgeBaseListViewModel.class);
        // 知识库列表
        listViewModel.articlesLiveData.observe(this, this::showList);

        // State integers go on to showStateView, where 10 gets its own empty message.
        listViewModel.stateLiveData.observe(this, this::handleLoadState);

        // 请求到社区预览信息
        CommunityPreviewViewModel communityPreviewViewModel = getViewModel(CommunityPreviewViewModel.class);
        // 社区管理员权限
        communityPreviewViewModel.previewLiveData.observe(this, this::updateAdminStatus);

        // Further pages are appended to the current rows instead of replacing them.
        listViewModel.moreArticlesLiveData.observe(this, this::appendList);

    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each failed check opens the login or privilege page, finishes, and returns, so the
        // binding, adapter and listeners below are never set up.
        if (!SchoolBridgeHolder.getInstance().isEnabled()) {
            SchoolBridgeHolder.getInstance().openLogin(this, null);
            finish();
            return;
        }

        if (!UserStateUtils.hasSchoolPrivilege()) {
            KltRouteUtils.openSchoolPrivilegePage(this,false);
            finish();
            return;
        }
        // The adapter is installed before the listeners and the first request, so list responses
        // always have an adapter to fill.
        binding = KnowledgeDocumentLibraryListFragemntLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initAdapter();
        bindListeners();
        loadInitialData();
    }

    /**
     * Pull-to-refresh reloads with the same ids and extra parameters; the RefreshLayout argument
     * is not used.
     */
    private void refreshData(RefreshLayout refreshEvent) {
        listViewModel.requestLibArticlesReloadDefault(communityId, libId, catalogId, extraParams);
    }

    private void loadMoreData(RefreshLayout refreshEvent) {
        listViewModel.loadMoreArticlesDefault(communityId, libId, catalogId, extraParams);
    }

    /**
     * Reached only from the retry button; it picks the request by which ids are present: an empty
     * libId loads the knowledge base for the community and the user's group, a libId without a
     * catalogId loads the filtered catalog, and both load the articles. For example, libId "a"
     * with catalogId "" takes the middle branch.
     */
    private void requestDocumentList() {
        binding.simpleStateView.showLoading();
        if (TextUtils.isEmpty(libId)) {
            listViewModel.loadKnowledgeBaseDefault(this, communityId, SchoolManager.getInstance().getUserGroupId(), extraParams);
        } else if (TextUtils.isEmpty(catalogId)) {
            listViewModel.loadFilteredCatalogDefault(this, communityId, libId, extraParams);
        } else {
            listViewModel.filterLibArticlesWithSchool(communityId, libId, catalogId, extraParams);
        }
    }

    /**
     * An empty list clears any rows and shows the empty view; a non-empty list replaces the rows
     * and scrolls to the top, so a refresh does not leave the view partway down stale content.
     */
    private void showList(List list) {
        if (list.isEmpty()) {
            if (adapter != null && adapter.getData() != null) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            binding.simpleStateView.showEmpty();
        }  else {
            // Unlike the empty branch, this one assumes initAdapter has already created the
            // adapter.
            adapter.getData().clear();
            adapter.getData().addAll(list);
            adapter.notifyDataSetChanged();
            if (binding.recyclerView.getLayoutManager() != null) {
                binding.recyclerView.getLayoutManager().scrollToPosition(0);
            }
        }
    }

    private void handleLoadState(Integer state) {
        showStateView(state);
    }

    private void updateAdminStatus(CommunityPreviewBean data) {
        isAdmin = data.isAdmin();
    }

    /**
     * The insert range starts at the size before addAll; with 10 old rows and 5 new ones it reports
     * a start of 10.
     */
    private void appendList(List list) {
        int start = adapter.getData().size();
        adapter.getData().addAll(list);
        adapter.notifyItemRangeInserted(start, list.size());
    }

    /**
     * A missing extra, an empty string, or the literal text "null" all become "", so callers can
     * test the result with TextUtils.isEmpty.
     */
    public final String getIntentString(String name) {
        String res = getIntent().getStringExtra(name);
        if (TextUtils.isEmpty(res) || "null".equals(res)) {
            return "";
        }
        return res;
    }


    /**
     * Unlike requestDocumentList, this calls filterLibArticlesWithSchool whichever ids are empty.
     */
    public final void loadInitialData() {
        communityId = getIntentString("communityId");
        libId = getIntentString("libId");
        catalogId = getIntentString("catalogId");
        binding.simpleStateView.showLoading();
        listViewModel.filterLibArticlesWithSchool(communityId, libId, catalogId, extraParams);
    }

    public final void bindListeners() {
        binding.smartRefreshLayout.setOnRefreshListener(this::refreshData);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::loadMoreData);
        binding.simpleStateView.setRetryListener(() -> requestDocumentList());
    }

    public final void initAdapter() {
        adapter = new KnowledgeBaseAdapter2();
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * State 10 shows an empty message whose text depends on isAdmin; every other value goes to
     * ViewStateHelper, which updates both the state view and the refresh layout.
     */
    public final void showStateView(Integer state) {
        // 无资源状态页
        if (10 == state) {
            if (isAdmin) {
                binding.simpleStateView.showEmptyMessage(getString(StringResources.knowledge_com_admin_no_lib_atical));
            } else {
                binding.simpleStateView.showEmptyMessage(ResourceHelper.getString(StringResources.knowledge_com_no_lib_atical));
            }
        } else {
            ViewStateHelper.applyStateToViews(
                    binding.simpleStateView,
                    binding.smartRefreshLayout,
                    state);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}

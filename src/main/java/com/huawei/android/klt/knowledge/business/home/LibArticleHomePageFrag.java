/*
 * Fragment that shows a paged list of articles from one knowledge library, with a library
 * switcher, a catalog picker and a facet filter on top. ViewModel LiveData drive the screen:
 * initViews routes each stream to a handler, createView builds the binding, adapter and filter
 * popup, initListeners starts the first load, and initData wires the clicks. The current
 * communityId, groupId, libId, catalogId and facetPaths are sent with every list request, so a
 * library switch resets catalog and facets before it requests again. Event-bus messages remove
 * deleted articles or refresh catalog data, and a StateListener is told about content and the
 * hasPermission flag.
 */
package com.huawei.android.klt.knowledge.business.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.knowledge.base.KBaseFragment;
import com.huawei.android.klt.knowledge.business.catalog.CataLogFrg;
import com.huawei.android.klt.knowledge.business.catalog.TabDialog;
import com.huawei.android.klt.knowledge.business.community.ComPreviewActivity;
import com.huawei.android.klt.knowledge.business.home.adapter.KnowledgeBaseAdapter2;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeBaseListViewModel;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeModel;
import com.huawei.android.klt.knowledge.business.knowledgebase.LibArticleAc;
import com.huawei.android.klt.knowledge.business.knowledgebase.SearchKnowledgeBaseArticleAc;
import com.huawei.android.klt.knowledge.business.shot.dialog.LibrarySelectionDialog;
import com.huawei.android.klt.knowledge.business.shot.dialog.LibrarySelectionFragmentDialog;
import com.huawei.android.klt.knowledge.commondata.bean.ReleaseButtonStateBean;
import com.huawei.android.klt.knowledge.commondata.entity.CataLogEntity;
import com.huawei.android.klt.knowledge.commondata.entity.FacetEntity;
import com.huawei.android.klt.knowledge.commondata.entity.LibArticlesEntity;
import com.huawei.android.klt.knowledge.commondata.entity.ResourceLibEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeFrgLibArticleHomePageBinding;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.loading.KltLoadingFooter;
import com.huawei.android.klt.widget.popup.FilterWebViewPop;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.widget.util.ToastUtils;
import app.dorvobex.FloatViewManager;
import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import app.util.ViewUtils2;
import app.util.DensityUtils;
import app.util.ClickUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.res.strings2.DrawableIds;
import app.res.strings2.StringResources;
import app.res.strings2.ColorRes2;
import d.g.a.b.community.nav.DetailNavigator;
import knowledge.helper.ViewStateHelper;
import knowledge.helper.ImageViewHelper;
import knowledge.helper.ResourceHelper;
import knowledge.helper.KnowledgeLogger;
import app.analytics.EventTracker2;
import d.g.a.b.j1.j.nav.PageController;
import d.g.a.b.i1.video.PopupCallback;
import app.common.ServerConfig;
import app.widget.util.SelectTabStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * onStateChanged(boolean) does nothing here. onDismiss2 opens article search, onViewClick opens
 * the editor, hasTitle returns false, and openUri reloads the library only for the
 * document-library uri prefix.
 */
public class LibArticleHomePageFrag extends KBaseFragment implements PageController, PopupCallback {
    public KnowledgeFrgLibArticleHomePageBinding binding;
    public TabDialog catalogDialog;
    /**
     * Cleared and passed to each new TabDialog. onDestroy sets it to null, and showCatalogDialog
     * creates it again when it is null.
     */
    public Stack<CataLogFrg> catalogStack = new Stack<>();
    /**
     * hasChildCatalog and hasResults together decide whether the catalog/classification tab bar is
     * shown (see updateCatalogVisibility).
     */
    public boolean hasChildCatalog;
    /**
     * Set only after a view-enter event is tracked, so a view-exit event is sent only when an
     * enter event came before it.
     */
    public boolean hasReported = false;
    public boolean hasResults;
    public FilterWebViewPop filterPop;
    public StateListener stateListener;
    public KnowledgeModel knowledgeModel;
    public KnowledgeBaseListViewModel viewModel;
    public KnowledgeBaseAdapter2 adapter;
    /**
     * Starts true, so the publish button stays hidden and clLibSelecting reflects nothing until a
     * library list arrives.
     */
    public boolean noArticles = true;
    /**
     * Holds ViewStateHelper.isErrorState for the last error code. When it is true, the publish
     * button is hidden, and it is passed to the StateListener as its second argument.
     */
    public boolean hasPermission = false;
    /**
     * Default bean used by updateButtonsVisibility until the release-button observer replaces it.
     */
    public ReleaseButtonStateBean releaseButtonState = new ReleaseButtonStateBean();
    /**
     * Filter sent with each list request: an empty array, or an array holding one inner array of
     * facet paths built by collectFacetPaths. For example, paths "p1" and "p2" give [["p1","p2"]].
     */
    public JSONArray facetPaths = new JSONArray();
    /**
     * Facets picked in the filter popup. Their ids preselect the popup, and their count and titles
     * drive the classification label.
     */
    public List<FacetEntity> facets = new ArrayList<>();
    /**
     * communityId, groupId, libId and catalogId start empty. loadLibData may set the first three
     * from arguments, where a missing community or group key yields null, and TextUtils.isEmpty
     * treats null as empty.
     */
    public String communityId = "";
    public String groupId = "";
    public String libId = "";
    /**
     * Simple class name, used as the log tag and as the page name in click and view tracking.
     */
    public final String tag = getClass().getSimpleName();
    public String catalogId = "";

    /**
     * Receives whether there is content (!noArticles) and the hasPermission flag after the library
     * list loads, after an error code arrives and after the release-button state changes.
     */
    public interface StateListener {
        void onStateChanged(boolean hasContent, boolean hasPermission);
    }

    @Override
    public void onStateChanged(boolean state) {
    }

    /**
     * The three values are read back in loadLibData under the same keys. An empty libId makes
     * reloadArticles use the default-library request.
     */
    public static LibArticleHomePageFrag newInstance(String communityId, String groupId, String libId) {
        Bundle bundle = new Bundle();
        bundle.putString("community_id_key", communityId);
        bundle.putString("group_id_key", groupId);
        bundle.putString("libId_key", libId);
        LibArticleHomePageFrag libArticleHomePageFrag = new LibArticleHomePageFrag();
        libArticleHomePageFrag.setArguments(bundle);
        return libArticleHomePageFrag;
    }

    /**
     * An empty libId lets the ViewModel choose the library, and an empty group in the community
     * variant lets loadLibData fall back to the saved "groupId:libId" selection.
     */
    public static LibArticleHomePageFrag newInstanceForGroup(String communityId, String groupId) {
        return newInstance(communityId, groupId, "");
    }

    public static LibArticleHomePageFrag newInstanceForCommunity(String communityId) {
        return newInstanceForGroup(communityId, "");
    }

    @Override
    public void initViews() {
        // Each LiveData stream is sent to a small handler below. Observers are bound to the
        // fragment's lifecycle, so they stop delivering once it is destroyed.
        this.viewModel = getViewModel(KnowledgeBaseListViewModel.class);
        this.viewModel.availableLiveData.observe(this, isLoading -> updateLoadingState(isLoading));
        this.viewModel.stateLiveData.observe(this, errorCode -> onErrorStateChanged(errorCode));
        this.viewModel.resourceLibsLiveData.observe(this, resourceLibList -> onResourceLibsLoaded(resourceLibList));
        this.viewModel.catalogLiveData.observe(this, topCatalog -> onCatalogLoaded(topCatalog));
        this.viewModel.facetListLiveData.observe(this, facetList -> onHasResultsChanged(facetList));
        this.viewModel.articlesLiveData.observe(this, articleList -> onArticlesChanged(articleList));
        // Appends a page from load-more. The insert position is read before addAll, so it is the
        // first new row. For example, 10 items plus 5 new gives position 10 and count 5.
        this.viewModel.moreArticlesLiveData.observe(this, new Observer<List<LibArticlesEntity>>() {
            @Override
            public void onChanged(List<LibArticlesEntity> list) {
                int start = LibArticleHomePageFrag.this.adapter.getData().size();
                LibArticleHomePageFrag.this.adapter.getData().addAll(list);
                LibArticleHomePageFrag.this.adapter.notifyItemRangeInserted(start, list.size());
            }
        });
        // Reuses an existing KnowledgeModel and only fetches one from getViewModel when the field
        // is still null.
        if (this.knowledgeModel == null) {
            this.knowledgeModel = getViewModel(KnowledgeModel.class);
        }
        this.knowledgeModel.releaseButtonState.observe(this, state -> onReleaseButtonStateChanged(state));
        this.viewModel.resourceLibLiveData.observe(this, resourceLibEntity -> onResourceLibLoaded(resourceLibEntity));
        // The emitted index is not read. Any emission shows the resource-not-exist toast.
        this.viewModel.selectedIndexLiveData.observe(this, index -> showNotExistToast(index));
    }

    /**
     * true shows the switch-library panel (clToggle) and hides the state area; false does the
     * reverse. Exactly one of the two is visible after each call.
     */
    private void updateLoadingState(Boolean isLoading) {
        if (isLoading.booleanValue()) {
            this.binding.clToggle.setVisibility(View.VISIBLE);
            this.binding.clSimpleState.setVisibility(View.GONE);
            return;
        }
        this.binding.clToggle.setVisibility(View.GONE);
        this.binding.clSimpleState.setVisibility(View.VISIBLE);
    }

    private void onErrorStateChanged(Integer errorCode) {
        handleErrorCode(errorCode);
    }

    private void onResourceLibsLoaded(ArrayList<ResourceLibEntity> resourceLibList) {
        updateNoArticles(resourceLibList);
    }

    private void onCatalogLoaded(CataLogEntity topCatalog) {
        showCatalogDialog(topCatalog);
    }

    /**
     * The classification tab is shown only when the facet list is not empty. An empty list hides
     * it, and the whole bar is hidden too if there is also no child catalog.
     */
    private void onHasResultsChanged(ArrayList<FacetEntity> facetList) {
        this.hasResults = !facetList.isEmpty();
        updateCatalogVisibility();
    }

    private void onArticlesChanged(ArrayList<LibArticlesEntity> articleList) {
        updateArticleList(articleList);
    }

    /**
     * Stores the new state before refreshing the buttons, because updateButtonsVisibility reads
     * releaseButtonState to decide the publish button.
     */
    private void onReleaseButtonStateChanged(ReleaseButtonStateBean releaseButtonState) {
        this.releaseButtonState = releaseButtonState;
        updateButtonsVisibility();
        StateListener stateListener = this.stateListener;
        if (stateListener != null) {
            stateListener.onStateChanged(!this.noArticles, this.hasPermission);
        }
    }

    private void onResourceLibLoaded(ResourceLibEntity resourceLibEntity) {
        updateLibInfo(resourceLibEntity);
    }

    /**
     * The Integer argument is ignored. The toast text is fixed.
     */
    private void showNotExistToast(Integer notExist) {
        ToastUtils.makeToast(getContext(), getString(StringResources.host_resource_not_exist)).show();
    }

    @Override
    public void initListeners() {
        // Buttons are refreshed first with default state. The load is skipped when the host
        // intent's "uri" starts with the document-library prefix, because openUri then loads after
        // checking the tenant.
        updateButtonsVisibility();
        if (!isDocumentLibraryIntent()) {
            loadLibData();
        }
    }

    @Override
    public void initData() {
        // The search button goes through onDismiss2, which opens the search activity, and the
        // publish button goes through onViewClick.
        this.binding.kslBack.setOnClickListener(view -> onBackClick(view));
        this.binding.kslSearch.setOnClickListener(view -> onSearchClick(view));
        this.binding.kslPulish.setOnClickListener(this::onViewClick);
        this.binding.tvLibName.setOnClickListener(view -> onLibNameClick(view));
        this.binding.tab.chooseCatalogLayout.setOnClickListener(view -> openCatalogDialog());
        // Load-more and pull-to-refresh both send the five current filter fields, so a new page or
        // reload matches what the list shows now.
        this.binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> this.viewModel.loadMoreArticles(this.communityId, this.groupId, this.libId, this.catalogId, this.facetPaths));
        this.binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> this.viewModel.requestLibArticlesReload(this.communityId, this.groupId, this.libId, this.catalogId, this.facetPaths));
        // Retry from the state view runs the same three-way reload as the toggle button.
        this.binding.simpleStateView.setRetryListener(() -> reloadArticles());
        this.binding.tab.classificationLayout.setOnClickListener(view -> onFacetClick(view));
        // Shows the state area again, hides the switch panel and reloads with the current filters.
        this.binding.ivToggle.setOnClickListener(view -> onToggleClick(view));
        this.binding.btnToggle.setOnClickListener(view -> onSwitchLibClick(view));
    }

    private void onBackClick(View v) {
        getActivity().finish();
    }

    private void onSearchClick(View v) {
        onDismiss2();
    }

    private void onLibNameClick(View v) {
        showLibSelectionDialog();
    }

    private void onFacetClick(View v) {
        showFilterPop();
    }

    private void onToggleClick(View v) {
        this.binding.clSimpleState.setVisibility(View.VISIBLE);
        this.binding.clToggle.setVisibility(View.GONE);
        reloadArticles();
    }

    private void onSwitchLibClick(View v) {
        showLibrarySelectionDialog();
    }

    /**
     * Opens the library picker scoped to the current lib, group and community. A pick goes to
     * onLibSelectionChanged, and a click is tracked on each call.
     */
    public final void showLibSelectionDialog() {
        LibrarySelectionDialog dialog = new LibrarySelectionDialog(this.libId, this.groupId, this.communityId);
        dialog.showDialog(getChildFragmentManager());
        dialog.setSelectionListener((groupId, libId, libName) -> onLibSelectionChanged(groupId, libId, libName));
        EventTracker2.getInstance().trackClickByName("0801041004", this.tag);
    }

    @Override
    public void onDismiss2() {
        Intent publishIntent = new Intent(getActivity(), SearchKnowledgeBaseArticleAc.class);
        publishIntent.putExtra("libId_key", this.libId);
        getActivity().startActivity(publishIntent);
        EventTracker2.getInstance().trackClick("0801041001", this.binding.recyclerview);
    }

    @Override
    public void onViewClick(View v) {
        DetailNavigator.startEdit(getActivity(), "lib_type", this.libId);
        EventTracker2.getInstance().trackClick("0801041002", v);
    }

    /**
     * Ignores fast repeat clicks. The dialog gets group id "0" in its arguments. Picking a group
     * stores it and opens the library picker for that group, while picking a library directly goes
     * to onLibSelectionChanged.
     */
    public final void showLibrarySelectionDialog() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        LibrarySelectionFragmentDialog dialog = new LibrarySelectionFragmentDialog("");
        Bundle bundle = new Bundle();
        bundle.putString("group_id_key", "0");
        dialog.setArguments(bundle);
        dialog.show(getParentFragmentManager(), this.tag);
        dialog.setLibraryPickListener(groupId -> onGroupSelected(groupId));
        dialog.setCallback((groupId, libId, libName) -> onLibSelectionChanged(groupId, libId, libName));
    }

    private void onGroupSelected(String groupId) {
        this.groupId = groupId;
        showLibSelectionDialog();
    }

    /**
     * Toggles the filter popup: it dismisses the popup if it is shown, otherwise it preselects the
     * current facets by their ids joined with commas. For example, ids "1" and "2" give "1,2", and
     * facets with empty ids are not appended.
     */
    public final void showFilterPop() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        FilterWebViewPop filterWebViewPop = this.filterPop;
        if (filterWebViewPop != null) {
            if (filterWebViewPop.isShowing()) {
                this.filterPop.dismiss();
            } else {
                StringBuffer facet = new StringBuffer();
                List<FacetEntity> list = this.facets;
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < this.facets.size(); i++) {
                        if (!TextUtils.isEmpty(this.facets.get(i).id)) {
                            facet.append(this.facets.get(i).id);
                            if (i != this.facets.size() - 1) {
                                facet.append(",");
                            }
                        }
                    }
                }
                this.filterPop.setLibAndFacets(this.libId, facet.toString());
                this.filterPop.showDialog(getChildFragmentManager());
            }
        }
        // Tracked on both open and close, and even when filterPop is null, but not on an ignored
        // fast click.
        EventTracker2.getInstance().trackClickByName("0801041007", this.tag);
    }

    /**
     * Reselecting the current libId returns early without any reload. Otherwise this clears
     * catalog, facets and facetPaths and hides the tab bar before the new request, so the first
     * catalog load for the new library runs unfiltered.
     */
    public final void onLibSelectionChanged(String groupId, String libId, String libName) {
        if (this.libId.equals(libId)) {
            return;
        }
        resetRefreshState();
        this.hasChildCatalog = false;
        this.hasResults = false;
        updateCatalogVisibility();
        this.catalogId = "";
        this.facets.clear();
        this.libId = libId;
        this.facetPaths = new JSONArray();
        this.noArticles = false;
        this.binding.clLibSelecting.setVisibility(View.VISIBLE);
        this.binding.tvLibName.setText(libName);
        this.binding.simpleStateView.showLoading();
        // Saved as "groupId:libId", the form loadLibData splits back when it has no group
        // argument.
        SelectTabStore.saveKnowledgeLibGroupName(groupId + ":" + this.libId);
        this.groupId = groupId;
        // Runs after facets and catalogId are cleared, so both labels fall back to their default
        // gray state.
        refreshLabels();
        this.viewModel.loadFilteredCatalog(getContext(), groupId, this.communityId, this.libId, this.facetPaths);
    }

    /**
     * Ends any refresh or load-more and closes the header and footer. setNoMoreData(false) runs
     * last so load-more works again for the new library after the no-more-data finish.
     */
    public final void resetRefreshState() {
        this.binding.smartRefreshLayout.finishRefreshWithNoMoreData();
        this.binding.smartRefreshLayout.closeHeaderOrFooter();
        this.binding.smartRefreshLayout.finishLoadMore(0, true, false);
        this.binding.smartRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy. onEventMainThread receives the events.
        EventBusHelper.register(this);
        KnowledgeFrgLibArticleHomePageBinding inflate = KnowledgeFrgLibArticleHomePageBinding.inflate(inflater, container, false);
        this.binding = inflate;
        setRootView(inflate.getRoot());
        this.binding.simpleStateView.setContainerColor("#00000000");
        this.adapter = new KnowledgeBaseAdapter2();
        this.binding.recyclerview.setAdapter(this.adapter);
        // 8dp transparent gap between article cards.
        XVerticalDecoration decoration = new VerticalDecoration();
        decoration.setColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), ColorRes2.host_transparent));
        decoration.setDividerHeight(DensityUtils.dpToPx(getActivity(), 8.0f));
        this.binding.recyclerview.addItemDecoration(decoration);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first. Otherwise the arrow would not be drawn.
        Drawable drawable = ViewUtils2.getTintedDrawable(DrawableIds.common_arrow_drop_down, ColorRes2.host_gray_33);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.binding.tvLibName.setCompoundDrawables(null, null, drawable, null);
        FloatViewManager.getInstance().bindRecyclerView(this.binding.recyclerview);
        KltLoadingFooter refreshFooter = new KltLoadingFooter(getContext());
        // Adds 66dp to the footer's bottom padding, built from its current edges.
        refreshFooter.setPadding(refreshFooter.getLeft(), refreshFooter.getTop(), refreshFooter.getRight(), refreshFooter.getBottom() + DensityUtils.dpToPx(66.0f));
        this.binding.smartRefreshLayout.setRefreshFooter(refreshFooter);
        // Inside ComPreviewActivity the state view gets 200dp bottom padding and a different page
        // id is tracked. Every other host tracks the second id.
        if (getActivity() instanceof ComPreviewActivity) {
            this.binding.simpleStateView.setPadding(0, 0, 0, DensityUtils.dpToPx(getActivity(), 200.0f));
            EventTracker2.getInstance().trackPage("08020204", getClass().getSimpleName());
        } else {
            EventTracker2.getInstance().trackPage("08020401", getClass().getSimpleName());
        }
        // Sets both labels to their current state before the filter popup exists.
        refreshLabels();
        initFilterPop();
    }

    /**
     * In the popup listener, onFilter rebuilds facets from each JSON object's id, title and path,
     * then collectFacetPaths reloads only if the paths changed. onDismiss only refreshes the
     * label.
     */
    public final void initFilterPop() {
        FilterWebViewPop filterWebViewPop = new FilterWebViewPop();
        this.filterPop = filterWebViewPop;
        filterWebViewPop.setFilterListener(new FilterWebViewPop.OnFilterListener() {
            @Override
            public void onFilter(JSONArray facetPaths) {
                LibArticleHomePageFrag.this.facets.clear();
                for (int i = 0; i < facetPaths.length(); i++) {
                    JSONObject result = facetPaths.optJSONObject(i);
                    FacetEntity entity = new FacetEntity();
                    entity.id = result.optString("id");
                    entity.title = result.optString("title");
                    entity.path = result.optString("path");
                    LibArticleHomePageFrag.this.facets.add(entity);
                }
                LibArticleHomePageFrag.this.collectFacetPaths();
                LibArticleHomePageFrag.this.refreshFacetLabel();
            }

            @Override
            public void onDismiss() {
                LibArticleHomePageFrag.this.refreshFacetLabel();
            }
        });
    }

    /**
     * An empty library list sets noArticles and hides clLibSelecting. The listener and buttons are
     * then updated with the new flag.
     */
    public final void updateNoArticles(List<ResourceLibEntity> resourceLibList) {
        this.noArticles = resourceLibList.isEmpty();
        this.binding.clLibSelecting.setVisibility(this.noArticles ? View.GONE : View.VISIBLE);
        StateListener stateListener = this.stateListener;
        if (stateListener != null) {
            stateListener.onStateChanged(!this.noArticles, this.hasPermission);
        }
        updateButtonsVisibility();
    }

    /**
     * A null entity is ignored. Otherwise libId is replaced, so later requests and the search
     * intent use the loaded library.
     */
    public final void updateLibInfo(ResourceLibEntity resourceBean) {
        if (resourceBean == null) {
            return;
        }
        this.libId = resourceBean.getLibId();
        this.binding.tvLibName.setText(resourceBean.getLibName());
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    private void reportDocumentLibraryShow() {
        GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.DOCUMENT_LIBRARY);
    }

    public final void handleErrorCode(Integer errorCode) {
        // Every error code recomputes hasPermission, and the listener and buttons are refreshed
        // before the state view is changed.
        this.hasPermission = ViewStateHelper.isErrorState(errorCode);
        StateListener stateListener = this.stateListener;
        if (stateListener != null) {
            stateListener.onStateChanged(!this.noArticles, this.hasPermission);
        }
        updateButtonsVisibility();
        // Only in ComPreviewActivity with code 10 is a custom empty message shown, with the admin
        // text or the member text. Every other case goes through ViewStateHelper.
        if ((getActivity() instanceof ComPreviewActivity) && 10 == errorCode.intValue()) {
            if (((ComPreviewActivity) getActivity()).isAdmin) {
                this.binding.simpleStateView.showEmptyMessage(getString(StringResources.knowledge_com_admin_no_lib_atical));
                return;
            } else {
                this.binding.simpleStateView.showEmptyMessage(ResourceHelper.getString(StringResources.knowledge_com_no_lib_atical));
                return;
            }
        }
        KnowledgeFrgLibArticleHomePageBinding knowledgeFrgLibArticleHomePageBinding = this.binding;
        ViewStateHelper.applyStateToViews(knowledgeFrgLibArticleHomePageBinding.simpleStateView, knowledgeFrgLibArticleHomePageBinding.smartRefreshLayout, errorCode);
    }

    /**
     * True only for a non-empty, non-null community id. When true, updateButtonsVisibility hides
     * the top bar.
     */
    public boolean hasCommunity() {
        return !TextUtils.isEmpty(this.communityId);
    }

    /**
     * False when there is no activity, no intent or no "uri" extra. True only when the uri starts
     * with the document-library prefix.
     */
    public final boolean isDocumentLibraryIntent() {
        if (getActivity() == null) {
            return false;
        }
        Intent intent = getActivity().getIntent();
        if (intent == null) {
            return false;
        }
        String uri = intent.getStringExtra("uri");
        return !TextUtils.isEmpty(uri) && uri.startsWith("klt://knowledge/documentlibrary");
    }

    public final void loadLibData() {
        // Arguments overwrite the fields. Only libId has a default, so a missing community or
        // group key leaves null.
        if (getArguments() != null) {
            this.communityId = getArguments().getString("community_id_key");
            this.groupId = getArguments().getString("group_id_key");
            this.libId = getArguments().getString("libId_key", "");
        }
        // The saved selection is used only without a group, and only when it splits into exactly
        // two parts. For example, "g1:l2" gives group g1 and lib l2, while "g1:" splits to one
        // part and is ignored.
        if (TextUtils.isEmpty(this.groupId)) {
            // Saved value has the form "groupId:libId"
            String groupId = SelectTabStore.getKnowledgeLibGroupName();
            if (!TextUtils.isEmpty(groupId)) {
                String[] split = groupId.split(":");
                if (split.length == 2) {
                    this.groupId = split[0];
                    this.libId = split[1];
                }
            }
        }
        // Shows loading, requests the knowledge base with the current filters, and then asks for
        // the release-button state, which arrives through its observer.
        this.binding.simpleStateView.showLoading();
        this.viewModel.loadKnowledgeBase(getContext(), this.communityId, this.groupId, this.libId, this.facetPaths);
        this.knowledgeModel.loadReleaseButtonState();
    }

    /**
     * Both flags false hides the whole bar. Otherwise each part follows its own flag. For example,
     * a child catalog with no facets shows only the catalog chooser.
     */
    public final void updateCatalogVisibility() {
        if (!this.hasChildCatalog && !this.hasResults) {
            this.binding.tab.getRoot().setVisibility(View.GONE);
            return;
        }
        this.binding.tab.getRoot().setVisibility(View.VISIBLE);
        this.binding.tab.classificationLayout.setVisibility(this.hasResults ? View.VISIBLE : View.GONE);
        this.binding.tab.chooseCatalogLayout.setVisibility(this.hasChildCatalog ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the request from what is known. With no libId it loads the default library. With a lib
     * but no catalog, for example libId "l1" and catalogId "", it reloads the catalog. With both,
     * it filters articles.
     */
    public final void reloadArticles() {
        this.binding.simpleStateView.showLoading();
        if (TextUtils.isEmpty(this.libId)) {
            this.viewModel.loadKnowledgeBaseDefault(getContext(), this.communityId, this.groupId, this.facetPaths);
        } else if (TextUtils.isEmpty(this.catalogId)) {
            this.viewModel.loadFilteredCatalog(getContext(), this.groupId, this.communityId, this.libId, this.facetPaths);
        } else {
            this.viewModel.filterLibArticles(this.communityId, this.groupId, this.libId, this.catalogId, this.facetPaths);
        }
    }

    /**
     * Called from the TabDialog listener. It updates the label and catalogId, then filters with
     * the current facetPaths.
     */
    public final void onCatalogSelected(CataLogEntity catalog) {
        this.binding.tab.tabText.setText(catalog.catalogName);
        this.catalogId = catalog.id;
        this.binding.simpleStateView.showLoading();
        this.viewModel.filterLibArticles(this.communityId, this.groupId, this.libId, this.catalogId, this.facetPaths);
    }

    /**
     * Builds [[paths…]] from the facets, or [] when none are picked. It compares string forms so
     * an unchanged selection sends no request, while clearing all facets after a filter (for
     * example [["p1"]] to []) does reload.
     */
    public final void collectFacetPaths() {
        JSONArray facetPaths = new JSONArray();
        JSONArray paths = new JSONArray();
        for (FacetEntity facet : this.facets) {
            paths.put(facet.path);
        }
        if (paths.length() > 0) {
            facetPaths.put(paths);
        }
        if (!TextUtils.equals(facetPaths.toString(), this.facetPaths.toString())) {
            this.facetPaths = facetPaths;
            refreshLabels();
            this.binding.simpleStateView.showLoading();
            this.viewModel.filterLibArticles(this.communityId, this.groupId, this.libId, this.catalogId, this.facetPaths);
        }
    }

    /**
     * No facets shows the default gray text and arrow. One facet shows its title. Two or more show
     * the formatted count, for example 3 as the number in the "selected" string, and any selection
     * turns text and arrow blue.
     */
    public final void refreshFacetLabel() {
        if (this.facets.size() == 0) {
            this.binding.tab.classificationText.setText(StringResources.knowledge_classifieds);
            this.binding.tab.classificationText.setTextColor(getContext().getColor(ColorRes2.knowledge_gray_666666));
            ImageViewHelper.setImageViewSize(this.binding.tab.classificationIcon, DrawableIds.common_arrow_down_line, ColorRes2.knowledge_gray_666666);
            return;
        }
        if (this.facets.size() == 1) {
            this.binding.tab.classificationText.setText(this.facets.get(0).title);
        } else {
            this.binding.tab.classificationText.setText(String.format(getString(StringResources.knowledge_search_select_number), Integer.valueOf(this.facets.size())));
        }
        this.binding.tab.classificationText.setTextColor(getContext().getColor(ColorRes2.knowledge_blue_0D94FF));
        ImageViewHelper.setImageViewSize(this.binding.tab.classificationIcon, DrawableIds.common_arrow_down_line, ColorRes2.knowledge_blue_0D94FF);
    }

    /**
     * Runs when catalog data arrives. It resets the tab text to the contents label in dark gray
     * and sets hasChildCatalog from the children. It then replaces catalogDialog with a new dialog
     * for the current libId, which openCatalogDialog shows later.
     */
    public final void showCatalogDialog(CataLogEntity topCatalog) {
        this.binding.tab.tabText.setText(getString(StringResources.knowledge_contents));
        this.binding.tab.tabText.setTextColor(getContext().getColor(ColorRes2.knowledge_gray_333333));
        this.hasChildCatalog = !topCatalog.childLibCatalogList.isEmpty();
        updateCatalogVisibility();
        // Posted with zero delay, so the smooth scroll runs after the current main-thread work
        // rather than during this update.
        this.binding.recyclerview.postDelayed(() -> scrollToTop(), 0L);
        Stack<CataLogFrg> stack = this.catalogStack;
        if (stack != null) {
            stack.clear();
        } else {
            this.catalogStack = new Stack<>();
        }
        TabDialog tabDialog = new TabDialog(topCatalog, this.catalogStack, this.libId, "library");
        this.catalogDialog = tabDialog;
        tabDialog.setListener(new TabDialog.OnCatalogSelectListener() {
            @Override
            public void onSelect(CataLogEntity cataLogEntity) {
                LibArticleHomePageFrag.this.onCatalogSelected(cataLogEntity);
            }
        });
        this.catalogDialog.setOnDismissListener(dialogInterface -> updateCatalogLabel());
    }

    private void scrollToTop() {
        this.binding.recyclerview.smoothScrollToPosition(0);
    }

    /**
     * Gray when no catalog is chosen and the text is not the all-content string. In every other
     * case the text and arrow are blue.
     */
    public final void updateCatalogLabel() {
        if (TextUtils.isEmpty(this.catalogId) && !this.binding.tab.tabText.getText().toString().equals(getString(StringResources.knowledge_community_all_content))) {
            this.binding.tab.tabText.setTextColor(getContext().getColor(ColorRes2.knowledge_gray_666666));
            ImageViewHelper.setImageViewSize(this.binding.tab.tabIcon, DrawableIds.common_arrow_down_line, ColorRes2.knowledge_gray_666666);
            return;
        }
        this.binding.tab.tabText.setTextColor(getContext().getColor(ColorRes2.knowledge_blue_0D94FF));
        ImageViewHelper.setImageViewSize(this.binding.tab.tabIcon, DrawableIds.common_arrow_down_line, ColorRes2.knowledge_blue_0D94FF);
    }

    /**
     * An empty list clears the adapter and shows the empty state. A non-empty list replaces all
     * rows and jumps to the first, unlike the load-more observer, which appends.
     */
    public final void updateArticleList(List<LibArticlesEntity> articleList) {
        if (articleList.isEmpty()) {
            KnowledgeBaseAdapter2 adapter = this.adapter;
            if (adapter != null && adapter.getData() != null) {
                this.adapter.getData().clear();
                this.adapter.notifyDataSetChanged();
            }
            this.binding.simpleStateView.showEmpty();
            return;
        }
        this.adapter.getData().clear();
        this.adapter.getData().addAll(articleList);
        this.adapter.notifyDataSetChanged();
        if (this.binding.recyclerview.getLayoutManager() != null) {
            this.binding.recyclerview.getLayoutManager().scrollToPosition(0);
        }
    }

    /**
     * Cases are checked in order: restricted mode and a community context both hide the bar. In
     * LibArticleAc, back and search show, and publish needs the release flag, articles and
     * hasPermission false. Otherwise the buttons are INVISIBLE, so they keep their space.
     */
    public final void updateButtonsVisibility() {
        if (ServerConfig.isRestrictedMode()) {
            this.binding.coordinator.setVisibility(View.GONE);
            this.binding.statusBar.setVisibility(View.GONE);
        } else if (hasCommunity()) {
            this.binding.statusBar.setVisibility(View.GONE);
            this.binding.coordinator.setVisibility(View.GONE);
        } else if (getActivity() instanceof LibArticleAc) {
            this.binding.statusBar.setVisibility(View.VISIBLE);
            this.binding.coordinator.setVisibility(View.VISIBLE);
            this.binding.kslBack.setVisibility(View.VISIBLE);
            this.binding.kslSearch.setVisibility(View.VISIBLE);
            this.binding.kslPulish.setVisibility(this.releaseButtonState.isDocumentPushBtnStatus() && !this.noArticles && !this.hasPermission ? View.VISIBLE : View.GONE);
        } else {
            this.binding.statusBar.setVisibility(View.VISIBLE);
            this.binding.coordinator.setVisibility(View.VISIBLE);
            this.binding.kslBack.setVisibility(View.INVISIBLE);
            this.binding.kslSearch.setVisibility(View.INVISIBLE);
            this.binding.kslPulish.setVisibility(View.INVISIBLE);
        }
    }

    public final void openCatalogDialog() {
        // Does nothing until showCatalogDialog has created the dialog, or on a fast repeat click.
        // The label colour is refreshed before showing.
        if (this.catalogDialog != null && !ClickUtils.isFastClick()) {
            updateCatalogLabel();
            this.catalogDialog.show(getChildFragmentManager(), "");
            EventTracker2.getInstance().trackClickByName("0801041006", this.tag);
        }
    }

    public final void refreshLabels() {
        refreshFacetLabel();
        updateCatalogLabel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1001 == requestCode) {
            KnowledgeLogger.debug(this.tag, "回调选择部门成功");
            if (data == null) {
                KnowledgeLogger.debug(this.tag, "回调选择部门空");
                return;
            }
            Serializable selectData = data.getSerializableExtra("extra_selected_data");
            String groupId = !(selectData instanceof SchoolBean) && selectData instanceof GroupBean
                    ? ((GroupBean) selectData).id : "";
            Intent intent = new Intent(getActivity(), LibArticleAc.class);
            intent.putExtra("group_id_key", groupId);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TabDialog tabDialog = this.catalogDialog;
        if (tabDialog != null) {
            tabDialog.setListener(null);
            this.catalogDialog.setOnDismissListener(null);
        }
        Stack<CataLogFrg> stack = this.catalogStack;
        if (stack != null) {
            stack.clear();
            this.catalogStack = null;
        }
        this.binding.smartRefreshLayout.setOnLoadMoreListener(null);
        this.binding.smartRefreshLayout.setOnRefreshListener(null);
        this.catalogDialog = null;
        EventBusHelper.unregister(this);
    }

    /**
     * Runs on the main thread. A delete event removes the first article with the matching id and
     * stops, showing the empty state if none remain. A failed cast to String is caught and logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventData) {
        if ("knowledge_del_art_success".equals(eventData.action)) {
            try {
                String articleId = (String) eventData.data;
                if (TextUtils.isEmpty(articleId)) {
                    return;
                }
                KnowledgeBaseAdapter2 adapter = this.adapter;
                if (adapter != null) {
                    Iterator<LibArticlesEntity> it = adapter.getData().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        LibArticlesEntity item = it.next();
                        if (articleId.equals(item.id)) {
                            it.remove();
                            this.adapter.notifyDataSetChanged();
                            if (this.adapter.getItemCount() == 0) {
                                this.binding.simpleStateView.showEmpty();
                            }
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                KnowledgeLogger.info(this.tag, e.getMessage());
            }
        } else if ("NEW_KNOWLEDGEBASE_ARTICLE".equals(eventData.action)) {
            // A new article reloads catalog and facets for the current library with the current
            // facetPaths.
            this.viewModel.loadCatalogAndFacets(getContext(), this.communityId, this.libId, this.facetPaths);
        } else if ("NEW_KNOWLEDGEBASE_ARTICLE_CATALOG_UPADATE".equals(eventData.action)) {
            // A catalog update is applied only when it carries a CataLogEntity for the current
            // libId and a catalog dialog already exists.
            if (eventData.extra == null) {
                return;
            }
            Object task = eventData.extra.getSerializable("cataLogEntity");
            String id = eventData.extra.getString("libId_key");
            if (task instanceof CataLogEntity) {
                if (TextUtils.equals(id, this.libId) && this.catalogDialog != null) {
                    this.catalogDialog.setEntity((CataLogEntity) task);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.DOCUMENT_LIBRARY);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.hasReported = true;
            EventTracker2.getInstance().trackViewEvent("08010410", this.tag, null);
            // new Handler() binds to the calling thread's looper, so the report runs after the
            // current message on that thread.
            new Handler().postDelayed(() -> reportDocumentLibraryShow(), 0L);
        } else if (this.hasReported) {
            this.hasReported = false;
            EventTracker2.getInstance().trackViewExit("08010410", this.tag, null, null);
        }
    }

    @Override
    public boolean hasTitle() {
        return false;
    }

    @Override
    public void openUri(String jumpUri) {
        if (jumpUri.startsWith("klt://knowledge/documentlibrary")) {
            if (getArguments() == null || this.binding == null) {
                return;
            }
            String tenantId = getArguments().getString("teantid_key", "");
            if (TextUtils.isEmpty(tenantId)) {
                return;
            }
            if (SchoolManager.getInstance().getSchoolId().equals(tenantId)) {
                loadLibData();
            } else {
                this.binding.simpleStateView.showTenantMismatch(tenantId);
            }
        }
    }
}

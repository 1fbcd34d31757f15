/*
 * Runs the knowledge-base home screen. The fragment loads the resource libraries of a community or
 * user group and lets the user pick a library from a drop-down popup. The user can narrow that
 * library by a catalog from TabDialog and by facets from ClassificationDialog, and the matching
 * articles show in a refreshable list. Every load and reload sends communityId, libId, catalogId
 * and selectedFacets to KnowledgeBaseListViewModel, and the results come back on LiveData
 * observers that fill the adapters, catalog tab and state view. createView must run before
 * initViews and initData, because both use the bindings, and initData also needs the viewModel.
 */
package com.huawei.android.klt.knowledge.business.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.knowledge.base.KBaseFragment;
import com.huawei.android.klt.knowledge.business.catalog.CataLogFrg;
import com.huawei.android.klt.knowledge.business.catalog.TabDialog;
import com.huawei.android.klt.knowledge.business.classification.ClassificationDialog;
import com.huawei.android.klt.knowledge.business.community.ComPreviewActivity;
import com.huawei.android.klt.knowledge.business.home.adapter.HomeKnowledgeBasePopAdapter;
import com.huawei.android.klt.knowledge.business.home.adapter.KnowledgeBaseAdapter;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeBaseAc;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeBaseListViewModel;
import com.huawei.android.klt.knowledge.business.knowledgebase.SearchKnowledgeBaseArticleAc;
import com.huawei.android.klt.knowledge.commondata.entity.CataLogEntity;
import com.huawei.android.klt.knowledge.commondata.entity.FacetEntity;
import com.huawei.android.klt.knowledge.commondata.entity.LibArticlesEntity;
import com.huawei.android.klt.knowledge.commondata.entity.ResourceLibEntity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeFragmentKnowledgeBaseBinding;
import com.huawei.android.klt.knowledge.databinding.KnowledgeViewHomePopwindowKnowledgeBaseBinding;
import com.huawei.android.klt.knowledge.databinding.KnowledgeViewKnowledgeBaseSearchBinding;
import com.huawei.android.klt.knowledge.databinding.KnowledgeViewKnowledgeBaseTableBinding;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.util.ClickUtils;
import app.util.DensityUtils;
import app.res.strings2.ColorRes2;
import app.res.strings2.DrawableIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.StringResources;
import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.eventbus.EventBusHelper;
import knowledge.facet.FacetUtils;
import d.g.a.b.community.nav.DetailNavigator;
import knowledge.helper.KnowledgeLogger;
import knowledge.helper.PopupHelper;
import knowledge.helper.ResourceHelper;
import knowledge.helper.ViewStateHelper;
import knowledge.helper.ImageViewHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class KnowledgeBaseHomeFragment extends KBaseFragment {
    /**
     * Used both as the log tag and as the page name passed to trackClickByName.
     */
    public final String tag = this.getClass().getSimpleName();

    /**
     * Set from the arguments in initData. A non-empty value hides the search icon, the department
     * icon and the title bar. Bundle.getString without a default returns null when the key is
     * absent, and hasCommunityId treats null as empty.
     */
    public String communityId = "";
    public String groupId = "";  // 用户组ID
    /**
     * The current library. It is empty until showResourceLibs picks the first library. refreshData
     * checks whether libId and catalogId are empty to decide which level to reload.
     */
    public String libId = "";
    public String catalogId = ""; // 当前二级目录ID
    /**
     * Built by applyFacetFilter as an array of arrays of facet paths, one inner array per
     * top-level facet that has a chosen descendant. An empty array means no facet filter.
     */
    public JSONArray selectedFacets = new JSONArray(); // 当前已选的分类
    /**
     * The same instance is handed to every TabDialog built in showCatalogTabs. That is why it is
     * cleared in place, not replaced, when a new catalog tree arrives.
     */
    public Stack<CataLogFrg> catalogStack = new Stack<>(); // 目录栈
    public List<CataLogEntity> catalogList = new ArrayList<>(); // 当前目录的子目录
    /**
     * The facet tree, including its choice flags. The classification dialog edits it, and both its
     * save and confirm results replace it.
     */
    public List<FacetEntity> facetList = new ArrayList<>(); // 分类节点

    public KnowledgeFragmentKnowledgeBaseBinding binding;
    public KnowledgeViewKnowledgeBaseSearchBinding searchBinding;
    /**
     * Bound to the same root view as binding in createView, so these bindings address views inside
     * the main layout.
     */
    public KnowledgeViewKnowledgeBaseTableBinding tableBinding;

    public KnowledgeBaseAdapter adapter; // 资源库文章列表
    public KnowledgeBaseListViewModel viewModel; // 资源库ViewModel

    public TabDialog tabDialog;
    public ClassificationDialog classificationDialog;
    public KnowledgeViewHomePopwindowKnowledgeBaseBinding popBinding;
    public PopupWindow popupWindow;
    /**
     * Its libId marks the current library row. showResourceLibs and selectLib keep it equal to
     * this fragment's libId.
     */
    public HomeKnowledgeBasePopAdapter popAdapter;

    /**
     * Optional. It is given whether libId is empty and the current isResultEmpty flag each time
     * either of them may have changed.
     */
    public LibStateListener listener;
    public boolean isResultEmpty = false; // 当前是否为空资源的状态值

    /**
     * Stores no group ID. initData reads group_id_key with an empty default, so groupId stays
     * empty.
     */
    public static KnowledgeBaseHomeFragment newInstance(String communityId) {
        Bundle bundle = new Bundle();
        bundle.putString("community_id_key", communityId);
        KnowledgeBaseHomeFragment fragment = new KnowledgeBaseHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static KnowledgeBaseHomeFragment newInstance(String communityId, String groupId) {
        Bundle bundle = new Bundle();
        bundle.putString("community_id_key", communityId);
        bundle.putString("group_id_key", groupId);
        KnowledgeBaseHomeFragment fragment = new KnowledgeBaseHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * These thin handlers pass LiveData values and view callbacks to the public methods that do
     * the work.
     */
    private void handleResourceLibs(ArrayList<ResourceLibEntity> value) {
        showResourceLibs(value);
    }

    private void handleCatalogEntity(CataLogEntity value) {
        showCatalogTabs(value);
    }

    private void handleFacets(ArrayList<FacetEntity> value) {
        // The list returned by FacetUtils.addAllOptions replaces facetList, and the filter entry
        // is shown only when that list is non-empty. showCatalogTabs reads facetList as well when
        // it decides whether to show the tab bar.
        this.facetList = FacetUtils.addAllOptions(getContext(), value);
        tableBinding.clClassification.setVisibility(facetList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onLibTypeClick(View v) {
        openLibTypePage();
    }

    private void onPopupButtonClick(View v) {
        // The arrow turns blue while the popup is open. The popup's dismiss listener in
        // bindPopupListeners turns it grey again.
        ImageViewHelper.setImageViewSize(searchBinding.ivKnowledgeBaseName,
            DrawableIds.common_import_fill, ColorRes2.knowledge_blue_0D94FF);
        showPopupAt(binding.searchLayout);
        EventTracker2.getInstance().trackClickByName("0801041119", tag);
    }

    private void onCatalogClick(View v) {
        showCatalogDialog();
    }

    private void onDocumentLibraryClick(View v) {
        // The department picker; its choice comes back on request 1001 (onActivityResult).
        SchoolBridgeHolder.getInstance().selectGroup(getActivity(), "DocumentLibrary");
        EventTracker2.getInstance().trackClick("0802040101", searchBinding.ivBusiness);
    }

    private void onSearchClick(View v) {
        startSearch();
    }

    private void onPopupCloseClick(View v) {
        dismissPopup();
    }

    private void onPopupItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        dismissPopup();
        // selectLib ignores the row if it is already the current library, so tapping the selected
        // row only closes the popup.
        selectLib((ResourceLibEntity) adapter.getData().get(position));
        EventTracker2.getInstance().trackClick("0802040102", popBinding.recyclerView);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // Uses the same four filter values as the first page. The results arrive on
        // moreArticlesLiveData and are appended to the list.
        viewModel.loadMoreArticlesDefault(communityId, libId, catalogId, selectedFacets);
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // The results arrive on articlesLiveData and replace the whole list.
        viewModel.requestLibArticlesReloadDefault(communityId, libId, catalogId, selectedFacets);
    }

    private void retryLoad() {
        // Reloads from the first level that is not yet known; see refreshData.
        refreshData();
    }

    private void onClassificationClick(View view) {
        showClassificationDialog();
    }

    private void onStateEvent(Integer value) {
        updateStateView(value);
    }

    private void scrollListToTop() {
        // Posted from showCatalogTabs after the list padding changes.
        binding.recyclerView.smoothScrollToPosition(0);
    }

    public boolean hasCommunityId() {
        return !TextUtils.isEmpty(communityId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1001 == requestCode) {
            KnowledgeLogger.debug(tag, "\u56de\u8c03\u9009\u62e9\u90e8\u95e8\u6210\u529f");
            if (data == null) {
                KnowledgeLogger.debug(tag, "\u56de\u8c03\u9009\u62e9\u90e8\u95e8\u7a7a");
                return;
            }

            Serializable serializableExtra = data.getSerializableExtra("extra_selected_data");
            String selectedGroupId;
            // A SchoolBean choice gives an empty group ID, the same as an unrecognised extra. Only
            // a GroupBean contributes its id.
            if (serializableExtra instanceof SchoolBean) {
                selectedGroupId = "";
            } else if (serializableExtra instanceof GroupBean) {
                GroupBean groupBean = (GroupBean) serializableExtra;
                selectedGroupId = groupBean.id;
            } else {
                selectedGroupId = "";
            }
            // The picked group opens in a new KnowledgeBaseAc rather than reloading this fragment.
            // It is passed under group_id_key, the key that newInstance also uses.
            Intent intent = new Intent(getActivity(), KnowledgeBaseAc.class);
            intent.putExtra("group_id_key", selectedGroupId);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the dialog's callbacks so the dialog keeps no reference back into this fragment.
        // The catalog stack shared with the dialog is emptied and dropped.
        if (tabDialog != null) {
            tabDialog.setListener(null);
            tabDialog.setOnDismissListener(null);
        }
        if (catalogStack != null) {
            catalogStack.clear();
            catalogStack = null;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        binding.smartRefreshLayout.setOnLoadMoreListener(null);
        binding.smartRefreshLayout.setOnRefreshListener(null);
        tabDialog = null;
        // Pairs with the register call at the start of createView.
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        if ("knowledge_del_art_success".equals(event.action)) {
            try {
                // The deletion event carries the deleted article's ID as a String. Any other
                // payload type throws a ClassCastException, which the catch below logs.
                String data = (String) event.data;
                if (TextUtils.isEmpty(data) || adapter == null) {
                    return;
                }
                for (LibArticlesEntity item : adapter.getData()) {
                    if (data.equals(item.id)) {
                        // The loop breaks right after this removal because the list has changed
                        // under the iterator, so only the first article with a matching ID is
                        // removed.
                        adapter.getData().remove(item);
                        adapter.notifyDataSetChanged();
                        if (adapter.getItemCount() == 0) {
                            // When the last visible article is deleted, the list switches to the
                            // empty state.
                            binding.simpleStateView.showEmpty();
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                KnowledgeLogger.info(tag, e.getMessage());
            }
        } else if ("NEW_KNOWLEDGEBASE_ARTICLE".equals(event.action)) {
            // A new article reloads the catalog and facets for the current library, keeping the
            // current facet filter.
            viewModel.loadCatalogAndFacets(getContext(), communityId, libId, selectedFacets);
        }
    }

    @Override
    public void initViews() {
        // Every observer registered here uses the fragment as its lifecycle owner.
        viewModel = getViewModel(KnowledgeBaseListViewModel.class);
        viewModel.stateLiveData.observe(this, this::onStateEvent);
        // 加载资源库
        viewModel.resourceLibsLiveData.observe(this, this::handleResourceLibs);
        // 加载目录
        viewModel.catalogLiveData.observe(this, this::handleCatalogEntity);
        // 加载分类
        viewModel.facetListLiveData.observe(this, this::handleFacets);
        // 初始化列表数据
        viewModel.articlesLiveData.observe(this, new Observer<List<LibArticlesEntity>>() {
            @Override
            public void onChanged(List<LibArticlesEntity> value) {
                // An empty result switches the state view to empty. Otherwise the new page
                // replaces all items and the list jumps back to the top.
                if (value.isEmpty()) {
                    binding.simpleStateView.showEmpty();
                } else {
                    adapter.getData().clear();
                    adapter.getData().addAll(value);
                    adapter.notifyDataSetChanged();
                    if (binding.recyclerView.getLayoutManager() != null) {
                        binding.recyclerView.getLayoutManager().scrollToPosition(0);
                    }
                }
            }
        });
        // 更多数据
        viewModel.moreArticlesLiveData.observe(this, new Observer<List<LibArticlesEntity>>() {

            @Override
            public void onChanged(List<LibArticlesEntity> value) {
                adapter.getData().addAll(value);
                // The start index is computed after adding. For example, 20 existing items plus 10
                // new ones give a size of 30, so positions 20 to 29 are reported as inserted.
                adapter.notifyItemRangeInserted(adapter.getData().size() - value.size(), value.size());
            }
        });
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListeners() {
        binding.moreIcon.setOnClickListener(this::onLibTypeClick);
        searchBinding.layerKnowledgeBase.setOnClickListener(this::onPopupButtonClick);
        tableBinding.clChooseCataLog.setOnClickListener(this::onCatalogClick);
        searchBinding.ivBusiness.setOnClickListener(this::onDocumentLibraryClick);
        searchBinding.ivSearch.setOnClickListener(this::onSearchClick);

        // Paging and pull-to-refresh go through onLoadMore and onRefresh, which reuse the current
        // filter fields.
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);

        binding.simpleStateView.setRetryListener(this::retryLoad);
        tableBinding.clClassification.setOnClickListener(this::onClassificationClick);
    }

    /**
     * 调用接口初始化数据
     */
    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            communityId = arguments.getString("community_id_key");
            // groupId falls back to an empty string when the key is missing, so only newInstance
            // with a group ID sets it.
            groupId = arguments.getString("group_id_key","");
        }
        // Inside a community, the search icon, the department picker icon and the title bar are
        // hidden.
        if (hasCommunityId()) {
            searchBinding.ivSearch.setVisibility(View.INVISIBLE);
            searchBinding.ivBusiness.setVisibility(View.INVISIBLE);
            binding.titleBar.setVisibility(View.GONE);
        }

        // The back button appears only when KnowledgeBaseAc hosts this fragment, and there it
        // finishes that activity.
        if (getActivity() instanceof KnowledgeBaseAc) {
            binding.titleBar.getLeftImageButton().setVisibility(View.VISIBLE);
            binding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        } else {
            binding.titleBar.getLeftImageButton().setVisibility(View.GONE);
        }
        // initPopup must run before the first load, because showResourceLibs writes into
        // popAdapter and initPopup is what creates it.
        initPopup();
        binding.simpleStateView.showLoading();
        // The first load starts at the library level with an empty facet filter. Its results come
        // back through the observers registered in initViews.
        viewModel.loadKnowledgeBaseDefault(getContext(), communityId, groupId, selectedFacets);
    }

    @Override
    public void createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        EventBusHelper.register(this);

        binding = KnowledgeFragmentKnowledgeBaseBinding.inflate(inflater, container, false);
        // The search and table bindings bind to the same inflated root instead of inflating views
        // of their own.
        searchBinding = KnowledgeViewKnowledgeBaseSearchBinding.bind(binding.getRoot());
        tableBinding = KnowledgeViewKnowledgeBaseTableBinding.bind(binding.getRoot());
        setRootView(binding.getRoot());

        adapter = new KnowledgeBaseAdapter();
        binding.recyclerView.setAdapter(adapter);

        // A transparent 12dp divider, which acts as plain spacing between article items.
        XVerticalDecoration listDecoration = new VerticalDecoration();
        listDecoration.setColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), ColorRes2.host_transparent));
        listDecoration.setDividerHeight(DensityUtils.dpToPx(getActivity(), 12));
        binding.recyclerView.addItemDecoration(listDecoration);
        // Caps the tab text at half the screen width minus 32dp. For example, if 32dp converts to
        // 96px on a 1080px-wide screen, the cap is 540 - 96 = 444px.
        tableBinding.tvTab.setMaxWidth(DensityUtils.getScreenWidth(getActivity()) / 2 - DensityUtils.dpToPx(getActivity(),
            32));

        // In community preview, the state view gets 200dp of bottom padding and the library-type
        // icon is hidden. Each branch also records a different page tracking ID.
        if (getActivity() instanceof ComPreviewActivity) {
            binding.simpleStateView.setPadding(0, 0, 0,
                DensityUtils.dpToPx(getActivity(), 200F));
            binding.moreIcon.setVisibility(View.GONE);
            EventTracker2.getInstance().trackPage("08020204", this.getClass().getSimpleName());
        } else {
            binding.moreIcon.setVisibility(View.VISIBLE);
            EventTracker2.getInstance().trackPage("08020401", this.getClass().getSimpleName());
        }
        updateFilterColor();
    }

    public void openLibTypePage() {
        // Returns without doing anything when the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        DetailNavigator.startEdit(getActivity(), "lib_type", libId);
        EventTracker2.getInstance().trackClick("0801041122", rootView);
    }

    /**
     * 展示资源库
     */
    public final void showResourceLibs(List<ResourceLibEntity> resourceLibs) {
        // With no libraries, the library name arrow, search icon, tabs and more icon are hidden.
        // libId keeps its old value, so while it stays empty refreshData retries the library load.
        if (resourceLibs.isEmpty()) {
            searchBinding.ivKnowledgeBaseName.setVisibility(View.INVISIBLE);
            searchBinding.ivSearch.setVisibility(View.INVISIBLE);

            binding.tabContainer.setVisibility(View.GONE);
            binding.moreIcon.setVisibility(View.GONE);
        } else {
            if (getActivity() instanceof ComPreviewActivity) {
                searchBinding.ivSearch.setVisibility(View.GONE);
            } else {
                searchBinding.ivSearch.setVisibility(View.VISIBLE);
            }
            // With exactly one library, the switcher arrow is hidden, since there is nothing to
            // switch to.
            searchBinding.ivKnowledgeBaseName.setVisibility(resourceLibs.size() == 1 ? View.INVISIBLE : View.VISIBLE);
            // The first library becomes current every time this list arrives, replacing any
            // earlier selection.
            libId = resourceLibs.get(0).getLibId();
            if (listener != null) {
                listener.onLibStateChanged(TextUtils.isEmpty(libId), isResultEmpty);
            }

            popAdapter.libId = libId;
            searchBinding.tvKnowledgeBaseName.setText(resourceLibs.get(0).getLibName());
            popAdapter.getData().clear();
            popAdapter.getData().addAll(resourceLibs);
            popAdapter.notifyDataSetChanged();
        }
    }

    public void setLibStateListener(LibStateListener listener) {
        this.listener = listener;
    }

    public final void showClassificationDialog() {
        // Rapid repeated taps are ignored. The dialog instance is reused, but its entities and
        // result listener are set again on every show.
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (null == classificationDialog) {
            classificationDialog = new ClassificationDialog();
        }

        classificationDialog.setEntities(facetList);
        // onSave only keeps the edited tree. onConfirm also rebuilds selectedFacets and reloads
        // the articles if the filter changed.
        classificationDialog.setOnResultListener(new ClassificationDialog.OnResultListener() {
            @Override
            public void onSave(List<FacetEntity> data) {
                facetList = data;
            }

            @Override
            public void onConfirm(List<FacetEntity> data) {
                applyFacetFilter(data);
            }
        });
        classificationDialog.show(getChildFragmentManager(), "");
        EventTracker2.getInstance().trackClickByName("0801041121", tag);
    }

    public final void showPopupAt(View view) {
        PopupHelper.showPopupAsDropDown(popupWindow, view);
    }

    public final void showCatalogDialog() {
        // While the dialog is open, the arrow points up. The tab is blue when it shows a catalog
        // rather than the choose-catalog prompt, and grey otherwise. tabDialog exists only after
        // showCatalogTabs has run once.
        if (!getResources().getString(StringResources.knowledge_choose_catalogue).contentEquals(tableBinding.tvTab.getText())) {
            tableBinding.tvTab.setTextColor(getResources().getColor(ColorRes2.knowledge_blue_0D94FF));
            ImageViewHelper.setImageViewSize(tableBinding.ivTab, DrawableIds.common_arrow_up_line, ColorRes2.knowledge_blue_0D94FF);
        } else {
            tableBinding.tvTab.setTextColor(getResources().getColor(ColorRes2.knowledge_gray_333333));
            ImageViewHelper.setImageViewSize(tableBinding.ivTab, DrawableIds.common_arrow_up_line, ColorRes2.knowledge_gray_333333);
        }
        tabDialog.show(getChildFragmentManager(), "");
        EventTracker2.getInstance().trackClickByName("0801041120", tag);
    }

    public final void refreshData() {
        binding.simpleStateView.showLoading();
        // Reloads from the first level that is missing. With no library, it loads the libraries.
        // With a library but no catalog, it loads that library's catalog. With both, it loads that
        // catalog's articles. The current facet filter is kept in every case.
        if (TextUtils.isEmpty(libId)) {
            viewModel.loadKnowledgeBaseDefault(getContext(), communityId, groupId, selectedFacets);
        } else if (TextUtils.isEmpty(catalogId)) {
            viewModel.loadFilteredCatalogDefault(getContext(), communityId, libId, selectedFacets);
        } else {
            viewModel.filterLibArticlesWithSchool(communityId, libId, catalogId, selectedFacets);
        }
    }

    public final void startSearch() {
        Intent searchIntent = new Intent(getActivity(), SearchKnowledgeBaseArticleAc.class);
        // The search screen receives only the current library ID.
        searchIntent.putExtra("libId_key", libId);
        getActivity().startActivity(searchIntent);
        EventTracker2.getInstance().trackClick("0802040104", searchBinding.ivSearch);
    }

    /**
     * 依据当前已选的分类显示过滤按钮颜色
     */
    public final void updateFilterColor() {
        // The filter is blue when at least one facet group is selected and grey otherwise. Every
        // path that changes selectedFacets calls this afterwards.
        tableBinding.tvClassification.setTextColor(ResourceHelper.getColor(selectedFacets.length() > 0 ? ColorRes2.knowledge_blue_0D94FF :
            ColorRes2.knowledge_gray_666666));
        ImageViewHelper.setImageViewSize(tableBinding.ivClassification, DrawableIds.common_sifting_line,
            selectedFacets.length() > 0 ? ColorRes2.knowledge_blue_0D94FF : ColorRes2.knowledge_gray_666666);
    }

    /**
     * TabDialog calls this when a catalog is picked. The facet filter is kept, only catalogId
     * changes, and the articles reload.
     */
    public final void applyCatalog(CataLogEntity cat) {
        tableBinding.tvTab.setText(cat.catalogName);
        catalogId = cat.id;
        binding.simpleStateView.showLoading();
        viewModel.filterLibArticlesWithSchool(communityId, libId, catalogId, selectedFacets);
    }

    public final void selectLib(ResourceLibEntity lib) {
        // Choosing the current library again does nothing. Switching clears catalogId, so later
        // reloads start at the library's catalog level.
        if (!libId.equals(lib.getLibId())) {
            catalogId = "";
            libId = lib.getLibId();
            if (listener != null) {
                listener.onLibStateChanged(TextUtils.isEmpty(libId), isResultEmpty);
            }

            searchBinding.tvKnowledgeBaseName.setText(lib.getLibName());
            binding.simpleStateView.showLoading();

            // The previous library's facet filter is cleared before the new library is loaded, so
            // the new library loads unfiltered.
            selectedFacets = new JSONArray();
            viewModel.loadFilteredCatalogDefault(getContext(), communityId, libId, selectedFacets);
            // Moves the popup's current-row marker to the new library.
            popAdapter.libId = libId;
            popAdapter.notifyDataSetChanged();

            updateFilterColor();
        }
    }

    public final void updateStateView(Integer value) {
        // In community preview, state 10 only sets an empty text chosen by the activity's admin
        // flag. The table bar, isResultEmpty and the listener stay unchanged in that branch.
        if (getActivity() instanceof ComPreviewActivity && 10 == value) {
            ComPreviewActivity activity = (ComPreviewActivity) getActivity();
            if (activity.isAdmin) {
                binding.simpleStateView.showEmptyWithText(getString(StringResources.knowledge_com_admin_no_lib_atical));
            } else {
                binding.simpleStateView.showEmptyWithText(ResourceHelper.getString(StringResources.knowledge_com_no_lib_atical));
            }
        } else {

            // isResultEmpty takes ViewStateHelper.isErrorState for this state, and while it is
            // true the catalog and filter bar is hidden.
            isResultEmpty = ViewStateHelper.isErrorState(value);

            if (isResultEmpty) {
                binding.tableBinding.getRoot().setVisibility(View.GONE);
            } else {
                binding.tableBinding.getRoot().setVisibility(View.VISIBLE);
            }
            if (listener != null) {
                listener.onLibStateChanged(TextUtils.isEmpty(libId), isResultEmpty);
            }
            // The state view and the refresh layout are both updated from the same state value.
            ViewStateHelper.applyStateToViews(binding.simpleStateView, binding.smartRefreshLayout, value);
        }
    }

    /**
     * Walks up to three levels below each top facet and collects the path of every chosen node
     * whose type is not 1. For example, if top facet A has a chosen child p1 and a chosen
     * grandchild p2, and top facet B has nothing chosen, the result is [["p1","p2"]]. B adds no
     * empty inner array.
     */
    public final void applyFacetFilter(List<FacetEntity> facetList) {
        this.facetList = facetList;
        JSONArray topArr = new JSONArray();
        for (FacetEntity top : facetList) {
            JSONArray progAry = new JSONArray();
            if (!top.getChildren().isEmpty()) {
                for (FacetEntity second : top.getChildren()) {
                    if (second.type != 1 && second.isChoosed) {
                        progAry.put(second.path);
                    }
                    if (!second.getChildren().isEmpty()) {
                        for (FacetEntity third : second.getChildren()) {
                            if (third.type != 1 && third.isChoosed) {
                                progAry.put(third.path);
                            }
                            if (!third.getChildren().isEmpty()) {
                                for (FacetEntity leaf : third.getChildren()) {
                                    if (leaf.type != 1 && leaf.isChoosed) {
                                        progAry.put(leaf.path);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (progAry.length() > 0) {
                topArr.put(progAry);
            }
            // This runs inside the loop, so it logs the array built so far after each top facet.
            KnowledgeLogger.warn(tag, topArr.toString());
        }

        // 判断是否和上次选择一样
        if (!TextUtils.equals(topArr.toString(),
            selectedFacets.toString())) {
            selectedFacets = topArr;
            updateFilterColor();
            binding.simpleStateView.showLoading();
            viewModel.filterLibArticlesWithSchool(communityId, libId, catalogId, selectedFacets);
        }
    }

    public final void dismissPopup() {
        // Safe to call before the popup exists or when it is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void initPopup() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the popup's own width and height parameters set its size.
        View popupView = inflater.inflate(KnowledgeLayouts.knowledge_view_home_popwindow_knowledge_base, null);

        // 创建一个PopupWindow
        popupWindow = new PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        );
        // A background drawable is set so that touches outside the popup can dismiss it, together
        // with setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        popBinding = KnowledgeViewHomePopwindowKnowledgeBaseBinding.bind(popupView);

        XVerticalDecoration listDecoration = new VerticalDecoration();
        listDecoration.setColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), ColorRes2.host_list_divider_color));
        listDecoration.setDividerHeight(DensityUtils.dpToPx(getActivity(), 0.5f));
        listDecoration.setSidePadding(DensityUtils.dpToPx(getContext(), 16));
        popBinding.recyclerView.addItemDecoration(listDecoration);

        popAdapter = new HomeKnowledgeBasePopAdapter();
        popBinding.recyclerView.setAdapter(popAdapter);
        bindPopupListeners();
    }

    public final void bindPopupListeners() {
        popBinding.rootView.setOnClickListener(this::onPopupCloseClick);
        popAdapter.setOnItemClickListener(this::onPopupItemClick);
        popBinding.smartRefreshLayout.setEnableRefresh(false);
        popBinding.smartRefreshLayout.setEnableLoadMore(false);
        // These libraries are appended to popAdapter without clearing it, whereas showResourceLibs
        // replaces its contents.
        viewModel.allResourceLibsLiveData.observe(this, new Observer<ArrayList<ResourceLibEntity>>() {
            @Override
            public void onChanged(ArrayList<ResourceLibEntity> value) {
                popBinding.smartRefreshLayout.finishLoadMore();
                if (!value.isEmpty()) {
                    popAdapter.getData().addAll(value);
                    popAdapter.notifyDataSetChanged();
                }
            }
        });
        // Whatever closes the popup, the library arrow returns to grey.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ImageViewHelper.setImageViewSize(searchBinding.ivKnowledgeBaseName,
                    DrawableIds.common_import_fill, ColorRes2.knowledge_gray_333333);
            }
        });
    }

    public final void showCatalogTabs(CataLogEntity cataLogEntity) {
        // Each new catalog tree resets the tab to the choose-catalog prompt, but catalogId keeps
        // its value.
        tableBinding.tvTab.setText(getResources().getString(StringResources.knowledge_choose_catalogue));
        // 存储二级目录作为一级底下的
        this.catalogList = cataLogEntity.childLibCatalogList;
        tableBinding.clChooseCataLog.setVisibility(catalogList.isEmpty() ? View.GONE : View.VISIBLE);

        // The tab bar is hidden only when there are no child catalogs and no facets. In that case
        // the list gets 12dp of top padding instead of 0.
        boolean isEmpty = catalogList.isEmpty() && facetList.isEmpty();
        binding.tabContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        int paddingData = isEmpty ? 12 : 0;
        binding.recyclerView.setPadding(DensityUtils.dpToPx(getActivity(), 16), DensityUtils.dpToPx(getActivity(), paddingData),
            DensityUtils.dpToPx(getActivity(), 16), DensityUtils.dpToPx(getActivity(), 12));
        // Posting the scroll delays it until after the current main-thread message, so it runs
        // after the padding change.
        binding.recyclerView.postDelayed(this::scrollListToTop, 0);

        // The stack is cleared in place rather than replaced, because the new TabDialog receives
        // this same instance.
        if (catalogStack != null) {
            catalogStack.clear();
        }

        // A new dialog is built for each catalog tree, and its pick callback is applyCatalog.
        tabDialog = new TabDialog(cataLogEntity, catalogStack, libId, "library");
        tabDialog.setListener(this::applyCatalog);
        tabDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // When the dialog closes, the arrow turns back down. The colour follows the same
                // rule as in showCatalogDialog.
                if (!getResources().getString(StringResources.knowledge_choose_catalogue).contentEquals(tableBinding.tvTab.getText())) {
                    tableBinding.tvTab.setTextColor(getResources().getColor(ColorRes2.knowledge_blue_0D94FF));
                    ImageViewHelper.setImageViewSize(tableBinding.ivTab,
                        DrawableIds.common_arrow_down_line, ColorRes2.knowledge_blue_0D94FF);
                } else {
                    tableBinding.tvTab.setTextColor(getResources().getColor(ColorRes2.knowledge_gray_333333));
                    ImageViewHelper.setImageViewSize(tableBinding.ivTab,
                        DrawableIds.common_arrow_down_line, ColorRes2.knowledge_gray_333333);
                }
            }
        });
    }

    /**
     * hasNoLib is true when libId is empty, and state carries isResultEmpty.
     */
    public interface LibStateListener {
        void onLibStateChanged(boolean hasNoLib, boolean state);
    }
}

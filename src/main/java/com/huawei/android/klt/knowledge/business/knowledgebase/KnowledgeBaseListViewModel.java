/*
 * Loads a knowledge library screen through chained RxJava requests and publishes the results
 * through KltLiveData fields. loadKnowledgeBase runs the full chain in order: the two permission
 * flags, the library list and the selected library, the filter facets, the first article page, the
 * total resource count, and then the catalog tree. loadFilteredCatalog and loadCatalogAndFacets
 * rerun later parts of that chain for a known library id. Within each chain, a KnowledgeBaseBean
 * carries the library id and flags between steps, and an AtomicReference carries the resource
 * count to the final catalog step. pageNum is shared: the first-page loaders reset it to 1, while
 * loadMoreArticles increments it and rolls it back on error.
 */
package com.huawei.android.klt.knowledge.business.knowledgebase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.knowledge.commondata.bean.CataLogAllResoureDto;
import com.huawei.android.klt.knowledge.commondata.bean.CataLogDto;
import com.huawei.android.klt.knowledge.commondata.bean.CategoryIdDto;
import com.huawei.android.klt.knowledge.commondata.bean.FacetDto;
import com.huawei.android.klt.knowledge.commondata.bean.KnowledgeBaseBean;
import com.huawei.android.klt.knowledge.commondata.bean.LibArticlesDto;
import com.huawei.android.klt.knowledge.commondata.bean.ResourceLibDto;
import com.huawei.android.klt.knowledge.commondata.entity.CataLogEntity;
import com.huawei.android.klt.knowledge.commondata.entity.FacetEntity;
import com.huawei.android.klt.knowledge.commondata.entity.LibArticlesEntity;
import com.huawei.android.klt.knowledge.commondata.entity.ResourceLibEntity;

import d.g.a.b.j1.eventbus.EventBusHelper;
import app.network.EmptyConsumer;
import app.network.EmptyObserver;
import app.res.strings2.StringResources;
import knowledge.api.KnowledgeRepository;
import knowledge.helper.KnowledgeLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public class KnowledgeBaseListViewModel extends BaseViewModel {

    /**
     * Simple class name, used as the tag for every log call in this view model.
     */
    public final String className = this.getClass().getSimpleName();
    /**
     * Receives integer page states: 2 when a chain fails, 10 or 19 when no library is returned, 1
     * or 3 for a filled or empty first page, 5 or 7 for a filled or empty load-more or reload, 6
     * when one of those fails, and 15 or 16 for the two special response codes.
     */
    public KltLiveData<Integer> stateLiveData = new KltLiveData<>();
    /**
     * Set from the second permission response when no library is shown, and set to false once
     * libraries or articles are shown.
     */
    public KltLiveData<Boolean> availableLiveData = new KltLiveData<>();
    /**
     * Only ever receives 0, when selectResourceLib falls back to the first library; a matched
     * library does not post an index.
     */
    public KltLiveData<Integer> selectedIndexLiveData = new KltLiveData<>();
    /**
     * Catalog root for the tree view; failures and empty library lists post a root whose child
     * list is empty.
     */
    public KltLiveData<CataLogEntity> catalogLiveData = new KltLiveData<>();
    public KltLiveData<CataLogDto> catalogDtoLiveData = new KltLiveData<>();
    public KltLiveData<ResourceLibEntity> resourceLibLiveData = new KltLiveData<>();
    /**
     * Libraries offered to the user; an empty list is posted when the library request fails or
     * returns nothing.
     */
    public KltLiveData<ArrayList<ResourceLibEntity>> resourceLibsLiveData = new KltLiveData<>();
    public KltLiveData<ArrayList<FacetEntity>> facetListLiveData = new KltLiveData<>();
    /**
     * Articles that replace the shown list; moreArticlesLiveData instead carries a page to append.
     */
    public KltLiveData<ArrayList<LibArticlesEntity>> articlesLiveData = new KltLiveData<>();
    public KltLiveData<ArrayList<LibArticlesEntity>> moreArticlesLiveData = new KltLiveData<>();
    /**
     * Every request goes through this repository and yields the raw JSON response as a String
     * observable, which the steps below parse with Gson.
     */
    public KnowledgeRepository repository = new KnowledgeRepository();
    public KltLiveData<ArrayList<ResourceLibEntity>> allResourceLibsLiveData = new KltLiveData<>();

    /**
     * One-based page index sent with article searches; reset to 1 by the first-page loaders and
     * moved by loadMoreArticles.
     */
    public int pageNum = 1;

    /**
     * The hasPerm flag is not used; the hasLibrary response is parsed again by CreatingPermParser
     * and stored as bean.isAvailableLib.
     */
    private ObservableSource<String> requestCreatingPerm(Boolean hasPerm) throws Exception {
        return repository.hasLibrary();
    }

    /**
     * Placed after the permission steps with concatMap, so the library list is requested only
     * after both permission responses have arrived.
     */
    private ObservableSource<String> requestLibs(String communityId, String userGroupId, Boolean hasPerm) throws Exception {
        return this.repository.loadLibs(communityId, userGroupId);
    }

    /**
     * By this point selectResourceLib has replaced bean's libId, so the template of the selected
     * library is loaded rather than the one requested.
     */
    private ObservableSource<String> requestFacets(KnowledgeBaseBean bean, ResourceLibDto dto) throws Exception {
        String libId = bean.getLibId();
        KnowledgeLogger.debug(className, "libid------" + libId);
        return this.repository.loadCategoryTemplate(libId);
    }

    /**
     * An empty template id skips the request and emits an empty string, so the chain still
     * continues; Gson returns null for empty input, and parseFacet turns that null into an empty
     * FacetDto.
     */
    private ObservableSource<String> requestFacetsByCategory(CategoryIdDto dto) throws Exception {
        if (TextUtils.isEmpty(dto.data)) {
            return Observable.just("");
        }
        return this.repository.loadTemplateView(dto.data);
    }

    /**
     * Searches with an empty keyword, the caller's facet array and the current pageNum, which
     * loadKnowledgeBase has just reset to 1; the FacetDto argument only sequences the call.
     */
    private ObservableSource<String> requestSearchArticles(KnowledgeBaseBean bean, String communityId, String userGroupId, JSONArray array, FacetDto dto) throws Exception {
        String libId = bean.getLibId();
        return this.repository.createLibArticle("", libId, communityId, userGroupId, pageNum, array);
    }


    /**
     * Loads the library's catalog with the fixed arguments "library", "2" and "".
     */
    private ObservableSource<String> requestCatalogWithLib(KnowledgeBaseBean bean, CataLogAllResoureDto dto) throws Exception {
        String libId = bean.getLibId();
        return repository.loadResourceCatalog(libId, "library", "2", "");
    }

    /**
     * The response holds the library's total resource count, which parseCatalogAll stores for the
     * root catalog entry.
     */
    private ObservableSource<String> requestLibArticlesById(KnowledgeBaseBean bean, LibArticlesDto dto) throws Exception {
        String libId = bean.getLibId();
        return this.repository.loadAllResources(libId, "library");
    }

    /**
     * Reads the boolean "data" flag of a permission response, false when it cannot be parsed.
     */
    public static class CreatingPermParser implements Function<String, Boolean> {
        @Override
        public Boolean apply(@NotNull String s) throws Exception {
            boolean hasPermission = false;
            try {
                JSONObject json = new JSONObject(s);
                // optBoolean accepts a JSON boolean or the strings "true" and "false"; any other
                // value, or a missing key, gives the fallback false.
                hasPermission = json.optBoolean("data", false);
            } catch (Exception e) {
                KnowledgeLogger.debug("MapCreatingPerm", e.getMessage());
            }
            return hasPermission;
        }
    }

    /**
     * The parsed list is also stored on the bean, so that later steps of the same chain can reach
     * it.
     */
    private ResourceLibDto parseResourceLibIntoBean(KnowledgeBaseBean bean, String it) throws Exception {
        KnowledgeLogger.debug(this.className, it);
        ResourceLibDto resourceLibDto = new Gson().fromJson(it, ResourceLibDto.class);
        bean.resourceLibDto = resourceLibDto;
        return resourceLibDto;
    }

    private LibArticlesDto parseLibArticlesIntoBean(KnowledgeBaseBean bean, String it) throws Exception {
        KnowledgeLogger.debug(this.className, it);
        LibArticlesDto dto = new Gson().fromJson(it, LibArticlesDto.class);
        bean.libArticlesDto = dto;
        return dto;
    }

    private CataLogDto parseCataLogIntoBean(KnowledgeBaseBean bean, String it) throws Exception {
        KnowledgeLogger.debug(this.className, it);
        CataLogDto dto = new Gson().fromJson(it, CataLogDto.class);
        bean.cataLogDto = dto;
        return dto;
    }

    /**
     * Stores the response's data field in count; the catalog step reads it as the root entry's
     * resourceCount.
     */
    private CataLogAllResoureDto parseCatalogAllCount(AtomicReference<Integer> count, String it) throws Exception {
        KnowledgeLogger.debug(this.className, it);
        CataLogAllResoureDto catalogAllDto = new Gson().fromJson(it, CataLogAllResoureDto.class);
        count.set(catalogAllDto.data);
        return catalogAllDto;
    }

    /**
     * Posts the failure or empty states and lets the chain go on only when libraries were returned.
     */
    private boolean handleResourceLibs(String communityId, KnowledgeBaseBean bean, ResourceLibDto dto) throws Exception {
        KnowledgeLogger.debug(this.className, "communityId------" + communityId);
        KnowledgeLogger.debug(this.className, "data.code------" + dto.code);
        KnowledgeLogger.debug(this.className, "data.getShowData().isEmpty()------" + dto.getShowData().isEmpty());
        // The return value feeds the chain's filter, so false drops the item and the chain
        // completes without issuing any later request.
        boolean showLibArticles = false;
        // For a failed response, articles, libraries and catalog are all cleared and state 2 is
        // posted; the root entry with an empty child list lets observers draw an empty tree.
        if (!dto.isSuccess()) {
            articlesLiveData.postValue(new ArrayList<>());
            stateLiveData.postValue(2);
            resourceLibsLiveData.postValue(new ArrayList<>());
            CataLogEntity entity = new CataLogEntity();
            ArrayList<CataLogEntity> list = new ArrayList<>();
            entity.childLibCatalogList = list;
            catalogLiveData.postValue(entity);
        } else if (dto.getShowData().isEmpty()) {
            articlesLiveData.postValue(new ArrayList<>());
            availableLiveData.postValue(bean.isAvailableLib);
            // An empty but successful list gives state 10, or 19 when the user holds the create
            // permission; for example, isLibCreatingPerm true posts 19.
            int state = 10;
            if (bean.isLibCreatingPerm) {
                state = 19;
            }
            stateLiveData.postValue(state);
            resourceLibsLiveData.postValue(new ArrayList<>());
            CataLogEntity entity = new CataLogEntity();
            ArrayList<CataLogEntity> list = new ArrayList<>();
            entity.childLibCatalogList = list;
            catalogLiveData.postValue(entity);
        } else {
            if (dto.isSuccess() && !dto.getShowData().isEmpty()) {
                showLibArticles = true;
            }
        }
        return showLibArticles;
    }

    /**
     * Never returns null: a parse exception is logged, and both that case and a null result yield
     * an empty FacetDto. Used by loadFilteredCatalog.
     */
    private FacetDto parseFacetSafe(String it) throws Exception {
        FacetDto dto = null;
        try {
            dto = (new Gson()).fromJson(it, FacetDto.class);
        } catch (Exception e) {
            KnowledgeLogger.debug(this.className, e.getMessage());
        }
        if (dto == null) {
            dto = new FacetDto();
        }
        return dto;
    }

    /**
     * Same null-free result as parseFacetSafe, but the exception is logged with its stack through
     * LogTool. Used by loadKnowledgeBase.
     */
    private FacetDto parseFacet(String it) throws Exception {
        FacetDto dto = null;
        try {
            dto = (new Gson()).fromJson(it, FacetDto.class);
        } catch (Exception e) {
            LogTool.infoWithThrowable(this.className, e);
        }
        if (dto == null) {
            dto = new FacetDto();
            KnowledgeLogger.debug(this.className, "dto null to init");
        }
        return dto;
    }

    /**
     * The data field of the result holds the template id that the facet request expects.
     */
    private CategoryIdDto parseCategroyId(String it) throws Exception {
        return new Gson().fromJson(it, CategoryIdDto.class);
    }

    public void loadKnowledgeBase(Context context, String communityId, String userGroupId, String libId, JSONArray array) {
        // Filled by parseCatalogAll and read later, when the final step builds the root catalog
        // entry.
        AtomicReference<Integer> count = new AtomicReference<Integer>(0);
        // The chain fetches the first article page, so paging starts over.
        pageNum = 1;

        // An empty group id falls back to the user group from SchoolManager.
        if (TextUtils.isEmpty(userGroupId)) {
            userGroupId = SchoolManager.getInstance().getUserGroupId();
        }
        // Effectively final copy, so the lambdas below can capture it.
        String finalUserGroupId = userGroupId;

        // Holds the requested library id, which may be "", and the two permission flags for the
        // whole chain.
        KnowledgeBaseBean bean = new KnowledgeBaseBean();
        bean.libId = libId;

        // Each concatMap waits for the previous response, so the requests run strictly one after
        // another; an error at any step skips the rest and reaches onError, which clears the
        // articles and posts state 2.
        subscribe(this.repository.fetchLibPermission()
                .map(new CreatingPermParser())
                .doOnNext(new EmptyConsumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasPerm) throws Exception {
                        super.accept(hasPerm);
                        bean.isLibCreatingPerm = hasPerm;
                    }
                })
                .concatMap(it -> requestCreatingPerm(it))
                .map(new CreatingPermParser())
                .doOnNext(it -> bean.isAvailableLib = it)
                .concatMap(it -> requestLibs(communityId, finalUserGroupId, it))
                .map(it -> parseResourceLibIntoBean(bean, it))
                .filter(it -> handleResourceLibs(communityId, bean, it))
                .doOnNext(new EmptyConsumer<ResourceLibDto>() {
                    @Override
                    public void accept(ResourceLibDto dto) throws Exception {
                        super.accept(dto);
                        availableLiveData.postValue(false);
                        // bean.libId becomes the matched or first library id, and every later
                        // request uses it; for example, a requested id of "" selects the first
                        // library.
                        bean.libId = selectResourceLib(dto.getShowData(), bean);
                        resourceLibsLiveData.postValue(dto.getShowData());
                    }
                })
                .concatMap(r -> requestFacets(bean, r))
                .map(it -> parseCategroyId(it))
                .concatMap(it -> requestFacetsByCategory(it))
                .map(it -> parseFacet(it))
                .doOnNext(new EmptyConsumer<FacetDto>() {
                    @Override
                    public void accept(FacetDto dto) throws Exception {
                        super.accept(dto);
                        KnowledgeLogger.debug(className, "accept");
                        facetListLiveData.postValue(dto.getShowData());
                    }
                })
                .concatMap(r -> requestSearchArticles(bean, communityId, finalUserGroupId, array, r))
                .map(it -> parseLibArticlesIntoBean(bean, it))
                .doOnNext(it -> showLibArticles(it))
                .concatMap(it -> requestLibArticlesById(bean, it))
                .map(it -> parseCatalogAll(count, it))
                .concatMap(it -> requestCatalogWithLib(bean, it))
                .map(it -> parseCataLogIntoBean(bean, it))
                .doOnNext(new EmptyConsumer<CataLogDto>() {
                    @Override
                    public void accept(CataLogDto dto) throws Exception {
                        super.accept(dto);
                        // The synthetic root has id "", the "all content" label and the library's
                        // total count; the fetched catalog entries become its children.
                        CataLogEntity rootEntity = new CataLogEntity();
                        rootEntity.catalogName = context.getString(StringResources.knowledge_community_all_content);
                        rootEntity.id = "";
                        rootEntity.resourceCount = count.get();
                        rootEntity.childLibCatalogList = dto.getShowData();
                        catalogLiveData.postValue(rootEntity);
                    }
                }), new EmptyObserver<CataLogDto>() {
            @Override
            public void onError(@NonNull Throwable e) {
                // The catalog is not reset here, unlike the failure branch in handleResourceLibs.
                super.onError(e);
                KnowledgeLogger.info(className, e.getMessage());
                articlesLiveData.postValue(new ArrayList<>());
                stateLiveData.postValue(2);
            }
        });
    }

    /**
     * An empty library id matches no library unless one has an empty id, so selectResourceLib
     * picks the first library.
     */
    public void loadKnowledgeBaseDefault(Context context, String communityId, String userGroupId, JSONArray array) {
        loadKnowledgeBase(context, communityId, userGroupId, "", array);
    }

    /**
     * Fetches page 1 for the keyword in it, treated as a first load (isLoadMore false).
     */
    public void filterLibArticles(String communityId, String userGroupId, String libId, String it, JSONArray array) {
        requestLibArticles(communityId, userGroupId, libId, it, array, false);
    }

    public void filterLibArticlesWithSchool(String communityId, String libId, String it, JSONArray array) {
        String userGroupId = SchoolManager.getInstance().getUserGroupId();
        requestLibArticles(communityId, userGroupId, libId, it, array, false);
    }

    /**
     * Uses the same rendering as a first page: states 1 or 3, or 15 or 16 for the special codes.
     */
    private void showFilteredArticles(LibArticlesDto dto) throws Exception {
        renderArticles(dto, false);
    }

    private ObservableSource<String> requestFilteredArticles(String libId, LibArticlesDto dto) throws Exception {
        KnowledgeLogger.debug(className, "\u7b5b\u9009 libid------" + libId);
        return this.repository.loadCategoryTemplate(libId);
    }

    /**
     * Same short-circuit as requestFacetsByCategory: an empty template id emits an empty string
     * that parses to an empty FacetDto.
     */
    private ObservableSource<String> requestFilterFacetsByCategoryId(CategoryIdDto dto) throws Exception {
        KnowledgeLogger.debug(className, "222\u7b5b\u9009\u6a21\u677f id------" + dto.data);
        if (TextUtils.isEmpty(dto.data)) {
            return Observable.just("");
        }
        return this.repository.loadTemplateView(dto.data);
    }

    /**
     * Requests the library's total resource count; the FacetDto argument only orders the call
     * after the facets are posted.
     */
    private ObservableSource<String> requestCatalogByLibId(String libId, FacetDto dto) throws Exception {
        return this.repository.loadAllResources(libId, "library");
    }

    private ObservableSource<String> requestCatalogAllByLib(String libId, CataLogAllResoureDto dto) throws Exception {
        return this.repository.loadResourceCatalog(libId, "library", "2", "");
    }

    /**
     * Unlike loadKnowledgeBase, this skips the permission and library steps and uses the given
     * library id; it renders articles, facets and the catalog in that order.
     */
    public void loadFilteredCatalog(Context context, String groupId, String communityId, String libId, JSONArray facetsArray) {
        if (TextUtils.isEmpty(groupId)) {
            groupId = SchoolManager.getInstance().getUserGroupId();
        }

        AtomicReference<Integer> count = new AtomicReference<Integer>(0);

        String userGroupId = groupId;
        pageNum = 1;

        // The page is the literal 1, which matches the pageNum reset above.
        subscribe(this.repository.createLibArticle("", libId, communityId, userGroupId, 1, facetsArray)
                .map(it -> parseLibArticles(it))
                .doOnNext(it -> showFilteredArticles(it))
                .concatMap(it -> requestFilteredArticles(libId, it))
                .map(it -> parseCategroyId(it))
                .concatMap(it -> requestFilterFacetsByCategoryId(it))
                .map(it -> parseFacetSafe(it))
                .doOnNext(new EmptyConsumer<FacetDto>() {
                    @Override
                    public void accept(FacetDto dto) throws Exception {
                        super.accept(dto);
                        KnowledgeLogger.debug(className, "doOnNext");
                        facetListLiveData.postValue(dto.getShowData());
                    }
                })
                .concatMap(it -> requestCatalogByLibId(libId, it))
                .map(it -> {
                    // Same count capture as parseCatalogAll, done inline.
                    CataLogAllResoureDto dto = new Gson().fromJson(it, CataLogAllResoureDto.class);
                    count.set(dto.data);
                    return dto;
                })
                .concatMap(it -> requestCatalogAllByLib(libId, it))
                .map(it -> new Gson().fromJson(it, CataLogDto.class))
                .doOnNext(new EmptyConsumer<CataLogDto>() {
                    @Override
                    public void accept(CataLogDto dto) throws Exception {
                        super.accept(dto);
                        ArrayList<CataLogEntity> list = dto.getShowData();
                        // An empty catalog posts a bare root with no label or count, not the "all
                        // content" entry.
                        if (!list.isEmpty()) {
                            CataLogEntity rootEntity = new CataLogEntity();
                            rootEntity.catalogName = context.getString(StringResources.knowledge_community_all_content);
                            rootEntity.id = "";
                            rootEntity.resourceCount = count.get();
                            rootEntity.childLibCatalogList = list;
                            catalogLiveData.postValue(rootEntity);
                        } else {
                            CataLogEntity rootEntity = new CataLogEntity();
                            ArrayList<CataLogEntity> children = new ArrayList<>();
                            rootEntity.childLibCatalogList = children;
                            catalogLiveData.postValue(rootEntity);
                        }
                    }
                }), new EmptyObserver<CataLogDto>() {
            @Override
            public void onError(@NonNull Throwable e) {
                // This handler does not log the error, unlike the other handlers.
                super.onError(e);
                articlesLiveData.postValue(new ArrayList<>());
                stateLiveData.postValue(2);
            }
        });
    }

    /**
     * Always uses the user group from SchoolManager.
     */
    public void loadFilteredCatalogDefault(Context context, String communityId, String libId, JSONArray facetsArray) {
        String userGroupId = SchoolManager.getInstance().getUserGroupId();
        loadFilteredCatalog(context, userGroupId, communityId, libId, facetsArray);
    }

    private LibArticlesDto parseLibArticles(String it) throws Exception {
        KnowledgeLogger.debug(this.className, it);
        LibArticlesDto dto = new Gson().fromJson(it, LibArticlesDto.class);
        KnowledgeLogger.debug(this.className, "data.code------" + dto.code);
        return dto;
    }

    /**
     * isLoadMore only changes which states are posted; the request is still page 1, and the result
     * replaces the list through articlesLiveData.
     */
    public void requestLibArticles(String communityId, String userGroupId, String libId, String it, JSONArray array, boolean isLoadMore) {
        pageNum = 1;
        if (TextUtils.isEmpty(userGroupId)) {
            userGroupId = SchoolManager.getInstance().getUserGroupId();
        }
        String finalUserGroupId = userGroupId;
        subscribe(this.repository.createLibArticle(it, libId, communityId, finalUserGroupId, pageNum, array)
                .map(r -> new Gson().fromJson(r, LibArticlesDto.class)), new EmptyObserver<LibArticlesDto>() {
            @Override
            public void onNext(@NonNull LibArticlesDto dto) {
                super.onNext(dto);
                renderArticles(dto, isLoadMore);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                KnowledgeLogger.info(className, e.getMessage());
                articlesLiveData.postValue(new ArrayList<>());
                int state = 2;
                // For example, a failed reload posts 6 and a failed first load posts 2; the
                // articles are cleared in both cases.
                if (isLoadMore) {
                    state = 6;
                }
                stateLiveData.postValue(state);
            }
        });
    }

    public void loadMoreArticles(String communityId, String userGroupId, String libId, String filterState, JSONArray facetsArray) {
        // Pre-incremented so that the request asks for the next page; for example, pageNum 1
        // requests page 2.
        ++pageNum;
        if (TextUtils.isEmpty(userGroupId)) {
            userGroupId = SchoolManager.getInstance().getUserGroupId();
        }
        String finalUserGroupId = userGroupId;
        subscribe(this.repository.createLibArticle(filterState, libId, communityId, finalUserGroupId, pageNum, facetsArray)
                .map(it -> new Gson().fromJson(it, LibArticlesDto.class)), new EmptyObserver<LibArticlesDto>() {
            @Override
            public void onNext(@NonNull LibArticlesDto dto) {
                super.onNext(dto);
                KnowledgeLogger.debug(className, "requestKnowledgeBaseListMore------" + dto.toString());
                // parsingContent runs before getShowData, as in renderArticles; codes 900004 and
                // 900005 are not checked on this path.
                dto.parsingContent();
                ArrayList<LibArticlesEntity> dataArray = dto.getShowData();
                if (!dataArray.isEmpty()) {
                    moreArticlesLiveData.postValue(dataArray);
                    stateLiveData.postValue(5);
                } else {
                    // An empty page posts 7 and leaves pageNum incremented.
                    stateLiveData.postValue(7);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                KnowledgeLogger.info(className, e.getMessage());
                stateLiveData.postValue(6);
                // Rolled back so that a retry asks for the same page again; for example, 2 returns
                // to 1 after a failed request for page 2.
                --pageNum;
            }
        });
    }

    public void loadMoreArticlesDefault(String communityId, String libid, String filterState, JSONArray facetsArray) {
        String userGroupId = SchoolManager.getInstance().getUserGroupId();
        loadMoreArticles(communityId, userGroupId, libid, filterState, facetsArray);
    }

    /**
     * Fetches page 1 again but reports it like a load-more: states 5 or 7, and 6 on failure.
     */
    public void requestLibArticlesReload(String communityId, String userGroupId, String libId, String it, JSONArray array) {
        requestLibArticles(communityId, userGroupId, libId, it, array, true);
    }

    public void requestLibArticlesReloadDefault(String communityId, String libId, String it, JSONArray array) {
        String userGroupId = SchoolManager.getInstance().getUserGroupId();
        requestLibArticles(communityId, userGroupId, libId, it, array, true);
    }

    private void showLibArticles(LibArticlesDto dto) throws Exception {
        renderArticles(dto, false);
    }

    /**
     * Does not touch the articles or pageNum; the finished catalog is sent over the event bus by
     * sendCatalogUpdate instead of catalogLiveData, and errors are only logged.
     */
    public void loadCatalogAndFacets(Context context, String communityId, String libId, JSONArray array) {
        AtomicReference<Integer> count = new AtomicReference<Integer>(0);
        subscribe(this.repository.loadCategoryTemplate(libId)
                        .map(it -> parseCategroyId(it))
                        .concatMap(it -> requestFacetsByCategoryId(it))
                        .map(it -> parseFacetOrEmpty(it))
                        .doOnNext(new EmptyConsumer<FacetDto>() {
                            @Override
                            public void accept(FacetDto dto) throws Exception {
                                super.accept(dto);
                                facetListLiveData.postValue(dto.getShowData());
                            }
                        })
                        .concatMap(it -> requestCatalogWithFacet(libId, it))
                        .map(it -> parseCatalogAllCount(count, it))
                        .concatMap(r -> requestCatalogByLib(libId, r))
                        .map(it -> new Gson().fromJson(it, CataLogDto.class)),
                new EmptyObserver<CataLogDto>() {
                    @Override
                    public void onNext(@NonNull @NotNull CataLogDto dto) {
                        super.onNext(dto);
                        sendCatalogUpdate(dto, context, count, libId);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        KnowledgeLogger.info(className, e.getMessage());
                    }
                });
    }

    /**
     * A parse exception gives an empty FacetDto. If Gson returns null for an empty input, an
     * empty FacetDto is returned as well.
     */
    private FacetDto parseFacetOrEmpty(String it) throws Exception {
        FacetDto dto;
        try {
            dto = new Gson().fromJson(it, FacetDto.class);
        } catch (Exception e) {
            // Unlike the other facet parsers, this one builds the empty FacetDto inside the catch
            // block.
            dto = new FacetDto();
            KnowledgeLogger.info(className, "exception " + e.getMessage());
        }
        if (dto == null) {
            dto = new FacetDto();
        }
        return dto;
    }

    /**
     * Requests the total resource count; the FacetDto argument only sequences the call.
     */
    private ObservableSource<String> requestCatalogWithFacet(String libId, FacetDto dto) throws Exception {
        return repository.loadAllResources(libId, "library");
    }

    private ObservableSource<String> requestCatalogByLib(String libId, CataLogAllResoureDto dto) throws Exception {
        return repository.loadResourceCatalog(libId, "library", "2", "");
    }

    /**
     * Same empty-id short-circuit as the other facet requests.
     */
    private ObservableSource<String> requestFacetsByCategoryId(CategoryIdDto dto) throws Exception {
        if (TextUtils.isEmpty(dto.data)) {
            return Observable.just("");
        }
        return this.repository.loadTemplateView(dto.data);
    }

    /**
     * Loads the children of one catalog node, attaches them to the given entity and posts it; when
     * no children come back nothing is posted, so the entity keeps its previous children.
     */
    public void loadCatalogEntity(String communityId, String groupId, String libId, String catalogId, CataLogEntity catalogEntity) {
        subscribe(this.repository.loadResourceCatalog(communityId, groupId, libId, catalogId)
                        .map(it -> parseCatalog(it)),
                new EmptyObserver<CataLogDto>() {
                    @Override
                    public void onNext(@NonNull CataLogDto dto) {
                        super.onNext(dto);
                        // Both the raw data and the list from getShowData must be non-empty before
                        // the entity is changed.
                        if (!dto.data.isEmpty()) {
                            ArrayList<CataLogEntity> list = dto.getShowData();
                            if (!list.isEmpty()) {
                                catalogEntity.childLibCatalogList = list;
                                catalogLiveData.postValue(catalogEntity);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        KnowledgeLogger.info(className, e.getMessage());
                    }
                });
    }

    /**
     * Parses without storing the result on a bean, since loadCatalogEntity has none.
     */
    private CataLogDto parseCatalog(String it) throws Exception {
        KnowledgeLogger.debug(this.className, it);
        CataLogDto dto = new Gson().fromJson(it, CataLogDto.class);
        KnowledgeLogger.debug(this.className, "data.code------" + dto.code);
        return dto;
    }

    /**
     * Same as parseCatalogAllCount; loadKnowledgeBase uses this copy.
     */
    private CataLogAllResoureDto parseCatalogAll(AtomicReference<Integer> count, String it) throws Exception {
        KnowledgeLogger.debug(this.className, it);
        CataLogAllResoureDto catalogAllDto = new Gson().fromJson(it, CataLogAllResoureDto.class);
        count.set(catalogAllDto.data);
        return catalogAllDto;
    }

    /**
     * Posts the articles and the matching page state; codes 900004 and 900005 clear the list.
     */
    public void renderArticles(LibArticlesDto dto, boolean isLoadMore) {
        if (dto.code == 900004) {
            articlesLiveData.postValue(new ArrayList<>());
            stateLiveData.postValue(15);
            return;
        }
        if (dto.code == 900005) {
            articlesLiveData.postValue(new ArrayList<>());
            stateLiveData.postValue(16);
            return;
        }
        // parsingContent runs before getShowData, which reads the prepared list.
        dto.parsingContent();
        ArrayList<LibArticlesEntity> list = dto.getShowData();
        articlesLiveData.postValue(list);
        // Availability is cleared whenever an ordinary article response is rendered, even when it
        // is empty.
        availableLiveData.postValue(false);
        if (!list.isEmpty()) {
            // For example, a first page with items posts 1, and a reload that returns nothing
            // posts 7.
            int state = isLoadMore ? 5 : 1;
            stateLiveData.postValue(state);
        } else {
            int state = isLoadMore ? 7 : 3;
            stateLiveData.postValue(state);
        }
    }

    /**
     * Sends the root catalog entry through the event bus under the key
     * "NEW_KNOWLEDGEBASE_ARTICLE_CATALOG_UPADATE", with the "cataLogEntity" and "libId_key" bundle
     * keys that receivers must read; an empty list sends nothing.
     */
    public final void sendCatalogUpdate(@NotNull CataLogDto dto, Context context, AtomicReference<Integer> count
            , String libId) {
        ArrayList<CataLogEntity> list = dto.getShowData();
        if (!list.isEmpty()) {
            CataLogEntity rootEntity = new CataLogEntity();
            rootEntity.catalogName = context.getString(StringResources.knowledge_community_all_content);
            rootEntity.id = "";
            rootEntity.resourceCount = count.get();
            rootEntity.childLibCatalogList = list;
            Bundle bundle = new Bundle();
            bundle.putSerializable("cataLogEntity", rootEntity);
            bundle.putString("libId_key", libId);
            EventBusHelper.post(new EventBusData("NEW_KNOWLEDGEBASE_ARTICLE_CATALOG_UPADATE", bundle));
        }
    }

    /**
     * Picks the library whose id matches the bean, falling back to the first one.
     */
    public final String selectResourceLib(List<ResourceLibEntity> list, KnowledgeBaseBean bean) {
        // A null bean or an empty list returns "" and posts nothing, so later requests use an
        // empty library id.
        if (null == bean || list.isEmpty()) {
            return "";
        }
        for (int index = 0; index < list.size(); index++) {
            ResourceLibEntity entity = list.get(index);
            // equals is called on bean.getLibId(), so the bean's id must be non-null; the default
            // load passes "".
            if (bean.getLibId().equals(entity.getLibId())) {
                // A match posts the library but not an index, so selectedIndexLiveData keeps its
                // previous value.
                resourceLibLiveData.postValue(entity);
                return entity.getLibId();
            }
        }
        resourceLibLiveData.postValue(list.get(0));
        selectedIndexLiveData.postValue(0);
        return list.get(0).getLibId();
    }


}

/*
 * Drives a community's discussion tab. It loads the resource catalog and the discussion lists,
 * pages through more discussions, and posts each result to its own LiveData, with load states
 * going to stateLiveData. loadCommunityCatalog chains four requests in order: resource count,
 * catalog, hot discussions, then the first page of the discussion list. Each stage starts only
 * after the previous stage emits. loadDiscussList repeats the last two stages without the catalog,
 * and loadMoreDiscuss fetches the next page on its own. pageIndex is the shared page cursor: both
 * full loads reset it to 1 and loadMoreDiscuss advances it.
 */
package com.huawei.android.klt.knowledge.business.community.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.knowledge.commondata.bean.CataLogAllResoureDto;
import com.huawei.android.klt.knowledge.commondata.bean.CataLogDto;
import com.huawei.android.klt.knowledge.commondata.bean.DiscussDto;
import com.huawei.android.klt.knowledge.commondata.entity.CataLogEntity;
import com.huawei.android.klt.knowledge.commondata.entity.DiscussEntity;

import app.network.EmptyConsumer;
import app.network.EmptyObserver;
import app.platform.mobile.learning.knowledge.R;
import knowledge.api.KnowledgeRepository;
import knowledge.helper.KnowledgeLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class ComDiscussFrgViewModel extends BaseViewModel {
    /**
     * The tag passed to every log call from this view model.
     */
    public final String className = getClass().getSimpleName();
    /**
     * 请求资源目录
     */
    public KltLiveData<CataLogEntity> catalogLiveData = new KltLiveData<>();
    /**
     * Receives the hot discussions from the third stage of each full load.
     */
    public KltLiveData<ArrayList<DiscussEntity>> discussLiveData = new KltLiveData<>();
    /**
     * 请求讨论列表
     */
    public KltLiveData<ArrayList<DiscussEntity>> discussListLiveData = new KltLiveData<>();
    /**
     * 请求更多讨论列表
     */
    public KltLiveData<ArrayList<DiscussEntity>> moreDiscussLiveData = new KltLiveData<>();

    /**
     * Load-state codes posted by the methods below. The catalog load and the silent reload post 1,
     * 2 and 3. The reload that shows state, and load more, post 5, 6 and 7.
     */
    public KltLiveData<Integer> stateLiveData = new KltLiveData<>();
    public KnowledgeRepository repository = new KnowledgeRepository();
    /**
     * Page cursor that starts at 1. Each full load resets it, and loadMoreDiscuss advances it and
     * steps it back on error.
     */
    public int pageIndex = 1;

    /**
     * 加载社区讨论目录及讨论列表
     */
    public void loadCommunityCatalog(Context context, String moduledId, String communityId) {
        final String type = "community_discuss";
        // Holds the resource count from the first response until the catalog stage needs it. A
        // holder is needed because lambdas can only capture effectively final locals.
        AtomicReference<Integer> atomicInteger = new AtomicReference<>(0);
        // Resets the cursor before the chain is built, so the list requests in this load start at
        // page 1.
        pageIndex = 1;
        // @formatter:off
        Observable<DiscussDto> subscribe = repository.loadAllResources(moduledId, type)
                .map(s -> {
                    KnowledgeLogger.debug(className, s);
                    CataLogAllResoureDto data = new Gson().fromJson(s, CataLogAllResoureDto.class);
                    KnowledgeLogger.debug(className, "data.code------" + data.code);
                    // Keeps data.data, which later becomes the resourceCount of the root catalog
                    // entry.
                    atomicInteger.set(data.data);
                    return data;
                })
                .flatMap(catalog -> repository.loadResourceCatalog(moduledId, "community_discuss", "2", ""))
                .map(s -> {
                    KnowledgeLogger.debug(className, s);
                    CataLogDto data = new Gson().fromJson(s, CataLogDto.class);
                    KnowledgeLogger.debug(className, "data.code------" + data.code);
                    return data;
                })
                .doOnNext(new EmptyConsumer<CataLogDto>() {
                    @Override
                    public void accept(CataLogDto data) throws Exception {
                        super.accept(data);
                        // Builds a root entry with an empty id whose children are the fetched
                        // catalogs. For example, a count of 12 and three child catalogs post one
                        // entry with resourceCount 12 and three children. When there is no
                        // context, catalogName is not set.
                        CataLogEntity cataLogEntity = new CataLogEntity();
                        if (null != context) {
                            cataLogEntity.catalogName = context.getString(R.string.knowledge_community_all_content);
                        }
                        cataLogEntity.id = "";
                        cataLogEntity.resourceCount = atomicInteger.get();
                        cataLogEntity.childLibCatalogList = data.getShowData();
                        cataLogEntity.moduleId = moduledId;
                        catalogLiveData.postValue(cataLogEntity);
                    }
                })
                .flatMap(catalog -> repository.loadHotDiscussions(moduledId, pageIndex, communityId))
                .map(s -> {
                    KnowledgeLogger.debug(className, s);
                    DiscussDto data = new Gson().fromJson(s, DiscussDto.class);
                    KnowledgeLogger.debug(className, "data.code------" + data.code);
                    return data;
                })
                .doOnNext(new EmptyConsumer<DiscussDto>() {
                    @Override
                    public void accept(DiscussDto data) throws Exception {
                        super.accept(data);
                        // The hot list is posted here as a side effect, and the stream then
                        // continues to the regular list.
                        discussLiveData.postValue(data.getShowData());
                    }
                })
                .flatMap(courseDto -> requestDiscussList(moduledId, communityId, courseDto))
                .map(s -> {
                    KnowledgeLogger.debug(className, s);
                    DiscussDto data = new Gson().fromJson(s, DiscussDto.class);
                    KnowledgeLogger.debug(className, "data.code------" + data.code);
                    return data;
                });
        // A failure in any of the four stages ends the whole chain in onError. The catalog or the
        // hot list may already have been posted by the time state 2 arrives.
        subscribe(subscribe, new EmptyObserver<DiscussDto>() {
            @Override
            public void onNext(@NonNull DiscussDto data) {
                super.onNext(data);
                KnowledgeLogger.debug(className, "返回成功------onNext");
                ArrayList<DiscussEntity> discussList = data.getShowData();
                // Only a non-empty list is posted to discussListLiveData. An empty list leaves the
                // previous value in place and posts state 3.
                if (!discussList.isEmpty()) {
                    stateLiveData.postValue(1);
                    discussListLiveData.postValue(discussList);
                } else {
                    stateLiveData.postValue(3);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                KnowledgeLogger.info(className, e.getMessage());
                stateLiveData.postValue(2);
            }
        });
    }

    /**
     * Requests the discussions for this community at the current pageIndex.
     */
    private ObservableSource<String> requestDiscussList(String moduledId, String communityId, DiscussDto courseDto) throws Exception {

        return repository.loadDiscussions(moduledId, pageIndex, communityId);
    }

    /**
     * 加载讨论列表
     */
    public void loadDiscussAndShowState(String moduledId, String communityId) {
        // A reload that reports through states 5, 7 and 6 instead of 1, 3 and 2.
        loadDiscussList(moduledId, communityId, true);
    }

    /**
     * 加载讨论列表
     *
     * @param isShowState 是否显示加载状态
     */
    public void loadDiscussList(String moduledId, String communityId, boolean isShowState) {
        // Restarts paging at page 1, so a later loadMoreDiscuss asks for page 2.
        pageIndex = 1;

        // @formatter:off
        Observable<DiscussDto> subscribe = repository.loadHotDiscussions(moduledId, pageIndex, communityId)
                .map(s -> new Gson().fromJson(s, DiscussDto.class))
                .doOnNext(new EmptyConsumer<DiscussDto>() {
                    @Override
                    public void accept(DiscussDto data) throws Exception {
                        super.accept(data);
                        discussLiveData.postValue(data.getShowData());
                    }
                })
                .flatMap(catalog -> requestFilteredDiscuss(moduledId, communityId, catalog))
                .map(s -> new Gson().fromJson(s, DiscussDto.class));
        // @formatter:on

        subscribe(subscribe, new EmptyObserver<DiscussDto>() {
            @Override
            public void onNext(@NonNull DiscussDto data) {
                super.onNext(data);
                ArrayList<DiscussEntity> discussList = data.getShowData();
                // isShowState selects which state codes are posted. A non-empty list posts 5 when
                // it is true and 1 when it is false, an empty list posts 7 or 3, and an error
                // posts 6 or 2. The list itself is posted only when it is non-empty.
                if (!discussList.isEmpty()) {
                    if (isShowState) {
                        stateLiveData.postValue(5);
                    } else {
                        stateLiveData.postValue(1);
                    }
                    discussListLiveData.postValue(discussList);
                } else if (isShowState) {
                    stateLiveData.postValue(7);
                } else {
                    stateLiveData.postValue(3);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                KnowledgeLogger.info(className, e.getMessage());
                if (isShowState) {
                    stateLiveData.postValue(6);
                } else {
                    stateLiveData.postValue(2);
                }
            }
        });
    }

    /**
     * Requests the page of discussions at the current pageIndex.
     */
    private ObservableSource<String> requestFilteredDiscuss(String moduledId, String communityId, DiscussDto catalog) throws Exception {

        return repository.loadDiscussions(moduledId, pageIndex, communityId);
    }

    /**
     * 加载讨论列表,不恢复状态
     */
    public void loadDiscussSilently(String moduledId, String communityId) {
        // A reload that reports through states 1, 3 and 2.
        loadDiscussList(moduledId, communityId, false);
    }

    /**
     * 加载更多讨论
     */
    public void loadMoreDiscuss(String moduledId, String communityId) {
        // Advances the cursor before the request, so once page 1 is loaded this call asks for page
        // 2.
        pageIndex += 1;
        subscribe(repository.loadDiscussions(moduledId, pageIndex, communityId)
            .map(s -> {
                KnowledgeLogger.debug(className, s);
                DiscussDto data = new Gson().fromJson(s, DiscussDto.class);
                KnowledgeLogger.debug(className, "data.code------" + data.code);
                return data;
            }), new EmptyObserver<DiscussDto>() {
            @Override
            public void onNext(@NonNull DiscussDto data) {
                super.onNext(data);
                KnowledgeLogger.debug(className, "返回成功------onNext");
                // Reads the nested data.data.data list directly and treats a null at any level
                // like an empty page: it posts state 7 and nothing else.
                if (data.data == null || data.data.data == null || data.data.data.isEmpty()) {
                    stateLiveData.postValue(7);
                } else {
                    stateLiveData.postValue(5);
                    // Posts only the new page, to moreDiscussLiveData rather than
                    // discussListLiveData.
                    moreDiscussLiveData.postValue(data.data.data);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                // Steps the cursor back so the next call asks for the same page again. For
                // example, a failed request for page 3 leaves pageIndex at 2.
                pageIndex--;
                KnowledgeLogger.info(className, e.getMessage());
                stateLiveData.postValue(6);
            }
        });
    }
}

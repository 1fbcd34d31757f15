/*
 * Loads articles page by page from KnowledgeRepository, parses each JSON response with Gson and
 * publishes the results and an integer page state through live data. A non-empty first page is
 * cached under a fixed key in SerialCache; a non-forced refresh first replays that cache and then
 * always fetches from the network. currentPage is the page being requested and previousPage the
 * last page that answered, and every error rolls currentPage back to previousPage.
 */
package com.huawei.android.klt.knowledge.business.home;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.knowledge.commondata.bean.FindArticleDto;
import com.huawei.android.klt.knowledge.commondata.entity.FindArticleEntity;

import app.util.SerialCache;
import app.network.EmptyObserver;
import app.async.AsyncTasks;
import knowledge.api.KnowledgeRepository;
import knowledge.helper.KnowledgeLogger;

import java.util.ArrayList;
import java.util.List;

public class FindViewModel extends BaseViewModel {
    public static final String TAG = FindViewModel.class.getSimpleName();

    public KnowledgeRepository api = new KnowledgeRepository();

    public KltLiveData<List<FindArticleEntity>> articles = new KltLiveData<>();
    public KltLiveData<List<FindArticleEntity>> moreArticles = new KltLiveData<>();

    // 页面状态
    public KltLiveData<Integer> uiState = new KltLiveData<>();
    // 分页
    public int currentPage = 1;
    public int previousPage = 1;

    /**
     * Runs with whatever the cache read returned: only a FindArticleDto is shown, with state 1,
     * while null or any other object is skipped; either way a non-forced network fetch follows.
     */
    private void handleResult(Object result) throws Exception {
        if (result instanceof FindArticleDto) {
            FindArticleDto dto = (FindArticleDto) result;
            previousPage = 1;
            uiState.postValue(1);
            articles.postValue(dto.getShowData());
        }

        // 访问网络获取最新结果
        fetchArticles(false);
    }

    public void loadNextPage() {
        // The page number is raised before the request, e.g. from 1 to 2; if the request fails,
        // onError puts it back to 1 so the next load-more asks for page 2 again.
        subscribe(api.loadArticles(++currentPage)
                .map(data -> {
                    KnowledgeLogger.debug(TAG, data);
                    // Parsing runs inside map, so malformed JSON ends in onError instead of
                    // onNext.
                    FindArticleDto articleDto = new Gson().fromJson(data, FindArticleDto.class);
                    KnowledgeLogger.debug(TAG, "data.code------" + articleDto.code);
                    return articleDto;
                }),
                new EmptyObserver<FindArticleDto>() {
                    @Override
                    public void onNext(@NonNull FindArticleDto data) {
                        super.onNext(data);
                        KnowledgeLogger.debug(TAG, "返回成功------onNext");
                        data.parsingContent();
                        ArrayList<FindArticleEntity> articles = data.getShowData();
                        // previousPage follows currentPage even for an empty page, so the next
                        // load-more moves one page further.
                        previousPage = currentPage;
                        if (!articles.isEmpty()) {
                            uiState.postValue(5);
                            moreArticles.postValue(articles);
                        } else {
                            uiState.postValue(7);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        currentPage = previousPage;
                        KnowledgeLogger.info(TAG, e.getMessage());
                        uiState.postValue(6);
                    }
                });
    }

    public void clearCache() {
        // Writing null over the key means a later non-forced refresh finds no FindArticleDto and
        // shows nothing from the cache.
        SerialCache.getInstance().putAsync("find/api/km/v1/articles", null);
    }

    /**
     * Only currentPage is reset; previousPage keeps its value until a load succeeds or
     * handleResult shows a cached page.
     */
    public void refresh(boolean force) {
        currentPage = 1;

        if (!force) {
            AsyncTasks.getInstance()
                    .runAsync(
                            () -> SerialCache.getInstance().getUserData("find/api/km/v1/articles"),
                            this::handleResult);
            return;
        }

        fetchArticles(true);
    }

    public final void fetchArticles(boolean isCheck) {
        subscribe(api.loadArticles(currentPage)
                .map(data -> {
                    KnowledgeLogger.debug(TAG, data);
                    FindArticleDto articleDto = new Gson().fromJson(data, FindArticleDto.class);
                    KnowledgeLogger.debug(TAG, "data.code------" + articleDto.code);
                    return articleDto;
                }),
                new EmptyObserver<FindArticleDto>() {
                    @Override
                    public void onNext(@NonNull FindArticleDto data) {
                        super.onNext(data);
                        KnowledgeLogger.debug(TAG, "返回成功------onNext");
                        data.parsingContent();
                        ArrayList<FindArticleEntity> articles = data.getShowData();
                        previousPage = currentPage;
                        if (!articles.isEmpty()) {
                            // Only non-empty pages are cached, so an empty answer leaves the
                            // previously cached page in place.
                            FindViewModel.this.articles.postValue(articles);
                            uiState.postValue(isCheck ? 5 : 1);
                            // cache them
                            SerialCache.getInstance().putAsync("find/api/km/v1/articles", data);
                        } else {
                            int code = data.code;
                            // An empty answer maps to a state by mode and code: a forced load
                            // always gives 7, a non-forced one gives 13 for code 400019 and 3 for
                            // any other code.
                            if (400019 == code) {
                                uiState.postValue(isCheck ? 7 : 13);
                            } else {
                                uiState.postValue(isCheck ? 7 : 3);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        currentPage = previousPage;
                        KnowledgeLogger.info(TAG, e.getMessage());

                        // With no list ever posted the error shows state 2 in both modes; once a
                        // list exists only a forced load reports 6, so a failed non-forced fetch
                        // leaves the cached list on screen without an error state.
                        if (articles.getValue() == null) {
                            uiState.postValue(2);
                        } else if (isCheck) {
                            uiState.postValue(6);
                        }
                    }
                });
    }

}

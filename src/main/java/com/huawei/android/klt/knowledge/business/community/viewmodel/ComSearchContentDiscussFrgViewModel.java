/*
 * Searches the discussions of one community by keyword with page-based loading. refresh fetches
 * page 1 into discussList, and loadMore fetches the next page into moreDiscussList, so the first
 * replaces the list and the second appends to it. Both share currentPage and report their results
 * through integer codes on uiState. Each JSON reply is logged and parsed with Gson into
 * DiscussDto.
 */
package com.huawei.android.klt.knowledge.business.community.viewmodel;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.knowledge.commondata.bean.DiscussDto;
import com.huawei.android.klt.knowledge.commondata.entity.DiscussEntity;

import app.network.EmptyObserver;
import knowledge.api.KnowledgeRepository;
import knowledge.helper.KnowledgeLogger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * @描述 社区搜索页讨论区ViewModel类
 */
public class ComSearchContentDiscussFrgViewModel extends BaseViewModel {
    public static final String TAG = "ComSearchContentDiscussFrgViewModel";
    public KnowledgeRepository repository = new KnowledgeRepository();
    public KltLiveData<List<DiscussEntity>> discussList = new KltLiveData<>();
    public KltLiveData<List<DiscussEntity>> moreDiscussList = new KltLiveData<>();
    public KltLiveData<Integer> uiState = new KltLiveData<>();
    /**
     * Page number sent with every request; refresh resets it to 1, and loadMore raises it and
     * lowers it again on failure.
     */
    public int currentPage = 1;

    /**
     * 刷新数据
     *
     * @param isSearching true为搜索，否则为默认
     * @param keyword     关键字
     * @param id          社团ID
     */
    public void refresh(boolean isSearching, String keyword, String id) {
        // Reset before building the request, so a refresh always fetches page 1 whatever pages
        // were loaded before.
        currentPage = 1;
        // The third argument is always an empty string; only the id, the page and the keyword vary
        // between calls.
        Observable<DiscussDto> observable = repository.loadDiscussionsByViews(id, currentPage, "", keyword)
                .map((Function<String, DiscussDto>) data -> {
                    KnowledgeLogger.debug(TAG, data);
                    DiscussDto discussDto = new Gson().fromJson(data, DiscussDto.class);
                    KnowledgeLogger.debug(TAG, "data.code------" + discussDto.code);
                    return discussDto;
                });
        subscribe(observable, new EmptyObserver<DiscussDto>() {
            @Override
            public void onNext(@NonNull DiscussDto data) {
                super.onNext(data);
                // Posted even when empty, so the shown list is cleared when nothing matches.
                discussList.postValue(data.getShowData());
                if (data.getShowData().isEmpty()) {
                    // Empty gives 7 while searching, otherwise 3; a non-empty reply gives 5 or 1.
                    uiState.postValue(isSearching ? 7 : 3);
                } else {
                    uiState.postValue(isSearching ? 5 : 1);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                KnowledgeLogger.info(TAG, e.getMessage());
                // A failed refresh leaves currentPage at 1 and discussList unchanged.
                uiState.postValue(isSearching ? 6 : 2);
            }
        });
    }

    /**
     * 加载更多
     *
     * @param keyword 关键字
     * @param id      社团ID
     */
    public void loadMore(String keyword, String id) {
        // Advances before the request; e.g. after a refresh the page goes from 1 to 2.
        currentPage++;
        Observable<DiscussDto> observable = repository.loadDiscussionsByViews(id, currentPage, "", keyword)
                .map((Function<String, DiscussDto>) data -> {
                    KnowledgeLogger.debug(TAG, data);
                    DiscussDto discussDto = new Gson().fromJson(data, DiscussDto.class);
                    KnowledgeLogger.debug(TAG, "data.code------" + discussDto.code);
                    return discussDto;
                });
        subscribe(observable, new EmptyObserver<DiscussDto>() {

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                // Undoes the increment, so the next loadMore asks for the failed page again; e.g.
                // 2 goes back to 1 and a retry requests 2.
                currentPage--;
                KnowledgeLogger.info(TAG, e.getMessage());
                uiState.postValue(6);
            }

            @Override
            public void onNext(@NonNull DiscussDto data) {
                super.onNext(data);
                // Goes to moreDiscussList rather than discussList, so observers can append the
                // rows instead of replacing them.
                moreDiscussList.postValue(data.getShowData());
                if (data.getShowData().isEmpty()) {
                    // Codes here ignore search mode: 7 when the page is empty, 5 otherwise.
                    uiState.postValue(7);
                } else {
                    uiState.postValue(5);
                }
            }
        });
    }
}

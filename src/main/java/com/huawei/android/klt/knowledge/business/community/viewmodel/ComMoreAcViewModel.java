/*
 * Loads the community list for one of three sources ("type_admin", "type_join", "type_hot") and
 * publishes it through LiveData for a refresh-then-append list. refresh always asks for page 1 and
 * posts into communities, while loadMore asks for the next page and posts into pageData. Both
 * methods share currentPage: each call moves it before the request, and a failed request puts it
 * back. Every raw JSON reply is logged and parsed with Gson into CommunityDto. The outcome is
 * reported as an integer code on uiState, chosen by whether the list came back empty and whether a
 * search is active.
 */
package com.huawei.android.klt.knowledge.business.community.viewmodel;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.knowledge.commondata.bean.CommunityDto;
import com.huawei.android.klt.knowledge.commondata.entity.CommunityEntity;

import app.network.EmptyObserver;
import knowledge.api.KnowledgeRepository;
import knowledge.helper.KnowledgeLogger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

/**
 * @描述 社区更多页ViewModel类
 */
public class ComMoreAcViewModel extends BaseViewModel {
    public static final String TAG = "ComMoreAcViewModel";
    // 社团列表
    public KltLiveData<ArrayList<CommunityEntity>> communities = new KltLiveData();
    // 更多加载社团
    public KltLiveData<ArrayList<CommunityEntity>> pageData = new KltLiveData<>();
    // UI状态
    public KltLiveData<Integer> uiState = new KltLiveData<>();
    /**
     * Created in the constructor, one per view model, and used for both the admin/join requests
     * and the hot requests.
     */
    public KnowledgeRepository repository;
    // 当前页
    public int currentPage;
    // 上次加载页
    public int lastPage;

    public ComMoreAcViewModel() {
        repository = new KnowledgeRepository();
        currentPage = 1;
        lastPage = 1;
    }

    /**
     * 刷新数据
     *
     * @param isSearching 是否为搜索
     * @param type        社团来源
     */
    public void refresh(boolean isSearching, String type) {
        // Saves the page before resetting it; e.g. after loading page 3, refresh sets lastPage=3
        // and currentPage=1, and onError sets currentPage back to 3.
        lastPage = currentPage;
        currentPage = 1;
        Observable<CommunityDto> observable = null;
        // 我的管理
        if ("type_admin".equals(type)) {
            // refresh always sends an empty keyword; isSearching changes only which uiState codes
            // are posted.
            observable = repository.loadMyCommunities("", "1", currentPage)
                    .map((Function<String, CommunityDto>) data -> {
                        KnowledgeLogger.debug(TAG, data);
                        return new Gson().fromJson(data, CommunityDto.class);
                    });
        } else if ("type_hot".equals(type)) {
            // 热门
            observable = repository.loadTopCommunities(16)
                    .map((Function<String, CommunityDto>) data -> {
                        KnowledgeLogger.debug(TAG, data);
                        return new Gson().fromJson(data, CommunityDto.class);
                    });
        } else if ("type_join".equals(type)) {
            // 我的加入
            observable = repository.loadMyCommunities("", "2", currentPage)
                    .map((Function<String, CommunityDto>) data -> {
                        KnowledgeLogger.debug(TAG, data);
                        return new Gson().fromJson(data, CommunityDto.class);
                    });
        }
        // A type matching none of the three branches sends no request and posts nothing.
        if (observable == null) {
            return;
        }
        subscribe(observable, new EmptyObserver<CommunityDto>() {
            @Override
            public void onNext(@NonNull CommunityDto data) {
                super.onNext(data);
                // Posted before the empty check, so an empty reply still clears the shown list.
                communities.postValue(data.getShowData());
                boolean result = data.getShowData().isEmpty();
                if (result) {
                    // Empty result posts 7 while searching, otherwise 11; a non-empty one posts 5
                    // or 1.
                    uiState.postValue(isSearching ? 7 : 11);
                } else {
                    uiState.postValue(isSearching ? 5 : 1);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                // Failure clears the list and posts 6 or 2, then restores the saved page.
                communities.postValue(new ArrayList<>());
                uiState.postValue(isSearching ? 6 : 2);
                currentPage = lastPage;
            }
        });
    }

    /**
     * 加载更多
     *
     * @param keyword 搜索关键字
     * @param type    社团来源
     */
    public void loadMore(String keyword, String type) {
        // Advances before the request; e.g. page 1 becomes 2, and onError turns it back to 1.
        currentPage += 1;
        Observable<CommunityDto> observable = null;
        // 我的管理
        if ("type_admin".equals(type)) {
            // Unlike refresh, loadMore forwards the caller's keyword.
            observable = repository.loadMyCommunities(keyword, "1", currentPage)
                    .map((Function<String, CommunityDto>) data -> {
                        KnowledgeLogger.debug(TAG, data);
                        return new Gson().fromJson(data, CommunityDto.class);
                    });
        } else if ("type_hot".equals(type)) {
            // 热门
            observable = repository.loadTopCommunities(20)
                    .map((Function<String, CommunityDto>) data -> {
                        KnowledgeLogger.debug(TAG, data);
                        return new Gson().fromJson(data, CommunityDto.class);
                    });
        } else if ("type_join".equals(type)) {
            // 我的加入
            observable = repository.loadMyCommunities(keyword, "2", currentPage)
                    .map((Function<String, CommunityDto>) data -> {
                        KnowledgeLogger.debug(TAG, data);
                        return new Gson().fromJson(data, CommunityDto.class);
                    });
        }
        if (observable == null) {
            return;
        }
        subscribe(observable, new EmptyObserver<CommunityDto>() {
            @Override
            public void onNext(@NonNull CommunityDto data) {
                super.onNext(data);
                // 热门类型不发送加载更多的数据
                if (!"type_hot".equals(type)) {
                    pageData.postValue(data.getShowData());
                }
                // Codes here ignore search mode: 7 for an empty page and 5 otherwise.
                if (data.getShowData().isEmpty()) {
                    uiState.postValue(7);
                } else {
                    uiState.postValue(5);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                uiState.postValue(6);
                // Undoing the increment makes the next loadMore ask for the same page again.
                currentPage -= 1;
            }
        });
    }
}

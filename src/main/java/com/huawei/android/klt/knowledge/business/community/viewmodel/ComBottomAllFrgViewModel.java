/*
 * Loads the full community list and runs name searches, publishing the results and load states
 * through LiveData. loadData fires two requests together, all communities through an empty-name
 * search plus the top six. It zips them so the top list is spliced into the full list before a
 * single emission reaches the observers. searchCommunities runs one keyword request and posts its
 * result to searchResultData instead. Both methods post to hasDataLiveData, so whichever finishes
 * last decides its value.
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

import java.util.List;

public class ComBottomAllFrgViewModel extends BaseViewModel {

    /**
     * 社区列表
     */
    public KltLiveData<List<CommunityEntity>> communityListData = new KltLiveData<>();
    public KltLiveData<List<CommunityEntity>> searchResultData = new KltLiveData<>();

    /**
     * 是否有社区资源
     */
    public KltLiveData<Boolean> hasDataLiveData = new KltLiveData<>();

    /**
     * Load state for loadData: 1 after a non-empty list, 3 after an empty list, and 2 after an
     * error.
     */
    public KltLiveData<Integer> stateLiveData = new KltLiveData<>();
    public KnowledgeRepository repository = new KnowledgeRepository();

    /**
     * 拉取所有社区列表
     */
    public void loadData(final boolean isUpdateHasData) {
        // 获取所有社区
        Observable<List<CommunityEntity>> communityObservable = repository.searchCommunitiesByName("", "")
            .map(s -> new Gson().fromJson(s, CommunityDto.class).getShowData());
        // Requests the top communities with a limit of 6 and parses them the same way as the full
        // list, as CommunityDto reduced to getShowData.
        Observable<List<CommunityEntity>> myObservable = repository.loadTopCommunities(6)
            .map(s -> new Gson().fromJson(s, CommunityDto.class).getShowData());

        // zip waits for one result from each source before combining them. If either request
        // fails, the combined stream errors and onNext never runs.
        Observable<List<CommunityEntity>> subscribe = Observable.zip(communityObservable, myObservable,
            ComBottomAllFrgViewModel::insertTopCommunity);
        subscribe(subscribe, new EmptyObserver<List<CommunityEntity>>() {
            @Override
            public void onNext(@NonNull List<CommunityEntity> list) {
                super.onNext(list);
                communityListData.postValue(list);
                // isUpdateHasData only decides whether this load may change hasDataLiveData. The
                // list and the state are posted either way.
                if (list.isEmpty()) {
                    if (isUpdateHasData) {
                        hasDataLiveData.postValue(false);
                    }
                    stateLiveData.postValue(3);
                } else {
                    if (isUpdateHasData) {
                        hasDataLiveData.postValue(true);
                    }
                    stateLiveData.postValue(1);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                KnowledgeLogger.info("ComBottomAllFrgViewModel", e.getMessage());
                // On failure hasDataLiveData is posted true, the same value as for a non-empty
                // result, and only state 2 marks the error.
                if (isUpdateHasData) {
                    hasDataLiveData.postValue(true);
                }
                stateLiveData.postValue(2);
            }
        });
    }

    /**
     * 搜索
     */
    public void searchCommunities(String key) {
        Observable<CommunityDto> observable = repository.searchCommunitiesByName(key, "").map(s -> {
            KnowledgeLogger.debug("ComBottomAllFrgViewModel", s);
            CommunityDto data = new Gson().fromJson(s, CommunityDto.class);
            KnowledgeLogger.debug("ComBottomAllFrgViewModel", "data.code------" + data.code);
            return data;
        });

        subscribe(observable, new EmptyObserver<CommunityDto>() {
            @Override
            public void onNext(@NonNull CommunityDto data) {
                super.onNext(data);
                // Posts the result list, then posts hasDataLiveData false when there are no
                // matches and true otherwise. An error also posts true.
                searchResultData.postValue(data.getShowData());
                if (data.getShowData().isEmpty()) {
                    hasDataLiveData.postValue(false);
                } else {
                    hasDataLiveData.postValue(true);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                KnowledgeLogger.info("ComBottomAllFrgViewModel", e.getMessage());
                hasDataLiveData.postValue(true);
            }
        });
    }

    /**
     * 列表不少于三项且有top项时，在第三项之后插入top项
     */
    public static List<CommunityEntity> insertTopCommunity(List<CommunityEntity> list, List<CommunityEntity> topList) throws Exception {
        // Mutates the given list and returns that same list. With five communities and a non-empty
        // top list, a marker entry of type top, holding the top list, is inserted at index 3,
        // giving six entries. With two communities, or with an empty top list, nothing changes.
        // With exactly three communities, the marker goes at the end.
        if (list.size() >= 3) {
            if (!topList.isEmpty()) {
                CommunityEntity item3 = list.get(2);
                CommunityEntity communityEntity = new CommunityEntity();
                // The marker reuses the third item's id, so two entries in the list share that id.
                communityEntity.id = item3.id;
                communityEntity.topList = topList;
                communityEntity.type = "top";
                list.add(3, communityEntity);
            }
        }
        return list;
    }
}

/*
 * Searches communities and pages through the results. searchCommunity resets pageIndex and posts
 * the found list to resultLiveData with status 1, or status 3 when nothing is found, or status 2
 * on error. searchMoreCommunity increments pageIndex and posts a further page to
 * moreResultLiveData with status 5, status 7 when empty, or status 6 on error, in which case it
 * undoes the increment. Both decode the raw reply into CommunityDto with Gson.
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

import java.util.ArrayList;

public class SearchComViewModel extends BaseViewModel {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    public final String TAG = getClass().getSimpleName();
    public KnowledgeRepository repository = new KnowledgeRepository();

    public KltLiveData<Integer> statusLiveData = new KltLiveData<>();

    public KltLiveData<ArrayList<CommunityEntity>> resultLiveData = new KltLiveData<>();

    public KltLiveData<ArrayList<CommunityEntity>> moreResultLiveData = new KltLiveData<>();

    private int pageIndex = 1;

    public void searchCommunity(String searchContent) {
        pageIndex = 1;
        subscribe(repository.searchCommunities("", searchContent)
            .map(this::parseCommunityDto), new EmptyObserver<CommunityDto>() {
            @Override public void onNext(@NonNull CommunityDto communityDto) {
                super.onNext(communityDto);
                KnowledgeLogger.debug(TAG, "requestKnowledgeBaseListMore------" + communityDto.toString());
                // An empty list posts only status 3 and leaves resultLiveData as it was, so
                // results from an earlier search remain there.
                ArrayList<CommunityEntity> data = communityDto.getShowData();
                if (!data.isEmpty()) {
                    resultLiveData.postValue(data);
                    statusLiveData.postValue(1);
                } else {
                    statusLiveData.postValue(3);
                }
            }

            @Override public void onError(@NonNull Throwable e) {
                super.onError(e);
                KnowledgeLogger.info(TAG, e.getMessage());
                statusLiveData.postValue(2);
            }
        });
    }

    public void searchMoreCommunity(String content, String searchType) {
        pageIndex++;
        subscribe(repository.searchCommunities(content, searchType)
            .map(this::parseMoreCommunityDto), new EmptyObserver<CommunityDto>() {
            @Override public void onNext(@NonNull CommunityDto communityDto) {
                super.onNext(communityDto);
                KnowledgeLogger.debug(TAG, "requestKnowledgeBaseListMore------" + communityDto.toString());
                ArrayList<CommunityEntity> data = communityDto.getShowData();
                // Here the status is posted before the data, the reverse of searchCommunity. An
                // empty page posts 7 and leaves pageIndex advanced.
                if (!data.isEmpty()) {
                    statusLiveData.postValue(5);
                    moreResultLiveData.postValue(data);
                } else {
                    statusLiveData.postValue(7);
                }
            }

            @Override public void onError(@NonNull Throwable e) {
                super.onError(e);
                KnowledgeLogger.info(TAG, e.getMessage());
                statusLiveData.postValue(6);
                // Undoing the increment keeps pageIndex at the last page that did not fail. After
                // a fresh search it is 1, a failed load-more raises it to 2 and returns it to 1.
                --pageIndex;
            }
        });
    }

    /**
     * Decodes the raw string into CommunityDto and logs both the body and its code.
     */
    private CommunityDto parseCommunityDto(String s) throws Exception {
        KnowledgeLogger.debug(TAG, s);
        CommunityDto data = new Gson().fromJson(s, CommunityDto.class);
        KnowledgeLogger.debug(TAG, "data.code------" + data.code);
        return data;
    }

    /**
     * Does the same decoding for load-more replies.
     */
    private CommunityDto parseMoreCommunityDto(String s) throws Exception {
        KnowledgeLogger.debug(TAG, s);
        CommunityDto data = new Gson().fromJson(s, CommunityDto.class);
        KnowledgeLogger.debug(TAG, "data.code------" + data.code);
        return data;
    }

}

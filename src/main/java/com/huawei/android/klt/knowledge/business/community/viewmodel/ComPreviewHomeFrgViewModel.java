/*
 * Loads the cards for one community id, logs and parses the JSON reply with Gson into ComCardDto,
 * and then posts the card list and a uiState code. The code depends on whether the list is empty
 * and whether a search is active.
 */
package com.huawei.android.klt.knowledge.business.community.viewmodel;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.knowledge.commondata.bean.ComCardDto;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;

import app.network.EmptyObserver;
import knowledge.api.KnowledgeRepository;
import knowledge.helper.KnowledgeLogger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * @描述 社区预览页ViewModel类
 */
public class ComPreviewHomeFrgViewModel extends BaseViewModel {
    public static final String TAG = "ComPreviewHomeFrgViewModel";
    public KnowledgeRepository repository = new KnowledgeRepository();
    public KltLiveData<List<ComCardEntity>> cards = new KltLiveData<>();
    public KltLiveData<Integer> uiState = new KltLiveData<>();

    /**
     * The id goes straight to the repository, and isSearching only selects which state codes to
     * post.
     */
    public void loadPreview(boolean isSearching, String id) {
        Observable<ComCardDto> observable = repository.loadCards(id).map((Function<String, ComCardDto>) data -> {
            KnowledgeLogger.debug(TAG, data);
            ComCardDto comCardDto = new Gson().fromJson(data, ComCardDto.class);
            KnowledgeLogger.debug(TAG, "data.code------" + comCardDto.code);
            return comCardDto;
        });
        subscribe(observable, new EmptyObserver<ComCardDto>() {
            @Override
            public void onNext(@NonNull ComCardDto data) {
                super.onNext(data);
                // Posted even when empty, so an empty reply replaces any earlier cards.
                cards.postValue(data.getShowData());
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
                // Failure logs the message and posts 6 or 2, leaving cards unchanged.
                uiState.postValue(isSearching ? 6 : 2);
            }
        });
    }
}

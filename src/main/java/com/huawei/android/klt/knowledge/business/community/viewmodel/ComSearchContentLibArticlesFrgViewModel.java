/*
 * Searches the resource-library articles of one community by keyword with page-based loading.
 * refresh fetches page 1 into articleList, and loadMore fetches the next page into
 * moreArticleList. Both build the same request and share currentPage, and they report results
 * through integer codes on uiState. Each JSON reply is logged and parsed with Gson into
 * LibArticlesDto.
 */
package com.huawei.android.klt.knowledge.business.community.viewmodel;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.knowledge.commondata.bean.LibArticlesDto;
import com.huawei.android.klt.knowledge.commondata.entity.LibArticlesEntity;

import app.network.EmptyObserver;
import knowledge.api.KnowledgeRepository;
import knowledge.helper.KnowledgeLogger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import org.json.JSONArray;

/**
 * @描述 社区搜索页资源区文章ViewModel类
 */
public class ComSearchContentLibArticlesFrgViewModel extends BaseViewModel {
    public static final String TAG = "ComSearchContentLibArticlesFrgViewModel";
    public KnowledgeRepository repository = new KnowledgeRepository();
    public KltLiveData<List<LibArticlesEntity>> articleList = new KltLiveData<>();
    public KltLiveData<List<LibArticlesEntity>> moreArticleList = new KltLiveData<>();
    public KltLiveData<Integer> uiState = new KltLiveData<>();
    /**
     * Page number passed to createLibArticleJson; refresh resets it to 1, and loadMore raises it
     * and lowers it again on failure.
     */
    public int currentPage = 1;

    public void refresh(boolean isSearching, String keyword, String id) {
        currentPage = 1;
        // A fresh, empty JSONArray is built for each request and passed as the last argument.
        JSONArray props = new JSONArray();
        // Every argument except the keyword, the id and the page is a fixed empty string or 0, so
        // only those three vary between calls.
        Observable<LibArticlesDto> observable = repository.createLibArticleJson("", "", keyword, id, "",
                currentPage, 0, props).map((Function<String, LibArticlesDto>) data -> {
            KnowledgeLogger.debug(TAG, data);
            LibArticlesDto libArticlesDto = new Gson().fromJson(data, LibArticlesDto.class);
            KnowledgeLogger.debug(TAG, "data.code------" + libArticlesDto.code);
            return libArticlesDto;
        });
        subscribe(observable, new EmptyObserver<LibArticlesDto>() {
            @Override
            public void onNext(@NonNull LibArticlesDto data) {
                super.onNext(data);
                // Posted even when empty, so an empty reply clears the shown articles.
                articleList.postValue(data.getShowData());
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
                // Failure posts 6 or 2, leaving articleList and currentPage as they were.
                uiState.postValue(isSearching ? 6 : 2);
            }
        });
    }

    public void loadMore(String keyword, String id) {
        // Advances before the request; e.g. from 1 to 2 after a refresh.
        currentPage++;
        JSONArray props = new JSONArray();
        Observable<LibArticlesDto> observable = repository.createLibArticleJson("", "", keyword, id, "",
                currentPage, 0, props).map((Function<String, LibArticlesDto>) data -> {
            KnowledgeLogger.debug(TAG, data);
            LibArticlesDto libArticlesDto = new Gson().fromJson(data, LibArticlesDto.class);
            KnowledgeLogger.debug(TAG, "data.code------" + libArticlesDto.code);
            return libArticlesDto;
        });
        subscribe(observable, new EmptyObserver<LibArticlesDto>() {

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                // Undoes the increment so a retry asks for the same page; e.g. 3 goes back to 2
                // and the next loadMore requests 3.
                currentPage--;
                KnowledgeLogger.info(TAG, e.getMessage());
                uiState.postValue(6);
            }

            @Override
            public void onNext(@NonNull LibArticlesDto data) {
                super.onNext(data);
                // Separate LiveData from articleList, so observers can append this page rather
                // than replace the list.
                moreArticleList.postValue(data.getShowData());
                if (data.getShowData().isEmpty()) {
                    uiState.postValue(7);
                } else {
                    // Codes here ignore search mode: 7 for an empty page and 5 otherwise.
                    uiState.postValue(5);
                }
            }
        });
    }
}

/*
 * Fetches pages of library articles that match a search text. requestList restarts at page one and
 * posts to listData, while requestMoreList advances the page and posts to moreListData. Both
 * methods report outcomes as integer codes on pageState. pageNumber is the paging state the two
 * share, so each new query starts with requestList. Responses are parsed by Gson in a map step
 * before reaching an EmptyObserver callback.
 */
package com.huawei.android.klt.knowledge.business.knowledgebase;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.knowledge.commondata.bean.LibArticlesDto;
import com.huawei.android.klt.knowledge.commondata.entity.LibArticlesEntity;

import app.network.EmptyObserver;
import knowledge.api.KnowledgeRepository;
import knowledge.helper.KnowledgeLogger;

import java.util.ArrayList;

import org.json.JSONArray;

public class SearchKnowledgeBaseArticleAcViewModel extends BaseViewModel {
    public final String tag = getClass().getSimpleName();
    public KnowledgeRepository repository = new KnowledgeRepository();
    public KltLiveData<Integer> pageState = new KltLiveData<>();
    public KltLiveData<ArrayList<LibArticlesEntity>> listData = new KltLiveData<>();
    public KltLiveData<ArrayList<LibArticlesEntity>> moreListData = new KltLiveData<>();
    /**
     * Holds the page last requested. It is 1 after requestList, is incremented before each
     * more-request, and is rolled back when that request fails.
     */
    public int pageNumber = 1;

    /**
     * parse the response json data.
     *
     * @param jsonStr 数据结果json体
     * @return 知识库列表数据信息
     */
    private LibArticlesDto parseListResponse(String jsonStr) throws Exception {
        KnowledgeLogger.debug(tag, jsonStr);
        Gson gson = new Gson();
        LibArticlesDto data = gson.fromJson(jsonStr, LibArticlesDto.class);
        // Gson yields null for a null or empty body, so reading data.code here throws. The stream
        // then fails instead of calling onNext.
        KnowledgeLogger.debug(tag, "data.code------" + data.code);
        return data;
    }

    /**
     * parse the response json data.
     *
     * @param jsonStr 数据结果json体
     * @return 知识库列表数据信息
     */
    private LibArticlesDto parseMoreResponse(String jsonStr) throws Exception {
        KnowledgeLogger.debug(tag, jsonStr);
        Gson gson = new Gson();
        LibArticlesDto data = gson.fromJson(jsonStr, LibArticlesDto.class);
        KnowledgeLogger.debug(tag, "data.code------" + data.code);
        return data;
    }

    /**
     * 请求列表数据
     *
     */
    public void requestList(String libId, String searchText, JSONArray resourceTypeIds) {
        pageNumber = 1;
        // The first page is sent with order flag 1, and the more-pages request sends 1 too. The two
        // requests share this flag.
        int mIsAsc = 1;
        String schoolId = SchoolManager.getInstance().getSchoolGroupId();

        // The repository receives the library, search text, school group id, page number and order
        // flag. The two empty string arguments are the same in both request methods.
        subscribe(repository.createLibArticleJson("", libId, searchText, "", schoolId, pageNumber, mIsAsc, resourceTypeIds)
                .map(this::parseListResponse),
            new EmptyObserver<LibArticlesDto>() {

                @Override
                public void onNext(@NonNull LibArticlesDto data) {
                    super.onNext(data);
                    KnowledgeLogger.debug(tag, "requestKnowledgeBaseListMore------" + data.toString());
                    // parsingContent runs before getShowData, so the shown list is read after the
                    // content is parsed.
                    data.parsingContent();
                    ArrayList<LibArticlesEntity> lists = data.getShowData();
                    // A non-empty first page posts the list and then state 1. An empty page posts
                    // only state 3 and leaves listData unchanged.
                    if (!lists.isEmpty()) {
                        listData.postValue(lists);
                        pageState.postValue(1);
                    } else {
                        pageState.postValue(3);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    KnowledgeLogger.info(tag, e.getMessage());
                    // Any failure, including a parse exception from the map step, is logged and
                    // posts state 2.
                    pageState.postValue(2);
                }
            });
    }

    /**
     * 请求更多列表数据
     *
     */
    public void requestMoreList(String libId, String searchText, JSONArray resourceTypeIds) {
        // Incremented before the request. For example, right after a first page, pageNumber goes
        // from 1 to 2 here.
        pageNumber++;
        int mIsAsc = 1;
        String schoolId = SchoolManager.getInstance().getSchoolGroupId();
        subscribe(repository.createLibArticleJson("", libId, searchText, "", schoolId, pageNumber, mIsAsc, resourceTypeIds)
                .map(this::parseMoreResponse),
            new EmptyObserver<LibArticlesDto>() {
                @Override
                public void onNext(@NonNull LibArticlesDto data) {
                    super.onNext(data);
                    KnowledgeLogger.debug(tag, "requestKnowledgeBaseListMore------" + data.toString());
                    data.parsingContent();
                    ArrayList<LibArticlesEntity> lists = data.getShowData();
                    if (!lists.isEmpty()) {
                        // Posts state 5 before the appended list, unlike the first-page path,
                        // which posts its list first. An empty page posts state 7 and keeps the
                        // incremented number, so the next call asks for the page after it.
                        pageState.postValue(5);
                        moreListData.postValue(lists);
                    } else {
                        pageState.postValue(7);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    KnowledgeLogger.info(tag, e.getMessage());
                    pageState.postValue(6);
                    // Rolling back makes the next load-more retry the same page. For example, a
                    // request for page 2 fails and returns pageNumber to 1, so the next call
                    // requests page 2 again.
                    pageNumber--;
                }
            });
    }
}

/*
 * Searches members by name in pages and reports the results through live data fields that a view
 * observes. searchMembers resets the page to 1 and shows LOADING; its results go to searchResults,
 * and failures are shown through state. loadMore requests the current page and sends its results
 * to moreResults, reporting response problems through errorCode. Transport failures on either path
 * set state to ERROR. Both requests send the interface language as zh or en, and each non-empty
 * page advances the shared page counter and recomputes hasMore via isMoreAvailable.
 */
package com.huawei.android.klt.widget.select.viewmodel;

import android.widget.EditText;

import app.base.platform.common.core.network.ApiClient;
import app.base.platform.common.core.util.KeyboardUtils;
import app.base.platform.common.core.util.LanguageUtils;
import app.base.platform.common.widget.select.api.SelectApi;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.select.data.bean.SearchPersonBean;
import com.huawei.android.klt.widget.select.data.bean.SearchPersonData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class SearchPersonViewModel extends BaseViewModel {
    public KltLiveData<SimpleStateView.State> state;
    public KltLiveData<Boolean> hasMore;
    public KltLiveData<Integer> errorCode;
    public KltLiveData<List<SearchPersonBean.PersonInfoBean>> searchResults;
    public KltLiveData<List<SearchPersonBean.PersonInfoBean>> moreResults;
    /**
     * Next page to request; it starts at 1, is reset by searchMembers and goes up after each
     * non-empty page.
     */
    public int page;
    public int pageSize;

    public SearchPersonViewModel() {
        new KltLiveData();
        new KltLiveData();

        this.state = new KltLiveData<>();
        this.hasMore = new KltLiveData<>();
        this.errorCode = new KltLiveData<>();
        this.searchResults = new KltLiveData<>();
        this.moreResults = new KltLiveData<>();
        this.page = 1;
        this.pageSize = 20;
    }

    /**
     * The keyboard helpers only forward the given field to KeyboardUtils.
     */
    public void showKeyboard(EditText editText) {
        KeyboardUtils.showKeyboard(editText);
    }

    public void hideKeyboard(EditText editText) {
        KeyboardUtils.hideKeyboard(editText);
    }

    public void searchMembers(String name) {
        state.setValue(SimpleStateView.State.LOADING);
        this.page = 1;
        this.requestMembers(name, this.page);
    }

    public void loadMore(String name) {
        this.requestMoreMembers(name, this.page);
    }

    /**
     * Fetches the first page of a search. A bad status or a null body shows ERROR, while a missing
     * or empty member list shows EMPTY with hasMore false.
     */
    public final void requestMembers(String nameHeight, int page) {
        ApiClient.getInstance().create(SelectApi.class).searchMembers(nameHeight, page, this.pageSize, LanguageUtils.isChinese() ? "zh" : "en").a(new Callback<SearchPersonData>() {
            @Override
            public void onFailure(Call<SearchPersonData> call, Throwable t) {
                state.setValue(SimpleStateView.State.ERROR);
            }

            @Override
            public void onResponse(@NotNull Call<SearchPersonData> call, @NotNull Response<SearchPersonData> response) {
                if (!response.isSuccessful()) {
                    state.setValue(SimpleStateView.State.ERROR);
                    return;
                }

                try {
                    SearchPersonData responseData = response.body();
                    if (responseData == null) {
                        state.setValue(SimpleStateView.State.ERROR);
                        return;
                    }

                    SearchPersonBean data = responseData.data;
                    if (data == null || data.members == null || data.getMembers().isEmpty()) {
                        state.setValue(SimpleStateView.State.EMPTY);
                        hasMore.setValue(false);
                        return;
                    }

                    searchResults.setValue(data.getMembers());
                    hasMore.setValue(isMoreAvailable(data));
                    // The outer field is incremented, not the page parameter, so loadMore
                    // continues from the following page.
                    SearchPersonViewModel.this.page++;
                } catch (Exception e) {
                    LogTool.errorWithTag("SearchPersonViewModel", e.getMessage());
                    state.setValue(SimpleStateView.State.ERROR);
                }
            }
        });
    }

    /**
     * Sends the same request as requestMembers for later pages. Response problems are reported as
     * errorCode 4 and leave state alone, and an empty page changes neither hasMore nor page.
     */
    public final void requestMoreMembers(String nameHeight, int page) {
        ApiClient.getInstance().create(SelectApi.class).searchMembers(nameHeight, page, this.pageSize, LanguageUtils.isChinese() ? "zh" : "en").a(new Callback<SearchPersonData>() {
            @Override
            public void onFailure(Call<SearchPersonData> call, Throwable t) {
                state.setValue(SimpleStateView.State.ERROR);
            }

            @Override
            public void onResponse(@NotNull Call<SearchPersonData> call, @NotNull Response<SearchPersonData> response) {
                if (!response.isSuccessful()) {
                    errorCode.postValue(4);
                    return;
                }

                try {
                    SearchPersonData responseData = response.body();
                    if (responseData == null) {
                        errorCode.postValue(4);
                        return;
                    }

                    SearchPersonBean data = responseData.data;
                    if (data == null || data.members == null || data.getMembers().isEmpty()) {
                        errorCode.postValue(4);
                        return;
                    }

                    moreResults.setValue(data.getMembers());
                    hasMore.setValue(isMoreAvailable(data));
                    SearchPersonViewModel.this.page++;
                } catch (Exception e) {
                    LogTool.errorWithTag("SearchPersonViewModel", e.getMessage());
                    errorCode.postValue(4);
                }
            }
        });
    }

    // More pages are offered only while the total exceeds one page and fewer than 40 entries were requested.
    public final boolean isMoreAvailable(@org.jetbrains.annotations.Nullable SearchPersonBean data) {
        boolean result = false;
        if (data == null) {
            return result;
        } else if (data.count <= this.pageSize) {
            return result;
        } else {
            // With pageSize 20 and count 50, currentPage 1 gives 20 < 40, so more is offered;
            // currentPage 2 gives 40, not below 40, so paging stops after two pages even though 10
            // entries remain.
            return data.currentPage * this.pageSize < 40;
        }
    }
}

/*
 * Searches people by keyword, one page at a time, and publishes the first page and later pages
 * through separate LiveData fields. searchPersons shows LOADING, resets pageNum to 1 and requests
 * page 1, with errors and empty results reported through stateLiveData. loadMore then requests the
 * current pageNum, and its errors go to errorCodeLiveData as code 4. Both paths advance the shared
 * pageNum only after a non-empty page, and hasMorePages stops paging at 40 items. The results
 * language is "zh" or "en", depending on LanguageUtils.isChinese.
 */
package com.huawei.android.klt.compre.select.viewmodel;

import android.widget.EditText;

import com.huawei.android.klt.compre.select.data.bean.SearchDeptBean;
import com.huawei.android.klt.compre.select.data.bean.SearchPersonBean;
import com.huawei.android.klt.compre.select.data.bean.SearchPersonData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import person.api.PersonApi;
import app.network.RetrofitClient;
import app.util.ScreenUtils;

import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class SearchPersonViewModel extends BaseViewModel {
    /**
     * Matches letters and digits that end in at least one digit, with a minimum of two characters:
     * "ab12" and "55" match, but "abc" and "5" do not.
     */
    public static final Pattern ID_PATTERN = Pattern.compile("(^[a-zA-Z0-9]+[0-9]+$)");
    /**
     * 页面状态
     */
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();
    /**
     * 是否有更多
     */
    public KltLiveData<Boolean> hasMoreLiveData = new KltLiveData<>();
    /**
     * error Code
     */
    public KltLiveData<Integer> errorCodeLiveData = new KltLiveData<>();
    /**
     * 搜索第一页人物
     */
    public KltLiveData<List<SearchPersonBean.PersonInfoBean>> firstPageLiveData = new KltLiveData<>();
    /**
     * 搜索更多人物
     */
    public KltLiveData<List<SearchPersonBean.PersonInfoBean>> morePersonLiveData = new KltLiveData<>();
    /**
     * 部门机构和群组
     */
    public KltLiveData<List<SearchDeptBean>> deptResultLiveData = new KltLiveData<>();
    /**
     * 部门机构和群组
     */
    public KltLiveData<List<SearchDeptBean>> moreDeptLiveData = new KltLiveData<>();

    /**
     * 请求用到的页码
     */
    public int pageNum = 1;
    /**
     * 默认一页数量
     */
    public int pageSize = 20;

    public void searchPersons(String key) {
        this.stateLiveData.setValue(SimpleStateView.State.LOADING);
        // Resets the field before the request, so the callback's increment moves it to 2.
        this.pageNum = 1;
        requestFirstPage(key, this.pageNum);
    }

    /**
     * The pageNum parameter shadows the field. The request uses the parameter, while the success
     * path increments the field.
     */
    public final void requestFirstPage(String key, int pageNum) {
        RetrofitClient.getInstance().create(PersonApi.class)
            .searchPersons(key, pageNum, pageSize, LanguageUtils.isChinese() ? "zh" : "en")
            .enqueue(new Callback<SearchPersonData>() {
                @Override
                public void onFailure(Call<SearchPersonData> call, Throwable throwable) {
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                }

                @Override
                public void onResponse(@NotNull Call<SearchPersonData> call,
                    @NotNull Response<SearchPersonData> response) {
                    if (!response.isSuccessful()) {
                        stateLiveData.setValue(SimpleStateView.State.ERROR);
                        return;
                    }
                    try {
                        SearchPersonData resultBean = response.body();

                        if (resultBean == null) {
                            stateLiveData.setValue(SimpleStateView.State.ERROR);
                            return;
                        }
                        SearchPersonBean data = resultBean.data;
                        // A missing body section or an empty member list is shown as EMPTY, and
                        // further paging is switched off.
                        if (data == null || data.members == null || data.getMembers().isEmpty()) {
                            stateLiveData.setValue(SimpleStateView.State.EMPTY);
                            hasMoreLiveData.setValue(false);
                            return;
                        }
                        firstPageLiveData.setValue(data.getMembers());
                        hasMoreLiveData.setValue(hasMorePages(data));
                        // Qualified with SearchPersonViewModel.this so that the field is
                        // incremented, not the method's parameter.
                        SearchPersonViewModel.this.pageNum++;
                    } catch (Exception exception) {
                        LogTool.errorWithTag(SearchPersonViewModel.class.getSimpleName(), exception.getMessage());
                        stateLiveData.setValue(SimpleStateView.State.ERROR);
                    }
                }
            });
    }

    public void loadMore(String key) {
        // Passes the field, which already points at the next page after each successful response.
        requestPersonsPage(key, pageNum);
    }

    public final void requestPersonsPage(String key, int pageNum) {
        RetrofitClient.getInstance().create(PersonApi.class)
            .searchPersons(key, pageNum, pageSize, LanguageUtils.isChinese() ? "zh" : "en")
            .enqueue(new Callback<SearchPersonData>() {
                @Override
                public void onResponse(@NotNull Call<SearchPersonData> call,
                    @NotNull Response<SearchPersonData> response) {
                    if (!response.isSuccessful()) {
                        errorCodeLiveData.postValue(4);
                        return;
                    }
                    try {
                        SearchPersonData resultBean = response.body();

                        if (resultBean == null) {
                            errorCodeLiveData.postValue(4);
                            return;
                        }
                        SearchPersonBean data = resultBean.data;
                        // An empty later page is reported as code 4 and pageNum stays put, so a
                        // retry asks for the same page.
                        if (data == null || data.members == null || data.getMembers().isEmpty()) {
                            errorCodeLiveData.postValue(4);
                            return;
                        }
                        morePersonLiveData.setValue(data.getMembers());
                        hasMoreLiveData.setValue(hasMorePages(data));
                        SearchPersonViewModel.this.pageNum++;
                    } catch (Exception exception) {
                        LogTool.errorWithTag(SearchPersonViewModel.class.getSimpleName(), exception.getMessage());
                        errorCodeLiveData.postValue(4);
                    }
                }

                @Override
                public void onFailure(Call<SearchPersonData> call, Throwable throwable) {
                    stateLiveData.setValue(SimpleStateView.State.ERROR);
                }
            });
    }

    /**
     * Uses the server-reported count and currentPage, not the local pageNum. If count is at most
     * one page, there are no more. Otherwise paging stops once currentPage × 20 reaches 40: with
     * count 35, page 1 gives 20 < 40, so true, and page 2 gives 40, so false.
     */
    public final boolean hasMorePages(SearchPersonBean data) {
        if (data == null) {
            return false;
        }
        if (data.count <= pageSize) {
            return false;
        }
        // 最多加载40条
        int maxSize = 40;
        int currentSize = data.currentPage * pageSize;
        return currentSize < maxSize;
    }

    /**
     * Keyboard helpers that only forward the given field to ScreenUtils.
     */
    public void showSoftInput(EditText editText) {
        ScreenUtils.showKeyboardImmediately(editText);
    }

    public void hideSoftInput(EditText editText) {
        ScreenUtils.hideKeyboard(editText);
    }

}

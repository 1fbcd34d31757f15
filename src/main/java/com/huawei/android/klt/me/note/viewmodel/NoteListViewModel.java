/*
 * Loads the user's notes page by page from a remote service and publishes each result through the
 * LiveData fields that a view observes, and also deletes a note by its version id. The two loaders
 * share pageIndex, state and hasMore, but each publishes its parsed page into its own field:
 * noteList or pageNoteList. refresh resets to the first page and always uses loadNoteList, while
 * loadMore advances pageIndex before choosing a loader, so pageIndex always names the page being
 * requested. Results arrive asynchronously in Retrofit callbacks, and the last request to finish
 * sets state.
 */
package com.huawei.android.klt.me.note.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.me.bean.DeleteNoteBean;
import com.huawei.android.klt.me.bean.NewBaseResult;
import com.huawei.android.klt.me.bean.NoteListBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.network.RetrofitClient;
import d.g.a.b.v1.api.MeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoteListViewModel extends BaseViewModel {

    /**
     * Written by both loaders and by refresh, so whichever request finishes last decides what the
     * view shows.
     */
    public MutableLiveData<SimpleStateView.State> state = new MutableLiveData<>();
    public MutableLiveData<NoteListBean> noteList = new MutableLiveData<>();
    public MutableLiveData<NoteListBean> pageNoteList = new MutableLiveData<>();
    public MutableLiveData<DeleteNoteBean> deleteBean = new MutableLiveData<>();
    public MutableLiveData<NewBaseResult> deleteResult = new MutableLiveData<>();
    /**
     * Written only when a page has records, so an empty page leaves the previous value in place.
     */
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();

    /**
     * 1-based page number shared by both loaders; refresh sets it to 1 and loadMore increments it
     * before requesting.
     */
    public int pageIndex = 1;

    /**
     * Only a successful HTTP response publishes its body to deleteResult; any other outcome
     * publishes nothing.
     */
    public void deleteNote(String versionId) {
        RetrofitClient.getInstance().create(MeApi.class).deleteExperience(versionId)
            .enqueue(new Callback<NewBaseResult>() {
                @Override
                public void onFailure(Call<NewBaseResult> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<NewBaseResult> call, Response<NewBaseResult> response) {
                    if (response.isSuccessful()) {
                        deleteResult.setValue(response.body());
                    }
                }
            });
    }

    public void loadNoteList() {
        // Requests page pageIndex with a page size of 10; the body comes back as a raw string and
        // is parsed here with Gson.
        RetrofitClient.getInstance().create(MeApi.class)
            .getMyExperienceList("", pageIndex, 10, "1,4,5")
            .enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    state.setValue(SimpleStateView.State.ERROR);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        NoteListBean bean = new Gson().fromJson(response.body(), NoteListBean.class);
                        // The whole bean is published before state is decided, so observers
                        // receive it even when it holds no records.
                        noteList.setValue(bean);
                        NoteListBean.DataBean dataBean = bean.data;
                        if (dataBean != null && dataBean.records != null && dataBean.records.size() != 0) {
                            state.setValue(SimpleStateView.State.NORMAL);
                            // For example, pageIndex 2 with pages 3 gives true, while pageIndex 3
                            // with pages 3 gives false.
                            hasMore.setValue(pageIndex < dataBean.pages);
                        } else {
                            state.setValue(SimpleStateView.State.EMPTY);
                        }
                    } else {
                        // The page shows its own "could not load notes" message for a null state.
                        state.setValue(null);
                    }
                }
            });
    }

    public void loadNotePage() {
        // Uses a different endpoint with the same page size of 10 but no filter arguments.
        RetrofitClient.getInstance().create(MeApi.class).getExperienceList(pageIndex, 10)
            .enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    state.setValue(SimpleStateView.State.ERROR);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        NoteListBean bean = new Gson().fromJson(response.body(), NoteListBean.class);
                        pageNoteList.setValue(bean);
                        // Reads the data back from the bean that was just stored in pageNoteList.
                        NoteListBean.DataBean dataBean = pageNoteList.getValue().data;
                        if (dataBean != null && dataBean.records != null && dataBean.records.size() != 0) {
                            state.setValue(SimpleStateView.State.NORMAL);
                            hasMore.setValue(pageIndex < dataBean.pages);
                        } else {
                            // A missing or empty record list switches to the empty state.
                            // loadNoteList does the same in that case.
                            state.setValue(SimpleStateView.State.EMPTY);
                        }
                    } else {
                        // Here a non-successful HTTP status maps to ERROR, whereas loadNoteList
                        // sets null for the same case.
                        state.setValue(SimpleStateView.State.ERROR);
                    }
                }
            });
    }

    /**
     * 加载更多
     *
     * @param listType 列表类型，1 时加载 loadNoteList，其他加载 loadNotePage
     */
    public void loadMore(int listType) {
        // The index is incremented before dispatch, so from page 1 the chosen loader requests page
        // 2.
        pageIndex += 1;
        if (listType == 1) {
            loadNoteList();
        } else {
            loadNotePage();
        }
    }

    /**
     * 刷新
     *
     * @param showLoading 是否需要带出状态页面
     */
    public void refresh(boolean showLoading) {
        // Without showLoading, state keeps its current value until the response replaces it.
        if (showLoading) {
            state.setValue(SimpleStateView.State.LOADING);
        }
        // Whichever loader loadMore used, a refresh always restarts from page 1 through
        // loadNoteList.
        pageIndex = 1;
        loadNoteList();
    }
}

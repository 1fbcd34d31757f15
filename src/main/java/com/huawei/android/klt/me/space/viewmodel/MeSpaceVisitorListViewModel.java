package com.huawei.android.klt.me.space.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.me.bean.VisitorListBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import d.g.a.b.v1.api.MeApi;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 访客viewModel
 */
public class MeSpaceVisitorListViewModel extends BaseViewModel {

    /**
     * Screen state for the visitor list; page is 1-based and reset to 1 by refresh.
     */
    public MutableLiveData<SimpleStateView.State> state = new MutableLiveData<>();
    public int page = 1;

    public MutableLiveData<VisitorListBean> visitorList = new MutableLiveData<>();

    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();

    public void loadVisitors(String spaceId) {
        RetrofitClient.getInstance()
                .create(MeApi.class)
                .getVisitorList(spaceId, page, 20, spaceId).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                onLoadFailed();
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {
                    // The body arrives as a raw JSON string and is parsed here, so a null body
                    // yields a null bean, which is reported as an error.
                    VisitorListBean visitorListBean = new Gson().fromJson(response.body(), VisitorListBean.class);
                    if (visitorListBean == null) {
                        onLoadFailed();
                        return;
                    }
                    visitorList.setValue(visitorListBean);

                    VisitorListBean.DataBean data = visitorList.getValue().data;
                    if (data == null || data.records == null || data.records.size() == 0) {
                        // An empty first page means there are no visitors at all; an empty later
                        // page only ends paging and keeps the list already shown.
                        if (page == 1) {
                            state.setValue(SimpleStateView.State.EMPTY);
                            hasMore.setValue(false);
                        } else {
                            hasMore.setValue(false);
                        }
                    } else {
                        state.setValue(SimpleStateView.State.NORMAL);
                        // More pages exist while the current page is below totalPages, e.g. page 2
                        // of 3 gives true.
                        hasMore.setValue(page < data.totalPages);
                    }
                } else {
                    onLoadFailed();
                }
            }
        });
    }

    /**
     * A failed page is asked again on the next call, and the list shows its error state.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
        }
        state.setValue(SimpleStateView.State.ERROR);
        hasMore.setValue(false);
    }

    public void loadNextPage(String userId) {
        // The page is advanced before the request and is rolled back on failure, so a failed
        // load is requested again on the next call.
        page++;
        loadVisitors(userId);
    }

    public void refresh(boolean showStateView, String spaceId) {
        if (showStateView) {
            state.setValue(SimpleStateView.State.LOADING);
        }
        page = 1;
        loadVisitors(spaceId);
    }
}

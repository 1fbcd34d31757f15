/*
 * Loads a space's videos page by page, plus a video series, and publishes the results as live data
 * for a view to observe. refresh resets to page one and loadMore steps forward while hasMore is
 * true. Both go through loadVideoList, which hands the network call to requestVideoList and turns
 * each reply into a list state and a hasMore flag. Both requests read the stored spaceId, so
 * setSpaceId has to come before any load.
 */
package com.huawei.android.klt.me.space.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.me.bean.VideoListBean;
import com.huawei.android.klt.me.bean.VideoSetBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import d.g.a.b.v1.api.MeApi;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class MeVideoListViewModel extends BaseViewModel {
    public KltLiveData<VideoListBean> videoList = new KltLiveData<>();
    public KltLiveData<VideoSetBean> videoSet = new KltLiveData<>();

    public MutableLiveData<SimpleStateView.State> state = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();

    public int pageSize = 20;
    public int page = 1;

    public String spaceId;

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    /**
     * Only a successful reply is published. A failed call or an unsuccessful response leaves
     * videoSet as it was.
     */
    public void loadVideoSet(String courseId) {
        RetrofitClient.getInstance().create(MeApi.class).getVideoSeries(spaceId, courseId, pageSize).enqueue(
                new Callback<VideoSetBean>() {
                    @Override
                    public void onResponse(@NotNull Call<VideoSetBean> call, @NotNull Response<VideoSetBean> response) {
                        if (response.isSuccessful()) {
                            videoSet.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoSetBean> call, Throwable t) {

                    }
                });
    }

    public void loadMore() {
        // A null hasMore counts as no more pages, so loadMore does nothing until a reply or
        // refresh(true) has set the flag.
        if (hasMore.getValue() == null || !hasMore.getValue()) {
            return;
        }

        page++;
        loadVideoList();
    }

    public void refresh(boolean showEmpty) {
        // With showEmpty, hasMore is set to true and the loading state shows before the reply.
        // Without it, the current state stays until the response replaces it.
        if (showEmpty) {
            hasMore.setValue(true);
            state.setValue(SimpleStateView.State.LOADING);
        }
        page = 1;
        loadVideoList();
    }

    public void loadVideoList() {
        requestVideoList(page, pageSize, new Callback<VideoListBean>() {

            @Override
            public void onFailure(Call<VideoListBean> call, Throwable t) {
                state.setValue(SimpleStateView.State.ERROR);
            }

            @Override
            public void onResponse(@NotNull Call<VideoListBean> call, @NotNull Response<VideoListBean> response) {
                if (response.isSuccessful()) {
                    videoList.setValue(response.body());
                    // The body, its data and the nested list must all be present. Any null is
                    // shown as an error, not as an empty list.
                    if (videoList.getValue() == null || videoList.getValue().data == null
                            || videoList.getValue().data.data == null) {
                        state.setValue(SimpleStateView.State.ERROR);
                        return;
                    }

                    VideoListBean.DataBeanX data = videoList.getValue().data;
                    // A totalCount of zero shows the empty state on any page, not only on the
                    // first.
                    if (data.totalCount == 0) {
                        state.setValue(SimpleStateView.State.EMPTY);
                        hasMore.setValue(false);
                    } else {
                        state.setValue(SimpleStateView.State.NORMAL);
                        // A full page means more may follow. With pageSize 20, a page of 20 gives
                        // true and a page of 13 gives false. When the total is an exact multiple
                        // of 20, one more page is still requested.
                        hasMore.setValue(data.data.size() == pageSize);
                    }
                } else {
                    state.setValue(SimpleStateView.State.ERROR);
                }
            }
        });
    }

    /**
     * Page and size are parameters rather than the fields, and the caller supplies the callback,
     * so this request can be sent with other values and handling.
     */
    public void requestVideoList(int page, int pageSize, Callback<VideoListBean> callback) {
        RetrofitClient.getInstance().create(MeApi.class)
                .getMyVideos(spaceId, page, 1, pageSize, "1D", 2).enqueue(callback);
    }
}

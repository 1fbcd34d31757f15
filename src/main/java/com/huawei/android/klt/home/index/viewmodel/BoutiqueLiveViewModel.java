/*
 * Loads a paged list of live sessions and toggles the reservation of a single session, exposing
 * results through live data. refreshBoutiqueLive resets loadType and shows LOADING for a full
 * load, then requestBoutiqueLive queries with the shared pageNum, pageSize and categoryId fields.
 * toggleReservation cancels or books depending on isBooked. It tags the result with the list
 * position so the observer can update that row. Every failing case is routed through
 * postReservationError.
 */
package com.huawei.android.klt.home.index.viewmodel;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.home.data.bean.BoutiqueLiveBean;
import com.huawei.android.klt.home.data.bean.ReservationLiveBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.resources.StringResources;
import home.api.HomeService;
import app.network.RetrofitClient;
import app.widget.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

/**
 * 精品直播 view model
 */
public class BoutiqueLiveViewModel extends BaseViewModel {
    /**
     * Every list request reads pageNum, pageSize and categoryId, so callers change them before
     * calling requestBoutiqueLive to page or filter. loadType is only reset here, never read.
     */
    public int pageNum = 1, pageSize = 10, loadType = 0;
    public String categoryId = null;
    public KltLiveData<BoutiqueLiveBean> boutiqueLiveData = new KltLiveData<>();
    public KltLiveData<ReservationLiveBean> reservationLiveData = new KltLiveData<>();
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();

    /**
     * 通知直播预约失败
     */
    public final void postReservationError(int position) {
        // Builds a result whose data holds the localized service-error text and whose position
        // names the row. Errors and successes therefore reach observers through the same
        // reservationLiveData.
        ReservationLiveBean error = new ReservationLiveBean();
        error.data = getApplication().getString(StringResources.home_service_error);
        error.position = position;
        reservationLiveData.setValue(error);
    }

    /**
     * 加载直播间数据
     *
     * @param isLoading isLoading
     * @param startDate startDate
     * @param endDate endDate
     */
    public void refreshBoutiqueLive(boolean isLoading, String startDate, String endDate) {
        // When isLoading is true, loadType and the state are left alone, and only pageNum decides
        // what is fetched.
        if (!isLoading) {
            loadType = 0;
            stateLiveData.setValue(SimpleStateView.State.LOADING);
        }
        requestBoutiqueLive(startDate, endDate);
    }

    /**
     * 请求直播间数据
     *
     * @param startDate startDate
     * @param endDate endDate
     */
    public void requestBoutiqueLive(String startDate, String endDate) {
        // The final argument of the request is always an empty string.
        RetrofitClient.getInstance().create(HomeService.class)
                .getBoutiqueLiveResources(pageNum, pageSize, categoryId, startDate, endDate, "")
                .enqueue(new Callback<BoutiqueLiveBean>() {
                    @Override
                    public void onFailure(@NotNull Call<BoutiqueLiveBean> call,
                            @NotNull Throwable t) {
                        stateLiveData.setValue(SimpleStateView.State.ERROR);
                    }

                    @Override
                    public void onResponse(@NotNull Call<BoutiqueLiveBean> call,
                            @NotNull Response<BoutiqueLiveBean> response) {
                        if (response.isSuccessful()) {
                            // A successful response publishes the body as is, which may be null.
                            // The state is not moved to NORMAL or EMPTY here.
                            boutiqueLiveData.setValue(response.body());
                        } else {
                            stateLiveData.setValue(SimpleStateView.State.ERROR);
                        }
                    }
                });
    }

    /**
     * 预约或取消预约
     */
    public void toggleReservation(String liveId, boolean isBooked, int position) {
        Call<ReservationLiveBean> call;
        // When isBooked is true the existing booking is cancelled; when false the session is
        // booked.
        if (isBooked) {
            call = RetrofitClient.getInstance().create(HomeService.class).cancelAppointment(liveId);
        } else {
            call = RetrofitClient.getInstance().create(HomeService.class).getScheduleLive(liveId);
        }
        call.enqueue(new Callback<ReservationLiveBean>() {
            @Override
            public void onFailure(@NotNull Call<ReservationLiveBean> call, @NotNull Throwable t) {
                postReservationError(position);
            }

            @Override
            public void onResponse(@NotNull Call<ReservationLiveBean> call,
                    @NotNull Response<ReservationLiveBean> response) {
                if (response.isSuccessful()) {
                    ReservationLiveBean result = response.body();
                    if (result != null) {
                        // The position is copied onto the server result so the observer knows
                        // which row to refresh.
                        result.position = position;
                        reservationLiveData.setValue(result);
                        // The server's data text is shown as a toast after the live data update.
                        ToastUtils.makeToast(getApplication(), result.data).show();
                    } else {
                        // A successful HTTP response with an empty body is reported the same way
                        // as a failure.
                        postReservationError(position);
                    }
                } else {
                    postReservationError(position);
                }
            }
        });
    }
}

/*
 * Requests coupon data from the me API asynchronously and exposes a single string result to
 * observers through couponLiveData. exchangeCoupon is the only method that publishes anything;
 * prefetchCoupons enqueues its request without acting on the outcome.
 */
package com.huawei.android.klt.me.viewmodel;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.me.bean.CouponBean;

import app.network.RetrofitClient;
import d.g.a.b.v1.api.MeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponViewModel extends BaseViewModel {

    /**
     * Holds either the data string from the last exchangeCoupon response or the fallback "1",
     * which every unsuccessful path writes.
     */
    public KltLiveData<String> couponLiveData = new KltLiveData<>();

    public void prefetchCoupons() {
        MeApi meApi = RetrofitClient.getInstance().create(MeApi.class);
        Call<String> couponCall = meApi.markCouponRead();
        couponCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Publishes exactly one value per completed call. That value is the parsed data field when
     * present, otherwise "1" for a non-2xx status, a parse error, a null data field or a network
     * failure.
     */
    public void exchangeCoupon(String organizeId, String courseId) {
        MeApi meApi = RetrofitClient.getInstance().create(MeApi.class);
        Call<String> couponCall = meApi.getCouponIsRead(organizeId, courseId);
        couponCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        // An empty body makes Gson return null, so reading data throws a
                        // NullPointerException that the catch below turns into "1"; malformed JSON
                        // ends the same way.
                        CouponBean couponBean = new Gson().fromJson(response.body(), CouponBean.class);
                        String activityId = couponBean.data;
                        if (activityId == null) {
                            couponLiveData.setValue("1");
                        } else {
                            couponLiveData.setValue(activityId);
                        }
                    } catch (Exception e) {
                        couponLiveData.setValue("1");
                    }
                } else {
                    couponLiveData.setValue("1");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                couponLiveData.setValue("1");
            }
        });
    }
}

/*
 * Loads member limits. fetchOnlineUsers and fetchSmsUpperLimit query the same getSmsUpperLimit
 * endpoint with different keys. fetchUpperLimit queries the member upper limit, but only when the
 * member feature is enabled. Each result goes to its own KltLiveData. Invalid responses are routed
 * through the callback's own onFailure, so they post a fallback value and toast the message.
 * fetchOnlineUsers also carries the calling View inside the posted bean, so the observer gets it
 * back with the result.
 */
package com.huawei.android.klt.login.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.member.MemberSmsUpperLimitBean;
import com.huawei.android.klt.data.bean.member.MemberUpperLimitBean;

import app.ui.ids.RouteUtils;
import app.network.api.MemberService;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 用户数据逻辑
 */
public class MemberViewModel extends BaseViewModel {

    /**
     * Fed by fetchUpperLimit; null when the feature is off or the request fails.
     */
    public KltLiveData<MemberUpperLimitBean> upperLimitLiveData = new KltLiveData<>();

    /**
     * Fed by fetchSmsUpperLimit with the "SMS" key; null on any failure.
     */
    public KltLiveData<MemberSmsUpperLimitBean> smsUpperLimitLiveData = new KltLiveData<>();

    /**
     * Fed by fetchOnlineUsers; it uses the SMS limit bean type because the same endpoint answers
     * both keys.
     */
    public KltLiveData<MemberSmsUpperLimitBean> onlineUsersLiveData = new KltLiveData<>();

    /**
     * view is not read here; it is only carried through into the posted bean on failure and on a
     * valid response with a body.
     */
    public void fetchOnlineUsers(View view) {
        MemberService memberService = RetrofitClient.getInstance().create(MemberService.class);
        memberService.getSmsUpperLimit("ONLINE_USERS").enqueue(new Callback<MemberSmsUpperLimitBean>() {

            @Override
            public void onFailure(@NonNull Call<MemberSmsUpperLimitBean> call, @NonNull Throwable throwable) {
                // Unlike the other fetches, failure posts an empty bean rather than null, so the
                // observer still receives view; a null value here instead means a 401 or an empty
                // body.
                MemberSmsUpperLimitBean memberSmsUpperLimitBean = new MemberSmsUpperLimitBean();
                memberSmsUpperLimitBean.view = view;
                onlineUsersLiveData.postValue(memberSmsUpperLimitBean);
                RouteUtils.showToast(getApplication(), throwable.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<MemberSmsUpperLimitBean> call,
                @NonNull Response<MemberSmsUpperLimitBean> response) {
                if (!isOnlineUsersSuccess(MemberViewModel.this, response)) {
                    // A 401 posts null and returns quietly, skipping the toast that every other
                    // error code gets.
                    if (response.code() == 401) {
                        onlineUsersLiveData.postValue(null);
                        return;
                    }
                    onFailure(call, getOnlineUsersError(MemberViewModel.this, response));
                    return;
                }
                MemberSmsUpperLimitBean body = response.body();
                // A valid response with no body posts null, which observers see the same as a 401.
                if (body != null) {
                    body.view = view;
                }
                onlineUsersLiveData.postValue(body);
            }
        });
    }

    /**
     * Static forwarders like this one give the anonymous callbacks an explicit MemberViewModel on
     * which to call the base class helpers.
     */
    private static Throwable getOnlineUsersError(MemberViewModel memberViewModel,
        Response<MemberSmsUpperLimitBean> response) {
        return memberViewModel.createThrowableFromResponse(response);
    }

    private static boolean isOnlineUsersSuccess(MemberViewModel memberViewModel,
        Response<MemberSmsUpperLimitBean> response) {
        return memberViewModel.isResponseValid(response);
    }

    /**
     * Same endpoint as fetchOnlineUsers but keyed "SMS", with a plain null and a toast on every
     * failure, 401 included.
     */
    public void fetchSmsUpperLimit() {
        MemberService memberService = RetrofitClient.getInstance().create(MemberService.class);
        memberService.getSmsUpperLimit("SMS").enqueue(new Callback<MemberSmsUpperLimitBean>() {

            @Override
            public void onFailure(@NonNull Call<MemberSmsUpperLimitBean> call, @NonNull Throwable throwable) {
                smsUpperLimitLiveData.postValue(null);
                RouteUtils.showToast(getApplication(), throwable.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<MemberSmsUpperLimitBean> call,
                @NonNull Response<MemberSmsUpperLimitBean> response) {
                if (!isSmsSuccess(MemberViewModel.this, response)) {
                    Throwable error = getSmsError(MemberViewModel.this, response);
                    onFailure(call, error);
                    return;
                }
                smsUpperLimitLiveData.postValue(response.body());
            }
        });
    }

    private static Throwable getSmsError(MemberViewModel memberViewModel, Response<MemberSmsUpperLimitBean> response) {
        return memberViewModel.createThrowableFromResponse(response);
    }

    private static boolean isSmsSuccess(MemberViewModel memberViewModel, Response<MemberSmsUpperLimitBean> response) {
        return memberViewModel.isResponseValid(response);
    }

    public void fetchUpperLimit() {
        // With the feature off, null is posted at once and no request is made, so observers cannot
        // tell this case from a failed call.
        if (!RouteUtils.isMemberFeatureEnabled()) {
            upperLimitLiveData.postValue(null);
            return;
        }
        // Reached only when the feature is enabled; errors from here post null and toast the
        // message.
        MemberService memberService = RetrofitClient.getInstance().create(MemberService.class);
        memberService.getMemberUpperLimit().enqueue(new Callback<MemberUpperLimitBean>() {

            @Override
            public void onFailure(@NonNull Call<MemberUpperLimitBean> call, @NonNull Throwable throwable) {
                upperLimitLiveData.postValue(null);
                RouteUtils.showToast(getApplication(), throwable.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<MemberUpperLimitBean> call,
                @NonNull Response<MemberUpperLimitBean> response) {
                if (!isUpperLimitSuccess(MemberViewModel.this, response)) {
                    Throwable error = getUpperLimitError(MemberViewModel.this, response);
                    onFailure(call, error);
                    return;
                }
                upperLimitLiveData.postValue(response.body());
            }
        });
    }

    private static Throwable getUpperLimitError(MemberViewModel memberViewModel,
        Response<MemberUpperLimitBean> response) {
        return memberViewModel.createThrowableFromResponse(response);
    }

    private static boolean isUpperLimitSuccess(MemberViewModel memberViewModel,
        Response<MemberUpperLimitBean> response) {
        return memberViewModel.isResponseValid(response);
    }
}

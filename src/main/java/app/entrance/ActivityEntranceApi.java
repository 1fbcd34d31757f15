/*
 * Retrofit GET that fetches the activities entrance data as an ActivityBean.
 */
package app.entrance;

import com.huawei.android.klt.core.activity.bean.ActivityBean;

import retrofit2.Call;

import retrofit2.http.GET;

public interface ActivityEntranceApi {

    @GET("api/portal/api/v1/portal/v1/activities-entrance")
    Call<ActivityBean> fetchActivitiesEntrance();
}

/*
 * Retrofit declarations for the positions endpoints: a paged position list parsed into
 * PositionListBean, and a position's degrees returned as a raw string.
 */
package com.huawei.android.klt.center.network.api;

import com.huawei.android.klt.center.bean.PositionListBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 岗位与职级接口：可选岗位列表、岗位的职级列表
 */
public interface AbilityApi {

    @GET("api/personal-center/positions")
    Call<PositionListBean> getPositionList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/personal-center/positions/degrees")
    Call<String> getDegreeList(@Query("positionId") String positionId);
}

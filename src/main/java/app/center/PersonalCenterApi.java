package app.center;

import retrofit2.Call;

import retrofit2.http.GET;

/**
 * 个人中心接口
 */
public interface PersonalCenterApi {

    /**
     * 获取最近七天的学习数据
     */
    @GET("/api/dashboard/v1/personalCenter/Last7DaysLearningData")
    Call<String> getLast7DaysLearningData();

}

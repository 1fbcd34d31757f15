package app.platform.client.learning.center.net.api;

import com.huawei.android.klt.center.bean.CenterLiveListBean;
import com.huawei.android.klt.center.bean.ExamResponse;
import com.huawei.android.klt.center.bean.RecommendStudyBean;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 学习中心的列表接口：我学的课程、班级、考试、直播与推荐
 */
public interface CenterApi {

    /**
     * 我学的课程
     *
     * @param status all / ongoing / finished / ended
     */
    @GET("api/personal-center/v1/my-courses")
    Call<String> getCourseList(@Query("status") String status,
                               @Query("pageNum") int pageNum,
                               @Query("pageSize") int pageSize,
                               @Query("showCount") boolean showCount,
                               @Query("userId") String userId);

    /**
     * 我的班级
     */
    @GET("api/personal-center/v1/my-classes")
    Call<String> getClasses(@Query("pageNumber") int pageNumber,
                            @Query("pageSize") int pageSize,
                            @Query("search") String name,
                            @Query("status") String status,
                            @Query("timeOrder") String timeOrder);

    /**
     * 凭邀请码加入班级
     */
    @POST("api/personal-center/v1/my-classes/join")
    Call<String> joinClass(@Body String body);

    /**
     * 我的考试
     *
     * @param examType null 为全部
     */
    @GET("api/personal-center/v1/my-exams")
    Call<String> getExams(@Query("pageNum") int pageNum,
                          @Query("pageSize") int pageSize,
                          @Query("source") int source,
                          @Query("examType") Integer examType);

    /**
     * 考试记录（全部）
     */
    @GET("api/personal-center/v1/exam-records")
    Observable<ExamResponse> getExamList(@Query("current") int current,
                                         @Query("size") int size);

    /**
     * 考试记录（按是否已完成）
     */
    @GET("api/personal-center/v1/exam-records")
    Observable<ExamResponse> getExamListByStatus(@Query("current") int current,
                                                 @Query("size") int size,
                                                 @Query("finished") boolean finished);

    /**
     * 是否已退出学习
     */
    @GET("api/personal-center/v1/unenroll-status")
    Observable<String> getUnenrollStatus(@Query("teamId") String teamId);

    /**
     * 推荐学习
     */
    @GET("api/personal-center/v1/recommend-study")
    Call<RecommendStudyBean> getRecommend(@Query("categoryCode") String categoryCode,
                                          @Query("categoryId") int categoryId,
                                          @Query("page") int page,
                                          @Query("pageSize") int pageSize);

    /**
     * 我的直播（预约与观看）
     */
    @GET("api/personal-center/v1/my-lives")
    Call<CenterLiveListBean> getLiveList(@Query("userId") String userId,
                                         @Query("tenantId") String tenantId,
                                         @Query("current") int current,
                                         @Query("size") int size);

    /**
     * 我的直播回放
     */
    @GET("api/personal-center/v1/my-lives/replays")
    Call<CenterLiveListBean> getLiveListAlt(@Query("userId") String userId,
                                            @Query("tenantId") String tenantId,
                                            @Query("current") int current,
                                            @Query("size") int size);
}

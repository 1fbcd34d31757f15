package home.data.api;

import com.huawei.android.klt.home.data.bean.HomeBulletinBean;
import com.huawei.android.klt.home.data.bean.HomeManageRankBean;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** Home接口 */
public interface HomeService {

    /**
     * 获取学习记录
     *
     * @return 学习记录
     */
    @GET("api/personal-center/portal/learningTask/getLearningRecords")
    Call<String> getLearningRecords();

    /**
     * 首页查询公告
     *
     * @param time 时间
     * @return 公告
     */
    @GET("/notice/bulletin.json")
    Call<HomeBulletinBean> getBulletin(@Query("now") long time);

    /**
     * 判断是否开通优享搜
     *
     * @return 是否开通优享搜
     */
    @GET("api/portal/api/v1/portal/isUnisearch")
    Call<String> isUnisearch();

    /**
     * 团队管理学习任务概括
     *
     * @param deptId 单位id
     * @param deptName 单位名称
     * @param sortType 排序方式
     * @param intervalType 时间范围
     * @param learnState 学习状态
     * @param pageNumber 页码
     * @param pageSize 每页展示数量
     * @return 任务情况排名
     */
    @GET("api/dashboard/v1/managers/pattern/dept/task/list")
    Call<HomeManageRankBean> getDeptTaskRank(
            @Query("deptId") String deptId,
            @Query("deptName") String deptName,
            @Query("sortType") String sortType,
            @Query("intervalType") String intervalType,
            @Query("learnState") String learnState,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);

    /**
     * 团队管理班级任务
     *
     * @param deptId 单位id
     * @param taskName 任务名称
     * @param sortType 排序方式
     * @param intervalType 时间范围
     * @param learnState 学习状态
     * @param pageNumber 页码
     * @param pageSize 每页展示数量
     * @return 任务情况排名
     */
    @GET("api/dashboard/v1/managers/pattern/learn/task/list")
    Call<HomeManageRankBean> getLearnTaskRank(
            @Query("deptId") String deptId,
            @Query("taskName") String taskName,
            @Query("sortType") String sortType,
            @Query("intervalType") String intervalType,
            @Query("learnState") String learnState,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);
}

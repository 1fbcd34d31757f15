/*
 * Reads and creates school and km groups, pages through department lists and sub-groups, and
 * checks department permission. The list calls share a page and pageSize pair and return
 * GroupListData, while the create calls take a prebuilt JSON string.
 */
package app.network.api;

import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.login.bean.GroupData;
import com.huawei.android.klt.data.bean.group.GroupListData;
import com.huawei.android.klt.data.bean.group.GroupPermissionData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GroupService {

    /**
     * All four values are strings, and any null one is left out of the query.
     */
    @GET("api/school/groups/")
    Call<GroupListData> getGroupList(@Query("isDepartment") String isDepartment,
                                     @Query("page") String page,
                                     @Query("pageSize") String pageSize,
                                     @Query("tenantId") String tenantId);

    /**
     * Retrofit keeps the fixed isDepartment=true and appends the rest, so ("t1", 1, 20) requests
     * api/km/v1/groups/?isDepartment=true&tenantId=t1&page=1&pageSize=20.
     */
    @GET("api/km/v1/groups/?isDepartment=true")
    Call<GroupListData> getKmDepartmentGroups(@Query("tenantId") String tenantId,
                                              @Query("page") int page,
                                              @Query("pageSize") int pageSize);

    @GET("api/organization/dept/permission/hasDeptPermission")
    Call<GroupPermissionData> checkDeptPermission(@Query("deptId") String deptId);

    @GET("api/school/groups/?isDepartment=true")
    Call<GroupListData> getDepartmentGroups(@Query("tenantId") String tenantId,
                                            @Query("page") int page,
                                            @Query("pageSize") int pageSize);

    /**
     * The path segment and the groupId query parameter are bound separately, so ("g1", "g2", 1,
     * 10) gives api/km/v2/g1/subGroups/?groupId=g2&page=1&pageSize=10. A null path value makes
     * Retrofit throw.
     */
    @GET("api/km/v2/{groupId}/subGroups/")
    Call<GroupListData> getKmSubGroups(@Path("groupId") String groupId,
                                       @Query("groupId") String filterGroupId,
                                       @Query("page") int page,
                                       @Query("pageSize") int pageSize);

    @GET("api/school/groups/{groupId}/subGroups/")
    Call<GroupListData> getSubGroups(@Path("groupId") String groupId,
                                     @Query("groupId") String filterGroupId,
                                     @Query("page") int page,
                                     @Query("pageSize") int pageSize);

    @GET("api/school/groups/{groupId}")
    Call<GroupData> getGroupDetail(@Path("groupId") String groupId,
                                   @Query("page") int page,
                                   @Query("pageSize") int pageSize);

    @PUT("api/school/groups/updateAllGroupClick?clickedStats=1")
    Call<String> markAllGroupsClicked();

    @Headers({"Content-Type:application/json"})
    @POST("api/school/groups/")
    Call<GroupBean> createGroup(@Body String body);

    @Headers({"Content-Type:application/json"})
    @POST("api/school/groups/batch/")
    Call<String> batchCreateGroups(@Body String body);
}

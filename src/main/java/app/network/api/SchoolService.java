/*
 * Loads a school from a caller-given address and pages through school lists.
 */
package app.network.api;

import com.huawei.android.klt.core.login.bean.SchoolBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SchoolService {

    @GET
    Call<SchoolBean> getSchoolByUrl(@Url String url);

    /**
     * The caller supplies the address and page and pageSize are appended, so (u, 2, 20) adds
     * page=2&pageSize=20.
     */
    @GET
    Call<String> listPagedByUrl(@Url String url, @Query("page") int page,
                                @Query("pageSize") int pageSize);

    /**
     * These open-school lists name the page parameter pageNumber, not page.
     */
    @GET("api/ischool/v1/open/open-schools")
    Call<String> listOpenSchools(@Query("pageNumber") int page, @Query("pageSize") int pageSize);

    @GET("api/ischool/v1/schools/open-school-user")
    Call<String> listOpenSchoolUsers(@Query("pageNumber") int page, @Query("pageSize") int pageSize);
}

/*
 * A Retrofit interface for the person-picking screens: searching people by name and searching
 * members or departments within a tenant, both paged, and listing a tenant's departments. The last
 * two return the raw response body as a String.
 */
package person.api;

import com.huawei.android.klt.compre.select.data.bean.SearchPersonData;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PersonApi {
    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @GET("api/common/api/person/v1/getInnerPerson")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Call<SearchPersonData> searchPersons(@Query("name") String name, @Query("page") int page, @Query("pageSize") int size, @Query("lang") String lang);

    /**
     * The tenant id fills the path segment, and the search word and paging go in the query string.
     */
    @GET("/api/school/choosePerson/findMemberOrDep/{tenantId}")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Call<String> findMembersOrDeps(@Path("tenantId") String tenantId,
                                   @Query("searchWord") String searchWord,
                                   @Query("page") int page,
                                   @Query("pageSize") int pageSize);

    @GET("/api/school/choosePerson/getAllDepBySchool")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Call<String> fetchDepartments(@Query("tenantId") String tenantId);
}

/*
 * Drives learning maps under the personal-center API: paged listing, creating maps and steps,
 * saving, modifying, updating and deleting them, and managing map members. Most write calls take
 * both the address and a JSON string from the caller, so this interface fixes only the HTTP method
 * and the content type.
 */
package app.network.api;

import com.huawei.android.klt.data.bean.PersonCenterResultBean;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.data.bean.mivovex.MapCreateBean;
import com.huawei.android.klt.data.bean.mivovex.MapStepCreateBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MivoVexService {

    /**
     * Page number and size are path segments here, not query parameters. For example, page 1 of 20
     * gives mivoVex/v1/1/20.
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/personal-center/mivoVex/v1/{pageNum}/{pageSize}")
    Call<String> listLearningMaps(@Path("pageNum") int page,
                                  @Path("pageSize") int pageSize,
                                  @Body String body);

    /**
     * A plain GET on a caller-given address that returns the raw body; getStepByUrl and loadByUrl
     * have the same shape.
     */
    @GET
    Call<String> getByUrl(@Url String url);

    /**
     * stepId goes into the path and paging into the query, so ("s1", 1, 10) gives
     * api/personal-center/Step/Resource/s1/?page=1&pageSize=10.
     */
    @GET("api/personal-center/Step/Resource/{stepId}/")
    Call<String> getStepResources(@Path("stepId") String stepId,
                                  @Query("page") int page,
                                  @Query("pageSize") int pageSize);

    @Headers({"Content-Type:application/json"})
    @POST
    Call<MapCreateBean> createMivoVex(@Url String url, @Body String body);

    @Headers({"Content-Type:application/json"})
    @PUT
    Call<StatusBean> saveMivoVex(@Url String url, @Body String body);

    @Headers({"Content-Type:application/json"})
    @PUT
    Call<StatusBean> modifyMivoVex(@Url String url, @Body String body);

    @GET("api/personal-center/mivoVex/{mapId}/")
    Call<String> getMivoVex(@Path("mapId") String mapId);

    @Headers({"Content-Type:application/json"})
    @PUT
    Call<String> updateWeComp(@Url String url, @Body String body);

    @Headers({"Content-Type:application/json"})
    @PUT
    Call<StatusBean> updateMivoVex(@Url String url, @Body String body);

    @Headers({"Content-Type:application/json"})
    @PUT
    Call<StatusBean> updateByUrl(@Url String url, @Body String body);

    @GET
    Call<String> getStepByUrl(@Url String url);

    @GET
    Call<String> loadByUrl(@Url String url);

    @Headers({"Content-Type:application/json"})
    @POST
    Call<MapStepCreateBean> createMapStep(@Url String url, @Body String body);

    @HTTP(method = "DELETE", hasBody = true)
    @Headers({"Content-Type:application/json"})
    Call<StatusBean> removeMivoVex(@Url String url, @Body String body);

    @HTTP(method = "DELETE", hasBody = true)
    @Headers({"Content-Type:application/json"})
    Call<StatusBean> deleteMivoVex(@Url String url, @Body String body);

    /**
     * The tenant id travels in a tenant_id header rather than a query parameter, and a null value
     * leaves the header out.
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/personal-center/MapMember/updateMemberAll/{mapId}/")
    Call<PersonCenterResultBean> updateMapMembers(@Path("mapId") String mapId,
                                                  @Header("tenant_id") String tenantId,
                                                  @Body String body);

    /**
     * Issued as a GET, with mapId filling the path segment before the trailing slash.
     */
    @GET("api/personal-center/MapMember/deleteMemberMap/{mapId}/")
    Call<String> deleteMapMember(@Path("mapId") String mapId);
}

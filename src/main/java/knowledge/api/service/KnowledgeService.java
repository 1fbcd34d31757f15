package knowledge.api.service;

import e.b.g_2;

import m.d_2;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit endpoints; paths without a leading slash are resolved against the client's base URL.
 * Methods return either g_2 or d_2 wrappers.
 */
public interface KnowledgeService {
    @Headers({"Content-Type:application/json"})
    @POST
    g_2<String> postByUrl(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);

    @HTTP(method = "DELETE", hasBody = true)
    g_2<String> deleteByUrl(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);

    @HTTP(method = "DELETE", path = "api/km/v1/communities/{communityId}", hasBody = true)
    g_2<String> deleteCommunity(@Path("communityId") String communityId, @Query("operationType") Integer operationType);

    @HTTP(method = "DELETE", path = "api/km/v1/articles", hasBody = true)
    g_2<String> deleteArticles(@Body JSONObject body);

    /**
     * A dynamic URL combined with a query map; entries are appended to any query string already
     * present in url.
     */
    @GET
    g_2<String> getByUrl(@Url String url, @QueryMap Map<String, String> params, @HeaderMap Map<String, String> headers);

    @HTTP(method = "DELETE", path = "api/km/v1/communities/discuss", hasBody = true)
    g_2<String> deleteDiscuss(@Body JSONObject body);

    @GET("api/km/v1/cards/allpublish")
    g_2<String> getPublishedCards(@Query("moduleId") String moduleId, @Query("moduleType") String moduleType);

    @Headers({"Content-Type:application/json"})
    @POST("api/km/v3/lib/articles")
    g_2<String> queryLibArticles(@Body String body);

    @DELETE("api/km/v1/{communityId}/members")
    g_2<String> deleteMembers(@Path("communityId") String communityId);

    @GET("api/km/v1/communities/tops")
    g_2<String> getTopCommunities(@Query("duration") int duration, @Query("limit") int limit, @Query("sorting") int sorting);

    @GET("api/category/v1/templates/view/{id}")
    g_2<String> getTemplateView(@Path("id") String templateId);

    @GET("api/km/v1/resource/hasPermission")
    g_2<String> hasResourcePermission(@Query("permissionType") String permissionType, @Query("resourceId") String resourceId, @Query("resourceType") String resourceType);

    @GET("api/km/v1/resourcelib/catalog/allresource")
    g_2<String> getAllCatalogResources(@Query("moduleId") String moduleId, @Query("moduleType") String moduleType);

    /**
     * Null arguments are omitted from the query; parameter order matters because callers pass
     * values positionally.
     */
    @GET("api/km/v1/communities/discuss")
    g_2<String> getDiscussions(
            @Query("communityId") String communityId,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("catalogId") String catalogId,
            @Query("title") String title,
            @Query("sortType") String sortType,
            @Query("orderByType") String orderByType
    );

    /**
     * Blocking-style d_2 return, unlike the g_2 calls used by the repository.
     */
    @Headers({"Content-Type:application/json"})
    @GET("api/km/v1/catalog/exist")
    d_2<String> checkCatalogExists(
            @Query("moduleId") String moduleId,
            @Query("moduleType") String moduleType,
            @Query("catalogId") String catalogId
    );

    @Headers({"Content-Type:application/json"})
    @PUT
    g_2<String> putByUrl(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);

    @Headers({"Content-Type:application/json"})
    @GET("api/km/v1/dept/{deptId}")
    d_2<String> getDept(@Path("deptId") String deptId);

    @GET("api/km/v1/communities/discuss/hot")
    g_2<String> getHotDiscussions(
            @Query("communityId") String communityId,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("catalogId") String catalogId
    );

    @Headers({"Content-Type:application/json"})
    @POST("api/km/v2/communities")
    g_2<String> createCommunity(@Body String body);

    /**
     * No body is sent; the community is identified only by the path.
     */
    @PUT("api/km/v2/{communityId}/members")
    g_2<String> addMembers(@Path("communityId") String communityId);

    @Headers({"Content-Type:application/json"})
    @GET("api/km/v2/resourcelib")
    d_2<String> getResourceLibsSync(
            @Query("deptId") String deptId,
            @Query("sortType") String sortType,
            @Query("orderByType") String orderByType
    );

    @GET("api/km/v1/users/me/is/administrator")
    g_2<String> isAdministrator();

    @Headers({"Content-Type:application/json"})
    @GET("api/km/v1/lib/permission")
    g_2<String> getLibPermission();

    @GET("api/km/v1/user/permission")
    @Headers({"Content-Type:application/json"})
    d_2<String> getUserPermission();

    @GET("api/km/v1/{communityId}/members")
    d_2<String> getCommunityMembers(@Path("communityId") String communityId, @Query("limit") int limit, @Query("page") int page);

    /**
     * Same path and parameters as getResourceLibsSync, returned through g_2 instead.
     */
    @GET("api/km/v2/resourcelib")
    g_2<String> getResourceLibs(
            @Query("deptId") String deptId,
            @Query("sortType") String sortType,
            @Query("orderByType") String orderByType
    );

    @GET("api/km/v2/communities/{communityId}")
    d_2<String> getCommunityDetail(@Path("communityId") String communityId);

    @GET("api/km/v1/resource/perinfo")
    g_2<String> getResourcePermissionInfo(
            @Query("permissionType") String permissionType,
            @Query("resourceId") String resourceId,
            @Query("resourceType") String resourceType
    );

    @Headers({"Content-Type:application/json"})
    @GET("api/km/v1/lib/search")
    d_2<String> searchLibs(
            @Query("deptId") String deptId,
            @Query("keyword") String keyword
    );

    @GET("api/km/v1/articles")
    g_2<String> getArticles(
            @Query("limit") int limit,
            @Query("page") int page
    );

    @GET("api/km/v1/my-communities")
    g_2<String> getMyCommunities(
            @Query("lastCommunityId") String lastCommunityId,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("type") String type,
            @Query("sorting") String sorting,
            @Query("page") int page
    );

    @Headers({"Content-Type:application/json"})
    @PUT("api/km/v1/communities")
    d_2<String> updateCommunity(@Body String body);

    @Headers({"Content-Type:application/json"})
    @GET("api/km/v1/haslibrary")
    g_2<String> hasLibrary();

    @GET("api/km/v1/resourcelib/category/tmpl")
    g_2<String> getCategoryTemplate(@Query("moduleId") String moduleId);

    @Headers({"Content-Type:application/json"})
    @GET("api/km/v1/dept/lib/{deptId}")
    d_2<String> getDeptLibs(@Path("deptId") String deptId);

    @Headers({"Content-Type:application/json"})
    @GET("api/km/v2/communities/libs")
    d_2<String> getCommunityLibsSync(
            @Query("communityId") String communityId,
            @Query("sortType") String sortType,
            @Query("orderByType") String orderByType
    );

    /**
     * Callers pass the post id as the raw JSON body string.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("api/km/v1/resource/comments/status")
    g_2<String> updateCommentStatus(@Body String body);

    @GET("api/km/v1/communities")
    g_2<String> getCommunities(
            @Query("lastCommunityId") String lastCommunityId,
            @Query("limit") int limit,
            @Query("type") String type,
            @Query("communityName") String communityName
    );

    @GET("api/km/v2/communities/libs")
    g_2<String> getCommunityLibs(
            @Query("communityId") String communityId,
            @Query("sortType") String sortType,
            @Query("orderByType") String orderByType
    );

    /**
     * Callers pass catalogId, category, libId and moduleId into these slots in this order.
     */
    @GET("api/km/v1/resourcelib/catalog")
    g_2<String> getResourceCatalog(
            @Query("moduleId") String moduleId,
            @Query("moduleType") String moduleType,
            @Query("apiVersion") String apiVersion,
            @Query("resourceId") String resourceId
    );

    @GET("api/km/v1/library/exist")
    @Headers({"Content-Type:application/json"})
    d_2<String> checkLibraryExists(@Query("libraryId") String libraryId);
}

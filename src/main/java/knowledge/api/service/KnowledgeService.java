/*
 * Declares the Retrofit endpoints of the knowledge module; Retrofit generates the implementation.
 * Each method sends one HTTP request and returns the response body as a String, so the Retrofit
 * client needs a converter that yields strings. KnowledgeRepository calls the Observable methods.
 * Methods returning Call hand the caller a request to execute or enqueue itself. postByUrl,
 * putByUrl, getByUrl and deleteByUrl take a full or relative @Url, which lets callers reach
 * endpoints that are not declared here.
 */
package knowledge.api.service;

import io.reactivex.Observable;

import retrofit2.Call;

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
 * Methods return either Observable or Call wrappers.
 */
public interface KnowledgeService {
    @Headers({"Content-Type:application/json"})
    @POST
    Observable<String> postByUrl(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);

    @HTTP(method = "DELETE", hasBody = true)
    Observable<String> deleteByUrl(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);

    @HTTP(method = "DELETE", path = "api/km/v1/communities/{communityId}", hasBody = true)
    Observable<String> deleteCommunity(@Path("communityId") String communityId, @Query("operationType") Integer operationType);

    @HTTP(method = "DELETE", path = "api/km/v1/articles", hasBody = true)
    Observable<String> deleteArticles(@Body JSONObject body);

    /**
     * Each params entry becomes a query parameter appended to url, and each headers entry becomes
     * a request header.
     */
    @GET
    Observable<String> getByUrl(@Url String url, @QueryMap Map<String, String> params, @HeaderMap Map<String, String> headers);

    @HTTP(method = "DELETE", path = "api/km/v1/communities/discuss", hasBody = true)
    Observable<String> deleteDiscuss(@Body JSONObject body);

    @GET("api/km/v1/cards/allpublish")
    Observable<String> getPublishedCards(@Query("moduleId") String moduleId, @Query("moduleType") String moduleType);

    /**
     * The body is the JSON string built by KnowledgeRepository.createLibArticleJson.
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/km/v3/lib/articles")
    Observable<String> queryLibArticles(@Body String body);

    @DELETE("api/km/v1/{communityId}/members")
    Observable<String> deleteMembers(@Path("communityId") String communityId);

    /**
     * All three parameters are primitives, so every request carries duration, limit and sorting.
     */
    @GET("api/km/v1/communities/tops")
    Observable<String> getTopCommunities(@Query("duration") int duration, @Query("limit") int limit, @Query("sorting") int sorting);

    @GET("api/category/v1/templates/view/{id}")
    Observable<String> getTemplateView(@Path("id") String templateId);

    @GET("api/km/v1/resource/hasPermission")
    Observable<String> hasResourcePermission(@Query("permissionType") String permissionType, @Query("resourceId") String resourceId, @Query("resourceType") String resourceType);

    @GET("api/km/v1/resourcelib/catalog/allresource")
    Observable<String> getAllCatalogResources(@Query("moduleId") String moduleId, @Query("moduleType") String moduleType);

    /**
     * limit and page are ints and are always sent. Null strings are left out of the query, and
     * loadDiscussions relies on this for its last three values.
     */
    @GET("api/km/v1/communities/discuss")
    Observable<String> getDiscussions(
            @Query("communityId") String communityId,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("catalogId") String catalogId,
            @Query("title") String title,
            @Query("sortType") String sortType,
            @Query("orderByType") String orderByType
    );

    /**
     * Blocking-style Call return, unlike the Observable calls used by the repository.
     */
    @Headers({"Content-Type:application/json"})
    @GET("api/km/v1/catalog/exist")
    Call<String> checkCatalogExists(
            @Query("moduleId") String moduleId,
            @Query("moduleType") String moduleType,
            @Query("catalogId") String catalogId
    );

    /**
     * Works like postByUrl but with PUT: a fixed JSON Content-Type, the caller's url, a string
     * body and extra headers from the map.
     */
    @Headers({"Content-Type:application/json"})
    @PUT
    Observable<String> putByUrl(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);

    @Headers({"Content-Type:application/json"})
    @GET("api/km/v1/dept/{deptId}")
    Call<String> getDept(@Path("deptId") String deptId);

    @GET("api/km/v1/communities/discuss/hot")
    Observable<String> getHotDiscussions(
            @Query("communityId") String communityId,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("catalogId") String catalogId
    );

    @Headers({"Content-Type:application/json"})
    @POST("api/km/v2/communities")
    Observable<String> createCommunity(@Body String body);

    @PUT("api/km/v2/{communityId}/members")
    Observable<String> addMembers(@Path("communityId") String communityId);

    @Headers({"Content-Type:application/json"})
    @GET("api/km/v2/resourcelib")
    Call<String> getResourceLibsSync(
            @Query("deptId") String deptId,
            @Query("sortType") String sortType,
            @Query("orderByType") String orderByType
    );

    @GET("api/km/v1/users/me/is/administrator")
    Observable<String> isAdministrator();

    @Headers({"Content-Type:application/json"})
    @GET("api/km/v1/lib/permission")
    Observable<String> getLibPermission();

    @GET("api/km/v1/user/permission")
    @Headers({"Content-Type:application/json"})
    Call<String> getUserPermission();

    /**
     * limit and page are primitives, so both are always in the query.
     */
    @GET("api/km/v1/{communityId}/members")
    Call<String> getCommunityMembers(@Path("communityId") String communityId, @Query("limit") int limit, @Query("page") int page);

    /**
     * Same path and parameters as getResourceLibsSync, returned through Observable instead.
     */
    @GET("api/km/v2/resourcelib")
    Observable<String> getResourceLibs(
            @Query("deptId") String deptId,
            @Query("sortType") String sortType,
            @Query("orderByType") String orderByType
    );

    @GET("api/km/v2/communities/{communityId}")
    Call<String> getCommunityDetail(@Path("communityId") String communityId);

    @GET("api/km/v1/resource/perinfo")
    Observable<String> getResourcePermissionInfo(
            @Query("permissionType") String permissionType,
            @Query("resourceId") String resourceId,
            @Query("resourceType") String resourceType
    );

    @Headers({"Content-Type:application/json"})
    @GET("api/km/v1/lib/search")
    Call<String> searchLibs(
            @Query("deptId") String deptId,
            @Query("keyword") String keyword
    );

    @GET("api/km/v1/articles")
    Observable<String> getArticles(
            @Query("limit") int limit,
            @Query("page") int page
    );

    /**
     * lastCommunityId, type and sorting are strings and are dropped when null; limit, offset and
     * page are always sent.
     */
    @GET("api/km/v1/my-communities")
    Observable<String> getMyCommunities(
            @Query("lastCommunityId") String lastCommunityId,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("type") String type,
            @Query("sorting") String sorting,
            @Query("page") int page
    );

    @Headers({"Content-Type:application/json"})
    @PUT("api/km/v1/communities")
    Call<String> updateCommunity(@Body String body);

    @Headers({"Content-Type:application/json"})
    @GET("api/km/v1/haslibrary")
    Observable<String> hasLibrary();

    @GET("api/km/v1/resourcelib/category/tmpl")
    Observable<String> getCategoryTemplate(@Query("moduleId") String moduleId);

    @Headers({"Content-Type:application/json"})
    @GET("api/km/v1/dept/lib/{deptId}")
    Call<String> getDeptLibs(@Path("deptId") String deptId);

    @Headers({"Content-Type:application/json"})
    @GET("api/km/v2/communities/libs")
    Call<String> getCommunityLibsSync(
            @Query("communityId") String communityId,
            @Query("sortType") String sortType,
            @Query("orderByType") String orderByType
    );

    /**
     * The body string is sent unchanged; KnowledgeRepository.updateCommentStatus passes the post
     * id as the whole body.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("api/km/v1/resource/comments/status")
    Observable<String> updateCommentStatus(@Body String body);

    /**
     * Both searchCommunities and searchCommunitiesByName use this endpoint but fill different
     * positions. Each leaves one string empty, and an empty string is still sent as a parameter,
     * unlike null.
     */
    @GET("api/km/v1/communities")
    Observable<String> getCommunities(
            @Query("lastCommunityId") String lastCommunityId,
            @Query("limit") int limit,
            @Query("type") String type,
            @Query("communityName") String communityName
    );

    @GET("api/km/v2/communities/libs")
    Observable<String> getCommunityLibs(
            @Query("communityId") String communityId,
            @Query("sortType") String sortType,
            @Query("orderByType") String orderByType
    );

    /**
     * apiVersion and resourceId receive the lib id and the module id from loadResourceCatalog, so
     * the positions must stay in step when either side changes.
     */
    @GET("api/km/v1/resourcelib/catalog")
    Observable<String> getResourceCatalog(
            @Query("moduleId") String moduleId,
            @Query("moduleType") String moduleType,
            @Query("apiVersion") String apiVersion,
            @Query("resourceId") String resourceId
    );

    /**
     * Returns a Call that the caller runs itself; the library id goes in the query.
     */
    @GET("api/km/v1/library/exist")
    @Headers({"Content-Type:application/json"})
    Call<String> checkLibraryExists(@Query("libraryId") String libraryId);
}

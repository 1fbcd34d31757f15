/*
 * Wraps KnowledgeService endpoints for callers. Each method fetches the service through the
 * inherited getService and returns that endpoint's Observable of the raw response string. Most
 * methods fill in fixed query values, such as a page size of 20, the order "desc" or the resource
 * type "community", so callers pass only the ids that vary. The generic url methods turn JSON
 * strings of headers and query parameters into maps with JsonMapHelper.jsonToMap. Only
 * createLibArticleJson builds a request body itself.
 */
package knowledge.api;

import android.text.TextUtils;

import d.g.a.b.j1.locator.ServiceLocator;
import knowledge.api.service.KnowledgeService;
import knowledge.helper.JsonMapHelper;
import knowledge.helper.KnowledgeLogger;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;

/**
 * 网络请求的仓库
 */
public class KnowledgeRepository extends ServiceLocator {
    public static final String TAG = "a";

    /**
     * Sends body unchanged with a PUT to the given url, after converting the headers JSON string
     * into a header map.
     */
    public Observable<String> updateByUrl(String url, String body, String headers) {
        return getService(KnowledgeService.class).putByUrl(url, body, JsonMapHelper.jsonToMap(headers));
    }

    /**
     * The string fills the communityId path segment of the DELETE members endpoint; nothing is
     * sent as a request body.
     */
    public Observable<String> deleteCommunityMembers(String body) {
        return getService(KnowledgeService.class).deleteMembers(body);
    }

    /**
     * A non-empty communityId wins. For ("c1", "d1") the community libraries of c1 are requested
     * and deptId is ignored. For (null or "", "d1") the resource libraries of department d1 are
     * requested. Both use sortType "1" and orderByType "desc".
     */
    public Observable<String> loadLibs(String communityId, String deptId) {
        if (!TextUtils.isEmpty(communityId)) {
            return getService(KnowledgeService.class).getCommunityLibs(communityId, "1", "desc");
        }
        return getService(KnowledgeService.class).getResourceLibs(deptId, "1", "desc");
    }

    /**
     * sortType is passed in the lastCommunityId query position, and type is sent as an empty
     * string with a limit of 20.
     */
    public Observable<String> searchCommunities(String sortType, String communityName) {
        return getService(KnowledgeService.class).getCommunities(sortType, 20, "", communityName);
    }

    public Observable<String> loadCategoryTemplate(String moduleId) {
        return getService(KnowledgeService.class).getCategoryTemplate(moduleId);
    }

    public Observable<String> loadTemplateView(String templateId) {
        return getService(KnowledgeService.class).getTemplateView(templateId);
    }

    /**
     * Asks for permission info with permissionType "0" on a resource of type "community";
     * checkPermission sends the same values to the hasPermission endpoint.
     */
    public Observable<String> loadResourcePermission(String id) {
        return getService(KnowledgeService.class).getResourcePermissionInfo("0", id, "community");
    }

    public Observable<String> hasLibrary() {
        return getService(KnowledgeService.class).hasLibrary();
    }

    public Observable<String> fetchLibPermission() {
        return getService(KnowledgeService.class).getLibPermission();
    }

    public Observable<String> loadArticles(int page) {
        return getService(KnowledgeService.class).getArticles(20, page);
    }

    public Observable<String> loadCards(String communityId) {
        return getService(KnowledgeService.class).getPublishedCards(communityId, "community");
    }

    /**
     * The arguments map by position to moduleId, moduleType, apiVersion and resourceId of the
     * catalog endpoint.
     */
    public Observable<String> loadResourceCatalog(String catalogId, String category, String libId, String moduleId) {
        return getService(KnowledgeService.class).getResourceCatalog(catalogId, category, libId, moduleId);
    }

    public Observable<String> loadAllResources(String id, String type) {
        return getService(KnowledgeService.class).getAllCatalogResources(id, type);
    }

    public Observable<String> updateCommentStatus(String postId) {
        return getService(KnowledgeService.class).updateCommentStatus(postId);
    }

    /**
     * The arguments fill communityId, page and catalogId in that order. title, sortType and
     * orderByType are null, which Retrofit leaves out of the query string.
     */
    public Observable<String> loadDiscussions(String libId, int messageId, String sortType) {
        return getService(KnowledgeService.class).getDiscussions(libId, 20, messageId, sortType, null, null, null);
    }

    /**
     * Uses the same endpoint as loadDiscussions, but orderByType is sent as title, and the fixed
     * sortType "view_count" with orderByType "desc" orders the results by view count.
     */
    public Observable<String> loadDiscussionsByViews(String libId, int messageId, String sortType, String orderByType) {
        return getService(KnowledgeService.class).getDiscussions(libId, 20, messageId, sortType, orderByType, "view_count", "desc");
    }

    /**
     * Hot discussions use a page size of 24 instead of 20.
     */
    public Observable<String> loadHotDiscussions(String id, int page, String catalogId) {
        return getService(KnowledgeService.class).getHotDiscussions(id, 24, page, catalogId);
    }

    /**
     * queryParams goes to lastCommunityId and type to type, with communityName left empty.
     */
    public Observable<String> searchCommunitiesByName(String queryParams, String type) {
        return getService(KnowledgeService.class).getCommunities(queryParams, 20, type, "");
    }

    /**
     * status is sent as the limit, with duration 1 and sorting 0.
     */
    public Observable<String> loadTopCommunities(int status) {
        return getService(KnowledgeService.class).getTopCommunities(1, status, 0);
    }

    public Observable<String> createCommunity(String body) {
        return getService(KnowledgeService.class).createCommunity(body);
    }

    public Observable<String> deleteArticles(@Body JSONObject body) {
        return getService(KnowledgeService.class).deleteArticles(body);
    }

    public Observable<String> deleteDiscuss(JSONObject body) {
        return getService(KnowledgeService.class).deleteDiscuss(body);
    }

    public Observable<String> deleteByUrl(String url, String body, String headers) {
        return getService(KnowledgeService.class).deleteByUrl(url, body, JsonMapHelper.jsonToMap(headers));
    }

    public Observable<String> deleteCommunity(String communityId) {
        // operationType is fixed at -1 for every deletion.
        return getService(KnowledgeService.class).deleteCommunity(communityId, -1);
    }

    /**
     * Both params and headers are JSON object strings turned into maps; params become query
     * parameters on the url.
     */
    public Observable<String> getByUrl(String url, String params, String headers) {
        return getService(KnowledgeService.class).getByUrl(url, JsonMapHelper.jsonToMap(params), JsonMapHelper.jsonToMap(headers));
    }

    public Observable<String> checkPermission(String permissionId) {
        return getService(KnowledgeService.class).hasResourcePermission("0", permissionId, "community");
    }

    public Observable<String> addMembers(String screenCode) {
        return getService(KnowledgeService.class).addMembers(screenCode);
    }

    /**
     * Delegates with the arguments shifted by one position. For ("cat", "lib", "b", "img", 2,
     * paths) the body gets catalogId "cat", libId "lib", an empty title, communityId "b", deptId
     * "img", page 2, sortType 1 and categoryPaths paths.
     */
    public Observable<String> createLibArticle(String screenCode, String appCode, String boardId, String imgUrl, int languageId, JSONArray jsonArray) {
        return createLibArticleJson(screenCode, appCode, "", boardId, imgUrl, languageId, 1, jsonArray);
    }


    /**
     * Builds the JSON body for the lib-articles query with a fixed limit of 20 and orderByType
     * "desc". A null string argument removes that key instead of storing null.
     */
    public Observable<String> createLibArticleJson(String screenCode, String appCode, String boardId, String imgUrl, String ipaasTenantId,
                                            int languageId, int bypass, JSONArray jsonArray) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("catalogId", screenCode);
            jsonObject.put("libId", appCode);
            jsonObject.put("title", boardId);
            jsonObject.put("communityId", imgUrl);
            jsonObject.put("deptId", ipaasTenantId);
            jsonObject.put("page", languageId);
            jsonObject.put("limit", 20);
            jsonObject.put("sortType", bypass);
            jsonObject.put("orderByType", "desc");
            jsonObject.put("categoryPaths", jsonArray);
        } catch (JSONException e) {
            KnowledgeLogger.info(TAG, e.getMessage());
        }
        return getService(KnowledgeService.class).queryLibArticles(jsonObject.toString());
    }

    /**
     * sortType is sent as lastCommunityId and communityName as type, with limit 20, offset 0 and
     * sorting "0".
     */
    public Observable<String> loadMyCommunities(String sortType, String communityName, int page) {
        return getService(KnowledgeService.class).getMyCommunities(sortType, 20, 0, communityName, "0", page);
    }

    public Observable<String> checkAdministrator() {
        return getService(KnowledgeService.class).isAdministrator();
    }

    /**
     * Posts body to the url with the service's fixed JSON Content-Type; extra headers come from
     * the headers JSON string.
     */
    public Observable<String> postByUrl(String url, String body, String headers) {
        return getService(KnowledgeService.class).postByUrl(url, body, JsonMapHelper.jsonToMap(headers));
    }
}

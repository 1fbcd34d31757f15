/*
 * Wraps the HomePortalService endpoints used by the home module; each method looks up the service
 * through the inherited getService and returns its Observable as is, so subscribing and threading
 * are left to the caller. Several methods fill in fixed arguments such as page size 10 or a
 * constant flag. Others build the request first: the ranking-list call maps a type code onto a
 * parameter bean and flattens it into a field map, and the two search calls serialize a parameter
 * bean to JSON. The class declares no fields, so its methods share no state and need no call
 * order.
 */
package home.api2;

import com.google.gson.Gson;
import com.huawei.android.klt.compre.comment.data.FavoriteData;
import com.huawei.android.klt.core.login.bean.SchoolOpenDetailsBean;
import com.huawei.android.klt.home.data.bean.CustomRankingMoreBean;
import com.huawei.android.klt.home.data.bean.ExamSearchResourceBean;
import com.huawei.android.klt.home.data.bean.GetTopicDataBean;
import com.huawei.android.klt.home.data.bean.HomeDeleteLearnBean;
import com.huawei.android.klt.home.data.bean.HomePackageMoreBean;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.HomePageLearnCircleBean;
import com.huawei.android.klt.home.data.bean.HomePostMoreBean;
import com.huawei.android.klt.home.data.bean.HomeTabBean;
import com.huawei.android.klt.home.data.bean.ManualUpdateMoreBean;
import com.huawei.android.klt.home.data.bean.MsgCountBean;
import com.huawei.android.klt.home.data.bean.PageTempDetailBean;
import com.huawei.android.klt.home.data.bean.PortalSearchBean;
import com.huawei.android.klt.home.data.bean.RankingBean;
import com.huawei.android.klt.home.data.bean.RankingSearchParamMoreBean;
import com.huawei.android.klt.home.data.bean.ReservationLiveBean;
import com.huawei.android.klt.home.data.bean.SearchAndCategoryBean;
import com.huawei.android.klt.home.data.bean.SearchAndCategoryParamBean;
import com.huawei.android.klt.home.data.bean.SearchHintBean;
import com.huawei.android.klt.home.data.bean.SearchHistoryAndHot;
import com.huawei.android.klt.home.data.bean.VideoSearchResourceBean;

import d.g.a.b.j1.locator.ServiceLocator;

import app.common.ReflectUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * getService comes from ServiceLocator and is called again inside every method; no service
 * reference is kept here.
 */
public class HomeApiService extends ServiceLocator {

    public Observable<ReservationLiveBean> fetchReservationLive(String courseNumber) {
        return getService(HomePortalService.class).getScheduleLive(courseNumber);
    }

    /**
     * Calls the service's clearSearchHistory endpoint and returns its response, typed as
     * SearchHistoryAndHot.
     */
    public Observable<SearchHistoryAndHot> fetchSearchHistory() {
        return getService(HomePortalService.class).clearSearchHistory();
    }

    public Observable<HomeDeleteLearnBean> fetchDeleteLearn(String forumId) {
        return getService(HomePortalService.class).deleteLearningCircle(forumId);
    }

    /**
     * isV2 picks the endpoint. The V2 call takes only page, pageSize and name, so mySearch and
     * classId are used only when isV2 is false.
     */
    public Observable<ExamSearchResourceBean> fetchExamSearchResource(int page, int pageSize, String name, boolean isV2, String mySearch, String classId) {
        if (isV2) {
            return getService(HomePortalService.class).getExamSearchResourcesV2(page, pageSize, name);
        } else {
            return getService(HomePortalService.class).getExamSearchResources(page, pageSize, name, mySearch, classId);
        }
    }

    /**
     * Builds a RankingSearchParamMoreBean from the arguments and the ranking-list type, flattens
     * it with ReflectUtil.toFieldMap, and sends that map to getHottestCardMoreData.
     */
    public Observable<CustomRankingMoreBean> fetchCustomRankingMore(String orderBy, String rankingListType, String moduleId, String labelId, int page, int pageSize) {
        RankingSearchParamMoreBean rankingSearchParamMoreBean = new RankingSearchParamMoreBean();
        rankingSearchParamMoreBean.orderBy = orderBy;
        rankingSearchParamMoreBean.moduleId = moduleId;
        rankingSearchParamMoreBean.labelId = labelId;
        // 按榜单类型设置资源类型、查询类型和排序规则
        switch (rankingListType) {
            case "1":
                rankingSearchParamMoreBean.resourceTypes = "6";
                rankingSearchParamMoreBean.type = "1000";
                rankingSearchParamMoreBean.orderRule = "2";
                break;
            case "2":
                rankingSearchParamMoreBean.resourceTypes = "7";
                rankingSearchParamMoreBean.type = "1000";
                rankingSearchParamMoreBean.orderRule = "2";
                break;
            case "3":
                rankingSearchParamMoreBean.resourceTypes = "5";
                rankingSearchParamMoreBean.type = "1000";
                rankingSearchParamMoreBean.orderRule = "2";
                break;
            case "4":
                rankingSearchParamMoreBean.resourceTypes = null;
                rankingSearchParamMoreBean.type = "1000";
                rankingSearchParamMoreBean.orderRule = "2";
                break;
            case "5":
                rankingSearchParamMoreBean.resourceTypes = null;
                rankingSearchParamMoreBean.type = "1000";
                rankingSearchParamMoreBean.orderRule = "3";
                break;
            case "6":
                rankingSearchParamMoreBean.resourceTypes = null;
                rankingSearchParamMoreBean.type = "1000";
                rankingSearchParamMoreBean.orderRule = "4";
                break;
            case "7":
                rankingSearchParamMoreBean.resourceTypes = "1";
                rankingSearchParamMoreBean.type = "16";
                rankingSearchParamMoreBean.orderRule = "2";
                break;
            case "8":
                rankingSearchParamMoreBean.resourceTypes = "2";
                rankingSearchParamMoreBean.type = "16";
                rankingSearchParamMoreBean.orderRule = "0";
                break;
            case "9":
                rankingSearchParamMoreBean.resourceTypes = "1";
                rankingSearchParamMoreBean.type = "16";
                rankingSearchParamMoreBean.orderRule = "0";
                break;
            // Any other code leaves resourceTypes, type and orderRule as the new bean holds them;
            // orderBy, moduleId, labelId and the paging fields are still sent.
            default:
                break;
        }

        // Paging is set after the switch, so it applies to every ranking type, including unmatched
        // ones.
        rankingSearchParamMoreBean.page = page;
        rankingSearchParamMoreBean.pageSize = pageSize;
        return getService(HomePortalService.class).getHottestCardMoreData(ReflectUtil.toFieldMap(rankingSearchParamMoreBean));
    }


    public Observable<SearchHistoryAndHot> fetchHotSearchHistory() {
        return getService(HomePortalService.class).getHotSearch();
    }

    public Observable<HomePageLearnCircleBean> fetchLearnCircle(int page, int pageSize) {
        return getService(HomePortalService.class).getLearningCircles(page, pageSize);
    }

    public Observable<HomePageBean> fetchHomePage(String id, String resId, String type, boolean liveId) {
        return getService(HomePortalService.class).getPagesById(id, resId, type, liveId);
    }

    public Observable<PageTempDetailBean> fetchPageTempDetail(String pageId) {
        return getService(HomePortalService.class).getPageDetailsById(pageId);
    }

    public Observable<HomeTabBean> fetchHomeTab(String communityId) {
        return getService(HomePortalService.class).getNavigations(communityId);
    }

    /**
     * liveIds is passed to batchSelectAppointment as one string, and the response comes back as a
     * raw String rather than a bean.
     */
    public Observable<String> fetchStringValue(String liveIds) {
        return getService(HomePortalService.class).batchSelectAppointment(liveIds);
    }

    public Observable<SchoolOpenDetailsBean> fetchSchoolOpenDetails(String schoolId) {
        return getService(HomePortalService.class).getSchoolDetails(schoolId);
    }

    /**
     * The message-count endpoint always receives the fixed argument 2.
     */
    public Observable<MsgCountBean> fetchMsgCount() {
        return getService(HomePortalService.class).getMessageCount(2);
    }

    /**
     * Page size is fixed at 10; callers choose only the page number and onlyCredits.
     */
    public Observable<HomePackageMoreBean> fetchHomePackageMore(int page, String onlyCredits) {
        return getService(HomePortalService.class).getOfferingPackages(page, 10, onlyCredits);
    }

    public Observable<RankingBean> fetchRanking(int rankingListId, String rangeType, String rankListCategory) {
        return getService(HomePortalService.class).getLeaderboard(rankingListId, rangeType, rankListCategory);
    }

    public Observable<SearchHintBean> fetchSearchHint(String searchContent) {
        return getService(HomePortalService.class).getSearchTips(searchContent);
    }

    /**
     * Both paths send page size 10, an empty second argument and a fixed 1. When showCore is true,
     * the V2 endpoint is used and labelId, region, moduleId, resourceId and mySearch are dropped.
     */
    public Observable<GetTopicDataBean> fetchTopicData(int page, String searchContent, boolean showCore, String labelId, String region, String moduleId, String resourceId, String mySearch) {
        if (showCore) {
            return getService(HomePortalService.class).getSpecialSearchResourcesV2(searchContent, "", page, 10, 1);
        } else {
            return getService(HomePortalService.class).getSpecialSearchResources(
                    searchContent,
                    "",
                    page,
                    10,
                    1,
                    labelId,
                    region,
                    moduleId,
                    resourceId,
                    mySearch
            );
        }
    }

    /**
     * Calls likeFavorite with the resource id and returns its FavoriteData.
     */
    public Observable<FavoriteData> fetchFavorite(String resourceId) {
        return getService(HomePortalService.class).likeFavorite(resourceId);
    }

    public Observable<ManualUpdateMoreBean> fetchManualUpdateMore(String startTime,
                                                           String endTime,
                                                           String resourceTypes,
                                                           String modelId,
                                                           int pageNum,
                                                           int pageSize) {
        return getService(HomePortalService.class).getManualUpdateMore(
                startTime,
                endTime,
                resourceTypes,
                modelId,
                pageNum,
                pageSize
        );
    }

    public Observable<HomePostMoreBean> fetchHomePostMore(String forumId,
                                                   int orderType,
                                                   int isEssence,
                                                   List<String> forumIds,
                                                   String postTime,
                                                   String pageNum,
                                                   String pageSize,
                                                   List<String> tagIds) {
        return getService(HomePortalService.class).getCommunityPosts(
                forumId,
                orderType,
                isEssence,
                forumIds,
                postTime,
                pageNum,
                pageSize,
                tagIds
        );
    }

    /**
     * Calls cancelAppointment with the course number and returns its ReservationLiveBean.
     */
    public Observable<ReservationLiveBean> fetchReservationLiveDetail(String courseNumber) {
        return getService(HomePortalService.class).cancelAppointment(courseNumber);

    }

    /**
     * The bean is serialized to a JSON string by a new Gson instance on each call, and the service
     * receives that string. fetchKeywordSearch does the same for searchPortal.
     */
    public Observable<SearchAndCategoryBean> searchAndCategory(SearchAndCategoryParamBean bean) {
        return getService(HomePortalService.class).searchAndCategory(new Gson().toJson(bean));
    }

    public Observable<PortalSearchBean> fetchKeywordSearch(SearchAndCategoryParamBean bean) {
        return getService(HomePortalService.class).searchPortal(new Gson().toJson(bean));
    }

    /**
     * The first two arguments are fixed at 1; callers choose only page and pageSize.
     */
    public Observable<PortalSearchBean> fetchPortalSearch(int page, int pageSize) {
        return getService(HomePortalService.class).getPublishResources(1, 1, page, pageSize);
    }

    /**
     * The leading argument is fixed at 1 and is followed by the paging values and mkey.
     */
    public Observable<VideoSearchResourceBean> fetchVideoSearchResource(int page, int pageSize, String mkey) {
        return getService(HomePortalService.class).getVideoSearchResources(1, page, pageSize, mkey);
    }
}

/*
 * Builds addresses for the app's web pages and in-app routes, and opens them. Most builders put
 * ServerConfig.getServiceUrl() in front of a fixed path and add query parameters by plain string
 * concatenation or String.format, taking values as given. Several read the current school id from
 * SchoolManager at call time. The open methods pass the result either to a KltWebUtils web-page
 * call, whose boolean flags differ from page to page, or to openUrl, which routes through
 * RouterHolder. Search paths are assembled from the nested SearchBuilder, and three predicates
 * recognise built addresses by substring.
 */
package klt.route;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;

import app.navigation.KltWebUtils;
import app.navigation.KltWebUtils.WebStartBuilder;
import app.common.ServerConfig;
import app.route.RouterHolder;
import app.util.ResourceStrings;
import app.util.StringFormatUtils;
import app.util.StringUtils;

import java.util.List;

/**
 * Holds no state and every member method is static, so each call builds its address from the
 * current service url and school at that moment.
 */
public class KltRouteUtils {
    
    /**
     * Uses the same title-page call and flags (true, false, "") as the other chat and privilege
     * pages, with no query string.
     */
    public static void openAiChat(Context context) {
        String url = ServerConfig.getServiceUrl() + "/mobile/AIChat.htm";
        KltWebUtils.openWebPageWithTitle(context, url, true, false, "");
    }
    
    /**
     * The school id is read when the method runs, so switching school changes the next address
     * built here.
     */
    public static void openRoleLearningChat(Context context) {
        String url = ServerConfig.getServiceUrl()
            + "/mobile/AIChat.htm?schoolId=" + SchoolManager.getInstance().getSchoolId()
            + "&tab=roleLearning";
        KltWebUtils.openWebPageWithTitle(context, url, true, false, "");
    }
    
    /**
     * Goes through buildCertificationUrl, so an empty id still opens the base certification page,
     * only without a query.
     */
    public static void openCertification(Context context, String certificationId) {
        String url = buildCertificationUrl(certificationId);
        KltWebUtils.openWebPageForClass(context, url, false, false, false);
    }
    
    public static void openCircleDetail(Context context, String postId) {
        String url = buildCircleDetailUrl(postId);
        KltWebUtils.openWebPage(context, url, false, false);
    }
    
    /**
     * Never returns null. For an empty or null id it logs an error and returns the bare page
     * address; for "c7" it returns the service url plus
     * "/icertification/comprehensive.htm?comprehensiveId=c7".
     */
    public static String buildCertificationUrl(String certificationId) {
        String url = ServerConfig.getServiceUrl() + "/icertification/comprehensive.htm";
        if (!TextUtils.isEmpty(certificationId)) {
            url = url + "?comprehensiveId=" + certificationId;
        } else {
            LogTool.errorWithTag("KltRouteUtils", "Parameter error!");
        }
        return url;
    }
    
    /**
     * The id is concatenated as given, so a null postId becomes the text "null" in the query by
     * Java string rules.
     */
    public static String buildCircleDetailUrl(String postId) {
        return ServerConfig.getServiceUrl() + "/o3moment/community/detail?type=circle&postId=" + postId;
    }
    
    /**
     * Passes "" as the role; openClassInfoWithTab in turn passes "" as the tab, so both optional
     * parameters drop out of the address.
     */
    public static void openClassInfo(Context context, String classId) {
        openClassInfoWithTab(context, classId, "");
    }
    
    public static void openClassInfoWithTab(Context context, String classId, String role) {
        openClassInfoWithTabAndRole(context, classId, "", role);
    }
    
    /**
     * The last flag to openWebPageForClass is true here, while the certification and review pages
     * pass false.
     */
    public static void openClassInfoWithTabAndRole(Context context, String classId, String tab, String role) {
        String url = buildClassInfoUrl(classId, tab, role);
        KltWebUtils.openWebPageForClass(context, url, false, false, true);
    }
    
    /**
     * Returns "" rather than null when classId is empty, and openClassInfoWithTabAndRole still
     * hands that "" on. userRole is always added before tabBar. For example, classId "c1", tab
     * "2", role "t" give ".../classInfo.htm?classId=c1&userRole=t&tabBar=2", and empty tab and
     * role leave only classId.
     */
    public static String buildClassInfoUrl(String classId, String tab, String role) {
        if (TextUtils.isEmpty(classId)) {
            LogTool.errorWithTag("KltRouteUtils", "Parameter\uff1aclassId is empty!");
            return "";
        }
        String url = ServerConfig.getServiceUrl() + "/commonUsage/classInfo.htm?classId=" + classId;
        String roleParam = TextUtils.isEmpty(role) ? "" : "&userRole=" + role;
        url = url + roleParam;
        String tabParam = TextUtils.isEmpty(tab) ? "" : "&tabBar=" + tab;
        url = url + tabParam;
        return url;
    }
    
    /**
     * Unlike openCertification, the address here is null when the id is empty, and it is passed to
     * openWebPageForClass as it is.
     */
    public static void openCertificationDetail(Context context, String certificationId) {
        String url = buildComprehensiveUrlOrNull(certificationId);
        KltWebUtils.openWebPageForClass(context, url, false, false, false);
    }
    
    /**
     * Same address as buildCertificationUrl for a non-empty id, but returns null instead of the
     * bare page and logs nothing.
     */
    public static String buildComprehensiveUrlOrNull(String certificationId) {
        if (!TextUtils.isEmpty(certificationId)) {
            return ServerConfig.getServiceUrl() + "/icertification/comprehensive.htm?comprehensiveId="
                + certificationId;
        } else {
            return null;
        }
    }
    
    public static void openContentReview(Context context, String tenantId, String id) {
        String url = buildContentReviewUrl(tenantId, id);
        KltWebUtils.openWebPageForClass(context, url, false, false, false);
    }
    
    /**
     * String.format renders a null tenantId or id as "null"; the same holds for the other %s
     * builders below.
     */
    public static String buildContentReviewUrl(String tenantId, String id) {
        return ServerConfig.getServiceUrl()
            + String.format("/ih5-class/contentReview.htm?tenantId=%s&id=%s", tenantId, id);
    }
    
    public static void openViewingReviewDetails(Context context, String tenantId, String id) {
        String url = buildViewingReviewUrl(tenantId, id);
        KltWebUtils.openWebPageForClass(context, url, false, false, false);
    }
    
    public static String buildViewingReviewUrl(String tenantId, String id) {
        return ServerConfig.getServiceUrl()
            + String.format("/commonUsage/viewingReviewDetails.htm?tenantId=%s&id=%s", tenantId, id);
    }
    
    public static void openComplaintReport(Context context, String tenantId, String id) {
        String url = buildComplaintReportUrl(tenantId, id);
        KltWebUtils.openWebPageForClass(context, url, false, false, false);
    }
    
    public static String buildComplaintReportUrl(String tenantId, String id) {
        return ServerConfig.getServiceUrl()
            + String.format("/ih5-class/complaintReport.htm?tenantId=%s&id=%s", tenantId, id);
    }
    
    /**
     * Does nothing when teamId is empty; goalId is not checked and is concatenated as given.
     * isStudyTargetUrl recognises the addresses made here.
     */
    public static void openStudyTarget(Context context, String goalId, String teamId) {
        if (!TextUtils.isEmpty(teamId)) {
            String url =
                ServerConfig.getServiceUrl() + "/teamH5/studyTarget.html" + "?fromoutside=true" + "&teamId=" + teamId
                    + "&goalId=" + goalId + "&tenantId=" + SchoolManager.getInstance().getSchoolId();
            KltWebUtils.openWebPageWithTitle(context, url, true, false, "");
        }
    }
    
    public static void openHonorMedal(Context context, String medalId, int times, List<Integer> points, int from,
        String medalName) {
        // Opened without a title through openWebPage, unlike the study target page.
        String url = buildHonorMedalUrl(medalId, times, points, from, medalName);
        KltWebUtils.openWebPage(context, url, false, false);
    }
    
    /**
     * Arguments fill the query by position: medalId goes to type, times to scope, the joined
     * points to times, from to curTime and medalName to name. Points [10, 20] are joined by
     * StringFormatUtils.join with "," into "10,20".
     */
    public static String buildHonorMedalUrl(String medalId, int times, List<Integer> points, int from,
        String medalName) {
        return ServerConfig.getServiceUrl()
            + String.format("/points/honorH5Medal.htm?type=%s&scope=%s&times=%s&curTime=%s&name=%s", medalId, times,
                StringFormatUtils.join(points, ","), from, medalName);
    }
    
    public static void openPrivilegePage(Context context, String tenantId, boolean teamLearningDenied) {
        openPrivilegePageForTenant(context, tenantId, teamLearningDenied, false);
    }
    
    /**
     * Exactly one of teamLearningDenied=true or libNotInSchool=1 is added, chosen by the flag, and
     * isClick=1 is appended last when click is true. For example, tenant "s1", denied false, click
     * true give "...privilegePage.htm?tenantId=s1&libNotInSchool=1&isClick=1".
     */
    public static void openPrivilegePageForTenant(Context context, String tenantId, boolean teamLearningDenied,
        boolean click) {
        String url;
        if (teamLearningDenied) {
            url = ServerConfig.getServiceUrl() + "/commonUsage/privilegePage.htm?tenantId=" + tenantId
                + "&teamLearningDenied=true";
        } else {
            url = ServerConfig.getServiceUrl() + "/commonUsage/privilegePage.htm?tenantId=" + tenantId
                + "&libNotInSchool=1";
        }
        if (click) {
            url = url + "&isClick=1";
        }
        KltWebUtils.openWebPageWithTitle(context, url, true, false, "");
    }
    
    /**
     * Keeps click false, so the address never carries isClick.
     */
    public static void openSchoolPrivilegePage(Context context, boolean teamLearningDenied) {
        openSchoolPrivilegePageWithClick(context, teamLearningDenied, false);
    }
    
    /**
     * Uses the current school as the tenant, so the result matches openPrivilegePageForTenant
     * called with that school id.
     */
    public static void openSchoolPrivilegePageWithClick(Context context, boolean teamLearningDenied, boolean click) {
        String tenantId = SchoolManager.getInstance().getSchoolId();
        openPrivilegePageForTenant(context, tenantId, teamLearningDenied, click);
    }
    
    public static void openMemberExit(Context context, String schoolId) {
        String url = buildMemberExitUrl(schoolId);
        KltWebUtils.openWebPage(context, url, false, false);
    }
    
    public static String buildMemberExitUrl(String schoolId) {
        return ServerConfig.getServiceUrl() + String.format("/commonUsage/memberExit.htm?schoolId=%s", schoolId);
    }
    
    public static void openShopPackage(Context context, String packageId) {
        String url = buildShopPackageUrl(packageId);
        KltWebUtils.openWebPage(context, url, false, false);
    }
    
    /**
     * The package id is placed as a path segment after the hash, not as a query parameter.
     */
    public static String buildShopPackageUrl(String packageId) {
        return ServerConfig.getServiceUrl() + String.format("/h5/order/#/shopPackage/%s", packageId);
    }
    
    public static void openResourceDetail(Context context, String resourceId, String moduleId) {
        String url = buildResourceDetailUrl(resourceId, moduleId);
        KltWebUtils.openWebPage(context, url, false, false);
    }
    
    public static String buildResourceDetailUrl(String resourceId, String moduleId) {
        return ServerConfig.getServiceUrl()
            + String.format("/o3moment/resource/resourceDetail?resourceId=%s&moduleId=%s", resourceId, moduleId);
    }
    
    public static void openThemeDetail(Context context, String id) {
        String url = buildThemeDetailUrl(id);
        KltWebUtils.openWebPage(context, url, false, false);
    }
    
    public static String buildThemeDetailUrl(String id) {
        return ServerConfig.getServiceUrl() + "/o3moment/community/detail?type=theme&postId=" + id;
    }

    /**
     * Routed through openUrl rather than KltWebUtils, so failures are only logged.
     */
    public static void openStudentTraining(Context context, String trainingId, String tenantId) {
        String url = ServerConfig.getServiceUrl() + "/commonUsage/studentTraining.htm?trainingId=" + trainingId + "&tenantId=" + tenantId;
        openUrl(context, url);
    }
    
    /**
     * The keyword is Base64-encoded by StringUtils.base64Encode before it goes into the query,
     * rather than placed raw like other parameters here.
     */
    public static String buildSearchFeedbackUrl(String keyword) {
        return ServerConfig.getServiceUrl()
            + String.format("/commonUsage/searchFeedback.htm?keyword=%s", StringUtils.base64Encode(keyword));
    }
    
    /**
     * The whole target address is Base64-encoded, so its own "?" and "&" do not appear in the
     * outer query; the tip page receives it in the url parameter.
     */
    public static String buildJumpTipUrl(String url) {
        return ServerConfig.getServiceUrl() + String.format("/commonUsage/jumpUrlTip.htm?url=%s", StringUtils.base64Encode(url));
    }
    
    public static void openRelativeUrl(Context context, String url) {
        String absoluteUrl = buildAbsoluteUrl(url);
        KltWebUtils.openWebPage(context, absoluteUrl, false, false);
    }
    
    /**
     * Returns "" for empty input. A leading "/" is kept once: "/a/b" and "a/b" both give the
     * service url plus "/a/b".
     */
    public static String buildAbsoluteUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        
        if (url.startsWith("/")) {
            return ServerConfig.getServiceUrl() + url;
        }
        
        return ServerConfig.getServiceUrl() + "/" + url;
    }
    
    /**
     * The phone variant adds a fixed country_code that is already percent-encoded; the email
     * variant has no country code. The account is concatenated as given in both.
     */
    public static String buildVerifyCodeUrl(boolean phone, String account) {
        if (phone) {
            return ServerConfig.getServiceUrl() + "/ih5-class/verifyCode.htm?account=" + account
                + "&account_type=phone&country_code=%2B86";
        }
        return ServerConfig.getServiceUrl() + "/ih5-class/verifyCode.htm?account=" + account + "&account_type=email";
    }
    
    public static void openExperience(Context context) {
        String schoolId = SchoolManager.getInstance().getSchoolId();
        String url = ServerConfig.getServiceUrl() + "/mobile/myExperience.htm?schoolId=" + schoolId;
        openUrl(context, url);
    }
    
    /**
     * The invite code is optional; without it the page opens with no query. Uses
     * startWebViewActivity with a builder that sets only the url.
     */
    public static void openJoinSchool(Context context, String inviteCode) {
        String url = ServerConfig.getServiceUrl() + "/ih5-class/joinSchool.htm";
        if (!TextUtils.isEmpty(inviteCode)) {
            url = url + "?inviteCode=" + inviteCode;
        }
        KltWebUtils.startWebViewActivity(context, new WebStartBuilder().setUrl(url));
    }
    
    /**
     * Empty or null ids are replaced by "", so the actId and liveId keys are always present,
     * possibly with empty values.
     */
    public static void openLiveViewer(Context context, String actId, String liveId) {
        String url = ServerConfig.getServiceUrl()
            + "/live/liveMobile/mobileViewer.htm?actId=" + (TextUtils.isEmpty(actId) ? "" : actId)
            + "&liveId=" + (TextUtils.isEmpty(liveId) ? "" : liveId)
            + "&tenant_id=" + SchoolManager.getInstance().getSchoolId();
        openUrl(context, url);
    }
    
    public static void openQuestionnaire(Context context, String id) {
        String url = ServerConfig.getServiceUrl() + "/mobile/questionnaire.htm?questionnaireId=" + id;
        openUrl(context, url);
    }
    
    /**
     * The address comes from ResourceStrings.getPageUrl rather than the service url.
     */
    public static void openPortalHome(Context context) {
        KltWebUtils.openWebPage(context, ResourceStrings.getPageUrl(), false, false);
    }
    
    /**
     * The query follows the "#", so it belongs to the fragment route read by the web page.
     * targetId fills positionId and targetName fills degreeName.
     */
    public static void openDegreeGroup(Context context, String targetId, String targetName) {
        String url = ServerConfig.getServiceUrl() + "/h5/weportal/#/degreeGroup";
        url = url + "?positionId=" + targetId;
        url = url + "&degreeName=" + targetName;
        openUrl(context, url);
    }
    
    /**
     * degreeId fills positionId and levelId fills degreeId.
     */
    public static void openDegreeDetail(Context context, String degreeId, String levelId) {
        String url = ServerConfig.getServiceUrl() + "/h5/weportal/#/degreeDetail";
        url = url + "?positionId=" + degreeId;
        url = url + "&degreeId=" + levelId;
        openUrl(context, url);
    }
    
    public static void openMorePositions(Context context) {
        String url = ServerConfig.getServiceUrl() + "/h5/weportal/#/morePositions";
        openUrl(context, url);
    }
    
    /**
     * Returns only a path; callers must add the service url themselves, as buildAbsoluteUrl does.
     */
    public static String getPortalSearchPath() {
        return "/h5/weportal/#/portalSearch";
    }
    
    /**
     * The path segment is always "0" and categoryId goes into status.
     */
    public static void openExerciseAnswers(Context context, int categoryId) {
        String url = ServerConfig.getServiceUrl() + "/h5/weportal/#/exercise/answers/" + "0";
        url = url + "?status=" + categoryId;
        openUrl(context, url);
    }
    
    /**
     * The difficulty, subjectType and status keys are always present, but their values are added
     * only when expression and answerRes are non-zero and categoryInt is not 2. For categoryId 45,
     * expression 0, answerRes 3, categoryInt 2 and empty answerId the result is
     * ".../answers/45?difficulty=&subjectType=3&status=&pageNum=3".
     */
    public static void openExerciseAnswersFiltered(Context context, int categoryId, String answerId, int answerRes, int expression, int categoryInt) {
        String url = ServerConfig.getServiceUrl() + "/h5/weportal/#/exercise/answers/" + categoryId + "?difficulty=";
        url = expression != 0 ? (url + expression) : url;
        url = url + "&subjectType=";
        url = answerRes != 0 ? (url + answerRes) : url;
        url = url + "&status=";
        // a status of 2 is left out of the query
        url = categoryInt != 2 ? (url + categoryInt) : url;
        // pages hold 20 items; pageNum is 1-based
        url = url + "&pageNum=" + ((categoryId / 20) + 1);
        // knowledgeIds is appended only when answerId is non-empty, and always after pageNum.
        url = TextUtils.isEmpty(answerId) ? url : (url + "&knowledgeIds=" + answerId);
        openUrl(context, url);
    }
    
    /**
     * Uses the same page rule as the filtered variant: categoryId 19 gives pageNum 1, and 20 gives
     * pageNum 2.
     */
    public static void openExerciseAnswersPage(Context context, int categoryId) {
        String url = ServerConfig.getServiceUrl() + "/h5/weportal/#/exercise/answers/" + categoryId
            + "?pageNum=" + ((categoryId / 20) + 1);
        openUrl(context, url);
    }
    
    public static void openMessageList(Context context) {
        // In offline mode the native message list route is tried and the method returns whether or
        // not navigation throws, so the web page is never opened then.
        if (ServerConfig.isOfflineMode()) {
            try {
                RouterHolder.getInstance().navigate(context, "ui://klt.me/MsgListActivity");
                return;
            } catch (Exception e) {
                LogTool.infoWithTag("CenterMainPageTitleView", e.getMessage());
                return;
            }
        }
        // Online, the school id is read at call time and the web page is routed through openUrl.
        String url = ServerConfig.getServiceUrl() + "/mobile/myMessage.htm?schoolId=" + SchoolManager.getInstance().getSchoolId();
        openUrl(context, url);
    }
    
    /**
     * Does nothing for an empty categoryId. categoryInt 2 picks the mapFreedom route, with the id
     * in both the path and mapId; any other value picks the plain map route.
     */
    public static void openMap(Context context, String categoryId, int categoryInt) {
        if (TextUtils.isEmpty(categoryId)) {
            return;
        }
        String url = categoryInt == 2
            ? ServerConfig.getServiceUrl() + "/h5/weportal/#/mapFreedom/" + categoryId + "?mapId=" + categoryId
            : ServerConfig.getServiceUrl() + "/h5/weportal/#/map/" + categoryId;
        openUrl(context, url);
    }
    
    public static void openExamInfo(Context context, String categoryId) {
        // Opened directly through KltWebUtils.openWebPage, not through openUrl.
        String url = ServerConfig.getServiceUrl() + "/h5/weportal/#/examInfo/" + categoryId + "?tenant_id=" + SchoolManager.getInstance().getSchoolId();
        KltWebUtils.openWebPage(context, url, false, false);
    }
    
    public static void openCourseDetail(Context context, String courseId, int applicationType, String classId, String courseStatus, String sessionsId, String mapId) {
        String url = "ui://klt.course/CourseDetail?";
        url = url + "pageType=2";
        url = url + "&courseId=" + courseId;
        url = url + "&courseResourceId=" + courseId;
        url = url + "&applicationType=" + applicationType;
        url = url + "&classId=" + classId;
        url = url + "&sessionsId=" + sessionsId;
        url = url + "&courseStatus=" + courseStatus;
        url = url + "&mapId=" + mapId;
        openUrl(context, url);
    }
    
    /**
     * pageType is 1, courseResourceId is passed separately, and associationId replaces the classId
     * and sessionsId of openCourseDetail.
     */
    public static void openCourseDetailByResource(Context context, String courseId, int applicationType, String courseResourceId, String courseStatus, String associationId, String mapId) {
        String detailUrl = "ui://klt.course/CourseDetail?";
        detailUrl = detailUrl + "pageType=1";
        detailUrl = detailUrl + "&courseId=" + courseId;
        detailUrl = detailUrl + "&courseResourceId=" + courseResourceId;
        detailUrl = detailUrl + "&applicationType=" + applicationType;
        detailUrl = detailUrl + "&associationId=" + associationId;
        detailUrl = detailUrl + "&courseStatus=" + courseStatus;
        detailUrl = detailUrl + "&mapId=" + mapId;
        openUrl(context, detailUrl);
    }
    
    public static void openOrderTasks(Context context) {
        // Passing -1 for both values leaves out both filters.
        openOrderTasksWithFilter(context, -1, -1);
    }
    
    /**
     * A negative value leaves its parameter out; setForkWidth fills status and setJustifyContent
     * fills orderType. For example, (1, -1) gives ".../task/harmony?status=1", (1, 2) gives
     * "status=1&orderType=2", and (-1, -1) leaves the address ending in "?".
     */
    public static void openOrderTasksWithFilter(Context context, int setForkWidth, int setJustifyContent) {
        String url = ServerConfig.getServiceUrl() + "/h5/order/#/task/harmony?";
        url = (setForkWidth >= 0 && setJustifyContent >= 0)
            ? (url + "status=" + setForkWidth + "&orderType=" + setJustifyContent)
            : setForkWidth >= 0
                ? (url + "status=" + setForkWidth)
                : setJustifyContent >= 0
                    ? (url + "orderType=" + setJustifyContent)
                    : url + "";
        openUrl(context, url);
    }
    
    /**
     * from fills schoolId and moduleId fills taskId, both concatenated as given; the last flag to
     * openWebPageForClass is true.
     */
    public static void openLearningTask(Context context, String from, String moduleId) {
        String url = ServerConfig.getServiceUrl() + "/center/myLearningTaskMobile.htm?schoolId=" + (from)
            + "&taskId=" + (moduleId);
        KltWebUtils.openWebPageForClass(context, url, false, false, true);
    }
    
    public static void openChatRoom(Context context, String categoryId) {
        // A null goal becomes an empty goalId value in openChatRoomWithGoal.
        openChatRoomWithGoal(context, categoryId, null);
    }
    
    /**
     * Does nothing for an empty team id. The goalId key is always present, empty when goalId is
     * empty, and the tenant is the current school. isChatRoomUrl recognises these addresses.
     */
    public static void openChatRoomWithGoal(Context context, String categoryId, String goalId) {
        if (!TextUtils.isEmpty(categoryId)) {
            String url = ServerConfig.getServiceUrl() + "/teamH5/chatRoom.html";
            String url2 = url + "?teamId=" + categoryId;
            String url3 = url2 + "&goalId=" + (TextUtils.isEmpty(goalId) ? "" : goalId);
            String fullUrl = url3 + "&tenantId=" + SchoolManager.getInstance().getSchoolId();
            KltWebUtils.openWebPageWithTitle(context, fullUrl, true, false, "");
        }
    }
    
    // returns a path relative to the service url
    public static String buildSearchUrl(SearchBuilder search) {
        String condition = search.keyword;
        String url;
        // matchAll, a card type or a VIP package each select the result page. Parameters follow in
        // the order cardType, keyword, vipPackageId, each only when non-empty. For example,
        // matchAll true with keyword "java" gives
        // "/h5/weportal/#/search/result?from=learningResources&keyword=java".
        if (search.matchAll || !TextUtils.isEmpty(search.cardType) || !TextUtils.isEmpty(search.vipPackageId)) {
            url = "/h5/weportal/#/search/result?from=learningResources";
            if (!TextUtils.isEmpty(search.cardType)) {
                url = url + "&cardType=" + search.cardType;
            }
            url = !TextUtils.isEmpty(condition) ? url + "&keyword=" + condition : url;
            url = !TextUtils.isEmpty(search.vipPackageId) ? url + "&vipPackageId=" + search.vipPackageId : url;
        } else {
            // Otherwise only the keyword is used, as word, and a null keyword becomes an empty
            // value.
            url = String.format("/h5/weportal/#/search?word=%s", condition == null ? "" : condition);
        }
        return url;
    }
    
    /**
     * A plain substring test, so any host or extra query still matches; empty or null input gives
     * false.
     */
    public static boolean isStudyTargetUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.contains("/teamH5/studyTarget.html");
    }
    
    /**
     * Matches only when modalVersion=1 follows the path exactly, as buildPointBoxUrl writes it.
     */
    public static boolean isPointBoxUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.contains("/points/pointBox.htm?modalVersion=1");
    }
    
    public static boolean isChatRoomUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.contains("/teamH5/chatRoom.html");
    }
    
    /**
     * Any exception from navigation is caught and only its message is logged at info level, so
     * callers cannot tell whether the route opened.
     */
    public static void openUrl(Context context, String url) {
        try {
            RouterHolder.getInstance().navigate(context, url);
        } catch (Exception e) {
            LogTool.infoWithTag("KltRouteUtils", e.getMessage());
        }
    }
    
    /**
     * Produces exactly the substring that isPointBoxUrl looks for.
     */
    public static String buildPointBoxUrl() {
        return ServerConfig.getServiceUrl() + "/points/pointBox.htm?modalVersion=1";
    }
    
    /**
     * A fluent holder for buildSearchUrl. Every setter returns the same instance, and fields left
     * unset stay null or false.
     */
    public static class SearchBuilder {
        /**
         * Used by both branches of buildSearchUrl, as keyword on the result page and as word on
         * the plain search page.
         */
        public String keyword;
        
        /**
         * When true, the result page is chosen even without a card type or VIP package.
         */
        public boolean matchAll;
        
        public String cardType;
        
        public String vipPackageId;
        
        /**
         * Returns a fresh instance, so separate searches do not share fields.
         */
        public static SearchBuilder create() {
            return new SearchBuilder();
        }
        
        public SearchBuilder setKeyword(String processed) {
            keyword = processed;
            return this;
        }
        
        public SearchBuilder setCardType(String processed) {
            cardType = processed;
            return this;
        }
        
        public SearchBuilder setVipPackageId(String processed) {
            vipPackageId = processed;
            return this;
        }
        
        /**
         * Sets matchAll from the argument as given.
         */
        public SearchBuilder setMatchAll(boolean targetId) {
            matchAll = targetId;
            return this;
        }
    }
}

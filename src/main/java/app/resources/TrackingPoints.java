/*
 * Defines analytics tracking points as constant android.util.Pair values: first is a hierarchical
 * digit-string id and second is a Chinese label. A child id extends its parent's id by two digits.
 * For example, the course detail page 0301 owns its intro tab 030102, and the ten-digit 0301010101
 * nests under the eight-digit 03010101. The class has no methods or mutable state, so callers read
 * the public first and second fields directly. Several ids recur across the groups, so only the
 * pair as a whole tells such points apart.
 */
package app.resources;

import android.util.Pair;

/**
 * 埋点关键字和埋点点定义
 * Format: key -> Pair(id, name)
 */
public final class TrackingPoints {

    // ========================= 关键字（调用层） ========================= //

    // 课程详情页按钮点击
    public static final Pair<String, String> courseDetailEnrollPath = new Pair<>("030101", "课程详情页-我要报名/开始学习/继续学习");

    // 课程学习页按钮点击
    public static final Pair<String, String> studyPageSwitchUnit = new Pair<>("03010101", "课程学习页-切换章节单元");
    /**
     * Shares id 03010102 with studyDocFullscreenView further down; only the label differs.
     * Pair.equals compares both elements, so the two constants are still unequal even though an
     * id-only lookup would match both.
     */
    public static final Pair<String, String> studyVideoDrag = new Pair<>("03010102", "课程学习页-视频-拖拽");
    /**
     * Same id, 03010103, as the page point answerCard; the two differ only in their label.
     */
    public static final Pair<String, String> studyVideoPlay = new Pair<>("03010103", "课程学习页-视频-播放");
    /**
     * Each study page button is the study page id 030101 plus a two-digit suffix, here 04.
     */
    public static final Pair<String, String> studyVideoPause = new Pair<>("03010104", "课程学习页-视频-暂停");
    /**
     * The full-screen view this button opens is studyVideoFullscreenView, 03010101, not 03010105.
     * The full-screen buttons below therefore start with 03010101.
     */
    public static final Pair<String, String> studyVideoFullscreen = new Pair<>("03010105", "课程学习页-视频-全屏");
    /**
     * The document full-screen view it opens is 03010102, the prefix of docFullscreenPortrait
     * 0301010201.
     */
    public static final Pair<String, String> studyDocFullscreen = new Pair<>("03010106", "课程学习页-文档-全屏");
    /**
     * Suffix 07 continues the sequence of the study page buttons.
     */
    public static final Pair<String, String> studyFloatingWindow = new Pair<>("03010107", "课程学习页-滑动浮窗");
    public static final Pair<String, String> studyExamStart = new Pair<>("03010108", "课程学习页-考试-开始答题");
    /**
     * The answer card page is 03010103, the prefix of answerCardBack 0301010301.
     */
    public static final Pair<String, String> studyQuizAnswerCard = new Pair<>("03010109", "课程学习页-随堂测验-答题卡");
    /**
     * Two-digit suffixes keep every id on this level at eight digits. Suffix 10 follows 09 as
     * 03010110, so one level can hold up to 99 siblings.
     */
    public static final Pair<String, String> studyBack = new Pair<>("03010110", "课程学习页-返回");

    // 视频全屏按钮点击
    public static final Pair<String, String> videoFullscreenBack = new Pair<>("0301010101", "视频全屏-返回");
    /**
     * Fourth-level ids are ten digits: the video full-screen view 03010101 plus a two-digit
     * suffix, here 02.
     */
    public static final Pair<String, String> videoFullscreenPortrait = new Pair<>("0301010102", "视频全屏-切换竖屏");
    public static final Pair<String, String> videoFullscreenSpeed = new Pair<>("0301010103", "视频全屏-切换倍速");
    public static final Pair<String, String> videoFullscreenQuality = new Pair<>("0301010104", "视频全屏-切换清晰度");
    public static final Pair<String, String> videoFullscreenCatalog = new Pair<>("0301010105", "视频全屏-展开目录");
    /**
     * Suffix 06 is the last of the six full-screen buttons defined under 03010101.
     */
    public static final Pair<String, String> videoFullscreenChapter = new Pair<>("0301010106", "视频全屏-切换章");

    // 文档全屏按钮点击
    public static final Pair<String, String> docFullscreenPortrait = new Pair<>("0301010201", "文档全屏-竖屏播放");

    // 答题卡按钮点击
    public static final Pair<String, String> answerCardBack = new Pair<>("0301010301", "答题卡-返回");

    // 课程详情页Tab切换
    public static final Pair<String, String> courseDetailIntroTab = new Pair<>("030102", "课程详情页-课程简介TAB");
    /**
     * Tabs are direct children of courseDetailPage 0301, so they are siblings of
     * courseDetailEnrollPath 030101.
     */
    public static final Pair<String, String> courseDetailCatalogTab = new Pair<>("030103", "课程详情页-课程目录TAB");
    /**
     * The review tab takes suffix 04, after the intro tab 02 and the catalog tab 03.
     */
    public static final Pair<String, String> courseDetailReviewTab = new Pair<>("030104", "课程详情页-课程评价TAB");

    // 简介相关点击
    public static final Pair<String, String> introCollapseAll = new Pair<>("030105", "课程详情页-简介-收起所有（简介展开收起功能已经取消）");
    /**
     * The label's parenthesis says the intro expand and collapse feature was cancelled. The
     * constant still holds 030106, between 030105 and 030107.
     */
    public static final Pair<String, String> introExpandAll = new Pair<>("030106", "课程详情页-简介-展开所有（简介展开收起功能已经取消）");

    // 课程目录相关点击
    public static final Pair<String, String> catalogCollapseAll = new Pair<>("030107", "课程详情页-课程目录-收起所有");
    /**
     * Expand-all is 08, next to collapse-all 07; both are children of 0301.
     */
    public static final Pair<String, String> catalogExpandAll = new Pair<>("030108", "课程详情页-课程目录-展开所有");
    /**
     * The parenthesis in the label gives the counting rule: a click on any chapter or unit level
     * counts as one click. Nothing in this class applies that rule.
     */
    public static final Pair<String, String> detailChapterUnitSwitch = new Pair<>("030109", "课程详情页-切换章节单元（点击任一个章节单元层级记录为一次点击）");
    /**
     * Suffix 10 is the highest suffix in this class under the course detail page 0301.
     */
    public static final Pair<String, String> detailSelectClass = new Pair<>("030110", "课程详情页-选择班级");

    // 课程目录页点击
    public static final Pair<String, String> catalogBackToDetail = new Pair<>("030201", "课程目录页-返回课程详情页");
    /**
     * Children of catalogPage 0302, which is declared in the page section below, take suffixes 01
     * to 04.
     */
    public static final Pair<String, String> catalogTab = new Pair<>("030202", "课程目录页-课程目录Tab");
    public static final Pair<String, String> catalogTextbookTab = new Pair<>("030203", "课程目录页-教材Tab");
    /**
     * The catalog page counterpart of detailChapterUnitSwitch; they differ by parent, 0302 versus
     * 0301.
     */
    public static final Pair<String, String> catalogChapterUnitSwitch = new Pair<>("030204", "课程目录页-切换章节单元");

    // ========================= 埋点页面（上层） ========================= //

    // 课程详情页
    public static final Pair<String, String> courseDetailPage = new Pair<>("0301", "课程详情页");
    /**
     * Holds the same id, 030101, as courseDetailEnrollPath. The detail page button and the study
     * page it leads to are told apart only by label.
     */
    public static final Pair<String, String> studyPage = new Pair<>("030101", "课程学习页");
    /**
     * Same id as studyPageSwitchUnit, 03010101; it is the parent prefix of the video full-screen
     * buttons 0301010101 to 0301010106.
     */
    public static final Pair<String, String> studyVideoFullscreenView = new Pair<>("03010101", "视频全屏");
    /**
     * Parent prefix of docFullscreenPortrait 0301010201; it also shares 03010102 with
     * studyVideoDrag.
     */
    public static final Pair<String, String> studyDocFullscreenView = new Pair<>("03010102", "文档全屏");
    /**
     * Parent prefix of answerCardBack 0301010301; it also shares 03010103 with studyVideoPlay.
     */
    public static final Pair<String, String> answerCard = new Pair<>("03010103", "答题卡");

    // 课程目录页
    public static final Pair<String, String> catalogPage = new Pair<>("0302", "课程目录页");

    // ========================= 首页（一级页面） ========================= //

    // 切换学院点击
    public static final Pair<String, String> switchCollegeClick = new Pair<>("010401", "切换学院点击");

    // 搜索按钮点击
    public static final Pair<String, String> searchButtonClick = new Pair<>("010402", "搜索按钮点击");

    // 搜索点击事件
    public static final Pair<String, String> searchAllClick = new Pair<>("01040201", "搜索-全部点击");
    /**
     * Search filter clicks are eight digits under searchButtonClick 010402, taking suffixes 01 to
     * 06. searchEntry at the end of the class carries the same 010402.
     */
    public static final Pair<String, String> searchCourseClick = new Pair<>("01040202", "搜索-课程点击");
    public static final Pair<String, String> searchExamClick = new Pair<>("01040203", "搜索-考试点击");
    public static final Pair<String, String> searchLiveClick = new Pair<>("01040204", "搜索-直播点击");
    public static final Pair<String, String> searchKnowledgeClick = new Pair<>("01040205", "搜索-知识点击");
    public static final Pair<String, String> searchClassClick = new Pair<>("01040206", "搜索-班级点击");
    /**
     * Newest and popularity sort take 07 and 08; smart sort is declared separately at 18.
     */
    public static final Pair<String, String> searchNewestSortClick = new Pair<>("01040207", "搜索-最新排序点击");
    public static final Pair<String, String> searchPopularitySortClick = new Pair<>("01040208", "搜索-人气排序点击");
    /**
     * The search card click takes suffix 09. The next constant in this group jumps to 11.
     */
    public static final Pair<String, String> searchCardClick = new Pair<>("01040209", "搜索卡片点击");
    /**
     * The label has no search prefix, but the id 01040211 still places the filter button under
     * search 010402.
     */
    public static final Pair<String, String> filterButtonClick = new Pair<>("01040211", "筛选按钮点击");
    /**
     * Member benefit buttons take the consecutive suffixes 12 to 15 under search.
     */
    public static final Pair<String, String> memberBenefitButtonClick = new Pair<>("01040212", "会员权益按钮点击");
    public static final Pair<String, String> memberBenefitAllButtonClick = new Pair<>("01040213", "会员权益全部按钮点击");
    public static final Pair<String, String> memberBenefitMemberButtonClick = new Pair<>("01040214", "会员权益会员按钮点击");
    public static final Pair<String, String> memberBenefitNonMemberButtonClick = new Pair<>("01040215", "会员权益非会员按钮点击");
    /**
     * The study map card in search results takes 16. The next suffix used is 18, so 17 is absent.
     */
    public static final Pair<String, String> searchStudyMapCardClick = new Pair<>("01040216", "搜索-学习地图-卡片点击");
    /**
     * Smart sort takes 18; feedback starts at 20, so 19 is absent.
     */
    public static final Pair<String, String> searchSmartSortClick = new Pair<>("01040218", "搜索-智能排序");
    /**
     * Feedback buttons take 20 and 21, and the next constant jumps to 23.
     */
    public static final Pair<String, String> searchFeedbackAccurateClick = new Pair<>("01040220", "搜索反馈-点击很精准");
    public static final Pair<String, String> searchFeedbackNotFoundClick = new Pair<>("01040221", "搜索反馈-点击没搜到");
    /**
     * The reporting condition exists only in the label text: only the first card click among the
     * first 10 results, and only when a search term is present. Nothing here enforces it.
     */
    public static final Pair<String, String> searchFirstCardClickWithKeyword = new Pair<>("01040223", "前10条搜索结果的第一次卡片点击（带搜索词上报，不带搜索词不上报）");

    // 首页按钮点击事件
    public static final Pair<String, String> homeButtonClick = new Pair<>("010403", "首页按钮点击");

    // 一级导航点击
    public static final Pair<String, String> navLevel1Click = new Pair<>("010404", "一级导航点击");

    // 二级导航点击
    public static final Pair<String, String> navLevel2Click = new Pair<>("010405", "二级导航点击");

    // banner-卡片点击
    public static final Pair<String, String> bannerCardClick = new Pair<>("010406", "banner-卡片点击");

    // 学习资源-卡片点击，更多点击
    public static final Pair<String, String> learnResourceCardClick = new Pair<>("010407", "学习资源-卡片点击");
    /**
     * The more click and the more page both use 010408, with different labels. The more page's
     * card click 01040801 extends that shared id.
     */
    public static final Pair<String, String> learnResourceMoreClick = new Pair<>("010408", "学习资源-更多点击");
    /**
     * Same id as learnResourceMoreClick; an id-only match cannot separate the click from the page.
     */
    public static final Pair<String, String> studyResourceMorePage = new Pair<>("010408", "学习资源-更多页");
    /**
     * Ten-digit children are not used here: the more page's card click is eight digits, 010408
     * plus 01.
     */
    public static final Pair<String, String> learnResourceMoreCardClick = new Pair<>("01040801", "学习资源-更多-卡片点击");

    // 精选好课-卡片点击，更多点击
    public static final Pair<String, String> premiumCourseCardClick = new Pair<>("010409", "精选好课-卡片点击");
    /**
     * The same click-and-page pattern as learning resources: the more click 010410 shares its id
     * with premiumCourseSecondaryPage.
     */
    public static final Pair<String, String> premiumCourseMoreClick = new Pair<>("010410", "精选好课-更多点击");
    /**
     * The secondary-page card click nests under 010410 with suffix 01.
     */
    public static final Pair<String, String> premiumCourseSecondaryCardClick = new Pair<>("01041001", "精选好课二级页卡片点击");
    /**
     * Same id as premiumCourseMoreClick; only the label differs.
     */
    public static final Pair<String, String> premiumCourseSecondaryPage = new Pair<>("010410", "精选好课二级页");

    // 热门考试-卡片点击，更多点击
    public static final Pair<String, String> hotExamCardClick = new Pair<>("010411", "热门考试-卡片点击");
    /**
     * The hot exam more click and hotExamSecondaryPage share 010412.
     */
    public static final Pair<String, String> hotExamMoreClick = new Pair<>("010412", "热门考试-更多");
    /**
     * The secondary-page card click is 010412 plus 01.
     */
    public static final Pair<String, String> hotExamSecondaryCardClick = new Pair<>("01041201", "热门考试二级页卡片点击");
    /**
     * The page point for the hot exam secondary page; its id equals that of the more click.
     */
    public static final Pair<String, String> hotExamSecondaryPage = new Pair<>("010412", "热门考试二级页");

    // 在线班级TAB按钮点击
    public static final Pair<String, String> onlineClassAllClassesClick = new Pair<>("010413", "在线班级-全部班级");
    /**
     * The online class tabs take 13 to 16, the card takes 17 and more takes 18, all under the home
     * page 0104.
     */
    public static final Pair<String, String> onlineClassNotStartedClick = new Pair<>("010414", "在线班级-未开始点击");
    public static final Pair<String, String> onlineClassInProgressClick = new Pair<>("010415", "在线班级-开班中点击");
    public static final Pair<String, String> onlineClassEndedClick = new Pair<>("010416", "在线班级-已结束点击");
    public static final Pair<String, String> onlineClassCardClick = new Pair<>("010417", "在线班级-卡片点击");
    /**
     * The more click 010418 is also the id of onlineClassMorePage and the prefix of the more
     * page's tabs.
     */
    public static final Pair<String, String> onlineClassMoreClick = new Pair<>("010418", "在线班级-更多点击");
    /**
     * The more page's tabs mirror the home page tabs, but as children 01 to 04 of 010418.
     */
    public static final Pair<String, String> onlineClassMoreAllTabClick = new Pair<>("01041801", "在线班级-更多-全部tab点击");
    public static final Pair<String, String> onlineClassMoreNotStartedTabClick = new Pair<>("01041802", "在线班级-更多-未开始tab点击");
    public static final Pair<String, String> onlineClassMoreInProgressTabClick = new Pair<>("01041803", "在线班级-更多-开班中tab点击");
    public static final Pair<String, String> onlineClassMoreEndedTabClick = new Pair<>("01041804", "在线班级-更多-已结束tab点击");
    /**
     * The card click on the more page takes 05, after the four tabs.
     */
    public static final Pair<String, String> onlineClassMoreCardClick = new Pair<>("01041805", "在线班级-更多-卡片点击");
    /**
     * Same id as onlineClassMoreClick; the page point and the click differ only by label.
     */
    public static final Pair<String, String> onlineClassMorePage = new Pair<>("010418", "在线班级更多");

    // 热门排行-本周、本月、累计点击
    public static final Pair<String, String> hotRankWeekClick = new Pair<>("010419", "热门排行-本周点击");
    /**
     * The hot ranking period tabs take consecutive suffixes: week 19, month 20, total 21.
     */
    public static final Pair<String, String> hotRankMonthClick = new Pair<>("010420", "热门排行-本月点击");
    public static final Pair<String, String> hotRankTotalClick = new Pair<>("010421", "热门排行-累计点击");
    /**
     * The card click takes 22, next after the period tabs.
     */
    public static final Pair<String, String> hotRankCardClick = new Pair<>("010422", "热门排行-卡片点击点击");

    // 直播课堂-全部、直播中点击
    public static final Pair<String, String> liveRoomAllClick = new Pair<>("010423", "直播课堂-全部点击");
    /**
     * The live-now click, 010424, is also the id of liveRoomSecondaryPage and the prefix of the
     * secondary-page tabs 01042401 to 01042403.
     */
    public static final Pair<String, String> liveRoomInLiveClick = new Pair<>("010424", "直播课堂-直播中点击");
    /**
     * The secondary-page tabs for all, live now and not started take 01 to 03 under 010424.
     */
    public static final Pair<String, String> liveSecondaryAllClick = new Pair<>("01042401", "直播二级页面-全部");
    public static final Pair<String, String> liveSecondaryInLiveClick = new Pair<>("01042402", "直播二级页面-直播中");
    public static final Pair<String, String> liveSecondaryNotStartedClick = new Pair<>("01042403", "直播二级页面-未开始");
    /**
     * Shares 010424 with liveRoomInLiveClick, not with a more click as the other secondary pages
     * in this class do.
     */
    public static final Pair<String, String> liveRoomSecondaryPage = new Pair<>("010424", "直播课堂二级页面");
    /**
     * The secondary page's more click takes 05 and the reserve click 06; suffix 04 is absent under
     * 010424.
     */
    public static final Pair<String, String> liveRoomSecondaryMoreClick = new Pair<>("01042405", "直播课堂-二级页面 更多点击");
    public static final Pair<String, String> liveRoomMoreReserveClick = new Pair<>("01042406", "直播课堂-更多-预约点击");

    // 直播课堂按钮点击事件
    public static final Pair<String, String> liveRoomNotStartedClick = new Pair<>("010425", "直播课堂-未开始点击");
    /**
     * The not-started, replay, card and more clicks continue the home sequence at 25 to 28.
     */
    public static final Pair<String, String> liveRoomReplayClick = new Pair<>("010426", "直播课堂-回放点击");
    public static final Pair<String, String> liveRoomCardClick = new Pair<>("010427", "直播课堂-卡片点击");
    /**
     * 010428 is also the id of liveReplayMorePage and the prefix of liveReplayMoreCardClick.
     */
    public static final Pair<String, String> liveRoomMoreClick = new Pair<>("010428", "直播课堂-更多点击");

    // 直播回放-更多
    public static final Pair<String, String> liveReplayMoreCardClick = new Pair<>("01042801", "直播回放-更多-卡片点击");
    /**
     * Same id as liveRoomMoreClick, so the live room more click and the replay more page share
     * 010428.
     */
    public static final Pair<String, String> liveReplayMorePage = new Pair<>("010428", "直播回放-更多");

    // 我的学习-我的课程点击、我的考试点击事件
    public static final Pair<String, String> myLearningMyCourseClick = new Pair<>("010429", "我的学习-我的课程点击");
    /**
     * The my-learning buttons take suffixes 29 to 32 under the home page.
     */
    public static final Pair<String, String> myLearningMyExamClick = new Pair<>("010430", "我的学习-我的考试点击");
    public static final Pair<String, String> myLearningCardClick = new Pair<>("010431", "我的学习-卡片点击");
    public static final Pair<String, String> myLearningMoreClick = new Pair<>("010432", "我的学习-更多点击");

    // 精品知识-卡片点击、更多点击
    public static final Pair<String, String> boutiqueKnowledgeCardClick = new Pair<>("010433", "精品知识-卡片点击");
    /**
     * The more click 010434 is shared with boutiqueKnowledgeMorePage.
     */
    public static final Pair<String, String> boutiqueKnowledgeMoreClick = new Pair<>("010434", "精品知识-更多点击");
    public static final Pair<String, String> boutiqueKnowledgeMorePage = new Pair<>("010434", "精品知识-更多");
    /**
     * Same label as boutiqueKnowledgeMorePage but a different id, 01043401, nested under it, so
     * the two pairs differ by first, not second.
     */
    public static final Pair<String, String> boutiqueKnowledgeMoreDetailClick = new Pair<>("01043401", "精品知识-更多");

    // 图文广告-卡片点击
    public static final Pair<String, String> imageAdCardClick = new Pair<>("010435", "图文广告-卡片点击");

    // 公告卡片-卡片点击
    public static final Pair<String, String> noticeCardClick = new Pair<>("010436", "公告卡片-卡片点击");

    // 专题卡片-卡片点击，更多点击
    public static final Pair<String, String> topicCardClick = new Pair<>("010437", "专题卡片-卡片点击");
    /**
     * The more click 010438 is the prefix of the topic more-page card click 01043801.
     */
    public static final Pair<String, String> topicMoreClick = new Pair<>("010438", "专题卡片-更多点击");
    /**
     * The card click on the topic more page, with suffix 01.
     */
    public static final Pair<String, String> topicMoreCardClick = new Pair<>("01043801", "专题卡片-更多-卡片点击");

    // 为您推荐-卡片点击
    public static final Pair<String, String> recommendCardClick = new Pair<>("010439", "为您推荐-卡片点击");

    // 热门排行-最新课程/热门课程/热门知识-更多
    public static final Pair<String, String> hotRankLatestCourseMoreClick = new Pair<>("010440", "热门排行-最新课程-更多点击");
    /**
     * The more clicks for latest courses, hot courses and hot knowledge take 40 to 42.
     */
    public static final Pair<String, String> hotRankHotCourseMoreClick = new Pair<>("010441", "热门排行-热门课程-更多点击");
    public static final Pair<String, String> hotRankHotKnowledgeMoreClick = new Pair<>("010442", "热门排行-热门知识-更多点击");

    // 直播预约点击、在线班级预约点击
    public static final Pair<String, String> liveRoomReserveClick = new Pair<>("010443", "直播课堂-预约点击");
    /**
     * The reserve clicks for the live room and online classes take 43 and 44, separate from the
     * reserve click 01042406 on the live secondary page.
     */
    public static final Pair<String, String> onlineClassReserveClick = new Pair<>("010444", "在线班级-预约点击");

    // 短视频-卡片点击
    public static final Pair<String, String> shortVideoCardClick = new Pair<>("010445", "短视频卡片-卡片点击");
    /**
     * Unlike the other more clicks in this class, no page constant here shares the short-video
     * more id 010446.
     */
    public static final Pair<String, String> shortVideoMoreClick = new Pair<>("010446", "短视频卡片-更多");
    /**
     * The secondary-page card click nests under 010446.
     */
    public static final Pair<String, String> shortVideoSecondaryCardClick = new Pair<>("01044601", "短视频二级页面-卡片点击");

    // 立即反馈-卡片点击
    public static final Pair<String, String> instantFeedbackCardClick = new Pair<>("010447", "立即反馈-卡片点击");

    // 打卡click
    public static final Pair<String, String> clockInClick = new Pair<>("010448", "打卡");

    // 扫码click
    public static final Pair<String, String> scanCodeClick = new Pair<>("010449", "扫码");

    // 首页「顶部」「消息」图标 - 按钮点击
    public static final Pair<String, String> homeTopMessageClick = new Pair<>("010452", "首页顶部消息按钮点击");

    // 首页「顶部」「分类」图标 - 按钮点击,分类条目点击,分类页面
    public static final Pair<String, String> categoryButtonClick = new Pair<>("010453", "分类按钮点击");
    /**
     * Category items are children of categoryButtonClick 010453.
     */
    public static final Pair<String, String> categoryItemClick = new Pair<>("01045301", "分类条目点击");
    /**
     * Same id as categoryButtonClick, with a different label.
     */
    public static final Pair<String, String> categoryPage = new Pair<>("010453", "分类页面");

    // 学习地图-卡片点击,更多
    public static final Pair<String, String> learnMapCardClick = new Pair<>("010459", "学习地图-卡片点击");
    /**
     * Both id and label equal those of learnMapMorePage. Pair.equals and hashCode therefore treat
     * the two constants as one value in any set or map key.
     */
    public static final Pair<String, String> learnMapMoreClick = new Pair<>("010460", "学习地图-更多");
    /**
     * An equal pair to learnMapMoreClick.
     */
    public static final Pair<String, String> learnMapMorePage = new Pair<>("010460", "学习地图-更多");
    /**
     * The card click on the learning map more page nests under 010460.
     */
    public static final Pair<String, String> learnMapMoreCardClick = new Pair<>("01046001", "学习地图-更多-卡片点击");

    // 考卷-卡片点击,更多
    public static final Pair<String, String> examCardClick = new Pair<>("010463", "考卷-卡片点击");
    /**
     * The more click 010464 is shared with examMorePage; its label differs.
     */
    public static final Pair<String, String> examCardMoreClick = new Pair<>("010464", "考卷-卡片点击-更多");
    public static final Pair<String, String> examMorePage = new Pair<>("010464", "考卷-更多");
    /**
     * The card click on the exam more page takes suffix 01 under 010464.
     */
    public static final Pair<String, String> examMoreCardClick = new Pair<>("01046401", "考卷-更多-卡片点击");

    // 互动-底部导航点击
    public static final Pair<String, String> interactBottomNavClick = new Pair<>("010465", "互动-底部导航");

    // 下拉刷新页面
    public static final Pair<String, String> pullRefreshPage = new Pair<>("010466", "下拉刷新页面");

    // 下拉进入二楼自习室
    public static final Pair<String, String> pullEnterSelfStudyRoom = new Pair<>("010467", "下拉进入二楼自习室");

    // 二楼自习室页面
    public static final Pair<String, String> selfStudyRoomPage = new Pair<>("010467", "二楼自习室");

    // 二楼自习室按钮点击
    public static final Pair<String, String> selfStudyGroupStudy = new Pair<>("01046701", "二楼自习室-组队学习");
    /**
     * Self-study room buttons are children of selfStudyRoomPage 010467, which shares its id with
     * pullEnterSelfStudyRoom.
     */
    public static final Pair<String, String> selfStudyContinueStudy = new Pair<>("01046702", "二楼自习室-继续学习");
    public static final Pair<String, String> selfStudyStartExam = new Pair<>("01046703", "二楼自习室-开始考试");
    public static final Pair<String, String> selfStudyAddCalendar = new Pair<>("01046704", "二楼自习室-加入日历");
    public static final Pair<String, String> selfStudyCancelCalendar = new Pair<>("01046705", "二楼自习室-取消日历");
    /**
     * The resource cover click takes 06, following the consecutive suffixes 01 to 05.
     */
    public static final Pair<String, String> selfStudyResourceCoverClick = new Pair<>("01046706", "二楼自习室-资源封面区-点击");
    public static final Pair<String, String> selfStudyBottomBackMore = new Pair<>("01046707", "二楼自习室-底部返回-更多");
    /**
     * The bottom-back click takes 08; the next constant jumps to 10, so suffix 09 is absent.
     */
    public static final Pair<String, String> selfStudyBottomBackClick = new Pair<>("01046708", "二楼自习室-底部返回-点击");
    /**
     * The continue-authentication button takes suffix 10 under 010467.
     */
    public static final Pair<String, String> selfStudyContinueAuth = new Pair<>("01046710", "二楼自习室-继续认证");

    // 首页点击进入二楼自习室
    public static final Pair<String, String> homeClickEnterSelfStudy = new Pair<>("010468", "首页点击进入二楼自习室");

    // 管理者引导弹窗
    public static final Pair<String, String> adminPopupPage = new Pair<>("01046901", "管理者引导弹窗");

    // 管理者引导弹窗点击事件
    public static final Pair<String, String> adminPopupGotIt = new Pair<>("0104690101", "管理者引导弹窗-点击知道了");

    // 管理者首页
    public static final Pair<String, String> adminHomePage = new Pair<>("010469", "管理者-首页");

    // 管理者首页点击事件
    public static final Pair<String, String> adminHomeSwitchDept = new Pair<>("01046903", "管理者首页-切换部门");
    /**
     * The manager home page is 010469; its children include adminPopupPage 01046901, whose own
     * child adminPopupGotIt is 0104690101.
     */
    public static final Pair<String, String> adminHomeWeekClick = new Pair<>("01046904", "管理者首页-点击本周");
    public static final Pair<String, String> adminHomeMonthClick = new Pair<>("01046905", "管理者首页-点击本月");
    /**
     * The manager home period tabs take week 04, month 05 and total 06.
     */
    public static final Pair<String, String> adminHomeTotalClick = new Pair<>("01046906", "管理者首页-点击累计");
    public static final Pair<String, String> adminHomeDeptTaskClick = new Pair<>("01046907", "管理者首页-点击部门任务情况");
    /**
     * The learning task click takes 08, after the department task click 07.
     */
    public static final Pair<String, String> adminHomeLearnTaskClick = new Pair<>("01046908", "管理者首页-点击学习任务情况");

    // 帖子卡-卡片点击，更多
    public static final Pair<String, String> postCardClick = new Pair<>("010472", "帖子卡-卡片点击");
    /**
     * Both id and label equal those of postPage, so the two pairs are equal under Pair.equals.
     */
    public static final Pair<String, String> postMoreClick = new Pair<>("010473", "帖子卡-更多");
    /**
     * An equal pair to postMoreClick; both map to 010473.
     */
    public static final Pair<String, String> postPage = new Pair<>("010473", "帖子卡-更多");
    /**
     * The label names no card type; the id 01047301 is what places this click under the post more
     * id 010473.
     */
    public static final Pair<String, String> cardClick = new Pair<>("01047301", "卡片点击");

    // 版块卡 选择子版块
    public static final Pair<String, String> bannerSelectSubBlock = new Pair<>("010474", "版块卡-选择子版块");

    // 版块卡 订阅版块
    public static final Pair<String, String> bannerSubscribeBlock = new Pair<>("010475", "版块卡-订阅版块");

    // 热门排行-自定义排行-更多
    public static final Pair<String, String> hotRankCustomMoreClick = new Pair<>("010476", "热门排行-自定义排行-更多");

    // 热门排行-推荐排行-更多
    public static final Pair<String, String> hotRankRecommendMoreClick = new Pair<>("010477", "热门排行-推荐排行-更多");
    /**
     * Equal in both elements to hotRankRecommendMoreClick. These sort options use this id as their
     * prefix.
     */
    public static final Pair<String, String> hotRankRecommendPage = new Pair<>("010477", "热门排行-推荐排行-更多");

    // 推荐排行弹层-排序点击
    public static final Pair<String, String> sortNewest = new Pair<>("01047701", "最新排序");
    /**
     * Distinct from searchNewestSortClick 01040207 even though the labels match, because the
     * parent here is 010477.
     */
    public static final Pair<String, String> sortPopularity = new Pair<>("01047702", "人气排序");
    /**
     * Download sort takes suffix 03 under the recommended ranking more page.
     */
    public static final Pair<String, String> sortDownload = new Pair<>("01047703", "下载排序");

    // 商品包-卡片点击，更多
    public static final Pair<String, String> goodsPackageCardClick = new Pair<>("010478", "商品包-卡片点击");
    /**
     * The goods package card and more clicks take 78 and 79 under the home page.
     */
    public static final Pair<String, String> goodsPackageMoreClick = new Pair<>("010479", "商品包-更多");

    // 积分排行-卡片点击，更多
    public static final Pair<String, String> pointsRankCardClick = new Pair<>("010483", "积分排行-卡片点击");
    /**
     * The points ranking card and more clicks take 83 and 84, the last ids in this class that
     * start with 0104.
     */
    public static final Pair<String, String> pointsRankMoreClick = new Pair<>("010484", "积分排行-更多");

    // 登录页面 - 企业账号、切换海外站点
    public static final Pair<String, String> enterpriseAccount = new Pair<>("021408", "企业账号");
    /**
     * Although listed among the home page constants, the login ids start with 0214, not 0104.
     */
    public static final Pair<String, String> switchOverseasSiteEntry = new Pair<>("021409", "切换海外站点");
    /**
     * An equal pair to switchOverseasSiteEntry, with the same id and label.
     */
    public static final Pair<String, String> switchOverseasSite = new Pair<>("021409", "切换海外站点");
    /**
     * The completion button nests under the overseas site switch 021409.
     */
    public static final Pair<String, String> finish = new Pair<>("02140901", "完成");

    // 登录页面 - 登录方式提示页面
    public static final Pair<String, String> loginMethodMismatchPage = new Pair<>("021410", "登录方式不符合学堂要求提示页");
    /**
     * Re-login and switching to another academy are children of loginMethodMismatchPage 021410.
     */
    public static final Pair<String, String> reLogin = new Pair<>("02141001", "重新登录");
    /**
     * The second child of 021410, with suffix 02.
     */
    public static final Pair<String, String> switchOtherClassroom = new Pair<>("02141002", "切换其他学堂");

    // 登录页面 - 收不到验证码点击
    public static final Pair<String, String> verificationCodeNotReceived = new Pair<>("021411", "收不到验证码？");

    // ========================= 其他页面 ========================= //

    // IP限制-无法访问学堂页
    public static final Pair<String, String> ipRestrictedAccessPage = new Pair<>("0232010201", "IP限制-无法访问学堂页");
    /**
     * The same label as ipRestrictedAccessPage. This eight-digit id is the prefix of that
     * ten-digit one.
     */
    public static final Pair<String, String> ipRestrictedAccessPageAlt = new Pair<>("02320102", "IP限制-无法访问学堂页");

    // 搜索-AI机器人入口
    public static final Pair<String, String> searchAiRobotEntry = new Pair<>("05123506", "搜索-AI机器人入口");

    // APP学习圈 上报
    public static final Pair<String, String> appStudyCircleEntryClick = new Pair<>("072401", "APP学习圈入口点击");
    /**
     * The feed like and comment clicks start with 072402, which no constant in this class holds on
     * its own.
     */
    public static final Pair<String, String> feedLikeClick = new Pair<>("07240203", "APP学习圈-点击feed流-点赞");
    /**
     * Suffix 05 under 072402; the feed like click is 03.
     */
    public static final Pair<String, String> feedCommentClick = new Pair<>("07240205", "APP学习圈-点击feed流-评论");

    // H5学习圈 上报
    public static final Pair<String, String> h5StudyCircleDetailPage = new Pair<>("072403", "H5学习圈-详情页");
    /**
     * Share targets are children of h5StudyCircleDetailPage 072403, with suffixes 07 to 09.
     */
    public static final Pair<String, String> shareWeChatClick = new Pair<>("07240307", "APP-H5学习圈-详情页-分享-微信");
    public static final Pair<String, String> shareMomentsClick = new Pair<>("07240308", "APP-H5学习圈-详情页-分享-朋友圈");
    /**
     * The poster option is the last share target, with suffix 09.
     */
    public static final Pair<String, String> shareGeneratePosterClick = new Pair<>("07240309", "APP-H5学习圈-详情页-分享-生成海报");

    // 每日打卡
    public static final Pair<String, String> dailyClockHomeClick = new Pair<>("1071", "每日打卡-首页点击");

    // push提醒
    public static final Pair<String, String> courseCommentPushReminder = new Pair<>("170301", "课程评论push提醒");
    /**
     * The course comment push reminders share prefix 1703, with suffixes 01 to 03.
     */
    public static final Pair<String, String> courseCommentReplyPushReminder = new Pair<>("170302", "课程评论回复push提醒");
    public static final Pair<String, String> courseCommentLikePushReminder = new Pair<>("170303", "课程评论点赞push提醒");
    /**
     * The learning circle push reminders share prefix 1718, with suffixes 01 to 05.
     */
    public static final Pair<String, String> newCirclePostPushReminder = new Pair<>("171801", "新发布学习圈push提醒");
    public static final Pair<String, String> circleLikePushReminder = new Pair<>("171802", "学习圈点赞push提醒");
    public static final Pair<String, String> circleCommentPushReminder = new Pair<>("171803", "学习圈评论push提醒");
    public static final Pair<String, String> circleCommentReplyPushReminder = new Pair<>("171804", "学习圈评论回复push提醒");
    /**
     * Suffix 05 is the last of the learning circle push reminders.
     */
    public static final Pair<String, String> circleCommentLikePushReminder = new Pair<>("171805", "学习圈评论点赞push提醒");

    // 首页及搜索页面
    public static final Pair<String, String> mobileLearnCollegeHome = new Pair<>("0104", "移动端-学院首页");
    /**
     * Repeats id 010402 from searchButtonClick with a different label. Its parent,
     * mobileLearnCollegeHome 0104, is the prefix of every home section id from 010401 to 010484.
     */
    public static final Pair<String, String> searchEntry = new Pair<>("010402", "搜索");
}

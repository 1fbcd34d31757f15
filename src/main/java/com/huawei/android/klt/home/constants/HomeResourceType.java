/*
 * Maps the type codes found in server responses to resource categories. For each category it
 * derives the tag, title, cover, count text and middle text shown on home and study cards, and it
 * picks the screen to open on a tap. Three parsers turn a code string into a constant, and each
 * uses its own table, so the same string can give different constants: "3" is KNOWLEDGE in getType
 * and getRecommendType but CLASS in getStudyType. Callers then pass that constant back into the
 * static getters, which switch on it and read only the bean fields that belong to that category.
 * The constants hold no state, and every method is static and keeps nothing between calls.
 */
package com.huawei.android.klt.home.constants;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import app.util.ClickUtils;
import app.util.DateTimeUtils;
import app.util.DateUtils;
import app.util.NumUtils;
import app.common.android.base.home.R;
import app.home.responsive.card.Tag;
import app.home.helper.H5Navigator;
import app.home.helper.LearnHomeUtils;
import app.utils.OpenHelper;
import klt.route.KltRouteUtils;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.StudyCourseBean;
import com.huawei.android.klt.home.index.ui.home.widget.SmallVideoCard;

/**
 * Resource categories a card can show. OTHER is the value each parser returns for a code it does
 * not list.
 */
public enum HomeResourceType {
    // 专题
    TOPIC,
    // 圈子
    SOCIAL,
    // 活动
    ACTIVITY,
    // 课程
    COURSE,
    // 考试
    EXAM,
    // 考试券
    EXAM_COUPON,
    // 知识
    KNOWLEDGE,
    // 直播
    LIVE,
    // 回放
    PLAYBACK,
    // 班级
    CLASS,
    // 认证
    IDENTIFICATION,
    // 学习地图
    STUDY_MAP,
    // 产品包
    PRODUCT_PACK,
    // 短视频
    SHORT_VIDEO,
    /**
     * Fallback category. getTagStatus gives it an empty tag, getCount and getMiddleText give empty
     * text, getCover gives bean.cover, and jumpMore opens nothing but still returns true.
     */
    OTHER;

    /**
     * Log tag used by jumpMore when a navigation call throws and the exception is caught.
     */
    private static final String TAG = "HomeResourceType";

    /**
     * 获取资源类型
     *
     * @param strType 接口返回的类型
     * @return 返回数据类型
     */
    public static HomeResourceType getType(String strType) {
        // Starts at OTHER so that any code not listed below leaves the switch with the fallback
        // value.
        HomeResourceType type = OTHER;
        // A switch on a String calls strType.hashCode(), so a null strType throws
        // NullPointerException here. The other two parsers check for null first. Numeric codes and
        // Chinese display names are both accepted, so "11" and "课程" both give COURSE.
        switch (strType) {
            case "1":
            case "课程":
            case "10":
            case "11":
                type = COURSE;
                break;
            case "2":
            case "考试":
            case "12":
                type = EXAM;
                break;
            case "16":
            case "活动":
                type = ACTIVITY;
                break;
            case "17":
            case "专题":
                type = TOPIC;
                break;
            case "15":
            case "圈子":
                type = SOCIAL;
                break;
            case "5":
            case "班级":
                type = CLASS;
                break;
            case "3":
            case "知识":
                type = KNOWLEDGE;
                break;
            case "4":
            case "直播":
            // The match is exact and case-sensitive, so "live" in lower case falls through to
            // OTHER.
            case "LIVE":
            case "直播课堂":
                type = LIVE;
                break;
        }
        return type;
    }

    /**
     * 获取推荐资源类型
     *
     * @param strType 接口返回的类型
     * @return 返回数据类型
     */
    public static HomeResourceType getRecommendType(String strType) {
        HomeResourceType type = OTHER;
        // Null guard that returns OTHER instead of letting the String switch throw.
        if (strType == null) {
            return type;
        }
        // Recommendation codes use a smaller table. "6" and "7" both become SHORT_VIDEO, and
        // jumpMoreRecommend later tells them apart by reading bean.type.
        switch (strType) {
            case "1":
                type = COURSE;
                break;
            case "2":
                type = EXAM;
                break;
            case "3":
                type = KNOWLEDGE;
                break;
            case "6":
            case "7":
                type = SHORT_VIDEO;
                break;
        }
        return type;
    }

    /**
     * 获取学习类型
     *
     * @param strType 接口返回的类型
     * @return 返回数据类型
     */
    public static HomeResourceType getStudyType(String strType) {
        HomeResourceType type = OTHER;
        if (strType == null) {
            return type;
        }
        // The study table reuses "3" and "4" for CLASS and STUDY_MAP, so a code must go through
        // the parser that matches the list it came from. "4" is LIVE in getType but STUDY_MAP
        // here.
        switch (strType) {
            case "1":
                type = COURSE;
                break;
            case "2":
                type = EXAM;
                break;
            case "3":
                type = CLASS;
                break;
            case "4":
                type = STUDY_MAP;
                break;
        }
        return type;
    }

    /**
     * 根据接口返回的数据获取标签
     *
     * @param ctx 上下文
     * @param type 数据类型
     * @param bean 接口返回的数据
     * @return 返回标签
     */
    public static Tag getTagStatus(Context ctx, HomeResourceType type, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // Each branch picks a Tag factory. COURSE, CLASS, ACTIVITY and LIVE delegate to helpers
        // that read existMember or bean.status, and the remaining types use a fixed resource
        // string. A null type throws NullPointerException in the enum switch.
        switch (type) {
            case COURSE:
                return getCourseTagStatus(ctx, bean);
            case EXAM:
                return Tag.plainTag(ctx.getString(R.string.home_label_exams));
            case CLASS:
                return getClassTagStatus(ctx, bean);
            case STUDY_MAP:
                // The study-map tag is the learning-map label, then " | ", then the mode name that
                // LearnHomeUtils derives from bean.mapType.
                return Tag.flagTag(ctx.getString(R.string.home_learning_map)
                    + " | " + LearnHomeUtils.getMivoVexModeName(ctx, bean.mapType));
            case KNOWLEDGE:
                return Tag.plainTag(ctx.getString(R.string.home_category_knowledge));
            case SHORT_VIDEO:
                // Short videos show their formatted duration in a video-style tag instead of a
                // category label.
                return Tag.videoTag(SmallVideoCard.formatDuration(bean.duration));
            case TOPIC:
                return Tag.plainTag(ctx.getString(R.string.topic_tag));
            case ACTIVITY:
                return getActivityTagStatus(ctx, bean);
            case LIVE:
                return getLiveTagStatus(ctx, bean);
            case SOCIAL:
                return Tag.plainTag(ctx.getString(R.string.social_tag));
            case PRODUCT_PACK:
                return Tag.plainTag(ctx.getString(R.string.package_tag));
            case IDENTIFICATION:
                return Tag.plainTag(ctx.getString(R.string.home_complex_approve_title));
            case EXAM_COUPON:
                return Tag.plainTag(ctx.getString(R.string.home_exam_vouchers));
            case PLAYBACK:
                // PLAYBACK always gets the ended tag and never reads bean.status.
                return Tag.endedTag(ctx);
            default:
                // Every constant except OTHER has its own case above, so only OTHER reaches this
                // empty tag.
                return Tag.emptyTag();
        }
    }

    /**
     * 获取推荐资源标签，短视频显示短视频标签
     *
     * @param ctx 上下文
     * @param type 数据类型
     * @param bean 接口返回的数据
     * @return 返回标签
     */
    public static Tag getRecommendTagStatus(Context ctx, HomeResourceType type, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // Differs from getTagStatus only for SHORT_VIDEO, where recommendation cards show the
        // fixed short-video label instead of the duration. Every other type delegates unchanged.
        return type == SHORT_VIDEO ? Tag.videoTag(ctx.getString(R.string.home_label_small_video))
            : getTagStatus(ctx, type, bean);
    }

    /**
     * 根据接口返回的数据获取课程标签
     *
     * @param ctx      上下文
     * @param bean 接口返回的数据
     * @return 返回课程标签
     */
    public static Tag getCourseTagStatus(Context ctx, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // The text is the same course label either way. existMember true switches it to the VIP
        // style.
        return bean.existMember ? Tag.vipTag(ctx.getString(R.string.course_tag)) : Tag.plainTag(ctx.getString(R.string.course_tag));
    }

    /**
     * 根据接口返回的数据获取班级标签
     *
     * @param ctx      上下文
     * @param bean 接口返回的数据
     * @return 返回班级标签
     */
    public static Tag getClassTagStatus(Context ctx, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // TextUtils.equals accepts a null status, so null simply matches neither check.
        // "published" gives the not-started label and "publishing" gives the ongoing tag.
        if (TextUtils.equals(bean.status, "published")) {
            return Tag.plainTag(ctx.getString(R.string.home_class_status_unstart));
        }
        if (TextUtils.equals(bean.status, "publishing")) {
            return Tag.ongoingTag(ctx);
        }
        // Any other status, including null or an unknown value, is shown as ended.
        return Tag.plainTag(ctx.getString(R.string.home_class_status_ended));
    }

    /**
     * 根据接口返回的数据获取活动标签
     *
     * @param ctx      上下文
     * @param bean 接口返回的数据
     * @return 返回活动标签
     */
    public static Tag getActivityTagStatus(Context ctx, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // Activities use numeric status strings rather than the words used for classes and lives.
        // "1" means not started and "2" means ongoing, which is drawn in a fixed custom color.
        if (TextUtils.equals(bean.status, "1")) {
            return Tag.plainTag(ctx.getString(R.string.home_state_not_start));
        }
        if (TextUtils.equals(bean.status, "2")) {
            return Tag.colorTag(ctx.getString(R.string.home_state_ongoing), Color.parseColor("#FA6400"));
        }
        // Every status other than "1" and "2", null included, shows the finished label.
        return Tag.plainTag(ctx.getString(R.string.home_state_finish));
    }

    /**
     * 根据接口返回的数据获取直播标签
     *
     * @param ctx      上下文
     * @param bean 接口返回的数据
     * @return 返回直播标签
     */
    public static Tag getLiveTagStatus(Context ctx, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // Live status is matched against "ongoing" and "ended". Anything else, including null,
        // falls through to the not-started tag on the last line.
        if (TextUtils.equals(bean.status, "ongoing")) {
            return Tag.livingTag(ctx.getString(R.string.home_live_status_ongoing));
        }
        if (TextUtils.equals(bean.status, "ended")) {
            return Tag.endedTag(ctx);
        }
        return Tag.notLivingTag(ctx.getString(R.string.home_live_status_unstart));
    }

    /**
     * 根据接口数据类型获取标签
     *
     * @param ctx 上下文
     * @param type 数据类型
     * @param bean 接口返回的数据
     * @return 返回标签
     */
    public static Tag getStudyTagStatus(Context ctx, HomeResourceType type, StudyCourseBean.StudyContent bean) {
        // Reads StudyContent from the study list instead of ContentsBean. Here CLASS gets a plain
        // category label rather than the status-based tag, and any type outside these four gets an
        // empty tag.
        Tag tag;
        switch (type) {
            case COURSE:
                tag = bean.existMember ? Tag.vipTag(ctx.getString(R.string.course_tag)) : Tag.plainTag(ctx.getString(R.string.course_tag));
                break;
            case EXAM:
                tag = Tag.plainTag(ctx.getString(R.string.home_label_exams));
                break;
            case CLASS:
                tag = Tag.plainTag(ctx.getString(R.string.home_category_classes));
                break;
            case STUDY_MAP:
                // Built the same way as the STUDY_MAP tag in getTagStatus, but reads mapType from
                // the study entity.
                tag = Tag.flagTag(ctx.getString(R.string.home_learning_map)
                    + " | " + LearnHomeUtils.getMivoVexModeName(ctx, bean.mapType));
                break;
            default:
                tag = Tag.emptyTag();
                break;
        }
        return tag;
    }

    /**
     * 获取最近学习标题
     *
     * @param type      数据类型
     * @param content 数据实体
     * @return 返回最近学习标题
     */
    public static String getStudyTitle(HomeResourceType type, StudyCourseBean.StudyContent content) {
        // Each type keeps its display name in a different field, and COURSE and CLASS share title.
        // Unlisted types return the empty string, while a listed type returns its field as is,
        // null included.
        String txt = "";
        switch (type) {
            case COURSE:
            case CLASS:
                return content.title;
            case EXAM:
                return content.examName;
            case STUDY_MAP:
                return content.name;
        }
        return txt;
    }

    /**
     * 获取最近学习封面
     *
     * @param type      数据类型
     * @param content 数据实体
     * @return 返回最近学习封面
     */
    public static String getStudyCover(HomeResourceType type, StudyCourseBean.StudyContent content) {
        // Same per-type field choice as getStudyTitle: cardImageUrl for COURSE and CLASS, cover
        // for EXAM, image for STUDY_MAP, and "" otherwise.
        String cover = "";
        switch (type) {
            case COURSE:
            case CLASS:
                return content.cardImageUrl;
            case EXAM:
                return content.cover;
            case STUDY_MAP:
                return content.image;
        }
        return cover;
    }

    /**
     * 获取学习分数
     *
     * @param ctx 上下文
     * @param type 数据类型
     * @param content 数据实体
     */
    public static String getStudyCount(Context ctx, HomeResourceType type, StudyCourseBean.StudyContent content) {
        // progress is filled only by the COURSE branch and by map type 2. Other branches build
        // text directly, and types not listed return the empty string.
        int progress = 0;
        String text = "";
        switch (type) {
            case COURSE:
                progress = getStudyProgress(type, content);
                // The course percentage comes from getStudyProgress and is put into the format as
                // a string. A progress field of "45" yields 45 in the pattern.
                text = String.format(ctx.getString(R.string.home_card_learn_progress), progress + "");
                break;
            case EXAM:
                // Exam text starts as a score of "--". isExamStatus 1 replaces it with the scoring
                // message and 0 with the max score trimmed by LearnHomeUtils.trimDecimal. Any
                // other value keeps "--".
                text = ctx.getString(R.string.home_card_score, "--");
                if (content.isExamStatus == 1) {
                    text = ctx.getString(R.string.center_exam_scoring);
                }
                if (content.isExamStatus == 0) {
                    text = ctx.getString(R.string.home_card_score, LearnHomeUtils.trimDecimal(content.maxScore));
                }
                return text;
            case CLASS:
                // Classes show their end date formatted as yyyy-MM-dd from the ISO time string.
                text = ctx.getString(R.string.course_end_time, DateTimeUtils.formatIsoDate(content.endTime, "yyyy-MM-dd"));
                break;
            case STUDY_MAP:
                // The level text is built before the mapType check but is returned only when
                // mapType is not 2. It is filled with complishedStep parsed by
                // NumUtils.parseIntSafely and with stepCount.
                String levelTxt = String.format(ctx.getResources().getString(R.string.center_map_level),
                    NumUtils.parseIntSafely(content.complishedStep), content.stepCount);
                // Map type 2 reports a completion percentage taken from stepPercent instead of the
                // step count.
                if (content.mapType == 2) {// 显示学习进度
                    progress = getStudyProgress(type, content);
                    return String.format(ctx.getString(R.string.home_card_complete_progress), progress + "");
                }
                return levelTxt;
        }
        return text;
    }

    /**
     * 获取考试结果图
     *
     * @param type 数据类型
     * @param content 数据实体
     * @return 返回考试结果图
     */
    public static int getStudyPassImage(HomeResourceType type, StudyCourseBean.StudyContent content) {
        // Only exams get an image, and 0 means no image. isExamStatus 0 returns 0 before isPassed
        // is read. Otherwise isPassed 0 gives the fail drawable, 1 gives the pass drawable, and
        // any other value gives 0.
        if (type == EXAM) {
            if (content.isExamStatus == 0) {
                return 0;
            }
            if (content.isPassed == 0) {
                return R.drawable.home_study_fall;
            }
            if (content.isPassed == 1) {
                return R.drawable.home_study_pass;
            }
        }
        return 0;
    }

    /**
     * 获取学习进度
     *
     * @param type 数据类型
     * @param content 数据实体
     * @return 返回学习进度
     */
    public static int getStudyProgress(HomeResourceType type, StudyCourseBean.StudyContent content) {
        // COURSE parses the progress string. EXAM counts as 100 only when isExamStatus is 0 and
        // isPassed is 0 or 1. STUDY_MAP uses stepPercent only for map type 2. Every other case
        // returns 0.
        int progress = 0;
        switch (type) {
            case COURSE:
                return NumUtils.parseIntSafely(content.progress);
            case EXAM:
                // A failed exam (isPassed 0) also counts as 100 here, because the check is on the
                // exam being finished, not on passing.
                if (content.isExamStatus == 0 && (content.isPassed == 0 || content.isPassed == 1)) {
                    return 100;
                }
                break;
            case STUDY_MAP:
                if (content.mapType == 2) {
                    return NumUtils.parseIntSafely(content.stepPercent);
                }
                break;
        }
        return progress;
    }

    /**
     * 获取学习进度文本颜色
     *
     * @param type 数据类型
     * @param content 数据实体
     * @return 返回学习进度文本颜色
     */
    public static int getStudyProgressTextColor(HomeResourceType type, StudyCourseBean.StudyContent content) {
        // select is white and is used once progress passes 50. For a course, progress 51 gives
        // select and 50 gives unSelect.
        int unSelect = Color.parseColor("#999999");
        int select = Color.parseColor("#ffffff");
        int progress = getStudyProgress(type, content);
        // Types not handled in this switch, such as CLASS, leave it and get select on the final
        // return.
        switch (type) {
            case COURSE:
                return progress > 50 ? select : unSelect;
            case EXAM:
                // An exam uses unSelect unless isExamStatus is 0. In that case it breaks out and
                // gets select, which matches getStudyProgress returning 100 for a finished exam.
                if (content.isExamStatus != 0) {
                    return unSelect;
                }
                break;
            case STUDY_MAP:
                // A map that is not type 2 always uses unSelect, since its progress is 0. Type 2
                // needs stepPercent above 50 to get select.
                return (content.mapType != 2 || progress <= 50) ? unSelect : select;
        }
        return select;
    }

    /**
     * 根据要跳转的资源类型，数据返回更多界面
     *
     * @param ctx  上下文
     * @param view 点击的view
     * @param type   数据类型
     * @param bean 点击的item数据
     * @return 成功返回true，否则反则false
     */
    public static boolean jumpMore(Context ctx, View view, HomeResourceType type, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean, int position) {
        // Overload for callers with no sub-page. It passes an empty subPageId, which only the
        // CLASS branch reads.
        return jumpMore(ctx, view, type, bean, position, "");
    }

    /**
     * 根据要跳转的资源类型，数据返回更多界面
     *
     * @param ctx  上下文
     * @param view 点击的view
     * @param type   数据类型
     * @param bean 点击的item数据
     * @return 成功返回true，否则反则false
     */
    public static boolean jumpMore(Context ctx, View view, HomeResourceType type, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean, int position, String subPageId) {
        // A tap that ClickUtils treats as too fast is dropped before any navigation and reported
        // as false.
        if (ClickUtils.isFastClick()) {
            return false;
        }
        switch (type) {
            case KNOWLEDGE:
                OpenHelper.openKnowledgeDetail(ctx, bean.id);
                break;
            case COURSE:
                // Course, exam, certification and exam-voucher openings are wrapped in try blocks.
                // A thrown exception is logged under TAG, the course one at error level and the
                // rest at info, and the method still returns true.
                try {
                    LearnHomeUtils.openCourseDetail(ctx, "1", bean.id, "",
                        bean.courseResourceId, bean.applicationType, bean.status, bean.applicationRelationId);
                } catch (Exception e) {
                    LogTool.errorWithTag(TAG, e.getMessage());
                }
                break;
            case EXAM:
                try {
                    KltRouteUtils.openExamInfo(ctx, bean.id);
                } catch (Exception e) {
                    LogTool.infoWithTag(TAG, e.getMessage());
                }
                break;
            case CLASS:
                // subPageId selects the tab to open on the class page. It is empty when the
                // shorter overload is used.
                KltRouteUtils.openClassInfoWithTab(ctx, bean.id, subPageId);
                break;
            case LIVE:
                // A global live opens bean.watchUrl as a relative URL and returns false even
                // though a page was opened.
                if (bean.isGlobalLive()) {
                    KltRouteUtils.openRelativeUrl(ctx, bean.watchUrl);
                    return false;
                }
                // A non-global live passes true as the second argument only when its status is
                // "ended".
                OpenHelper.openLiveDetail(ctx, TextUtils.equals(bean.status, "ended"), bean.id, bean.cover);
                break;
            case PLAYBACK:
                if (bean.isGlobalLive()) {
                    KltRouteUtils.openRelativeUrl(ctx, bean.watchUrl);
                    return false;
                }
                // Playback items always pass true in that position, whatever their status.
                OpenHelper.openLiveDetail(ctx, true, bean.id, bean.cover);
                break;
            case TOPIC:
                KltRouteUtils.openThemeDetail(ctx, bean.id);
                break;
            case ACTIVITY:
                // Activities open through the generic resource detail route, with null as the
                // third argument.
                KltRouteUtils.openResourceDetail(ctx, bean.id, null);
                break;
            case PRODUCT_PACK:
                KltRouteUtils.openShopPackage(ctx, bean.id);
                break;
            case SOCIAL:
                KltRouteUtils.openCircleDetail(ctx, bean.id);
                break;
            case IDENTIFICATION:
                try {
                    KltRouteUtils.openCertificationDetail(ctx, bean.id);
                } catch (Exception e) {
                    LogTool.infoWithTag(TAG, e.getMessage());
                }
                break;
            case SHORT_VIDEO:
                // Short videos pass the tapped list position and the card fields pageDetailsUuid,
                // cardId, updateType and orderBy to the video portal.
                OpenHelper.openVideoPortal(ctx, position, bean.id,
                    bean.pageDetailsUuid, bean.cardId, bean.updateType, bean.orderBy);
                break;
            case STUDY_MAP:
                KltRouteUtils.openMap(ctx, bean.id, bean.mapType);
                break;
            case EXAM_COUPON:
                try {
                    H5Navigator.openExamVoucher(ctx, bean.id);
                } catch (Exception e) {
                    LogTool.infoWithTag(TAG, e.getMessage());
                }
                break;
        }
        // Reached by every handled type and by OTHER, which matches no case and opens nothing.
        return true;
    }

    /**
     * 推荐资源类型返回更多界面
     *
     * @param ctx  上下文
     * @param view 点击的view
     * @param type   数据类型
     * @param bean 点击的item数据
     * @return 成功返回true，否则反则false
     */
    public static boolean jumpMoreRecommend(Context ctx, View view, HomeResourceType type, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // Only SHORT_VIDEO is handled here, with its own fast-click check. Every other type goes
        // to jumpMore with position 0, and jumpMore makes the fast-click check itself.
        switch (type) {
            case SHORT_VIDEO:
                if (ClickUtils.isFastClick()) {
                    return false;
                }
                // Tells apart the two codes that getRecommendType merges into SHORT_VIDEO.
                // bean.type "6" opens by the first id, and any other value, such as "7", opens the
                // series by id and authorId.
                if (TextUtils.equals(bean.type, "6")) {
                    OpenHelper.openFirstIdVideos(ctx, bean.id);
                } else {
                    OpenHelper.openVideoSeries(ctx, bean.id, bean.authorId);
                }
                return true;
            default:
                return jumpMore(ctx, view, type, bean, 0);
        }
    }

    /**
     * 获取数据量的文本，根据资源类型修改对应的文本
     *
     * @param ctx 上下文
     * @param type  数据类型
     * @param bean 接口返回的数据
     * @return 返回数据量的文本
     */
    public static String getCount(Context ctx, HomeResourceType type, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // Each type reads its own counter field, and every count goes through
        // LearnHomeUtils.formatPeopleCount before it is placed into the pattern.
        String txt = "";
        switch (type) {
            case COURSE:
                // The price is parsed with parseDoubleSafely. Above 0 it uses the purchased
                // wording and otherwise, 0 included, the studied wording, both with participant.
                // "9.9" gives purchased and "0" gives studied.
                boolean isPay = (NumUtils.parseDoubleSafely(bean.price) > 0);
                txt = isPay ?
                    ctx.getString(R.string.home_card_purchased_count, LearnHomeUtils.formatPeopleCount(bean.participant))
                    : ctx.getString(R.string.home_card_study_count, LearnHomeUtils.formatPeopleCount(bean.participant));
                break;
            case EXAM:
                txt = String.format(ctx.getString(R.string.home_card_tested_count), LearnHomeUtils.formatPeopleCount(bean.participant));
                break;
            case STUDY_MAP:
                txt = ctx.getString(R.string.home_card_study_count, LearnHomeUtils.formatPeopleCount(bean.memberCount));
                break;
            case CLASS:
                txt = String.format(ctx.getString(R.string.home_card_enrolled_count), LearnHomeUtils.formatPeopleCount(bean.participant));
                break;
            case KNOWLEDGE:
                txt = String.format(ctx.getString(R.string.home_card_view_count), LearnHomeUtils.formatPeopleCount(bean.viewCount));
                break;
            case SHORT_VIDEO:
                // Joins two formatted strings with a middle dot, so the result reads as the
                // play-count text, then "·", then the like-count text. likeCount is turned into a
                // String by concatenation before formatting.
                txt = String.format("%s·%s",
                    ctx.getString(R.string.home_card_play_count, LearnHomeUtils.formatPeopleCount(bean.viewCount)),
                    ctx.getString(R.string.home_card_love_count, LearnHomeUtils.formatPeopleCount(bean.likeCount + "")));
                break;
            case TOPIC:
                txt = String.format(ctx.getString(R.string.home_card_order_count), LearnHomeUtils.formatPeopleCount(bean.viewCount));
                break;
            case ACTIVITY:
                txt = String.format(ctx.getString(R.string.home_card_enrollment_count), LearnHomeUtils.formatPeopleCount(bean.enrollmentsNum));
                break;
            case LIVE:
                // Ongoing and ended lives both show participant in the seen pattern. Any other
                // status shows numberOfReservations in the reserved pattern.
                if (TextUtils.equals(bean.status, "ongoing")) {
                    txt = String.format(ctx.getString(R.string.home_card_seen_count), LearnHomeUtils.formatPeopleCount(bean.participant));
                } else if (TextUtils.equals(bean.status, "ended")) {
                    txt = String.format(ctx.getString(R.string.home_card_seen_count), LearnHomeUtils.formatPeopleCount(bean.participant));
                } else {
                    txt = String.format(ctx.getString(R.string.home_card_reserved_count), LearnHomeUtils.formatPeopleCount(bean.numberOfReservations));
                }
                break;
            case PLAYBACK:
                // Playback counts come from replayViewCount, not participant.
                txt = ctx.getString(R.string.home_card_seen_count, LearnHomeUtils.formatPeopleCount(bean.replayViewCount));
                break;
            case SOCIAL:
                // Circles fill the member pattern from the viewCount field.
                txt = String.format(ctx.getString(R.string.home_card_member_count), LearnHomeUtils.formatPeopleCount(bean.viewCount));
                break;
            case PRODUCT_PACK:
                txt = String.format(ctx.getString(R.string.home_card_purchased_count), LearnHomeUtils.formatPeopleCount(bean.purchaseCount));
                break;
            case IDENTIFICATION:
                txt = String.format(ctx.getString(R.string.home_complex_approve_count), LearnHomeUtils.formatPeopleCount(bean.viewCount));
                break;
            case EXAM_COUPON:
                // Uses the same purchased pattern and purchaseCount field as PRODUCT_PACK.
                txt = ctx.getString(R.string.home_card_purchased_count, LearnHomeUtils.formatPeopleCount(bean.purchaseCount));
                break;
        }
        return txt;
    }

    /**
     * 获取标题
     *
     * @param type  数据类型
     * @param bean 接口返回的数据
     * @return 返回标题
     */
    public static CharSequence getTitle(HomeResourceType type, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // A null or empty name returns "" before Html.fromHtml, which turns the name's HTML markup
        // into styled text. The type argument is not read.
        if (TextUtils.isEmpty(bean.name)) {
            return "";
        }
        return Html.fromHtml(bean.name);
    }

    /**
     * 获取喜欢的封面
     *
     * @param type  数据类型
     * @param bean 接口返回的数据
     * @return 返回封面
     */
    public static String getRecommendCover(HomeResourceType type, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // Recommendation cards read imageUrl for these four types. The rest defer to getCover,
        // which would return bean.cover for SHORT_VIDEO and KNOWLEDGE.
        switch (type) {
            case COURSE:
            case EXAM:
            case SHORT_VIDEO:
            case KNOWLEDGE:
                return bean.imageUrl;
            default:
                return getCover(type, bean);
        }
    }

    /**
     * 获取封面
     *
     * @param type  数据类型
     * @param bean 接口返回的数据
     * @return 返回封面
     */
    public static String getCover(HomeResourceType type, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // bean.cover is the default. COURSE, EXAM and CLASS override it with imageUrl, and
        // STUDY_MAP overrides it with image.
        String txt = bean.cover;
        switch (type) {
            case COURSE:
            case EXAM:
            case CLASS:
                return bean.imageUrl;
            case STUDY_MAP:
                return bean.image;
        }
        return txt;
    }

    /**
     * 获取头像
     *
     * @param type  数据类型
     * @param bean 接口返回的数据
     * @return 返回头像地址
     */
    public static String getAvatar(HomeResourceType type, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // Every type uses the same field, and the type argument is not read.
        return bean.avatar;
    }

    /**
     * 获取中间文本
     *
     * @param ctx   上下文
     * @param type  数据类型
     * @param bean 接口返回的数据
     * @return 返回中间文本
     */
    public static String getMiddleText(Context ctx, HomeResourceType type, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // Types without a branch, such as SHORT_VIDEO or OTHER, return the empty string.
        String txt = "";
        switch (type) {
            case COURSE:
                // An empty endTime passes "" into the end-time pattern without calling
                // formatIsoDate. Courses show date and time, and other branches show only the
                // date.
                txt = ctx.getString(R.string.course_end_time, TextUtils.isEmpty(bean.endTime) ? "" :
                    DateTimeUtils.formatIsoDate(bean.endTime, "yyyy-MM-dd HH:mm:ss"));
                break;
            case CLASS:
                txt = ctx.getString(R.string.course_end_time, DateTimeUtils.formatIsoDate(bean.endTime, "yyyy-MM-dd"));
                // A published class, which getClassTagStatus labels not started, shows its start
                // date in place of the end date computed on the line before.
                if (TextUtils.equals(bean.status, "published")) {
                    txt = ctx.getString(R.string.course_start_time, DateTimeUtils.formatIsoDate(bean.startTime, "yyyy-MM-dd"));
                }
                break;
            case EXAM:
                txt = bean.deptName;
                break;
            case STUDY_MAP:
                // The map term is the label followed by the day from startTime, "~", and the day
                // from endTime, each taken by DateUtils.extractDay.
                txt = ctx.getString(R.string.home_learning_map_term) + DateUtils.extractDay(bean.startTime) + "~"
                    + DateUtils.extractDay(bean.endTime);
                break;
            case LIVE:
                // For LIVE this reads owner, while getLivingMiddleText reads author.
                txt = bean.owner;
                break;
            case KNOWLEDGE:
                txt = bean.author;
                break;
            case TOPIC:
                txt = bean.deptName;
                break;
            case ACTIVITY:
                // Status "1" shows the start date. Both "2" and any other status show the same
                // end-date text.
                if (TextUtils.equals(bean.status, "1")) {
                    txt = ctx.getString(R.string.course_start_time, DateTimeUtils.formatIsoDate(bean.startTime, "yyyy-MM-dd"));
                } else if (TextUtils.equals(bean.status, "2")) {
                    txt = ctx.getString(R.string.course_end_time, DateTimeUtils.formatIsoDate(bean.endTime, "yyyy-MM-dd"));
                } else {
                    txt = ctx.getString(R.string.course_end_time, DateTimeUtils.formatIsoDate(bean.endTime, "yyyy-MM-dd"));
                }
                break;
        }
        return txt;
    }

    /**
     * 直播中间文本
     *
     * @param bean 接口返回的数据
     * @return 返回作者
     */
    public static String getLivingMiddleText(HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // Used by the live card layout, and returns author instead of the owner field that
        // getMiddleText uses for LIVE.
        return bean.author;
    }

    /**
     * 获取直播状态标签
     *
     * @param ctx   上下文
     * @param bean 接口返回的数据
     * @return 返回直播的状态标签
     */
    public static Tag getLivingTagStatus(Context ctx, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        // An ongoing live shows the status label, then " | ", then the elapsed time from
        // bean.duration formatted by LearnHomeUtils.formatDuration. "ended" gives the ended tag.
        if (TextUtils.equals(bean.status, "ongoing")) {
            return Tag.livingTag(ctx.getString(R.string.home_live_status_ongoing) + " | "
                + String.format(ctx.getString(R.string.home_live_ongoing_time), LearnHomeUtils.formatDuration(bean.duration)));
        }
        if (TextUtils.equals(bean.status, "ended")) {
            return Tag.endedTag(ctx);
        }
        // Not-started text always ends in " | ". The start time is appended only when startTime is
        // non-empty, formatted by LearnHomeUtils.formatDate with the two patterns shown.
        String text = ctx.getString(R.string.home_live_status_unstart) + " | ";
        text += TextUtils.isEmpty(bean.startTime) ? "" : String.format(ctx.getString(R.string.home_live_start_time), LearnHomeUtils.formatDate(bean.startTime, "yyyy-", "MM-dd  HH:mm"));
        return Tag.notLivingTag(text);
    }

    /**
     * Count text for live cards, keyed on the same status strings as getLivingTagStatus. Ongoing
     * uses viewCount, ended uses replayViewCount, and any other status uses reservationCount.
     * These are different fields from getCount's LIVE branch, which reads participant and
     * numberOfReservations.
     */
    public static String getLivingCount(Context ctx, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean) {
        String text = "";
        if (TextUtils.equals(bean.status, "ongoing")) {
            text = ctx.getString(R.string.home_card_seen_count,
                LearnHomeUtils.formatPeopleCount(bean.viewCount));
        } else if (TextUtils.equals(bean.status, "ended")) {
            text = ctx.getString(R.string.home_card_seen_count,
                LearnHomeUtils.formatPeopleCount(bean.replayViewCount));
        } else {
            text = ctx.getString(R.string.home_card_reserved_count,
                LearnHomeUtils.formatPeopleCount(bean.reservationCount));
        }
        return text;
    }
}

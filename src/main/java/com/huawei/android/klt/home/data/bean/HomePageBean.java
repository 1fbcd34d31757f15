/*
 * Models the home page configuration and content. data holds the page record with its list of
 * PageDetailsBean sections, and each section carries display settings together with content lists
 * such as ContentsBean cards, ranking lists, study records and feed entries. Most list getters
 * allocate and store an empty ArrayList on first call when the field is null, so callers going
 * through a getter never see null, while direct field reads still can. ContentsBean identity rests
 * on id alone, and PostValueLabelBean supplies a lookup over label/value options.
 */
package com.huawei.android.klt.home.data.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 首页数据实体
 */
public class HomePageBean extends BaseBean {
    private static final long serialVersionUID = 2233965585325342645L;

    public int resultCode;
    public String details;
    public DataBean data;

    /**
     * One entry of a section's dynamic feed, carrying the user, the exam, its end time and score,
     * plus an avatar and a nickname. Every field is a String.
     */
    public static class Dynamic extends BaseBean {
        private static final long serialVersionUID = 8914053519437741379L;

        /**
         * 用户名称
         */
        public String user_name;
        public String modifiedTime;

        /**
         * 考试名称
         */
        public String examName;

        /**
         * 考试结束时间
         */
        public String endAnswerTime;

        /**
         * 考试分数
         */
        public String score;

        public String avatarUrl;
        public String nickName;
    }

    /**
     * One home page record: identity, status, type and creation fields plus the ordered list of
     * sections to display.
     */
    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = 2639833569401764387L;

        public String id;
        public int status;
        public String name;
        public String createdBy;
        public String createdTime;
        public int pageType;
        public List<PageDetailsBean> pageDetails;
        public String pageDetailsUuid;
        public boolean isDecoratePlateCard;// 是否为装修版块的类型卡片
        public boolean hasRecommend;
        /**
         * Starts false and nothing in this class changes it, so it stays false unless the code
         * filling the object supplies a value.
         */
        public boolean visibleSwitch = false;

        /**
         * Allocates and stores an empty list when pageDetails is null. The returned list is the
         * field itself, so adding to it changes this bean.
         */
        public List<PageDetailsBean> getPageDetails() {
            if (pageDetails == null) {
                pageDetails = new ArrayList<>();
            }
            return pageDetails;
        }

        /**
         * One section of the page. Configuration fields (type, source, display style, time and
         * ranking settings, API endpoints) sit beside the content lists that fill the section. The
         * content fields are independent of one another, so a section may fill any mix of them.
         */
        public static class PageDetailsBean extends BaseBean {
            private static final long serialVersionUID = -7868617980277361042L;

            /**
             * pageType exists both here and on DataBean; the two are separate fields with no link
             * between them in this class.
             */
            public int pageType;
            public String applicationType;
            public String source;
            public String name;

            /** 动态标题 */
            public String showName;
            public String nameEn;

            public String desc;
            public boolean visibleSwitch = false;
            public boolean isShowMore;

            /**
             * 卡片Id
             */
            public String cardId;

            /**
             * Unlike the other list fields, ids starts as an empty list, so it is non-null unless
             * explicitly set to null.
             */
            public List<String> ids = new ArrayList<>();

            public String contentType;

            /**
             * 排行榜类型
             * {@link RankingSourceType}
             */
            public String sourceType;

            /**
             * 卡片模块展示样式
             */
            public int displayType;

            /**
             * 请求参数:全部跳转数据类型
             */
            public String updateType;

            /**
             * 卡片模块时间配置
             */
            public List<Integer> timeConfiguration;

            /**
             * 用户学习轨迹排序类型
             */
            public int mode;

            public int morePage;
            /**
             * Declared as ArrayList rather than List, so any value assigned to it must be an
             * ArrayList.
             */
            public ArrayList<String> morePageOrder;

            /**
             * Here status is a list of strings, unlike the int status of DataBean and the String
             * status of ContentsBean.
             */
            public List<String> status;

            public int displayLines;
            public String orderBy;
            public String courseResourceId;
            public String pageDetailsUuid;
            public String link;
            public List<PostValueLabelBean> typeOptions;
            public String labelId;
            public String categoryIds;

            public List<Integer> rankingType;

            public String coverImgurl;
            public String coverDecescription;

            /**
             * 版块总数
             */
            public int total;

            /**
             * 非开始的数据
             */
            public int notStart;

            /**
             * 正在进行的数据
             */
            public int ongoing;

            /**
             * 结束的数据
             */
            public int ended;

            /**
             * 卡片类型
             */
            public List<HonorTypeBean> rankingTypeList;

            /**
             * hottestCurriculum, hottestKnowledge and latestCurriculum share the RankingBean.Data
             * element type, and each has its own lazy getter below.
             */
            public List<RankingBean.Data> hottestCurriculum;

            /**
             * 学习轨迹数据
             */
            public List<HomeStudyBean.StudyContent> studyCourseData;

            /**
             * 学习轨迹数据
             */
            public List<HomeStudyBean.StudyContent> studyExamData;

            public List<RankingBean.Data> hottestKnowledge;
            public List<RankingBean.Data> latestCurriculum;
            /**
             * content is typed List<Object>, so its elements carry no static type and callers must
             * check each one before casting.
             */
            public List<Object> content;

            /**
             * contents, liveContents and appContents each hold ContentsBean cards in a separate
             * list with its own lazy getter.
             */
            public List<ContentsBean> contents;
            public List<ContentsBean> liveContents;
            public List<ContentsBean> appContents;

            /**
             * 组件Id
             */
            public String moduleId;

            public List<Dynamic> dynamic;

            public String componentId;

            public String rankingName1;
            public String rankingName2;
            public String rankingName3;

            public List<RankingBean.Data> rankingContent1;
            public List<RankingBean.Data> rankingContent2;
            public List<RankingBean.Data> rankingContent3;

            /**
             * 动态标题的组件Id
             */
            public String titleComponentId;

            public boolean showCard;

            /**
             * 卡片是否显示“发帖框”，true 显示，false 不显示
             */
            public boolean showPostCard;

            /**
             * 开放课程查询接口接口1
             */
            public String api1;

            /**
             * 开放课程查询接口接口2
             */
            public String api2;

            /**
             * 开放课程查询接口接口3
             */
            public String api3;

            /**
             * 是否展示过反馈入口
             */
            public boolean feedbackStatus;

            /**
             * 是否展示所有数据
             */
            public int all;

            /**
             * Each getter here follows one rule: when the field is null it assigns a new empty
             * ArrayList, otherwise it returns the field unchanged. The result is the stored list,
             * so changes made through it persist. Fields without such a getter, like the
             * rankingContent lists, typeOptions and rankingTypeList, get no such guard.
             */
            public List<ContentsBean> getAppContents() {
                if (appContents == null) {
                    appContents = new ArrayList<>();
                }

                return appContents;
            }

            public List<Object> getContent() {
                if (content == null) {
                    content = new ArrayList<>();
                }
                return content;
            }

            public List<ContentsBean> getContents() {
                if (contents == null) {
                    contents = new ArrayList<>();
                }

                return contents;
            }

            /**
             * getCourseData and getExamData guard studyCourseData and studyExamData; their getter
             * names differ from the field names.
             */
            public List<HomeStudyBean.StudyContent> getCourseData() {
                if (studyCourseData == null) {
                    studyCourseData = new ArrayList<>();
                }
                return studyCourseData;
            }

            public List<Dynamic> getDynamic() {
                if (dynamic == null) {
                    dynamic = new ArrayList<>();
                }
                return dynamic;
            }

            public List<HomeStudyBean.StudyContent> getExamData() {
                if (studyExamData == null) {
                    studyExamData = new ArrayList<>();
                }
                return studyExamData;
            }

            public List<RankingBean.Data> getHottestCurriculum() {
                if (hottestCurriculum == null) {
                    hottestCurriculum = new ArrayList<>();
                }
                return hottestCurriculum;
            }

            public List<RankingBean.Data> getHottestKnowledge() {
                if (hottestKnowledge == null) {
                    hottestKnowledge = new ArrayList<>();
                }
                return hottestKnowledge;
            }

            public List<RankingBean.Data> getLatestCurriculum() {
                if (latestCurriculum == null) {
                    latestCurriculum = new ArrayList<>();
                }
                return latestCurriculum;
            }

            public List<ContentsBean> getLiveContents() {
                if (liveContents == null) {
                    liveContents = new ArrayList<>();
                }
                return liveContents;
            }

            /**
             * Hands sourceType to RankingSourceType.findType; the result for a null or unknown
             * sourceType is decided there.
             */
            public RankingSourceType getRankType() {
                return RankingSourceType.findType(sourceType);
            }

            /**
             * Returns showName, not the name field, so code that reads name directly and code that
             * calls getName can get different strings.
             */
            public String getName() {
                return showName;
            }

            /**
             * 精选展示的内容，包含课程，直播，考试，资源
             */
            public static class ContentsBean extends BaseBean {
                private static final long serialVersionUID = 5223957470291236110L;

                /**
                 * 课程，直播，考试，资源 ID
                 */
                public String id;

                /**
                 * 课程，直播，考试，资源名称
                 */
                public String name;

                /**
                 * title is separate from name. PostBean.convert, for instance, puts a post's title
                 * into name and leaves title null.
                 */
                public String title;

                /**
                 * 资源类型
                 */
                public String resourceType;

                public String applicationType;

                /**
                 * 课程，直播，考试，资源类图片url
                 */
                public String cover;

                /**
                 * cover, image and imageUrl are independent fields, and nothing here copies one
                 * into another, so a card may fill only some of them.
                 */
                public String image;

                /**
                 * 防盗链后的图片
                 */
                public String imageUrl;

                /**
                 * 课程，直播，考试，资源简介
                 */
                public String description;

                /**
                 * 作者
                 */
                public String author;
                public String authorId;
                public String avatar;

                /**
                 * 开始时间
                 */
                public String startTime;

                /**
                 * 结束时间
                 */
                public String endTime;

                /**
                 * 持续时间
                 */
                public long duration;

                /**
                 * 真实价格
                 */
                public String actualPrice;

                /**
                 * 价格
                 */
                public String price;

                /**
                 * 创建者
                 */
                public String owner;

                /**
                 * 创建时间
                 */
                public String createdTime;

                /**
                 * 修改时间
                 */
                public String modifiedTime;

                /**
                 * 类型
                 */
                public String type;

                /**
                 * 状态
                 */
                public String status;

                /**
                 * 观看量
                 */
                public String viewCount;

                /**
                 * 评分
                 */
                public String score;

                /**
                 * 报名状态
                 */
                public int enrollStatus;

                /**
                 * 报名人数
                 */
                public String enrollmentsNum;

                /**
                 * 直播属性
                 */
                public int liveProdType;

                /**
                 * 排序
                 */
                public String orderBy;

                /**
                 * 是否有部门成员在学
                 */
                public boolean existMember;

                public String applicationRelationId;

                /**
                 * 卡片模块样式
                 */
                public int mapType;

                public String linker;

                /**
                 * 所有人数量
                 */
                public String memberCount;

                /**
                 * 所在部门名称
                 */
                public String deptName;

                public String introduction;

                /**
                 * 排序方式
                 */
                public String sortType;

                /**
                 * 步骤数量
                 */
                public String stepCount;

                /**
                 * 参与人数
                 */
                public String participant;

                /**
                 * replayViewCount, like viewCount and several other counts in this class, is a
                 * String and must be parsed before comparing or summing.
                 */
                public String replayViewCount;

                /**
                 * 观看链接
                 */
                public String watchUrl;

                /**
                 * 创建者id
                 */
                public String ownerId;

                /**
                 * 开放课程相关链接
                 */
                public String relatedLink;

                /**
                 * 发布时长
                 */
                public long ongoingScnd;

                public String source;

                /**
                 * 卡片id
                 */
                public String cardId;

                /**
                 * 证书认证时间
                 */
                public int certificationTime;

                /**
                 * 点赞数量
                 */
                public int likeCount;

                /**
                 * 预约数
                 */
                public String numberOfReservations;

                /**
                 * 精品课程更新方式
                 */
                public String updateType;

                /**
                 * reservation is a boolean flag, while numberOfReservations and reservationCount
                 * are separate String counts.
                 */
                public boolean reservation;
                public int register;
                public String pageDetailsUuid;

                public String iconCoverUrl;
                public String summary;
                public String coverUrl;
                public String iconBackgroundUrl;
                public String hightlights;
                public String reservationCount;

                /**
                 * Two cards are equal when they have exactly the same class and their ids match
                 * via Objects.equals, ignoring every other field. Two cards whose ids are both
                 * null are therefore equal, and a subclass instance never equals a plain
                 * ContentsBean. List operations such as contains or remove thus find a card by id
                 * alone.
                 */
                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }

                    if (o == null || getClass() != o.getClass()) {
                        return false;
                    }

                    ContentsBean tempBean = (ContentsBean) o;
                    return Objects.equals(id, tempBean.id);
                }

                /**
                 * Hashes id alone, consistent with equals. Objects.hash wraps id in a one-element
                 * array, giving 31 + id.hashCode(), or 31 for a null id; for example, an id of "a"
                 * (hashCode 97) hashes to 128.
                 */
                @Override
                public int hashCode() {
                    return Objects.hash(id);
                }

                /**
                 * 判断这个直播是否是全球直播
                 *
                 * @return 否则为国内直播
                 */
                public boolean isGlobalLive() {
                    // Only the value 1 counts, so 0, the default when nothing is set, returns
                    // false.
                    return liveProdType == 1;
                }

                public String courseResourceId;
                public String purchaseCount;
            }

            /**
             * 排行榜-荣誉的卡片选择展示
             */
            public static class PostValueLabelBean extends BaseBean {
                private static final long serialVersionUID = 8033172464667102841L;

                /**
                 * value is the key that findBean matches against; label is returned with the bean
                 * but never compared.
                 */
                public String label;
                public String value;

                /**
                 * Scans typeOptions in order and returns the first bean whose value equals type.
                 * TextUtils.equals treats two nulls as equal, so a null type matches the first
                 * bean with a null value. A null list, an empty list or no match returns null. For
                 * example, with options valued "1" and "2", type "2" returns the second bean.
                 */
                public static PostValueLabelBean findBean(List<PostValueLabelBean> typeOptions, String type) {
                    if (null != typeOptions) {
                        for (PostValueLabelBean bean : typeOptions) {
                            if (TextUtils.equals(bean.value, type)) {
                                return bean;
                            }
                        }
                    }
                    return null;
                }
            }
        }
    }

}

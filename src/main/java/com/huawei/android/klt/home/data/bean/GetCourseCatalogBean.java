/*
 * Models one node of a course outline tree built from JSON; each node holds its children, a parent
 * link, block definitions, study progress and UI state for expanding and locking.
 * parseCourseCatalog must run on the top node before tree queries: it links every child to its
 * parent, sets the starting expand state, moves component-type children into the parent's
 * componentList and drops unknown-type ones. After that, getLevel, isParentExpand and isRootNode
 * read the parent links, and getDefaultComponent and isMultipleComponent read the component lists.
 * The lock setters push their state down through children. Nested types hold definitions, study
 * records, media qualities, quiz questions and options.
 */
package com.huawei.android.klt.home.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.huawei.android.klt.core.data.BaseBean;

import base.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 课程学历树节点
 *
 */
public class GetCourseCatalogBean extends BaseBean implements Node<GetCourseCatalogBean> {

    /**
     * blockType value that marks the outline's top node, checked by isRootNode.
     */
    public static final String TYPE_COURSE = "course";

    public static final String TYPE_CHAPTER = "chapter";

    public static final String TYPE_EDM_DOCUMENT = "edm-document";

    public static final String TYPE_SEQUENTIAL = "sequential";

    /**
     * blockType value whose nodes parseCourseCatalog removes from the outline.
     */
    public static final String TYPE_UNKNOWN = "unknow";

    /**
     * This constant, the next six and TYPE_EDM_DOCUMENT form the set isComponentType checks; nodes
     * of these types become components instead of children.
     */
    public static final String TYPE_VIDEO = "video";

    public static final String TYPE_GRAPHIC = "graphic";

    public static final String TYPE_QUIZ = "quiz";

    public static final String TYPE_EXAM = "exam";

    public static final String TYPE_DOCUMENT = "document";

    public static final String TYPE_H5 = "h5";

    public static final String TYPE_EXPERIMENT = "experiment";

    public static final String TYPE_VERTICAL = "vertical";

    public String longBlockId;

    /**
     * Stored by setLevel, but getLevel does not read it and derives the depth from parent links
     * instead.
     */
    public int level;

    public String blockId;

    /**
     * Sub-nodes shown as outline entries; after parseCourseCatalog it no longer holds
     * component-type or unknown-type nodes.
     */
    public List<GetCourseCatalogBean> children;

    /**
     * Filled only by parseCourseCatalog with the component-type children it takes out of children,
     * in their original order; stays null when a node has none.
     */
    public List<GetCourseCatalogBean> componentList;

    /**
     * Read from the JSON key studentStudyRecordVO through the Gson annotation.
     */
    @SerializedName("studentStudyRecordVO")
    public StudyRecordBean studyRecord;

    public String openStartDate;

    public String openEndDate;

    public String blockType;

    public String lockTip;

    public String chapterLockTip;

    public boolean isChapterLock;

    public int progress;

    public boolean active;

    public boolean optional;

    public int componentLastProgress;

    /**
     * Read by parseCourseCatalog to decide whether a non-root node starts expanded.
     */
    public boolean isLearning;

    public Definitions definitions;

    /**
     * Back link set by parseCourseCatalog on every child it visits; null marks the top of the tree
     * for getLevel, isParentExpand and isRootNode.
     */
    public GetCourseCatalogBean parent;

    public int duration;

    /**
     * Raw expand flag; isExpand also requires the node to have children.
     */
    public boolean isExpand;

    public boolean isLock;

    public boolean isClicked;

    public List<GetCourseCatalogBean> getChildren() {
        return children;
    }

    public void setChildren(List<GetCourseCatalogBean> children) {
        this.children = children;
    }

    @Override
    public GetCourseCatalogBean getParent() {
        return parent;
    }

    @Override
    public void setParent(GetCourseCatalogBean parent) {
        this.parent = parent;
    }

    /**
     * 节点层级，根节点为 0
     */
    public int getLevel() {
        // Recurses up the parent chain, so a chapter under the top node returns 1 and a section
        // under that chapter returns 2; cost grows with depth.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public boolean isParentExpand() {
        // A node with no parent reports false; otherwise it takes the parent's isExpand, which is
        // false when the parent is a leaf.
        if (parent == null) {
            return false;
        }
        return parent.isExpand();
    }

    /**
     * 章节或小节是否锁定
     */
    public boolean isChapterLock() {
        return isChapterLock;
    }

    /**
     * 节点是否被锁定
     */
    public boolean isLock() {
        return isLock;
    }

    /**
     * 是否展开，非叶子节点此值才有效
     */
    public boolean isExpand() {
        // A leaf never reports expanded even if the flag was set; for example, a node with an
        // empty children list returns false.
        return isExpand && !isLeaf();
    }

    public boolean isLeaf() {
        // A null and an empty children list both count as a leaf; entries in componentList do not
        // count as children.
        return children == null || children.size() == 0;
    }

    public static boolean isComponentType(String blockType) {
        // Builds the list on each call and matches with equals, so case must match exactly; a null
        // blockType returns false.
        return Arrays.asList(TYPE_VIDEO, TYPE_GRAPHIC, TYPE_QUIZ, TYPE_EXAM, TYPE_DOCUMENT, TYPE_EDM_DOCUMENT,
                TYPE_H5, TYPE_EXPERIMENT).contains(blockType);
    }

    public static boolean isUnknownType(String blockType) {
        return TYPE_UNKNOWN.equals(blockType);
    }

    public boolean isRootNode() {
        // All three must hold: no parent, definitions present, and a blockType equal to
        // TYPE_COURSE; a parentless node without definitions is not a root.
        return parent == null && definitions != null && TYPE_COURSE.equals(definitions.blockType);
    }

    /**
     * 设置节点的锁定状态
     *
     * @param isLock  节点是否被锁定
     * @param lockTip 节点锁定提示
     */
    public void setLock(boolean isLock, String lockTip) {
        // Sets this node first, then recurses into every child with the same values, so locking a
        // chapter locks its whole subtree.
        this.isLock = isLock;
        this.lockTip = lockTip;
        if (getChildren() == null) {
            return;
        }
        // Only children are walked; nodes already moved into componentList keep their own lock
        // state.
        for (GetCourseCatalogBean catalogBean : getChildren()) {
            catalogBean.setLock(isLock, lockTip);
        }
    }

    /**
     * 设置节点时间锁定状态
     *
     * @param isChapterLock   章节或小节是否锁定
     * @param chapterLockTip 章节或小节锁定提示
     */
    public void setChapterLock(boolean isChapterLock, String chapterLockTip) {
        // Uses the same top-down walk as setLock, but for the chapter lock fields, which are
        // stored apart from isLock and lockTip.
        this.isChapterLock = isChapterLock;
        this.chapterLockTip = chapterLockTip;
        if (getChildren() == null) {
            return;
        }
        for (GetCourseCatalogBean catalogBean : getChildren()) {
            catalogBean.setChapterLock(isChapterLock, chapterLockTip);
        }
    }

    /**
     * 获取当前课程大纲的默认组件，一般为第一个
     */
    public GetCourseCatalogBean getDefaultComponent() {
        // Returns the first entry of componentList, or null when that list is null or empty.
        if (hasComponent()) {
            return componentList.get(0);
        }
        return null;
    }

    /**
     * 解析课程大纲
     */
    public static void parseCourseCatalog(GetCourseCatalogBean catalogBean) {
        // A recursive depth-first walk that changes the tree in place and must run before level,
        // parent or component queries; each node's expand flag becomes isRootNode or isLearning.
        final boolean isLearning = catalogBean.isLearning;

        // 根节点 或 正在学习的节点才会展开
        catalogBean.setExpand(catalogBean.isRootNode() || isLearning);

        // A null or empty children list ends the walk at this node.
        if (catalogBean.getChildren() == null || catalogBean.getChildren().isEmpty()) {
            return;
        }
        // An explicit Iterator is used so that it.remove can drop the current child during the
        // loop without a ConcurrentModificationException.
        for (Iterator<GetCourseCatalogBean> it = catalogBean.getChildren().iterator(); it.hasNext(); ) {
            GetCourseCatalogBean child = it.next();
            final boolean isChildLearning = child.isLearning;
            // Linking comes before the checks below: it makes isRootNode false for the child, and
            // getParent is read right after to pick the list that receives a component.
            child.setParent(catalogBean);
            // 根节点 或 正在学习的节点才会展开
            child.setExpand(child.isRootNode() || isChildLearning);
            // Component children move to this node's componentList and leave children; for
            // example, children [chapter A, video V] ends as children [A] and componentList [V].
            if (child.getParent() != null && child.definitions != null && isComponentType(child.definitions.blockType)) {
                // The list is created on the first component, so nodes without components keep a
                // null componentList.
                if (child.getParent().componentList == null) {
                    child.getParent().componentList = new ArrayList<>();
                }
                child.getParent().componentList.add(child);
                // 直接从父节点中删除组件
                it.remove();
            } else if (child.definitions != null && child.isUnknownType(child.definitions.blockType)) {
                // 对于未知节点不展示
                it.remove();
            }
            // Recursion runs for every child, including ones just removed, so their subtrees are
            // still linked; the setExpand call inside repeats the value already set above.
            parseCourseCatalog(child);
        }
    }

    /**
     * 是否是多组件节点
     */
    public boolean isMultipleComponent() {
        // True for two or more components; a single component gives false.
        return hasComponent() && componentList.size() >= 2;
    }

    /**
     * 是否有组件
     */
    public boolean hasComponent() {
        // False when componentList is null or empty.
        return componentList != null && !componentList.isEmpty();
    }

    /**
     * 课程大纲节点信息
     */
    public static class Definitions extends BaseBean {

        /**
         * Questions belonging to a quiz or exam block.
         */
        public List<PaperSubject> paperSubjectList;

        /**
         * Compared against the TYPE_ constants by isComponentType, isUnknownType and isRootNode.
         */
        public String blockType;

        public String blockId;

        public String displayName;

        public int duration;

        public String start;

        public String end;

        public String data;

        public int size;

        public String url;

        public String examId;

        // 视频链接
        public String videoUrl;

        // 封面
        public String coverUrl;

        /**
         * Alternative video sources; MediaQuality equality uses only the URL, so entries with the
         * same URL count as one.
         */
        public List<MediaQuality> mediaQualityList;
    }

    /**
     * 学习进度对象
     */
    public static class StudyRecordBean extends BaseBean {
        // 课程id
        public String curriculumId;

        // 班级id
        public String classId;

        // 用户id
        public String userId;

        public int isExit;

        // 章id
        public String blockId;

        // 章进度
        public int chapterProgress;

        public int endTime;
    }

    /**
     * Equality and hashing use videoUrl only, while ordering uses quality, so two sources with
     * different URLs can still compare as 0.
     */
    public static class MediaQuality extends BaseBean implements Comparable<MediaQuality> {
        // 清晰度
        public String quality;

        public String videoUrl;

        public int duration;

        public MediaQuality() {
        }

        public MediaQuality(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MediaQuality that = (MediaQuality) object;
            // TextUtils.equals treats two null URLs as equal, which matches Objects.hash treating
            // null as a valid input.
            return TextUtils.equals(videoUrl, that.videoUrl);
        }

        @Override
        public int hashCode() {
            return Objects.hash(videoUrl);
        }

        /**
         * 按清晰度名称排序
         */
        @Override
        public int compareTo(MediaQuality mediaQuality) {
            // Compares lowercased quality names, so "HD" against "sd" gives a negative result; if
            // either name is null or empty it returns 0, and a stable sort leaves such entries
            // where they were.
            if (!TextUtils.isEmpty(quality) && !TextUtils.isEmpty(mediaQuality.quality)) {
                return quality.toLowerCase(Locale.ROOT).compareTo(mediaQuality.quality.toLowerCase());
            }
            return 0;
        }
    }

    public static class PaperSubject extends BaseBean {
        /**
         * Question type codes matched against subjectType.
         */
        public static final int TYPE_BOOL = 1;

        public static final int TYPE_SINGLE = 2;

        public static final int TYPE_MULTIPLE = 3;

        public static final int TYPE_SUBJECTIVE = 4;

        public static final int TYPE_CODING = 4;

        /**
         * 答案
         */
        public String answer;
        /**
         * 解析
         */
        public String answerAnalysis;
        /**
         * 答题时间
         */
        public String answerDate;
        /**
         * 回答的分数
         */
        public int answerScore;
        /**
         * 名次
         */
        public String answerResult;
        /**
         * 答案查看
         */
        public int answerDetailsFlag;
        /**
         * 答案查看次数
         */
        public int answerLimit;
        /**
         * 是否回答正确
         */
        public boolean answerRight;
        /**
         * 答题状态
         */
        public long answerStatus;
        /**
         * 创建时间
         */
        public String createdTime;
        /**
         * 解析
         */
        public String evaluation;
        /**
         * 参考答案
         */
        public String rightAnswers;
        /**
         * 是否显示解析
         */
        public boolean showAnswer;
        /**
         * 是否显示答案
         */
        public String showRightAnswers;
        /**
         * 题目顺序
         */
        public int subjectOrder;
        /**
         * 打分 总分
         */
        public int subjectScore;
        /**
         * 打分 得分
         */
        public int userScore;
        /**
         * 题目id
         */
        public String subjectId;
        /**
         * 题目名字
         */
        public String subjectTitle;
        /**
         * 题目类型 1.判断 2.单选 3.多选
         */
        public int subjectType;
        /**
         * 题目个数
         */
        public int subjectCount;

        /**
         * 选项
         */
        public List<SubjectOption> subjectOptionVOList;

        /**
         * Explicit no-argument constructor for building an empty question.
         */
        public PaperSubject() {
        }
    }

    /**
     * 选项
     */
    public static class SubjectOption extends BaseBean {
        public String createdBy;
        public String createdTime;
        public String optionId;
        /**
         * 选项名字
         */
        public String optionTitle;
        /**
         * 选项类型
         */
        public String optionTitleContentType;
        /**
         * 选项顺序
         */
        public String optionOrder;
        /**
         * 是否有效
         */
        public String isValid;
        public String modifiedBy;
        public String modifiedTime;
        /**
         * Per-option selection flag, kept apart from isRightFlag, which marks the correct answer.
         */
        public boolean isChoiced;
        /**
         * 是否正确的答案
         */
        public int isRightFlag;
        public String subjectId;

        public SubjectOption() {
        }
    }

}

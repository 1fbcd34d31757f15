/*
 * Paged course reply: DataBean holds the page counters and content entries, and getContent exposes
 * the entries as CourseResourceInfo. ContentBean fills only the id, title, cover and created time
 * from its own fields; the other interface values are constant.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import course.resource.info.CourseResourceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程
 */
public class MyCourseBean extends BaseBean {


    private static final long serialVersionUID = 8484533582192881754L;

    public DataBean data;
    public int code;
    public String message;


    public static class DataBean extends BaseBean {

        private static final long serialVersionUID = -6640176412238010914L;
        public int totalSize;
        public int totalPages;
        public int pageSize;
        public int pageNum;
        public List<ContentBean> content;


        /**
         * Returns a new list on each call, empty for null or empty content; the element objects
         * are shared with content, but the list is not.
         */
        public List<CourseResourceInfo> getContent() {
            if (content == null || content.isEmpty()) {
                return new ArrayList<>();
            }
            List<CourseResourceInfo> tags = new ArrayList<>();
            // The element-by-element copy widens List<ContentBean> to List<CourseResourceInfo>.
            for (ContentBean bean : content) {
                tags.add(bean);
            }
            return tags;
        }

        /**
         * One course record: getCoverUrl maps to cardImageUrl, while getAvatarUrl, getLibName,
         * getAuthorName, getLibId and getResourceType always return null and getCount always
         * returns 0, so consumers must handle null for those.
         */
        public static class ContentBean extends BaseBean implements CourseResourceInfo {

            private static final long serialVersionUID = -810226165015319049L;
            public String id;
            public String uuid;
            public boolean isValid;
            /**
             * This code is a String field of the course, separate from the int code of the outer
             * reply.
             */
            public String code;
            public String title;
            public String description;
            public String target;
            public String status;
            public String schoolUuid;
            public String owner;
            public String lastPublishTime;
            public String firstPublishTime;
            public String createdBy;
            public String createdTime;
            public String modifiedBy;
            public String modifiedTime;
            public boolean isPrint;
            public boolean isHybridDir;
            public boolean isMindirCoursewares;
            public String cardImageUrl;
            public String duration;
            public String key;
            public String curriculumPlan;
            public String targetTrainee;
            public String language;
            public String typeId;


            public String getAvatarUrl() {
                // This class has no avatar, library or author fields, so these getters return null
                // whatever was parsed.
                return null;
            }

            public String getLibName() {
                return null;
            }

            public String getAuthorName() {
                return null;
            }

            @Override
            public String getCoverUrl() {
                return cardImageUrl;
            }

            @Override
            public String getCreatedTime() {
                return createdTime;
            }

            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public String getLibId() {
                return null;
            }

            @Override
            public int getCount() {
                // Fixed at zero; no field of this class feeds the count.
                return 0;
            }

            @Override
            public String getResourceType() {
                return null;
            }
        }
    }
}

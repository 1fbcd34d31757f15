/*
 * Paged article reply: DataBeanX holds totalCount and the raw article list, and getData returns
 * the articles as CourseResourceInfo so callers handle them through the same interface as the
 * course and exam lists.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import course.resource.info.CourseResourceInfo;

import java.util.ArrayList;
import java.util.List;

public class MyArticleListBean extends BaseBean {


    private static final long serialVersionUID = -2034022766320891113L;
    public DataBeanX data;
    public int code;
    public String message;


    public static class DataBeanX extends BaseBean {

        private static final long serialVersionUID = 6443565606558114018L;
        public int totalCount;
        public List<DataBean> data;


        /**
         * Returns a new list on each call, empty when data is null or empty; changes to the
         * returned list do not touch data.
         */
        public List<CourseResourceInfo> getData() {
            if (data == null || data.isEmpty()) {
                return new ArrayList<>();
            }
            List<CourseResourceInfo> tags = new ArrayList<>();
            // Copied one by one because a List<DataBean> cannot be returned as a
            // List<CourseResourceInfo> directly; each element is the same object, not a copy.
            for (DataBean bean : data) {
                tags.add(bean);
            }
            return tags;
        }

        /**
         * One article; its getters map article fields onto CourseResourceInfo, with getCount
         * reporting viewCount, while getAuthorName, getAvatarUrl and getLibName expose further
         * fields without an override.
         */
        public static class DataBean extends BaseBean implements CourseResourceInfo {

            private static final long serialVersionUID = 122638548945780286L;
            public String id;
            public String resourceType;
            public String title;
            public String libName;
            public String libId;
            public String coverUrl;
            public String createdTime;
            public String author;
            public String source;
            public String summary;
            public int viewCount;
            public int favorCount;
            public int likeCount;
            public int commentCount;
            public boolean favorFlag;
            public boolean likeFlag;
            public int downloadCount;
            public String authorId;
            public int status;
            public String avatarUrl;
            public String issuerId;
            public String course;
            public String issueTime;
            public List<?> tag;
            public List<?> attachmentInfo;
            public List<?> subtitleInfo;


            /**
             * Returns author as stored, which may be null, unlike the empty-string getters in
             * other beans.
             */
            public String getAuthorName() {
                return author;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            @Override
            public int getCount() {
                // Of the counters here, only viewCount is exposed as the count; the favor, like,
                // comment and download counts are not.
                return viewCount;
            }

            @Override
            public String getCoverUrl() {
                return coverUrl;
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
            public String getLibId() {
                return libId;
            }

            public String getLibName() {
                return libName;
            }

            @Override
            public String getResourceType() {
                return resourceType;
            }

            @Override
            public String getTitle() {
                return title;
            }


        }
    }
}

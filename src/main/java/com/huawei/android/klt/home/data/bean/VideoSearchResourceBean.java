/*
 * Maps a video search response: result code, details and a ResourceData with paging numbers and a
 * list of Resource items. Nothing defaults that list, so data may be null. Each Resource holds one
 * video with author, counters, flags, URLs and a cover. commentCount, favorCount and likeCount are
 * ints, while shareCount and viewCount are Strings.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class VideoSearchResourceBean extends BaseBean {

    public ResourceData data;
    public String details;
    public int resultCode;

    /**
     * pageNumber, pageSize, total and totalPages are taken as given; nothing here checks them
     * against the length of the list.
     */
    public static class ResourceData extends BaseBean {

        public int pageNumber;
        public int pageSize;
        public int total;
        public int totalPages;
        public List<Resource> data;
    }

    public static class Resource extends BaseBean {

        public String author;
        public String authorId;
        public String avatar;
        public int commentCount;
        public String createdBy;
        public String createdTime;
        public String deptId;
        public String deptName;
        public String description;
        public int duration;
        public int favorCount;
        /**
         * favorFlag and likeFlag are booleans, but isRecommend and isTop are ints, so those two
         * must be compared as numbers.
         */
        public boolean favorFlag;
        public String firstFrameUrl;
        public String id;
        public boolean isFollow;
        public int isRecommend;
        public int isTop;
        public String issuePlace;
        public String issueTime;
        public String joinedSeries;
        public String joinedSeriesName;
        public int likeCount;
        public boolean likeFlag;
        public String modifiedBy;
        public String modifiedTime;
        public String name;
        public String orderId;
        public String resolution;
        public String shareCount;
        public int source;
        public String startTime;
        public String status;
        public int terminalType;
        public String type;
        public String videoOrder;
        public String videoUid;
        public String videoUrl;
        public String visibleRange;
        public String viewCount;
        /**
         * originalUrl : /files/klt-course/2022/07/66d7ccca92c8a81dfbd1060d7492b6c6/66d7ccca92c8a81dfbd1060d7492b6c6.mp4 courseUrl :
         * /files/klt-course/2022/07/66d7ccca92c8a81dfbd1060d7492b6c6/66d7ccca92c8a81dfbd1060d7492b6c6.mp4
         */

        public String originalUrl;
        /**
         * As the example above shows, originalUrl and courseUrl hold paths that start with a slash
         * rather than full URLs.
         */
        public String courseUrl;
        public String cover;
    }
}

/*
 * Holds a page of video entries: the outer bean has an int code, a message and a DataBeanX with
 * totalCount and a list of DataBean items. The two inner levels implement Serializable directly
 * instead of extending BaseBean. Each DataBean carries counts, flags and URLs as public fields,
 * and two helper methods turn the isTop and visibleRange codes into booleans.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.io.Serializable;
import java.util.List;

public class VideoListBean extends BaseBean {

    private static final long serialVersionUID = -1284502194795358625L;

    /**
     * code : 200
     * message : OK
     * data : {"totalCount":22,"data":[{"id":"20001","title":"测试标题","createdTime":"2020-03-20 14:08:53","status":0,"source":0,｝]}
     */

    public int code;
    public String message;
    public DataBeanX data;

    /**
     * Java serialization compares this fixed serialVersionUID when it reads a stored instance
     * back, so changing it makes earlier serialized copies unreadable.
     */
    public static class DataBeanX implements Serializable {
        private static final long serialVersionUID = -5564229974638499589L;

        /**
         * totalCount : 22
         * data : [{"id":"20001","title":"测试标题","createdTime":"2020-03-20 14:08:53","status":0,"source":0}]
         */


        public int totalCount;
        /**
         * Nothing ties totalCount to data.size(); the two are set independently.
         */
        public List<DataBean> data;

        public static class DataBean implements Serializable {
            private static final long serialVersionUID = -8132078581092163176L;

            /**
             * id : 20001
             * title : 测试标题
             * createdTime : 2020-03-20 14:08:53
             * status : 0
             * source : 0
             */

            public String id;
            public String title;
            public String tenantId;
            public String authorId;
            public String createdTime;
            public String summary;
            public int status;
            public String createdBy;
            public String modifiedTime;
            public String modifiedBy;
            public int isTop;
            public boolean likeFlag;
            public int likeCount;
            public boolean favorFlag;
            public int favorCount;
            public String visibleRange;
            public String videoUrl;
            public String coverUrl;
            public String videoUid;
            public String courseUrl;
            public String originalUrl;
            public int page;
            public String playDuration;
            public String author;
            public String avatarUrl;
            public int viewCount;
            public int commentCount;
            public String issuePlace;
            public String issueTime;
            public int source;
            public int terminalType;
            public String joinedSeries;
            public String joinedSeriesName;

            /**
             * The field isTop and this method share a name, which Java allows. Only 1 yields true,
             * so 0 or 2 both give false.
             */
            public boolean isTop() {
                return isTop == 1;
            }

            /**
             * Calling equalsIgnoreCase on the literal means a null visibleRange gives false
             * instead of throwing. Only "0" yields true; for example, "1" or "" gives false.
             */
            public boolean isVisibleToAll() {
                return "0".equalsIgnoreCase(visibleRange);
            }
        }
    }
}

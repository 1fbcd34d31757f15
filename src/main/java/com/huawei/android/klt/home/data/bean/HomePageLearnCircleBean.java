/*
 * Models a page of learning-circle posts for the home page. The outer bean carries a code, a
 * message and redirect ids around DataBean, which holds paging counters and the list of RecordBean
 * posts. Certificate records can fetch image metadata through initCertificatesImageInfo, which
 * writes the result back into the record.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.utility.obs.ImageInfo;

import app.obs.image.ImageInfoCallback;
import app.obs.image.ObsUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 首页学习圈数据实体
 */
public class HomePageLearnCircleBean extends BaseBean {
    private static final long serialVersionUID = -7411171523421946998L;

    public int code;
    public long liveId;
    public long replayId;
    public int redirectType;
    public String message;
    public DataBean data;

    /**
     * Implements Serializable directly rather than extending BaseBean. The object graph serializes
     * only if LearnResBean and ImageInfo, held by each RecordBean, are serializable too.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 7467939562701855346L;

        public int current;
        public int pages;
        public int size;
        public int total;
        public boolean searchCount;
        public boolean hasRecommend;
        public boolean hitCount;
        public List<RecordBean> records;

        public List<RecordBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordBean> records) {
            this.records = records;
        }

        public static class RecordBean implements Serializable {
            private static final long serialVersionUID = 7224752771209752210L;

            public String circleType;
            public String id;
            public String tenant_id;
            public String is_valid;
            public String created_by;
            public String ownerId;
            public String created_time;
            public String modified_by;
            public String modified_time;
            public String content;
            public String displayName;
            public String avatarUrl;
            public String simpleContent;
            public int likeCount;
            public int commentCount;
            public String resourceCoverUrl;
            public String resourceTitle;
            public LearnResBean resourceRedirectParam;
            public String certificateUrl;
            public ImageInfo certificatesImageInfo;

            public boolean likeFlag = false;
            public String screenshotUrl;
            public String circleAssociationId;
            public String quotation;
            /** 加载更多下拉刷新部分 */
            public boolean isLastNotMoreData = false;

            /**
             * Runs only for records whose circleType is "3" and whose certificatesImageInfo is
             * still null. Putting the constant first makes the equals call null-safe, so a null
             * circleType skips the load. The field is filled only when the callback runs, so if
             * the callback has not yet run, a repeat call starts another load.
             */
            public void initCertificatesImageInfo() {
                // 证书类型的动态才需要加载证书图片信息
                if ("3".equals(circleType) && certificatesImageInfo == null) {
                    ObsUtils.getInstance().loadImageInfo(certificateUrl, new ImageInfoCallback() {
                        @Override
                        public void onResult(ImageInfo imageInfo) {
                            certificatesImageInfo = imageInfo;
                        }
                    });
                }
            }
        }
    }
}

/*
 * Holds a page of collections: DataBeanX pairs totalCount with a list of DataBean entries, each
 * with author details, counts, set name and id, creation time and an int setStatus. Unlike in
 * VideoListBean, the inner levels extend BaseBean, and no class here declares any methods.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/** 合集的类 */
public class VideoSetBean extends BaseBean {

    public int code;
    public String message;
    public DataBeanX data;

    public static class DataBeanX extends BaseBean {

        public int totalCount;
        public List<DataBean> data;

        public static class DataBean extends BaseBean {

            public String author;
            public String authorId;
            public String avatarUrl;
            public int videoCount;
            public int viewCount;
            public int likeCount;
            public int favorCount;
            public String setName;
            public String setId;
            public String createdTime;
            public int setStatus;
        }
    }
}

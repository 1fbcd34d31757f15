/*
 * Holds a search response: a result code and details text around a DataBean that carries paging
 * numbers, status counters and three separate lists of SearchDataBean items. Each list getter in
 * DataBean replaces a null field with a new empty ArrayList and stores it. Callers therefore never
 * get null from a getter, and later calls return the same mutable list. Reading the public fields
 * directly can still give null.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SearchBean extends BaseBean {
    private static final long serialVersionUID = 7828709258642096466L;
    public DataBean data;
    public String details;
    public int resultCode;

    /**
     * One page of results with integer counters. Any of contents, data or resourceData stays null
     * until its getter runs.
     */
    public static class DataBean extends BaseBean {

        private static final long serialVersionUID = -8549254538606458964L;
        public int all;
        public List<SearchDataBean> contents;
        public List<SearchDataBean> data;
        public int ended;
        public int finished;
        public int notStart;
        public int ongoing;
        public int pageNumber;
        public int pageSize;
        public int published;
        public int publishing;
        public List<SearchDataBean> resourceData;
        public int total;
        public int totalPages;

        /**
         * Creates the list on first call and keeps it, so an absent contents field yields an empty
         * list that can be added to. getData and getResourceData work the same way.
         */
        public List<SearchDataBean> getContents() {
            if (contents == null) {
                contents = new ArrayList<>();
            }
            return contents;
        }

        public List<SearchDataBean> getData() {
            if (data == null) {
                data = new ArrayList<>();
            }
            return data;
        }

        public List<SearchDataBean> getResourceData() {
            if (resourceData == null) {
                resourceData = new ArrayList<>();
            }
            return resourceData;
        }
    }

    /**
     * One search hit. Nearly every field is a String, including viewCount, score and
     * numberOfReservations, so numeric use needs parsing first. Only duration and enrollStatus are
     * numeric.
     */
    public static class SearchDataBean extends BaseBean {
        private static final long serialVersionUID = -5037042842288748237L;
        public String author;
        public String authorId;
        public String avatar;
        public String code;
        /**
         * 录播封面
         */
        public String coverUrl;
        public String createdTime;
        public long duration;
        public String endTime;
        /**
         * 报名开始时间
         */
        public String enrollStart;
        public int enrollStatus;
        public String id;
        public String imageUrl;
        public String introduction;
        public String linker;
        public String name;
        public String numberOfReservations;
        public String owner;
        public String ownerId;
        public String participant;
        public String reservation;
        public String score;
        public String source;
        public String startTime;
        public String status;
        public String summary;
        public String title;
        public String type;
        public String viewCount;
    }
}

/*
 * Models a paged content response, where the outer record carries result code and details and
 * DataBean holds the paging numbers and content items, typed as the home page contents model.
 * Items can arrive under either data or contents, and getData falls back to contents when data is
 * null, so readers should call getData rather than read the fields. getContents never returns null
 * because it stores a new empty list on first use. SearchDataBean is a flat item record made
 * mostly of strings; no field in this class holds one.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MivoVexBean extends BaseBean {
    /**
     * {"resultCode":"000000","details":"","data":{"pageNumber":0,"pageSize":3,"data":[{"code":"","numberOfReservations":"","imageUrl":"","author":"","name":"","startTime":"","introduction":"","viewCount":"","createdTime":"","title":"第一课","summary":"内容","avatar":"","linker":"","enrollStart":"","endTime":"","authorId":"","coverUrl":"","id":"","duration":0,"participant":"","reservation":"","status":"","score":"","source":"","owner":"","ownerId":"","type":"course"}],"total":2,"all":7,"contents":[],"totalPages":1}}
     */

    private static final long serialVersionUID = -4276315935140958050L;

    /**
     * resultCode : 000000
     * details :
     * data : {"pageNumber":0,"pageSize":3,"data":[{"code":"","numberOfReservations":"","imageUrl":"","author":"","name":"","startTime":"","introduction":"","viewCount":"","createdTime":"","title":"第一课","summary":"内容","avatar":"","linker":"","enrollStart":"","endTime":"","authorId":"","coverUrl":"","id":"","duration":0,"participant":"","reservation":"","status":"","score":"","source":"","owner":"","ownerId":"","type":"course"}],"total":2,"all":7,"contents":[],"totalPages":1}
     */

    public int resultCode;
    public String details;
    public DataBean data;

    public static class DataBean extends BaseBean {
        /**
         * pageNumber : 0
         * pageSize : 3
         * data : [{"code":"","numberOfReservations":"","imageUrl":"","author":"","name":"","startTime":"","introduction":"","viewCount":"","createdTime":"","title":"第一课","summary":"内容","avatar":"","linker":"","enrollStart":"","endTime":"","authorId":"","coverUrl":"","id":"","duration":0,"participant":"","reservation":"","status":"","score":"","source":"","owner":"","ownerId":"","type":"course"}]
         * total : 2
         * all : 7
         * contents : []
         * totalPages : 1
         */

        private static final long serialVersionUID = 7446538145297910596L;
        /**
         * The sample response shows total 2 beside all 7, so these two counts can differ and
         * neither should stand in for the other.
         */
        public int pageNumber;
        public int pageSize;
        public int total;
        public int all;
        public int totalPages;
        public List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> data;
        public List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> contents;

        /**
         * Returns data when it is set, otherwise the contents list; when both are null the result
         * is the freshly stored empty contents list, so the result is never null. An empty but
         * non-null data list is returned as is, even if contents holds items.
         */
        public List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> getData() {
            return data == null ? getContents() : data;
        }

        /**
         * Creates and stores an empty list the first time the field is found null, so items added
         * to the returned list stay in the bean.
         */
        public List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> getContents() {
            if (contents == null) {
                this.contents = new ArrayList<>();
            }
            return contents;
        }

    }

    public static class SearchDataBean extends BaseBean {
        /**
         * code : 0103775
         * numberOfReservations : 9
         * author : 后台用户
         * name : 测试班级123456（同序号已加入班级）
         * startTime : 2021-01-29 11:39
         * introduction : 进入练习
         * viewCount : 0
         * createdTime : 2021-01-29 11:59
         * title : null
         * summary : null
         * linker :
         * enrollStart :
         * endTime : 2099-12-31 23:59
         * coverUrl :
         * duration : 0
         * participant :
         * reservation :
         * status : off
         * score : 0
         * source : null
         * owner :
         * type : class
         */

        private static final long serialVersionUID = -5037042842288748237L;
        public String code;
        public String numberOfReservations;
        public String imageUrl;
        public String author;
        public String name;
        public String startTime;
        public String introduction;
        public String viewCount;
        public String createdTime;
        public String title;
        public String summary;
        public String avatar;
        public String linker;
        public String enrollStart;
        public String endTime;
        public String authorId;
        public String coverUrl;
        public String id;
        /**
         * duration is the only numeric field in this record, 0 in the sample; counts, score and
         * times all stay strings as sent.
         */
        public long duration;
        public String participant;
        public String reservation;
        public String status;
        public String score;
        public String source;
        public String owner;
        public String ownerId;
        public String type;
    }
}

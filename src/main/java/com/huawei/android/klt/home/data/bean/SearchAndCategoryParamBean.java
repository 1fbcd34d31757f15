package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * Search parameters. Platform defaults to 1, meaning phone, as noted in the comment above the
 * fields; the type codes are sent as a string.
 */
public class SearchAndCategoryParamBean extends BaseBean {
    /**
     * tenantId : 租户ID
     * keyword : 搜索关键字
     * platform : 终端类型 1：手机
     * sort :
     * pageSize : 页大小
     * currPage : 页码
     * category : [3,4]
     * type : mivoVex:智慧地图;authority_high_school:高考专区 0：统一搜索;1：视频与直播; 2：课程; 4：文档；8：教室
     */


    public String tenantId;


    public String keyword;

    public String type;

    /**
     * 展开得到的categoryId组
     */
    public List<Integer> category;

    public int platform = 1;


    public String member;

    //排序
    public int sort;

    public int pageSize;

    public int currPage;

    public List<Node> nodes;

    public String packageId;


    /**
     * A facet tree node. Children may be null, since no getter supplies an empty list.
     */
    public static class Node extends BaseBean {
        /**
         * id
         */
        public String id;

        /**
         * facetId
         */
        public String facetId;

        /**
         * title
         */
        public String title;

        /**
         * children
         */
        public List<Node> children;
    }

}

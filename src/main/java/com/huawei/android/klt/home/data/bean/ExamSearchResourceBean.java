/*
 * Holds exam search results under a result code and details text: a page block with total count,
 * page count, page size and number, and a list of resources, each with name, code, score, type,
 * owner and description fields.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class ExamSearchResourceBean extends BaseBean {
    public String details;

    public int resultCode;

    public ResourceData data;

    public static class Resource extends BaseBean {

        public String name;

        public String code;

        public String score;

        public String participant;

        public String imageUrl;

        public String type;

        public String createdTime;

        public String introduction;

        public String id;

        public String deptName;

        public String source;

        public String ownerId;
    }

    public static class ResourceData extends BaseBean {

        public int total;

        public int totalPages;

        public int pageSize;

        public int pageNumber;

        public List<Resource> resourceData;
    }
}

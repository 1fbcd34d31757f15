/*
 * Models a page-template detail response: resultCode and details as strings, and a Data record
 * describing one template with names, layout, ownership, audit fields and display flags.
 * pageDetails holds the whole page structure as one string rather than typed objects, so any
 * reader has to interpret it separately. Per the field notes, status uses 0 for shown and 1 for
 * hidden, and pageType 1 or 2 selects the screen size.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class PageTempDetailBean extends BaseBean {
    private static final long serialVersionUID = -1326086208440217494L;

    /**
     * "resultCode": "000000",
     */
    public String resultCode;

    /**
     * "details": "",
     */
    public String details;

    /**
     * "data":
     */
    public Data data;


    /**
     * None of these fields has an initializer, unlike isDecoratePlateCard in PageByTempParamBean,
     * which starts true; each value here comes only from the response or from the Java default.
     */
    public static class Data extends BaseBean {

        private static final long serialVersionUID = 8797487090925845260L;

        /**
         * id
         */
        public String id;

        /**
         * 模板名
         */
        public String name;

        /**
         * 模板英文名
         */
        public String nameEn;

        /**
         * 页面结构
         */
        public String pageDetails;

        /**
         * 页面尺寸 1屏端 2手机
         */
        public int pageType;

        /**
         * 学校id
         */
        public String schoolId;

        /**
         * 0展示 1隐藏
         */
        public int status;

        /**
         * 租户id
         */
        public String tenantId;

        /**
         * 创建人
         */
        public String createdBy;

        /**
         * 创建时间
         */
        public String createdTime;

        /**
         * 修改人
         */
        public String modifiedBy;

        /**
         * 最新修改时间
         */
        public String modifiedTime;

        /**
         * 添加门户使用此modelId新增页面
         */
        public String moduleId;

        /**
         * 样式
         */
        public String pageDetailsUuid;

        /**
         * url：门户跳转的url用于跳转webview
         */
        public String url;

        /**
         * isValid：默认为true即可
         */
        public boolean isValid;

        /**
         * isRelation：与原接口一样，默认为false
         */
        public boolean isRelation;

        /**
         * canEditTitle：模块标题是否可编辑，true可编辑，false不可编辑
         */
        public boolean canEditTitle;

        /**
         * isDecoratePlateCard：是否需要装饰色块布局 默认true
         */
        public boolean isDecoratePlateCard;
    }
}

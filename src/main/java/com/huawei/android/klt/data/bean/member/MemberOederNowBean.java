package com.huawei.android.klt.data.bean.member;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * Response for the current order or plan of the school.
 */
public class MemberOederNowBean extends BaseBean {

    /**
     * code : 0
     * processingTime : 6
     * msg : success
     * result : true
     */
    public int code;
    /**
     * Details of the plan; fields are kept as sent by the service, mostly strings.
     */
    public DataDTO data;
    public String msg;
    public String processingTime;
    public boolean result;

    public static class DataDTO extends BaseBean {
        /**
         * createdBy :
         * id : 1
         * value : 100
         * currentPrice : 0项
         * lockStatus : 1
         * skucode : jjxx_pro_clust_customer
         * descriptionCn : 最大成员数
         * originalPrice : 支持100人以下
         * descriptionEn : Maximum number
         * chargeMode : 1
         * modifiedTime : null
         * unit :
         * createdTime : null
         * modifiedBy :
         * privilegeCode : cmp
         * privilegeType : 2
         * productId : jjxx_pro_clust
         * privilegeNameCn : 普通版
         * privilegeNameEn : Standard edition
         * level : 1
         * priority : 100
         */
        public String createdBy;
        /**
         * Only id, level and priority are numbers.
         */
        public long id;
        public String value;
        public String currentPrice;
        public String lockStatus;
        public String skucode;
        public String descriptionCn;
        public String originalPrice;
        public String descriptionEn;
        public String chargeMode;
        public String modifiedTime;
        public String unit;
        public String createdTime;
        public String modifiedBy;
        public String privilegeCode;
        public String privilegeType;
        public String productId;
        public String privilegeNameCn;
        public String privilegeNameEn;
        public int level;
        public int priority;
        public String purchaseLinkagePc;
        public String purchaseLinkageH5;
    }
}

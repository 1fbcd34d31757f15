/*
 * Request for a manual module update, naming the template, card id and name, sort field and update
 * type. mode selects ranking, points or honor wall data as 0, 1 or 2.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class RequestManualUpdateBean extends BaseBean {

    /**
     * 模板id
     */
    public String pageDetailsUuid;

    /**
     * 模块id
     */
    public String cardId;

    /**
     * 模块名
     */
    public String cardName;

    /**
     * 模块想要排序的字段
     */
    public String orderBy;

    /**
     * type字段
     */
    public String updateType;

    /**
     * 数据类型 0排行 1积分 2荣誉墙
     */
    public int mode;
}

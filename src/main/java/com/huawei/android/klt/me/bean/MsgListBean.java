/*
 * Paged messages grouped by creation time: each DataBean pairs a createdTime with its msgList of
 * MsgBean items.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * 消息列表实体类
 */
public class MsgListBean extends BaseBean {

    private static final long serialVersionUID = 1657848457525900229L;
    public int pageSize;
    public int pageCurrent;
    public int rowCount;
    public int pageCount;
    public List<DataBean> records;


    /**
     * A group's msgList stays null when the data does not set it.
     */
    public static class DataBean extends BaseBean {

        private static final long serialVersionUID = -7819548260230950038L;
        public String createdTime;
        public List<MsgBean> msgList;
    }
}

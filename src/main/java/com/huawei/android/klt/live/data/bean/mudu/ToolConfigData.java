/*
 * Tool configuration reply that adds a nested data object to the inherited errcode and msg. The
 * data object carries the tool hashid and id, the activity and interactive activity ids, the host
 * count limit, the source and layout type codes, and the public and free-apply flags.
 */
package com.huawei.android.klt.live.data.bean.mudu;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 工具配置信息
 */
public class ToolConfigData extends MuduBaseData {

    /**
     * Stays null until something assigns it, so check it before reading the nested fields.
     */
    public Data data;

    public static class Data extends BaseBean {

        /**
         * 工具hashid
         */
        public String tool_hashid;

        /**
         * 工具ID
         */
        public String tool_id;

        /**
         * 活动ID
         */
        public String actid;

        /**
         * 交互活动ID
         */
        public String interactive_id;

        /**
         * 主持人数
         */
        public int max_online_number;

        /**
         * 直播间是否公开 为true是开启
         */
        public boolean is_public;

        /**
         * 源类型 int
         */
        public int source_type;

        /**
         * 是否开启自由连麦 为true是打开
         */
        public boolean is_open_apply;

        /**
         * 布局模式
         */
        public int layout_type;
    }
}

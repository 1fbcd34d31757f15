package com.huawei.android.klt.live.data.bean.mudu;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 直播地址实体类
 */
public class MRTCUrlData extends MuduBaseData {

    /**
     * Payload of the live room details; stays null when the response carries no data object.
     */
    public Data data;
    /**
     * Never read from the response fields shown here; it is set by the caller so the room data and
     * the webview request parameters travel together.
     */
    public MuduRequestParams muduRequestParams;

    /**
     * Field names follow the snake_case keys of the response, so renaming a field stops it from
     * being filled.
     */
    public static class Data extends BaseBean {
        /**
         * ID String
         */
        public String act_id;

        /**
         * 嘉宾密码 String
         */
        public String guest_password;

        /**
         * 创建时间 String
         */
        public String created_at;

        /**
         * 主持人密码 String
         */
        public String emcee_password;

        /**
         * 直播室名称 String
         */
        public String name;

        /**
         * 在线类型 int
         */
        public int online_type;

        /**
         * 直播地址 String
         */
        public String mrtc_url;

        /**
         * 主持人数 int
         */
        public int max_online_number;

        /**
         * 直播状态 boolean
         */
        public boolean is_live;

        /**
         * 交互直播间ID String
         */
        public String interactive_id;

        /**
         * 上次开场时间 String
         */
        public String last_live_at;

        /**
         * 源类型 int
         */
        public int source_type;

        /**
         * 当前时间 String
         */
        public String current_time;

        /**
         * 布局模式 int
         */
        public int layout_type;

        /**
         * 直播间是否公开 为true是开启
         */
        public boolean is_public;

        /**
         * 是否开启自由连麦 为true是打开
         */
        public boolean is_open_apply;

        /**
         * 是否显示评论
         */
        public boolean is_comment_show;
    }
}

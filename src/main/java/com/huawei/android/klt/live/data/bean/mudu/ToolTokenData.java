/*
 * Token reply that adds a nested data object, holding the user's activity-system id and a wtoken,
 * to the inherited errcode and msg.
 */
package com.huawei.android.klt.live.data.bean.mudu;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * TOKEN信息
 */
public class ToolTokenData extends MuduBaseData {

    public Data data;

    public static class Data extends BaseBean {
        /**
         * 用户在活动系统中的ID int
         */
        public int wlt_user_id;

        /**
         * WTOKEN String
         */
        public String wtoken;
    }
}

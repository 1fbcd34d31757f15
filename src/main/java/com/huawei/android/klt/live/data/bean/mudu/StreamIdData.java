/*
 * Stream id reply that adds a nested data object, holding one stream id string, to the inherited
 * errcode and msg.
 */
package com.huawei.android.klt.live.data.bean.mudu;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 推流码
 */
public class StreamIdData extends MuduBaseData {

    public Data data;

    public static class Data extends BaseBean {

        /**
         * 推流码
         */
        public String stream_id;
    }
}

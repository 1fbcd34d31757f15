/*
 * Status response holding an error code, a message and a nested live-state result.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class LiveStatusResult extends BaseBean {
    public String msg;
    public Result result;
    public int errcode;

    /**
     * Non-static inner class, so creating an instance needs an enclosing LiveStatusResult
     * instance.
     */
    public class Result extends BaseBean {
        public boolean live;
        public int live_type;
    }
}

/*
 * Wraps the pull address answer's result. The getter and setter read and write the same public
 * field, so either route reaches it.
 */
package com.huawei.android.klt.live.data.klt.watchliveadress;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * The data object of the pull address answer: the addresses split by client type.
 */
public class Data extends BaseBean {

    /**
     * Null when the data object has no result.
     */
    public Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}

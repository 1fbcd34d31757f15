/*
 * Live detail reply that wraps one livedetail Data record with a result code and a details text.
 * The getters and setters only pass values through to the same public fields.
 */
package com.huawei.android.klt.live.data.klt.livedetail;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 直播详情实体类
 */
public class LiveIntroduceDetailBean extends BaseBean {

    /**
     * Only Java serialization reads this value, and changing it makes earlier serialized forms of
     * this class fail to deserialize.
     */
    private static final long serialVersionUID = 7560374754957704242L;
    public int resultCode;
    public String details;
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}

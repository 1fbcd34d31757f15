/*
 * Watch-address reply that wraps a Data payload with a result code and a details text. The
 * accessors only pass values through to the public fields.
 */
package com.huawei.android.klt.live.data.klt.watchliveadress;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 直播地址实体类
 */
public class LiveAddressBean extends BaseBean {

    /**
     * Only Java serialization reads this value, and changing it makes earlier serialized forms of
     * this class fail to deserialize.
     */
    private static final long serialVersionUID = 3011417990836509211L;
    public Data data;
    public int resultCode;
    public String details;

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

/*
 * Appointment reply with a result code, a details text and a string payload. The fields are public
 * and also have plain getters and setters, so both access paths read and write the same state.
 */
package com.huawei.android.klt.live.data.klt.appointment;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 直播预约实体类
 */
public class LiveAppointBean extends BaseBean {

    public int resultCode;
    public String details;
    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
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

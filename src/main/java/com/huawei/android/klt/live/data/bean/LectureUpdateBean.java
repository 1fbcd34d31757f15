/*
 * Reply to a lecturer info update: result code, code, details text and a string data field.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 更新讲师信息
 *
 */
public class LectureUpdateBean extends BaseBean {

    public int resultCode;
    public int code;
    public String details;
    public String data;

    /**
     * Debug text in which details and data are quoted; a null value prints as 'null'.
     */
    @Override
    public String toString() {
        return "LectureUpdateBean{"
            + "resultCode=" + resultCode
            + ", code=" + code
            + ", details='" + details + '\''
            + ", data='" + data + '\''
            + '}';
    }
}

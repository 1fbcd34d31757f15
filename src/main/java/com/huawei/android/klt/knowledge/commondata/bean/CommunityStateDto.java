/*
 * Status reply holding a code and a message; isSuccess is true only for code 200, and toString
 * prints both fields.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import java.io.Serializable;

public class CommunityStateDto implements Serializable {
    private static final long serialVersionUID = -7947215203581971852L;
    public int code;
    public String message;

    public boolean isSuccess() {
        return 200 == this.code;
    }

    @Override
    public String toString() {
        return "CommunityStateDto{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}

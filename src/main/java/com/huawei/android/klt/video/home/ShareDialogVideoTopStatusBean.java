/*
 * Carries the outcome of a pin or unpin call from ShareDialogViewModel. value is 1 on success and
 * 0 on failure. isTop is the new pinned state and stays false on any failure. msg is the toast
 * text.
 */
package com.huawei.android.klt.video.home;

import com.huawei.android.klt.core.data.BaseBean;

public class ShareDialogVideoTopStatusBean extends BaseBean {
    public boolean isTop;
    public int value;
    public String msg;

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

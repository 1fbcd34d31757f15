/*
 * Pairs a result code with a list of PermitBean. The getters and setters read and assign the
 * public fields directly, and getData returns the stored list itself, including null when none was
 * set.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * @desc 是否允许删除
 */
public class PermitListBean extends BaseBean {

    public int resultCode;
    public List<PermitBean> data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public List<PermitBean> getData() {
        return data;
    }

    public void setData(List<PermitBean> data) {
        this.data = data;
    }


}

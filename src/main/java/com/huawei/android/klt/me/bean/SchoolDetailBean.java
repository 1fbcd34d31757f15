/*
 * Holds one school's id, names and open flag, plus a sale switch that is read as a yes or no.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 学校信息
 */
public class SchoolDetailBean extends BaseBean {
    public String id;
    public String name;
    public String nameEn;
    public String openSchool;

    // 是否开启售卖
    public int licenseToSell;

    /**
     * Only the value 1 means selling is enabled; 0, 2 or any other number returns false.
     */
    public boolean hasSellLicense() {
        return licenseToSell == 1;
    }
}

package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * Describes one honor ranking type. The timeConfiguration codes match the time codes used by
 * HonorTypeReqBean.
 */
public class HonorTypeBean extends BaseBean {
    private static final long serialVersionUID = -4655738637880603724L;

    /**
     * 类型
     */
    public String type;

    /**
     * 排行
     */
    public String name;

    /**
     * 排行开关
     */
    public boolean status;

    /**
     * 排行范围
     */
    public int scope;

    /**
     * 排行类型 0: 无限制 1:周 2:月 3:季 4:年
     */
    public List<Integer> timeConfiguration;

}

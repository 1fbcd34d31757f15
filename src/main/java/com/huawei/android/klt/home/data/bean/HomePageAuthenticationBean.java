/*
 * Holds home-page sections twice: as a plain data list, and inside an android.util.Pair whose
 * second value is a Boolean flag. Neither copy is derived from the other here.
 */
package com.huawei.android.klt.home.data.bean;

import android.util.Pair;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class HomePageAuthenticationBean extends BaseBean {
    private static final long serialVersionUID = -8193630069406262761L;

    public int resultCode;
    public String details;
    public Pair<List<HomePageBean.DataBean.PageDetailsBean>, Boolean> pair;

    public List<HomePageBean.DataBean.PageDetailsBean> data;
}

/*
 * A further page of home-page card contents: a result code and details text around a Data payload
 * with its total count. The payload's list reuses the ContentsBean type of regular page cards.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class HomePackageMoreBean extends BaseBean {
    private static final long serialVersionUID = -672772030187068235L;

    public int resultCode;
    public String details;
    public Data data;

    public static class Data extends BaseBean {
        private static final long serialVersionUID = 5026563997261167208L;

        public List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> data;
        public int total;
    }

}

/*
 * Holds a list of PackageBean entries over BaseResultBean. Each entry has only a name and an id,
 * both Strings, and the unguarded data list may be null.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.List;

public class VipPackagesBean extends BaseResultBean {
    private static final long serialVersionUID = -4869349089461971778L;

    public List<PackageBean> data;

    public static class PackageBean extends BaseBean {

        private static final long serialVersionUID = 3794200150567312849L;

        /**
         * name : 银卡（30天） id : 4
         */
        public String name;
        public String id;
    }
}

/*
 * Reply carrying an integer code, a message and a list of entries holding module and resource ids.
 */
package com.huawei.android.klt.me.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class DiscussBean extends BaseBean {


    private static final long serialVersionUID = -7738902835483468465L;
    public int code;
    public String message;
    public List<DataBean> data;


    /**
     * Each entry's id getters return an empty string in place of null or empty, so the ids can be
     * compared or passed on directly.
     */
    public static class DataBean extends BaseBean {

        private static final long serialVersionUID = 128136912969516603L;
        public String moduleId;
        public String moduleName;
        public String resourceId;

        public String getModuleId() {
            return TextUtils.isEmpty(moduleId) ? "" : moduleId;
        }

        public String getResourceId() {
            return TextUtils.isEmpty(resourceId) ? "" : resourceId;
        }
    }
}

/*
 * Holds the parsed response for a list of ability descriptions: a result code and details text,
 * plus a data block with its own name and description and a list of records, each having an id, a
 * name and a description.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class AbilityDescListBean extends BaseBean {
    public DataBean data;
    public String details;
    public int resultCode;

    public static class DataBean extends BaseBean {
        public String description;
        public String name;
        public List<RecordsBean> records;

        public static class RecordsBean extends BaseBean {
            public String description;//能力描述
            public String id;
            public String name;//能力名称
        }
    }
}

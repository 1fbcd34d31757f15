/*
 * Holds a result code, details and a list of degree records. Each record has names, counts, a
 * positionId, and the learner's join, cancel and pass flags stored as integers.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class DegreeListBean extends BaseBean {

    public static final long serialVersionUID = -7075057553350971885L;

    public int resultCode;
    public String details;
    public DataBean data;

    public static class DataBean extends BaseBean {

        public static final long serialVersionUID = -4167347212161633311L;
        public List<RecordsBean> records;

        /**
         * Not the same as PositionListBean's nested bean of the same name, which carries only a
         * degree id and a name.
         */
        public static class RecordsBean extends BaseBean {

            public static final long serialVersionUID = -10035606246782850L;
            public String id;
            public String positionId;
            public String name;
            public String nameEn;
            public List<?> imgList;
            public int resourceNum;
            public String sortNum;
            public int studyNum;
            public int isJoin;
            public int isCancel;
            public int isPass;

        }
    }
}

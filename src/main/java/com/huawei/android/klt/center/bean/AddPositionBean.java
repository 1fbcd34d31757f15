/*
 * Response for adding a position: an insertFlag plus a list of degree entries, each able to build
 * a display label from its position and degree names.
 */
package com.huawei.android.klt.center.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class AddPositionBean extends BaseBean {

    private static final long serialVersionUID = -3620856520871632332L;
    public DataBean data;
    public String details;
    public int resultCode;

    public static class DataBean extends BaseBean {

        private static final long serialVersionUID = 7984348048751525136L;

        public int insertFlag;
        public List<DegreeBean> list;

        public static class DegreeBean extends BaseBean {

            private static final long serialVersionUID = -6179621082112472447L;

            public String degreeId;
            public String positionId;
            public String degreeName;
            public String positionName;

            public String getFullName() {
                // Both parts must be non-empty: positionName "Engineer" and degreeName "Level 2"
                // give "Engineer-Level 2", and if either is null or empty the result is "" rather
                // than half a label.
                if (TextUtils.isEmpty(positionName) || TextUtils.isEmpty(degreeName)) {
                    return "";
                } else {
                    return positionName + "-" + degreeName;
                }
            }
        }
    }
}

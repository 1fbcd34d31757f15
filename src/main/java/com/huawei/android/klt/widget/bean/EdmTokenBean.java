/*
 * Token response holder with an integer status and a result carrying edmToken, projectId and
 * traceId. The result's createHeaders turns those three values into request headers, so callers
 * can attach the token and its project and trace ids to a request in one step.
 */
package com.huawei.android.klt.widget.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.HashMap;
import java.util.Map;

public class EdmTokenBean extends BaseBean {
    private static final long serialVersionUID = 4271405247800506368L;

    public int status;

    public EdmTokenResultBean result;

    public static class EdmTokenResultBean extends BaseBean {
        private static final long serialVersionUID = 4773868268761453437L;

        public String edmToken;

        public String projectId;

        public String traceId;

        /**
         * Builds a fresh map on each call and adds only non-empty values. For example, projectId
         * "p1" with a null traceId and an empty edmToken yields a single entry, x-app-id=p1. If
         * all three are empty, the map is empty.
         */
        public Map<String, String> createHeaders() {
            final Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(this.projectId)) {
                map.put("x-app-id", this.projectId);
            }
            if (!TextUtils.isEmpty(this.traceId)) {
                map.put("x-tracerid", this.traceId);
            }
            if (!TextUtils.isEmpty(this.edmToken)) {
                map.put("EDM-Authorization", this.edmToken);
            }
            return map;
        }
    }
}

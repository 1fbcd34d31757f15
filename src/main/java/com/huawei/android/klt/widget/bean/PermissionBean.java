/*
 * Response body listing, for each operation code, whether the current user has permission for it.
 */
package com.huawei.android.klt.widget.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.List;

public class PermissionBean extends BaseResultBean {
    private static final long serialVersionUID = 5392548483005665057L;

    public List<DataDTO> data;

    public static class DataDTO extends BaseBean {
        private static final long serialVersionUID = -4835080726692267770L;

        public String operationCode;
        /**
         * Boxed so that a missing value stays null and can be told apart from an explicit false.
         */
        public Boolean hasPermission;
    }

}

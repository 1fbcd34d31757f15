/*
 * Answer to whether a task is available, where hasTask reads the status inside the optional data
 * object.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * 描述：是否有可用任务的返回体
 * <p>
 */
public class AvailableTaskData extends BaseResultBean {

    private static final long serialVersionUID = -2006606268063347259L;

    public AvailableTaskBean data;

    public boolean hasTask() {
        // True only when data is present with status 1; null data, 0 or any other status give
        // false.
        return null != data && data.status == 1;
    }

    public static class AvailableTaskBean extends BaseBean {

        private static final long serialVersionUID = 7705558202916417294L;

        /**
         * status : 1
         */
        public int status;


    }
}

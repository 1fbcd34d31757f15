/*
 * A result bean for a login restriction check. Its nested Data holds whether login is allowed,
 * plus the current and tenant login types.
 */
package com.huawei.android.klt.core.http.data;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

public class HttpLoginLimitBean extends BaseResultBean {
    private static final long serialVersionUID = -1341004371692896815L;

    public Data data;

    /**
     * Builds a bean locally whose checkResult is always false, filling in only the two login
     * types.
     */
    public static HttpLoginLimitBean create(String currentLoginType, String tenantLoginType) {
        HttpLoginLimitBean bean = new HttpLoginLimitBean();
        bean.data = new Data();
        bean.data.currentLoginType = currentLoginType;
        bean.data.tenantLoginType = tenantLoginType;
        bean.data.checkResult = false;
        return bean;
    }

    public static class Data extends BaseBean {
        private static final long serialVersionUID = -7147230772909005407L;

        //返回数据
        //是否可登录
        public boolean checkResult;

        //当前登录方式
        public String currentLoginType;

        //租户登录方式
        public String tenantLoginType;
    }

}

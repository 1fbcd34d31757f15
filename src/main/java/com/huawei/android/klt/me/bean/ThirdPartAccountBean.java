/*
 * Holds a list of third-party account bindings, each an AccountBean of four String fields, and
 * provides a getter that never returns null.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方账号绑定集合
 */
public class ThirdPartAccountBean extends BaseBean {
    private static final long serialVersionUID = 4969924233783199847L;

    public String code;

    public String message;

    public List<AccountBean> data;

    /**
     * 账号绑定信息实体类
     */
    public static class AccountBean extends BaseBean {

        private static final long serialVersionUID = -2781313010579653101L;

        public String openId;

        public String platformType;

        public String userId;

        public String thirdAccountId;
    }

    /**
     * If data is null on the call, this stores a new empty ArrayList and returns it, so items
     * added to the result are kept. Calling setData(null) undoes this, and reading the public
     * field directly can still give null.
     */
    public List<AccountBean> getData() {
        if(data==null){
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<AccountBean> data) {
        this.data = data;
    }
}

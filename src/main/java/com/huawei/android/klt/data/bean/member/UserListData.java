/*
 * User list response with its own code and message fields rather than a result base class.
 */
package com.huawei.android.klt.data.bean.member;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.login.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

public class UserListData extends BaseBean {

    private static final long serialVersionUID = -184537091592228810L;

    public String code;

    public String message;

    public List<UserBean> data;

    /**
     * Never returns null: an absent list is replaced by a stored empty one.
     */
    public List<UserBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }
}

/*
 * Response wrapper carrying a single user bean in its data field.
 */
package com.huawei.android.klt.data.bean.member;

import com.huawei.android.klt.core.data.BaseResultBean;
import com.huawei.android.klt.core.login.bean.UserBean;

public class UserData extends BaseResultBean {

    public UserBean data;
}

/*
 * Pairs a message and an int code with a list of strings; no field has accessors or defaults.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * @desc 子校管理员 附属学校管理权限
 */
public class SubSchoolRoleBean extends BaseBean {
    public String message;
    public int code;
    public List<String> data;
}

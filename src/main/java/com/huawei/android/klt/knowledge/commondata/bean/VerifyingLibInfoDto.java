/*
 * Data holder for a library check result: an integer code and a message, carried with the
 * LibraryInfoDto they refer to; it has no methods.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class VerifyingLibInfoDto extends BaseBean {
    private static final long serialVersionUID = -4875033250555676632L;
    public int code;
    public LibraryInfoDto libInfo;
    public String message;
}

/*
 * Adds an optional department name, with plain get and set, to the parent bean's share data; the
 * serialVersionUID keeps serialized forms matching.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

/**
 * 邀请加入学校的二维码分享内容：学校名（name）、二维码图（thumb），以及可选的部门名称。
 */
public class ShareQRInviteBean extends ShareBean {
    private static final long serialVersionUID = 2918402163554102874L;

    public String deptName;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}

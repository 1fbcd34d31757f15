package com.huawei.android.klt.school;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.manage.ui.InactiveMemberActivity;
import com.huawei.android.klt.manage.ui.SchoolManageActivity;
import com.huawei.android.klt.school.ui.SchoolOpenActivity;

import app.module.api.ModuleBase;

/**
 * The school module (ui://klt.school/...): its pages by name (open?openPage=, entry?url=), the
 * school's administration and a group's inactive members.
 */
public class SchoolModule extends ModuleBase {
    private static final String TAG = "SchoolModule";

    @Override
    public void onLoad() {
        super.onLoad();
        LogTool.infoWithTag(TAG, "onLoad");
        exportActivity("open", SchoolOpenActivity.class);
        exportActivity("entry", SchoolOpenActivity.class);
        exportActivity("manage", SchoolManageActivity.class);
        exportActivity("inactiveMember", InactiveMemberActivity.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogTool.infoWithTag(TAG, "onStart");
    }
}

/*
 * Module entry that, on load, registers what the center module exposes under string keys: the main
 * fragment under "mainFragment", the task activity under "MyTaskActivity", and CenterRoleHelper's
 * isSchoolManage under "isManager", declared with one String parameter that is also named
 * "isManager". Both lifecycle callbacks log under TAG after calling super.
 */
package com.huawei.android.klt.center;

import com.huawei.android.klt.center.entry.CenterMainFragment;
import com.huawei.android.klt.center.entry.CenterRoleHelper;
import com.huawei.android.klt.center.task.ui.MyTaskActivity;
import com.huawei.android.klt.core.log.LogTool;

import app.module.api.ModuleBase;

/**
 * Center 模块入口
 *
 */
public class CenterModule extends ModuleBase {
    private static final String TAG = "CenterModule";

    @Override
    public void onLoad() {
        super.onLoad();
        LogTool.debugWithTag(TAG, "onLoad");
        exportFragment("mainFragment", CenterMainFragment.class);
        exportActivity("MyTaskActivity", MyTaskActivity.class);
        Class[] classParamArray = new Class[]{String.class,};
        String[] paramArray = new String[]{"isManager"};
        exportMethod("isManager", CenterRoleHelper.class, "isSchoolManage", classParamArray, paramArray);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogTool.debugWithTag(TAG, "onStart");
    }
}

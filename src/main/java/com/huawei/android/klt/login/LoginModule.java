/*
 * Registers the login module with the module framework: loading logs and exports
 * ThirdLoginActivity under the key "thirdLogin", while starting only logs.
 */
package com.huawei.android.klt.login;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.login.ui.ThirdLoginActivity;

import app.module.api.ModuleBase;

public class LoginModule extends ModuleBase {
    private static final String TAG = "LoginModule";

    @Override
    public void onLoad() {
        super.onLoad();
        LogTool.infoWithTag(TAG, "onLoad");
        exportActivity("thirdLogin", ThirdLoginActivity.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogTool.infoWithTag(TAG, "onStart");
    }
}

/*
 * Registers this module's screens and one helper method with the module framework when the module
 * loads, and logs load and start. Each export pairs a string key with a class, and the key, not
 * the class name, is the registered identifier: NoteListActivity maps to NoteListManegerActivity
 * and CertificateActivity to MeCertificateDetailActivity.
 */
package com.huawei.android.klt.me;

import com.huawei.android.klt.compre.siginview.KltSignViewCompetitionActivity;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.me.account.ui.BindAccountActivity;
import com.huawei.android.klt.me.certificate.ui.MeCertificateActivity;
import com.huawei.android.klt.me.certificate.ui.MeCertificateDetailActivity;
import com.huawei.android.klt.me.msg.ui.MsgListActivity;
import com.huawei.android.klt.me.note.ui.NoteListManegerActivity;
import com.huawei.android.klt.me.space.activity.MeSpaceActivity;
import com.huawei.android.klt.me.widget.UserRoleHelper;

import app.module.api.ModuleBase;

public class MeModule extends ModuleBase {
    private static final String TAG = "MeModule";

    @Override
    public void onLoad() {
        super.onLoad();
        LogTool.infoWithTag(TAG, "onLoad");
        exportFragment("meManagerFragment", MeManagerFragment.class);
        exportFragment("mainFragment", MeHomeFragment.class);
        exportActivity("MeSpaceActivity", MeSpaceActivity.class);
        exportActivity("MsgListActivity", MsgListActivity.class);
        exportActivity("NoteListActivity", NoteListManegerActivity.class);
        exportActivity("SignViewCompetitionActivity", KltSignViewCompetitionActivity.class);
        exportActivity("MeCertificateActivity", MeCertificateActivity.class);
        exportActivity("CertificateActivity", MeCertificateDetailActivity.class);
        exportActivity("BindAccountActivity", BindAccountActivity.class);
        // Exports UserRoleHelper.isManager as taking one String declared under the name
        // moduleName; the type and name arrays must stay the same length and order as the method's
        // parameters.
        exportMethod("isManager", UserRoleHelper.class, "isManager", new Class[]{String.class}, new String[]{"moduleName"});
    }

    @Override
    public void onStart() {
        super.onStart();
        LogTool.infoWithTag(TAG,"onStart");
    }
}

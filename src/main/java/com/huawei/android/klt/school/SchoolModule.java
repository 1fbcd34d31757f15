/*
 * Registers the school module's screens under their route names, plus one callable method, when
 * the module loads. Three route names lead to two screens: open and entry both go to
 * SchoolOpenActivity, which tells them apart by their extras. checkMemberInSchool is exported by
 * class and method name, so it is static and takes no arguments.
 */
package com.huawei.android.klt.school;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.manage.ui.InactiveMemberActivity;
import com.huawei.android.klt.manage.ui.SchoolManageActivity;
import com.huawei.android.klt.school.ui.SchoolOpenActivity;

import app.login.LoginManager;
import app.module.api.ModuleBase;
import app.network.RetrofitClient;
import app.network.api.MemberService;
import app.school.bridge.SchoolBridgeHolder;

import java.io.IOException;

import retrofit2.Response;

/**
 * The school module (ui://klt.school/...): its pages by name (open?openPage=, entry?url=), the
 * school's administration and a group's inactive members; method://klt.school/checkMemberInSchool.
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
        exportMethod("checkMemberInSchool", SchoolModule.class, "checkMemberInSchool");
    }

    /**
     * Whether the signed-in user is a member of the chosen school: 1 a member, 2 not, 0 when the
     * school cannot tell. As the video tab's check, the answer is kept as the user's member flag,
     * and a member already checked is not asked again. Runs off the main thread (the request waits).
     */
    public static Integer checkMemberInSchool() {
        // When the bridge reports the user as verified, the answer is 1 at once: no request is
        // sent and no flag is stored.
        if (!SchoolBridgeHolder.getInstance().isNotVerified()) {
            return 1;
        }
        // Stays 0 on an IO error, an unsuccessful response, a null body or a status that is not a
        // success.
        int member = 0;
        try {
            // execute blocks the calling thread until the server answers or fails.
            Response<StatusBean> response = RetrofitClient.getInstance().create(MemberService.class)
                    .checkMemberValid(SchoolManager.getInstance().getSchoolId(), LoginManager.getInstance().getUserId())
                    .execute();
            StatusBean status = response.body();
            if (response.isSuccessful() && status != null && status.isSuccess()) {
                // Only the exact string "true" counts as membership; any other data, null
                // included, gives 2.
                member = "true".equals(status.data) ? 1 : 2;
            }
        } catch (IOException e) {
            // Network errors are logged and not thrown, so the caller gets 0.
            LogTool.infoWithTag(TAG, "checkMemberInSchool: " + e.getMessage());
        }
        // Stored as text ("0", "1" or "2"), also after a failed request, so a failure overwrites
        // any earlier flag with "0".
        SchoolManager.getInstance().setUserIsMember("" + member);
        return member;
    }

    @Override
    public void onStart() {
        super.onStart();
        LogTool.infoWithTag(TAG, "onStart");
    }
}

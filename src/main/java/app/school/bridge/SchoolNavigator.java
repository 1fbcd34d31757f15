/*
 * Completes the bridge with navigation. Most entries build an Intent for a login, school-list,
 * player, picker or management screen, or hand off to RouteUtils and ModuleRouter. openSchool,
 * openSchoolWithFlag and openSchoolByUrl funnel into openSchoolPicker through a ShareInfo. logout
 * and logoutSilently funnel into performLogout through a StatusInfo whose visible flag decides
 * whether the server is told. Entries that need an Activity either check the context and show a
 * toast, or add FLAG_ACTIVITY_NEW_TASK for other contexts.
 */
package app.school.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.player.PlayerActivity;
import com.huawei.android.klt.home.coursepicker.ui.CoursePickerActivity;
import com.huawei.android.klt.login.ui.LoginActivity;
import com.huawei.android.klt.login.ui.TransferActivity;
import com.huawei.android.klt.manage.ui.SchoolManageActivity;
import com.huawei.android.klt.school.ui.SelectGroupActivity;
import com.huawei.android.klt.school.ui.PublicSchoolListActivity;
import com.huawei.android.klt.school.ui.SchoolListActivity;

import app.ui.ids.ChoiceLoginManager;
import app.ui.ids.RouteUtils;
import d.g.a.b.i1.complaint.ComplainReportUtils;
import d.g.a.b.j1.i.options.ShareInfo;
import d.g.a.b.j1.i.options.StatusInfo;
import app.common.ServerConfig;
import app.login.LoginManager;
import app.network.EmptyCallback;
import app.network.RetrofitClient;
import app.school.route.ModuleRouter;
import app.util.StringUtils;
import d.g.a.b.v1.api.MeApi;
import app.school.util.SchoolUtils;

import org.json.JSONObject;

/**
 * 入口接口的默认实现
 */
public class SchoolNavigator extends BaseSchoolBridge {

    @Override
    public boolean isLoggedIn() {
        // Reports the login state kept by LoginManager.
        return LoginManager.getInstance().isLoggedIn();
    }

    @Override
    public void restartApp(Context context) {
        // Asks for the home screen in a new, cleared task and then kills the current process, so
        // in-memory state such as singletons does not carry over to the restarted app.
        Intent intent = new Intent(context, RouteUtils.homeActivityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void logout(Context context, boolean showToast) {
        StatusInfo statusInfo = new StatusInfo();
        // showToast is stored as visible, which performLogout reads to decide whether the server
        // logout is sent; logoutSilently passes false.
        statusInfo.visible = showToast;
        performLogout(context, statusInfo);
    }

    @Override
    public void openSchool(Context context, ShareInfo shareInfo) {
        openSchoolPicker(context, shareInfo);
    }

    @Override
    public void playVideo(Context context, String videoUrl, String title) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("url", videoUrl);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void openModule(Context context, String module) {
        // Opens the module with the ALL screen-switch module; openScreenModule is the same call
        // with a caller-chosen module.
        ModuleRouter.openModule(context, module, SCREEN_SWITCH_MODULE.ALL);
    }

    @Override
    public void openSchoolWithFlag(Context context, String schoolName, boolean enabled) {
        // Sets title to schoolName, selected to enabled and checked always to false;
        // openSchoolPickerWithOptions is the form that lets checked vary. openSchoolByUrl arrives
        // here with the url as the title and selected false.
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.title = schoolName;
        shareInfo.selected = enabled;
        shareInfo.checked = false;
        openSchool(context, shareInfo);
    }

    @Override
    public void finishActivity(Context context) {
        if (context instanceof Activity) {
            // Any context that is not an Activity makes this do nothing.
            SchoolUtils.openCheckSchool((Activity) context);
        }
    }

    @Override
    public void openSchoolListSimple(Context context) {
        openSchoolListPage(context, false);
    }

    @Override
    public boolean transferToSchool(Context context, String videoUrl, boolean shouldDelay) {
        // Returns true only when TransferActivity is started. That needs a non-empty link, online
        // mode, a current school id, and a tenant id parsed from the link that is non-empty and
        // differs from the current school, and RouteUtils must not skip the link. For example,
        // with current school A, a link for tenant B opens the transfer screen with id B, while a
        // link for A or with no tenant returns false. Any exception while parsing or starting is
        // swallowed and gives false.
        if (TextUtils.isEmpty(videoUrl) || ServerConfig.isOfflineMode()) return false;
        try {
            String schoolId = StringUtils.parseTenantId(videoUrl, true);
            if (TextUtils.isEmpty(SchoolManager.getInstance().getSchoolId())) return false;
            if (!TextUtils.isEmpty(schoolId) && !TextUtils.equals(schoolId, SchoolManager.getInstance().getSchoolId())) {
                if (RouteUtils.shouldSkipTransfer(videoUrl)) return false;
                Intent intent = new Intent();
                intent.setClass(context, TransferActivity.class);
                intent.putExtra("id", schoolId);
                intent.putExtra("uri", RouteUtils.buildTransferUri(videoUrl));
                // shouldDelay goes out as exitPageWhenNoPerm; transferUser always passes false
                // here.
                intent.putExtra("exitPageWhenNoPerm", shouldDelay);
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public final void openSchoolPicker(Context context, ShareInfo shareInfo) {
        if (context instanceof Activity) {
            // ChoiceLoginManager decides between its login page, which gets only shareInfo.title,
            // and the school list, which gets the whole ShareInfo. The title is read on the login
            // path, so shareInfo must not be null there.
            if (ChoiceLoginManager.getInstance().shouldGoLogin()) {
                ChoiceLoginManager.getInstance().gotoLoginPage(shareInfo.title);
            } else {
                RouteUtils.openSchoolList((Activity) context, shareInfo);
            }
        } else {
            RouteUtils.showToast(context, "The context must be Activity.");
        }
    }

    public final void openSchoolPickerWithOptions(Context context, String title, boolean trigger, boolean selected) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.title = title;
        shareInfo.selected = trigger;
        shareInfo.checked = selected;
        openSchoolPicker(context, shareInfo);
    }

    @Override
    public void openPage(Context context, String token) {
        if (context instanceof Activity) {
            RouteUtils.openPage((Activity) context, token);
        } else {
            RouteUtils.showToast(context, "The context must be Activity.");
        }
    }

    @Override
    public void performLogout(Context context, StatusInfo statusInfo) {
        super.performLogout(context, statusInfo);
        if (statusInfo.visible) {
            // The server logout is sent only when visible is set, queued in the background with
            // the access token read after super.performLogout has already run
            // LoginManager.logout(). statusInfo must be non-null; the interface's notifyLogin
            // substitutes an empty StatusInfo for null.
            RetrofitClient.getInstance().create(MeApi.class).logout(LoginManager.getInstance().getAccessToken()).enqueue(new EmptyCallback());
        }
        // When skipCnRewrite is set, the school picker opens with no title and selected and
        // checked both true. Otherwise the public school list opens in a new, cleared task, tagged
        // from=logout and carrying statusInfo.name as school_domain.
        if (ServerConfig.skipCnRewrite()) {
            openSchoolPickerWithOptions(context, null, true, true);
        } else {
            Intent intent = new Intent(context, PublicSchoolListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("from", "logout");
            intent.putExtra("school_domain", statusInfo.name);
            context.startActivity(intent);
        }
    }

    /**
     * A guest's login (the me tab's "Log in", a page a guest cannot use): the login page of the
     * school shown, which enters the main page once signed in; uri is not used.
     */
    @Override
    public void login(Context context, String uri) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void openSchoolByUrl(Context context, String url) {
        openSchoolWithFlag(context, url, false);
    }

    @Override
    public void pickCourse(Activity activity, int requestCode, String defaultDateText) {
        Intent intent = new Intent(activity, CoursePickerActivity.class);
        // The picker always opens in team-target mode, and its choice returns to the activity's
        // onActivityResult under requestCode.
        intent.putExtra("extra_is_team_target", true);
        intent.putExtra("extra_default_selected_data", defaultDateText);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void openScreenModule(Context context, String module, SCREEN_SWITCH_MODULE switchModule) {
        ModuleRouter.openModule(context, module, switchModule);
    }

    @Override
    public void openSchoolListPage(Context context, boolean shouldAttachAction) {
        // A signed-in user gets the school list and a guest the public school list.
        // shouldAttachAction only adds FLAG_ACTIVITY_SINGLE_TOP, so an instance already on top is
        // reused. openSchoolListSimple passes false.
        Intent intent = new Intent(context, LoginManager.getInstance().isLoggedIn()
                ? SchoolListActivity.class : PublicSchoolListActivity.class);
        if (shouldAttachAction) intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void selectGroup(Activity activity, String total) {
        Intent intent = new Intent(activity, SelectGroupActivity.class);
        if (activity instanceof Activity) {
            // A null or empty total goes out as an empty module extra, and the chosen group
            // returns under request code 1001.
            intent.putExtra("module", TextUtils.isEmpty(total) ? "" : total);
            activity.startActivityForResult(intent, 1001);
        } else {
            RouteUtils.showToast(activity, "The context must be Activity.");
        }
    }

    @Override
    public boolean transferUser(Context context, String videoUrl) {
        return transferToSchool(context, videoUrl, false);
    }

    @Override
    public void openLink(Activity activity, String url) {
        RouteUtils.openLink(activity, url);
    }

    @Override
    public void processJsonAction(Context context, JSONObject data) {
        ComplainReportUtils.report(context, data);
    }

    @Override
    public void logoutSilently(Context context) {
        logout(context, false);
    }

    @Override
    public void openSchoolManage(Context context) {
        Intent intent = new Intent();
        // The manager check here is BaseSchoolBridge's isSchoolManager, which answers with
        // SchoolUtils.isSchoolEmpty(); when it is false, the screen named below by class string is
        // started instead.
        if (isSchoolManager()) {
            intent.setClass(context, SchoolManageActivity.class);
        } else {
            // The campus management screen is written nowhere: it is started by its name.
            intent.setClassName(context, "com.huawei.android.klt.manage.ui.ChildSchoolManageActivity");
        }
        context.startActivity(intent);
    }
}

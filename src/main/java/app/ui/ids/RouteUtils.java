/*
 * Static ways between screens. Each method either builds an Intent for mainActivityClass or
 * SplashActivity, or hands over to a router, the school bridge or the web helper, and returns
 * nothing. Whether the app is in offline mode and whether a user is signed in are read from
 * ServerConfig and LoginManager at call time. Those two answers decide the login redirect and the
 * feature switches. The toast, image and view helpers return early on a null view or context, so
 * screens can call them without checks.
 */
package app.ui.ids;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.data.bean.splash.SplashJumpBean;
import com.huawei.android.klt.login.SplashActivity;

import app.common.ServerConfig;
import app.common.SystemUtil;
import app.image.ImageLoaderHub;
import app.login.LoginManager;
import app.navigation.KltWebUtils;
import app.navigation.NavigationRouter;
import app.route.RouterHolder;
import app.school.bridge.SchoolBridgeHolder;
import app.util.CipherUtils;
import app.widget.util.ToastUtils;
import d.g.a.b.j1.i.options.ShareInfo;
import d.g.a.b.j1.i.options.StatusInfo;
import klt.route.KltRouteUtils;

/**
 * The start's ways between screens (splash, main screen, login, school list, web pages) and the
 * small view helpers the account screens share.
 */
public class RouteUtils {
    private static final String TAG = "RouteUtils";

    /**
     * The screens AppBootstrap.registerActivities names: the main screen the splash opens, and the
     * screen a restart of the app comes back to.
     */
    public static Class<? extends Activity> mainActivityClass;
    /**
     * Both fields stay null until they are assigned. The intents below name mainActivityClass, so
     * it must be set before any of those methods runs.
     */
    public static Class<? extends Activity> homeActivityClass;

    /**
     * Extras of the main screen's intent: a link to open once it shows.
     */
    public static final String EXTRA_OPEN_URL = "extra_open_url";
    /**
     * Key for the SplashJumpBean that openSplash puts on the splash intent.
     */
    public static final String EXTRA_SPLASH_JUMP = "extra_splash_jump";

    // ================= screens =================

    /**
     * The splash's way on: the main screen, with the link the app was started with. In the
     * offline package, where no one may look in before signing in, the login instead.
     */
    public static void openHomePage(Activity activity) {
        // The login is chosen only when both conditions hold; an online start, or an offline one
        // with a signed-in user, goes on to the main screen.
        if (ServerConfig.isOfflineMode() && !LoginManager.getInstance().isLoggedIn()) {
            startLogin(activity);
            return;
        }
        Intent intent = new Intent(activity, mainActivityClass);
        // The data URI of the intent that started this activity is copied, so a link that launched
        // the splash reaches the main screen; with no data, nothing is added.
        if (activity.getIntent() != null && activity.getIntent().getData() != null) {
            intent.setData(activity.getIntent().getData());
        }
        activity.startActivity(intent);
    }

    /**
     * The main screen anew, on a fresh task: after a school was chosen.
     */
    public static void restartMainPage(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, mainActivityClass);
        // CLEAR_TASK together with NEW_TASK drops every screen below the new main screen; this
        // activity is then finished as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The splash again, on a fresh task when the bean asks to clean it (a new country or site).
     */
    public static void openSplash(Activity activity, SplashJumpBean splashJumpBean) {
        Intent intent = new Intent(activity, SplashActivity.class);
        // A null bean opens a plain splash, with no flags and no extra.
        if (splashJumpBean != null) {
            // Without cleanTask the splash is pushed onto the current stack.
            if (splashJumpBean.cleanTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            intent.putExtra(EXTRA_SPLASH_JUMP, splashJumpBean);
        }
        activity.startActivity(intent);
    }

    /**
     * The main screen as a web page or a push asks: with the params' flags and link; the current
     * screen closes when the params say so.
     */
    public static void openNavigation(Activity activity, NavigationRouter.NavigationParams params) {
        if (activity == null) {
            return;
        }
        // Null params fall back to a new default NavigationParams, whose flags and finishCurrent
        // then apply.
        NavigationRouter.NavigationParams navigationParams = params == null ? new NavigationRouter.NavigationParams() : params;
        Intent intent = new Intent(activity, mainActivityClass);
        intent.addFlags(navigationParams.flags);
        // The link extra is added only when the url isn't empty, so an empty url opens the main
        // screen without one.
        if (!TextUtils.isEmpty(navigationParams.url)) {
            intent.putExtra(EXTRA_OPEN_URL, navigationParams.url);
        }
        activity.startActivity(intent);
        // The current screen closes only after startActivity has been called.
        if (navigationParams.finishCurrent) {
            activity.finish();
        }
    }

    /**
     * The login: LoginManager's login listener signs the current user out and hands over to the
     * login page.
     */
    public static void startLogin(Activity activity) {
        // A fresh StatusInfo is passed; what follows is decided by LoginManager.
        LoginManager.getInstance().notifyLogin(activity, new StatusInfo());
    }

    /**
     * The school list, the signed-in user's or the public one.
     */
    public static void openSchoolList(Activity activity, ShareInfo shareInfo) {
        // A null shareInfo counts as not selected and passes false.
        SchoolBridgeHolder.getInstance().openSchoolListPage(activity, shareInfo != null && shareInfo.selected);
    }

    /**
     * A page named by its link: a route (ui://...) or a web address.
     */
    public static void openPage(Activity activity, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        try {
            RouterHolder.getInstance().navigate(activity, link);
        } catch (Exception e) {
            LogTool.errorWithTag(TAG, "openPage: " + e.getMessage());
        }
    }

    /**
     * A web address in the app's web page.
     */
    public static void openLink(Activity activity, String url) {
        // Null and empty addresses return before KltWebUtils is called.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        KltWebUtils.openWebPage(activity, url, false, false);
    }

    /**
     * The school's portal home page.
     */
    public static void openPortal(Activity activity) {
        KltRouteUtils.openPortalHome(activity);
    }

    // ================= school switches =================

    /**
     * Pages that show the same in every school (a shared certificate, a page for the outside
     * browser) open without moving the user to the link's school.
     */
    public static boolean shouldSkipTransfer(String url) {
        // The fully qualified name is needed because this class has the same simple name; a match
        // on either test skips the transfer.
        return app.route.RouteUtils.isCertificateUrl(url) || app.route.RouteUtils.isOpenBrowserUrl(url);
    }

    /**
     * The link TransferActivity opens once in the link's school: without the app-source mark.
     */
    public static String buildTransferUri(String url) {
        return app.route.RouteUtils.removeAppSource(url);
    }

    /**
     * A school-model build asks a new school for its agreement before it is created.
     */
    public static boolean isSchoolModelEnabled() {
        return ServerConfig.isSchoolMode();
    }

    /**
     * Member limits are kept by the platform, so the offline package has none.
     */
    public static boolean isMemberFeatureEnabled() {
        return !ServerConfig.isOfflineMode();
    }

    /**
     * The school convention is signed per user, so only a signed-in user online is asked.
     */
    public static boolean needCheckAgreement() {
        // Offline mode answers false before LoginManager is asked.
        return !ServerConfig.isOfflineMode() && LoginManager.getInstance().isLoggedIn();
    }

    /**
     * A push token leaves the device encrypted.
     */
    public static String encryptToken(String token) {
        return CipherUtils.encrypt(token);
    }

    // ================= messages =================

    public static void showToast(Context context, String message) {
        // Every toast helper ends here, so a null context or an empty message shows nothing.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.makeToast(context, message).show();
    }

    public static void showToast(Context context, int stringRes) {
        if (context == null) {
            return;
        }
        // The resource is resolved first and its text then passes the String overload's checks, so
        // an id that resolves to an empty string shows nothing.
        showToast(context, context.getString(stringRes));
    }

    /**
     * showToastRes, showToastText and showMessage only forward, keeping the same null and empty
     * rules.
     */
    public static void showToastRes(Context context, int stringRes) {
        showToast(context, stringRes);
    }

    public static void showToastText(Context context, String message) {
        showToast(context, message);
    }

    /**
     * A server's message to the user; an empty one says nothing.
     */
    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    // ================= views =================

    public static void loadImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url, false);
    }

    /**
     * An avatar or logo from its address, the default avatar meanwhile; centerCrop fills the view.
     */
    public static void loadImage(Context context, ImageView imageView, String url, boolean centerCrop) {
        // A null view returns before the loader is asked; a null or bad url is left to
        // ImageLoaderHub.
        if (imageView == null) {
            return;
        }
        // The two chains differ only in centerCrop; both use the default avatar as placeholder.
        if (centerCrop) {
            ImageLoaderHub.getInstance().fromPath(url).placeholder(DrawableIds.common_default_avatar)
                    .centerCrop().withContext(context).into(imageView);
        } else {
            ImageLoaderHub.getInstance().fromPath(url).placeholder(DrawableIds.common_default_avatar)
                    .withContext(context).into(imageView);
        }
    }

    /**
     * A school logo, the default school logo meanwhile.
     */
    public static void loadLogoImage(Context context, ImageView imageView, String url, boolean centerCrop) {
        if (imageView == null) {
            return;
        }
        if (centerCrop) {
            // Same chain as loadImage, but with the default school logo as placeholder.
            ImageLoaderHub.getInstance().fromPath(url).placeholder(DrawableRes2.host_school_logo_default)
                    .centerCrop().withContext(context).into(imageView);
        } else {
            ImageLoaderHub.getInstance().fromPath(url).placeholder(DrawableRes2.host_school_logo_default)
                    .withContext(context).into(imageView);
        }
    }

    public static void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void setHintText(Context context, TextView textView, String hint) {
        if (textView != null) {
            textView.setHint(hint);
        }
    }

    /**
     * "1" is male and "2" female, as the gender icons read it; anything else shows nothing.
     */
    public static String getGenderText(String gender) {
        // Uses the application context, so the caller supplies none.
        Context context = SystemUtil.getAppContext();
        // TextUtils.equals accepts a null gender, which falls through to the empty string, as does
        // "0".
        if (TextUtils.equals("1", gender)) {
            return context.getString(R.string.me_gender_man);
        }
        if (TextUtils.equals("2", gender)) {
            return context.getString(R.string.me_gender_woman);
        }
        return "";
    }

    /**
     * What goes between two sentences: nothing in Chinese, a space in other languages.
     */
    public static String getSpacer() {
        // Joining "A", the spacer and "B" gives "AB" in Chinese and "A B" otherwise.
        return LanguageUtils.isChinese() ? "" : " ";
    }
}

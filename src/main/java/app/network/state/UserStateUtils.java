package app.network.state;

import com.huawei.android.klt.core.login.SchoolManager;

import app.login.LoginManager;
import app.util.NetworkUtils;

public  class  UserStateUtils {

    /**
     * Returns 0 when connected to a non-mobile network, 1 when connected over mobile, and 2 when
     * not connected.
     */
    public static  int  getNetworkKind () {
        if (NetworkUtils.isConnected() && !NetworkUtils.isMobileNetwork()) {
            return  0;
        }

        return  NetworkUtils.isConnected() && NetworkUtils.isMobileNetwork() ? 1 : 2;
    }
    public static  boolean isUnmeteredNetwork () {
        return NetworkUtils.isConnected() && !NetworkUtils.isMobileNetwork();
    }

    /**
     * The user's state as the H5 pages read it: 1 when logged in, 0 when not.
     */
    public static int getUserState() {
        return isLoggedIn() ? 1 : 0;
    }

    public static boolean isLoggedIn() {
        return LoginManager.getInstance().isLoggedIn();
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * The school's own features (publishing, the document library, a community's knowledge base)
     * are open to a signed-in user of a chosen school.
     */
    public static boolean isEnabled() {
        return isLoggedIn() && SchoolManager.getInstance().isSchoolSelected();
    }

    public static boolean isKnowledgeEnabled() {
        return isEnabled();
    }

    public static boolean isLibraryEnabled() {
        return isEnabled();
    }

    public static boolean hasSchoolPrivilege() {
        return isEnabled();
    }
}

/*
 * Remembers the last selected community tab, knowledge tab and knowledge library group name for
 * each school and user. It does this by building preference keys that end with the current school
 * id and user id. Writes happen only once SchoolBridgeHolder reports ready. Reads don't check
 * readiness and fall back to 0 or an empty string.
 */
package app.widget.util;

import com.huawei.android.klt.core.login.SchoolManager;

import app.login.LoginManager;
import app.school.bridge.SchoolBridgeHolder;
import app.util.PreferenceUtils;

/**
 * select tab store, stores the last selected tab
 *
 */
public class SelectTabStore {
    /**
     * community last select tab key
     */
    public static String getCommunityTabKey() {
        // String concatenation turns a null school or user id into the text "null", so the key
        // still builds.
        return "community_select_tab_key" + SchoolManager.getInstance().getSchoolId()
            + LoginManager.getInstance().getUserId();
    }

    /**
     * knowledge last select tab key
     */
    public static String getKnowledgeTabKey() {
        return "knowledge_select_tab_key" + SchoolManager.getInstance().getSchoolId()
            + LoginManager.getInstance().getUserId();
    }

    /**
     * knowledge last select groupName
     */
    public static String getKnowledgeLibGroupName() {
        // Reads with the same key that saveKnowledgeLibGroupName writes with, which comes from
        // getCommunityLibGroupKey.
        return PreferenceUtils.readString("knowledge_select_lib_groupid_name",
            getCommunityLibGroupKey(), "");
    }

    public static String getCommunityLibGroupKey() {
        return "community_select_lib_groupid_key" + SchoolManager.getInstance().getSchoolId()
            + LoginManager.getInstance().getUserId();
    }

    public static void saveKnowledgeLibGroupName(String groupName) {
        if (SchoolBridgeHolder.getInstance().isReady()) {
            PreferenceUtils.saveStringSync("knowledge_select_lib_groupid_name", getCommunityLibGroupKey(),
                groupName);
        }
    }

    public static void saveCommunityTab(int tab) {
        if (SchoolBridgeHolder.getInstance().isReady()) {
            // Both tab values share the first argument "knowledge_select_tab_name" and are kept
            // apart only by their key prefixes.
            PreferenceUtils.saveIntSync("knowledge_select_tab_name", getCommunityTabKey(), tab);
        }
    }

    public static void saveKnowledgeTab(int tab) {
        if (SchoolBridgeHolder.getInstance().isReady()) {
            PreferenceUtils.saveIntSync("knowledge_select_tab_name", getKnowledgeTabKey(), tab);
        }
    }

    public static int getCommunityTab() {
        return PreferenceUtils.readInt("knowledge_select_tab_name",
            getCommunityTabKey(), 0);
    }

    public static int getKnowledgeTab() {
        return PreferenceUtils.readInt("knowledge_select_tab_name",
            getKnowledgeTabKey(), 0);
    }

    /**
     * True only when both the knowledge and the video navigation flags are on.
     */
    public static boolean isSchoolReady() {
        boolean isKnowledgeOpen = SchoolManager.getInstance().isNavigationKnowledgeOn();
        boolean isContentOpen = SchoolManager.getInstance().isNavigationVideoOn();
        return isKnowledgeOpen && isContentOpen;
    }
}

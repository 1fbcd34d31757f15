package app.school.api;

import android.text.TextUtils;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.widget.school.KltSchoolModel;

import d.g.a.b.j1.callback.ApiListenerManager;
import app.common.ServerConfig;
import app.login.LoginManager;

/**
 * school utils
 */
public class SchoolUtils {

    /**
     * get school name
     * <p>
     * 获取学校名称
     *
     * @return name
     */
    public static String getSchoolName() {
        String nameCn = SchoolManager.getInstance().getSchoolNameCn();
        String nameEn = SchoolManager.getInstance().getSchoolNameEn();
        // The Chinese name is used when the UI is Chinese or there is no English name; a missing
        // Chinese name gives "" and never null.
        if (LanguageUtils.isChinese() || TextUtils.isEmpty(nameEn)) {
            return TextUtils.isEmpty(nameCn) ? "" : nameCn;
        } else {
            return nameEn;
        }
    }

    /**
     * The current school is empty.
     * <p>
     * 当前学校为空
     *
     * @return empty
     */
    public static boolean isSchoolEmpty() {
        return TextUtils.isEmpty(SchoolManager.getInstance().getParentSchoolId());
    }

    /**
     * Whether it is a independent school
     *
     * @return Is it an independent school
     */
    public static boolean isSingleSchool() {
        String state = SchoolManager.getInstance().getSchoolIsOpen();
        // Only the exact string "1" counts as open; null or any other value gives false.
        return "1".equals(state);
    }

    /**
     * @param school target school
     */
    public static void switchSchool(SchoolBean school) {
        // 保存已选择的学校信息
        SchoolManager.getInstance().selectSchool(school);
        // The user id is read before setSchoolId runs, so the config request uses the user who was
        // current at the time of the switch.
        String userId = LoginManager.getInstance().getUserId();
        // 更新自己的业务模块的用户与学校Id
        setSchoolId(school.id);
        // Without a login only the local school id is updated, and no config request is sent.
        if (LoginManager.getInstance().isLoggedIn()) {
            // 请求学校配置信息
            KltSchoolModel.getInstance().requestSchoolConfig(school.id, userId, true);
        }
    }

    ///////////////////////////////////////业务方接入部分/////////////////////////////////

    /**
     * 学校切换时需要调用
     * <p>
     * 更新自己的业务模块的用户和学校Id
     *
     * @param manager manager
     * @param schoolId 学校ID
     */
    public static void updateSchool(ApiListenerManager manager, String schoolId) {
        // The id is updated first so that the load or refresh below works on the new school.
        KltSchoolModel.getInstance().updateSchoolId(manager, schoolId);
        // The two checks below exclude each other, so exactly one branch runs: a network load when
        // online, or a refresh through the listener manager when offline.
        if (!ServerConfig.isOfflineMode()) {
            KltSchoolModel.getInstance().loadSchoolInfo(schoolId);
        }
        if (ServerConfig.isOfflineMode()) {
            KltSchoolModel.getInstance().refreshSchoolInfo(manager);
        }
    }

    /**
     * set current school
     *
     * @param schoolId schoolId
     */
    public static void setSchoolId(String schoolId) {
        // The caller has no listener manager, so a fresh one is built with a null argument.
        updateSchool(new ApiListenerManager(null), schoolId);
    }
}

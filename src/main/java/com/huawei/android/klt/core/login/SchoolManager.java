/*
 * Keeps the selected school and the current user's group in the "preferences_klt" preferences, and
 * its getters read the stored value again on each call. selectSchool writes the school through
 * saveSchoolInfo, then starts the remote config loads and a login recheck. clearSchoolInfo removes
 * the same keys and also clears the user, anti-screen and request-limit values. The saveFlag field
 * caches whether a school id is stored, so a school id written or removed outside saveSchoolInfo
 * and clearSchoolInfo leaves it stale. Language settings, the key list and the card config live
 * only in memory on the singleton.
 */
package com.huawei.android.klt.core.login;

import android.text.TextUtils;
import android.util.Pair;

import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.login.bean.SchoolLangSettingBean;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.core.utility.configproperty.bean.CustomCardShowConfigBean;

import app.common.ServerConfig;
import app.login.LoginChecker;
import app.util.PreferenceUtils;
import app.config.remote.RemoteConfigLoader;

import java.util.List;

/**
 * 切换学校 || 更新学校信息
 */
public class SchoolManager {

    /**
     * 学校选择的本地标识
     */
    public enum SchoolSaveFlag {
        /**
         * Start state: the answer is not known yet, and isSchoolSelected works it out from the
         * stored school id on its first call.
         */
        UNKNOWN,
        SELECTED,
        UNSELECTED,
    }

    /**
     * Created by getInstance on its first call, under the class lock because that method is
     * synchronized.
     */
    public static SchoolManager instance;

    public SchoolSaveFlag saveFlag = SchoolSaveFlag.UNKNOWN;

    /**
     * Held only in memory, so it is null in a new process until setCustomCardShowConfig is called.
     */
    public CustomCardShowConfigBean customCardShowConfig;


    public List<String> getKeyList() {
        return keyList;
    }

    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }

    /**
     * In memory only, and null until setKeyList is called.
     */
    public List<String> keyList;

    /**
     * When null, getSchoolNamePair chooses the name by the device language alone; it is set
     * through setLangSetting.
     */
    public SchoolLangSettingBean.SchoolLangSettingData langSetting;

    public static synchronized SchoolManager getInstance() {
        if (null == instance) {
            instance = new SchoolManager();
        }
        return instance;
    }


    public String getSchoolDomain() {
        // The stored value is the request domain that saveSchoolInfo took from getRequestDomain,
        // so in offline mode it can be the third domain.
        String schoolDomain = PreferenceUtils.readString("preferences_klt", "school_domain", "");
        // 特定环境下将旧域名替换为新域名
        if (ServerConfig.isTrainingServer() && !TextUtils.isEmpty(schoolDomain) && schoolDomain.contains("old-learning.example")) {
            // Only the returned value is rewritten and the preference keeps the old host, so this
            // check runs again on every read.
            schoolDomain = schoolDomain.replace("old-learning.example", "cn-learning.example");
        }
        return schoolDomain;
    }

    /**
     * 设置最大请求并发数
     */
    public void setMaxRequestsPerHost(int maxRequestsPerHost1) {
        PreferenceUtils.saveIntSync("preferences_klt", "school_max_requests_per_host", maxRequestsPerHost1);
    }


    public void clearMaxRequestsPerHost() {
        PreferenceUtils.removeKey("preferences_klt", "school_max_requests_per_host");
    }


    public int getMaxRequestsPerHost() {
        // Returns -1 when no limit is stored, for example after clearMaxRequestsPerHost or
        // clearSchoolInfo.
        return PreferenceUtils.readInt("preferences_klt", "school_max_requests_per_host", -1);
    }

    public String getSchoolSourceDomain() {
        return PreferenceUtils.readString("preferences_klt", "school_source_domain", "");
    }

    public String getSchoolThirdDomain() {
        return PreferenceUtils.readString("preferences_klt", "school_third_domain", "");
    }

    public String getSchoolLogo() {
        return PreferenceUtils.readString("preferences_klt", "school_logo", "");
    }

    public String getSchoolMemberLicense() {
        return PreferenceUtils.readString("preferences_klt", "school_memberLicense", "");
    }

    public String getSchoolNameCn() {
        return PreferenceUtils.readString("preferences_klt", "school_name_cn", "");
    }

    public String getSchoolNameEn() {
        return PreferenceUtils.readString("preferences_klt", "school_name_en", "");
    }

    public String getSchoolDescription() {
        return PreferenceUtils.readString("preferences_klt", "school_description", "");
    }

    public String getParentSchoolId() {
        return PreferenceUtils.readString("preferences_klt", "school_parent_id", "");
    }

    public String getSchoolGroupId() {
        return PreferenceUtils.readString("preferences_klt", "school_group_id", "");
    }

    public String getSchoolTypeId() {
        return PreferenceUtils.readString("preferences_klt", "school_type_id", "");
    }

    /**
     * 积分是否开启
     */
    public boolean isPointsSwitchOn() {
        // Only the exact string "1" counts as on; an empty, missing or any other value means off.
        return "1".equals(PreferenceUtils.readString("preferences_klt", "school_points_switch", ""));
    }

    public String getSchoolIsOpen() {
        return PreferenceUtils.readString("preferences_klt", "school_is_open", "");
    }

    /**
     * 反截屏转发远程模块
     */
    public String getAntiScreenSwitchModule() {
        return PreferenceUtils.readString("preferences_klt", "school_anti_screen_switch_module", "");
    }


    public void setAntiScreenSwitchModule(String antiScreenSwitchModule1) {
        PreferenceUtils.saveStringSync("preferences_klt", "school_anti_screen_switch_module", antiScreenSwitchModule1);
    }


    public void clearAntiScreenSwitchModule() {
        PreferenceUtils.removeKey("preferences_klt", "school_anti_screen_switch_module");
    }


    /**
     * 选择好学校后需要进行的配置
     */
    public void selectSchool(SchoolBean school) {
        // Storing comes first, so the loaders and the login recheck that follow already find the
        // new school in preferences if they read its id or domain.
        saveSchoolInfo(school);
        RemoteConfigLoader.loadSchoolDeveloperConfig();
        RemoteConfigLoader.loadPointsSwitch();
        LoginChecker.getInstance().restartCheck(null);
    }

    public void setSchoolLogo(String newLogoUrl) {
        PreferenceUtils.saveStringSync("preferences_klt", "school_logo", newLogoUrl);
    }

    public void setPointsSwitch(String switchOn) {
        PreferenceUtils.saveStringSync("preferences_klt", "school_points_switch", switchOn);
    }

    /**
     * 保存当前选择的学校信息
     */
    public void saveSchoolInfo(SchoolBean school) {
        PreferenceUtils.saveStringSync("preferences_klt", "school_code", school.schoolCode);
        PreferenceUtils.saveStringSync("preferences_klt", "school_id", school.id);
        // Set right after the id is written, so isSchoolSelected answers true without reading
        // storage again.
        saveFlag = SchoolSaveFlag.SELECTED;
        // Stores getRequestDomain rather than the raw domain, which goes to school_source_domain
        // on its own.
        PreferenceUtils.saveStringSync("preferences_klt", "school_domain", school.getRequestDomain());
        PreferenceUtils.saveStringSync("preferences_klt", "school_source_domain", school.domain);
        PreferenceUtils.saveStringSync("preferences_klt", "school_third_domain", school.thirdDomain);

        PreferenceUtils.saveStringSync("preferences_klt", "school_name_cn", school.name);
        PreferenceUtils.saveStringSync("preferences_klt", "school_name_en", school.nameEn);
        PreferenceUtils.saveStringSync("preferences_klt", "school_description", school.description);
        PreferenceUtils.saveStringSync("preferences_klt", "school_parent_id", school.parentSchoolId);
        PreferenceUtils.saveStringSync("preferences_klt", "school_group_id", school.groupId);

        PreferenceUtils.saveStringSync("preferences_klt", "school_type_id", school.schoolTypeId);
        // getLogo takes mobileLogoUrl first, then the logo info object, then an empty string.
        PreferenceUtils.saveStringSync("preferences_klt", "school_logo", school.getLogo());

        PreferenceUtils.saveStringSync("preferences_klt", "school_is_open", school.openSchool);
        PreferenceUtils.saveStringSync("preferences_klt", "school_memberLicense", school.memberLicense);
    }

    public boolean isSchoolSelected() {
        // Storage is read only while the flag is UNKNOWN; in this class that is only before the
        // first save, clear or check, and later calls return the cached answer.
        if (saveFlag == SchoolSaveFlag.UNKNOWN) {
            boolean isSelected = !TextUtils.isEmpty(getSchoolId());
            saveFlag = isSelected ? SchoolSaveFlag.SELECTED : SchoolSaveFlag.UNSELECTED;
        }
        return saveFlag == SchoolSaveFlag.SELECTED;
    }

    public String getSchoolId() {
        return PreferenceUtils.readString("preferences_klt", "school_id", "");
    }

    /**
     * 获取当前学校的名字
     *
     * @param cnDefaultName       学校中文名
     * @param enDefaultName       学校英文名
     * @param isCnLanguageDefault 语言默认是否中文
     */
    public Pair<String, String> getSchoolNamePair(String cnDefaultName, String enDefaultName, boolean isCnLanguageDefault) {
        // Copied to a local so one call works on one settings object even if setLangSetting
        // replaces it meanwhile.
        SchoolLangSettingBean.SchoolLangSettingData data = this.langSetting;
        if (data == null) {
            //获取不到双语配置，则按原始逻辑走
            String schoolName = (!LanguageUtils.isChinese() && (!TextUtils.isEmpty(enDefaultName) || !isCnLanguageDefault))
                    ? enDefaultName : cnDefaultName;
            // Without settings, the second value is just the current locale code. Example: a
            // non-Chinese locale with an empty English name and isCnLanguageDefault true gives the
            // Chinese name, and the same call with isCnLanguageDefault false gives the empty
            // English name.
            return new Pair<>(schoolName, LanguageUtils.getLocaleCode());
        }

        String defaultCode = data.defaultCode;
        String defaultField = data.defaultField;

        // Only the non-default code is compared, ignoring case; a locale that does not match it,
        // including one that matches neither code, keeps the default pair.
        if (LanguageUtils.getLocaleCode().equalsIgnoreCase(data.nonDefaultCode)) {
            //非默认语言
            defaultCode = data.nonDefaultCode;
            defaultField = data.nonDefaultField;
        }

        // Any field other than "name" picks the English name, under the same empty-name rule as
        // the fallback. Example: defaultField "name", nonDefaultCode "en", nonDefaultField
        // "nameEn" and locale code "EN" give the English name paired with "en" when enDefaultName
        // is set.
        String schoolName = !TextUtils.equals(defaultField, "name") && (!TextUtils.isEmpty(enDefaultName) || !isCnLanguageDefault)
                ? enDefaultName : cnDefaultName;
        return new Pair<>(schoolName, defaultCode);
    }

    /**
     * 获取当前学校的名字
     */
    public String getSchoolDisplayName() {
        // Both names come from storage on each call, as saveSchoolInfo wrote them.
        String cnName = getInstance().getSchoolNameCn();
        String enName = getInstance().getSchoolNameEn();
        // In a non-Chinese locale an empty English name falls through to the Chinese name, and a
        // Chinese locale always takes the Chinese branch.
        if (!LanguageUtils.isChinese() && !TextUtils.isEmpty(enName)) {
            if (enName.length() <= 36) {
                return enName;
            }
            // English names are cut at 36 characters and Chinese names at 18, then "..." is added:
            // a 40-character English name becomes its first 36 characters plus "...", 39 in all.
            return enName.substring(0, 36) + "...";
        } else if (!TextUtils.isEmpty(cnName)) {
            if (cnName.length() <= 18) {
                return cnName;
            }
            return cnName.substring(0, 18) + "...";
        }
        return "";
    }

    /**
     * 清除学校信息
     */
    public void clearSchoolInfo() {
        // The flag is set right after the id is removed, as in saveSchoolInfo, so isSchoolSelected
        // reports false without reading storage.
        PreferenceUtils.removeKey("preferences_klt", "school_id");
        saveFlag = SchoolSaveFlag.UNSELECTED;

        PreferenceUtils.removeKey("preferences_klt", "school_domain");
        PreferenceUtils.removeKey("preferences_klt", "school_source_domain");
        PreferenceUtils.removeKey("preferences_klt", "school_third_domain");

        PreferenceUtils.removeKey("preferences_klt", "school_name_cn");
        PreferenceUtils.removeKey("preferences_klt", "school_name_en");
        PreferenceUtils.removeKey("preferences_klt", "school_description");
        PreferenceUtils.removeKey("preferences_klt", "school_parent_id");
        PreferenceUtils.removeKey("preferences_klt", "school_group_id");

        PreferenceUtils.removeKey("preferences_klt", "school_type_id");
        PreferenceUtils.removeKey("preferences_klt", "school_logo");

        PreferenceUtils.removeKey("preferences_klt", "school_is_open");
        PreferenceUtils.removeKey("preferences_klt", "school_memberLicense");

        // Clearing the school also drops the user's membership and group, the anti-screen module
        // and the request limit.
        clearUserInfo();
        clearAntiScreenSwitchModule();
        clearMaxRequestsPerHost();
    }


    public String getUserGroupId() {
        // Returns "" before saveUserGroup or after clearUserGroup.
        return PreferenceUtils.readString("preferences_klt", "user_group_id", "");
    }

    public String getUserIsMember() {
        return PreferenceUtils.readString("preferences_klt", "user_is_member", "");
    }

    /**
     * 获取用户组名字
     */
    public String getUserGroupName() {
        return PreferenceUtils.readString("preferences_klt", "user_group_name", "");
    }

    public void setUserIsMember(String isMember) {
        PreferenceUtils.saveStringSync("preferences_klt", "user_is_member", isMember);
    }

    /**
     * 保存用户所在的团队信息
     */
    public void saveUserGroup(String groupId, String groupName, String groupNameEn) {
        PreferenceUtils.saveStringSync("preferences_klt", "user_group_id", groupId);
        PreferenceUtils.saveStringSync("preferences_klt", "user_group_name", groupName);
        PreferenceUtils.saveStringSync("preferences_klt", "user_group_name_en", groupNameEn);
    }

    /**
     * 清除用户信息
     */
    public void clearUserInfo() {
        PreferenceUtils.removeKey("preferences_klt", "user_is_member");
        clearUserGroup();
    }

    /**
     * 清除用户组信息
     */
    public void clearUserGroup() {
        PreferenceUtils.removeKey("preferences_klt", "user_group_id");
        PreferenceUtils.removeKey("preferences_klt", "user_group_name");
        PreferenceUtils.removeKey("preferences_klt", "user_group_name_en");
    }


    public SchoolBean buildSchoolBean() {
        // Rebuilds a bean from stored values. domain is filled from getSchoolDomain, so it holds
        // the request domain after the host rewrite, and the stored logo goes into mobileLogoUrl,
        // which getLogo then returns first.
        SchoolBean school = new SchoolBean();
        school.id = getSchoolId();
        school.domain = getSchoolDomain();
        school.name = getSchoolNameCn();
        school.nameEn = getSchoolNameEn();
        school.description = getSchoolDescription();
        school.parentSchoolId = getParentSchoolId();
        school.groupId = getSchoolGroupId();
        school.schoolTypeId = getSchoolTypeId();
        school.mobileLogoUrl = getSchoolLogo();
        school.openSchool = getSchoolIsOpen();
        return school;
    }

    public void setCustomCardShowConfig(CustomCardShowConfigBean customCardShowConfig) {
        this.customCardShowConfig = customCardShowConfig;
    }

    public CustomCardShowConfigBean getCustomCardShowConfig() {
        return this.customCardShowConfig;
    }

    public void setNavigationMode(String mode){
        PreferenceUtils.saveStringSync("preferences_klt","key_navigation_mode",mode);
    }
    public String getNavigationMode(){
        // Defaults to "1" when nothing is stored.
        return PreferenceUtils.readString("preferences_klt","key_navigation_mode","1");
    }
    public boolean isNavigationKnowledgeOn(){
        // Both navigation flags default to false when unset.
        return PreferenceUtils.readBoolean("preferences_klt","navigation_key_knowledge",false);
    }
    public boolean isNavigationVideoOn(){
        return PreferenceUtils.readBoolean("preferences_klt","navigation_key_video",false);
    }

    // The names the callers use for the values above.

    /**
     * The tenant the requests are made for: the selected school.
     */
    public String getTenantId() {
        // Same stored value as getSchoolId, and "" when no school is stored.
        return getSchoolId();
    }

    public boolean hasTenantId() {
        // This reads storage directly, while hasSchool goes through the cached saveFlag; the two
        // agree as long as the school id changes only through saveSchoolInfo and clearSchoolInfo.
        return !TextUtils.isEmpty(getTenantId());
    }

    public boolean hasSchool() {
        return isSchoolSelected();
    }

    public String getSchoolName() {
        return getSchoolDisplayName();
    }

    public String getMemberLicense() {
        return getSchoolMemberLicense();
    }

    public String getSchoolIntro() {
        return getSchoolDescription();
    }

    /**
     * The school this one belongs to: its parent for a sub-school, else itself.
     */
    public String getMainSchoolId() {
        String parentId = getParentSchoolId();
        // Example: a sub-school with parent id "p1" returns "p1", a main school with no parent
        // returns its own id, and with nothing stored the result is "".
        return TextUtils.isEmpty(parentId) ? getSchoolId() : parentId;
    }

    /**
     * The department (user group) the user belongs to in this school.
     */
    public String getDeptId() {
        return getUserGroupId();
    }

    public String getScreenShotModules() {
        return getAntiScreenSwitchModule();
    }

    public void setLangSetting(SchoolLangSettingBean.SchoolLangSettingData langSetting) {
        // No copy is made; getSchoolNamePair reads the caller's object.
        this.langSetting = langSetting;
    }
}

/*
 * Keeps each school's choice between the LEARN and DISCOVER tab bar templates in shared
 * preferences. The choices are stored as one JSON map from a per-type key to a list of school ids,
 * and a list may instead hold the ALL range marker for a platform-wide choice. saveTemplate writes
 * this map. getTemplate reads it and checks school entries first, then platform-wide entries, then
 * whether the school is in the school key list. The enabled switch is held only in memory on the
 * singleton, while the guide flags are stored in the same preferences file.
 */
package app.school.tabbar;

import android.text.TextUtils;

import com.huawei.android.klt.compre.school.template.KLTCollegeTabBarTemplateApplyRange;
import com.huawei.android.klt.compre.school.template.KLTCollegeTabBarTemplateType;
import com.huawei.android.klt.core.login.SchoolManager;

import app.util.JsonUtils2;
import app.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 标签模板管理器
 */
public class CollegeTabBarManager {

    /**
     * Creates one shared instance lazily. The method is synchronized so two first calls at the
     * same time don't build two instances.
     */
    public static synchronized CollegeTabBarManager getInstance() {
        if (instance == null) {
            instance = new CollegeTabBarManager();
        }
        return instance;
    }

    public static CollegeTabBarManager instance;

    /**
     * This flag is not saved. It starts false in each new process until setEnabled is called.
     */
    public boolean enabled;

    /**
     * 保存标签模板配置
     *
     * @param type  标签模板类型
     * @param range 应用范围
     */
    public void saveTemplate(KLTCollegeTabBarTemplateType type, KLTCollegeTabBarTemplateApplyRange range) {
        // 如果当前保存的是全平台配置，与用户没有关系
        if (range == KLTCollegeTabBarTemplateApplyRange.ALL) {
            // The whole map is replaced: every per-school entry is dropped, the chosen type's list
            // holds only the ALL marker, and the other list becomes empty.
            Map<String, List<String>> saveMap = new HashMap<>();
            saveMap.put("collegeTabBarTemplatePre" + KLTCollegeTabBarTemplateType.LEARN.getType(),
                    type == KLTCollegeTabBarTemplateType.LEARN ? Collections.singletonList(range.getType()) : Collections.emptyList());
            saveMap.put("collegeTabBarTemplatePre" + KLTCollegeTabBarTemplateType.DISCOVER.getType(),
                    type == KLTCollegeTabBarTemplateType.DISCOVER ? Collections.singletonList(range.getType()) : Collections.emptyList());
            PreferenceUtils.saveStringSync("preferences_klt", "collegeTabBarTemplateSettingKey", JsonUtils2.toJson2(saveMap));
            return;
        }
        // The default "{}" gives an empty map when nothing has been saved yet.
        String settingStr = PreferenceUtils.readString("preferences_klt", "collegeTabBarTemplateSettingKey", "{}");
        Map<String, List<String>> savedMap = parseSettings(settingStr);
        List<String> learnSchoolIds = getListOrEmpty(savedMap, "collegeTabBarTemplatePre" + KLTCollegeTabBarTemplateType.LEARN.getType());
        List<String> discoverSchoolIds = getListOrEmpty(savedMap, "collegeTabBarTemplatePre" + KLTCollegeTabBarTemplateType.DISCOVER.getType());
        String schoolId = SchoolManager.getInstance().getSchoolId();
        // Removing the school from both lists first keeps it in at most one list, so getTemplate
        // never finds it under both types.
        learnSchoolIds.remove(schoolId);
        discoverSchoolIds.remove(schoolId);
        if (type == KLTCollegeTabBarTemplateType.LEARN) {
            // The school is not added when the target list starts with the ALL marker, because ALL
            // already picks this type for it. Example: with {LEARN:[ALL], DISCOVER:[]} and school
            // s1, saving LEARN leaves LEARN as [ALL]. Saving DISCOVER instead gives DISCOVER [s1],
            // so getTemplate returns DISCOVER for s1 and LEARN for a school with no entry of its
            // own.
            if (learnSchoolIds.isEmpty() || !TextUtils.equals(learnSchoolIds.get(0), KLTCollegeTabBarTemplateApplyRange.ALL.getType())) {
                learnSchoolIds.add(schoolId);
            }
        }
        if (type == KLTCollegeTabBarTemplateType.DISCOVER) {
            if (discoverSchoolIds.isEmpty() || !TextUtils.equals(discoverSchoolIds.get(0), KLTCollegeTabBarTemplateApplyRange.ALL.getType())) {
                discoverSchoolIds.add(schoolId);
            }
        }
        // The lists are put back explicitly because getListOrEmpty may return a new list that the
        // map does not hold.
        savedMap.put("collegeTabBarTemplatePre" + KLTCollegeTabBarTemplateType.LEARN.getType(), learnSchoolIds);
        savedMap.put("collegeTabBarTemplatePre" + KLTCollegeTabBarTemplateType.DISCOVER.getType(), discoverSchoolIds);
        PreferenceUtils.saveStringSync("preferences_klt", "collegeTabBarTemplateSettingKey", JsonUtils2.toJson2(savedMap));
    }

    /**
     * 获取标签配置类型
     *
     * @return 标签配置类型 {@link KLTCollegeTabBarTemplateType}
     */
    public KLTCollegeTabBarTemplateType getTemplate() {
        String settingStr = PreferenceUtils.readString("preferences_klt", "collegeTabBarTemplateSettingKey", "{}");
        Map<String, List<String>> savedMap = parseSettings(settingStr);
        List<String> learnSchoolIds = getListOrEmpty(savedMap, "collegeTabBarTemplatePre" + KLTCollegeTabBarTemplateType.LEARN.getType());
        List<String> discoverSchoolIds = getListOrEmpty(savedMap, "collegeTabBarTemplatePre" + KLTCollegeTabBarTemplateType.DISCOVER.getType());
        // 首先查询是否有当前租户的配置
        String schoolId = SchoolManager.getInstance().getSchoolId();
        // LEARN is checked before DISCOVER at each level, so LEARN wins if an id is in both lists.
        if (learnSchoolIds.contains(schoolId)) {
            return KLTCollegeTabBarTemplateType.LEARN;
        }
        if (discoverSchoolIds.contains(schoolId)) {
            return KLTCollegeTabBarTemplateType.DISCOVER;
        }
        // 然后查询全平台配置
        if (learnSchoolIds.contains(KLTCollegeTabBarTemplateApplyRange.ALL.getType())) {
            return KLTCollegeTabBarTemplateType.LEARN;
        }
        if (discoverSchoolIds.contains(KLTCollegeTabBarTemplateApplyRange.ALL.getType())) {
            return KLTCollegeTabBarTemplateType.DISCOVER;
        }
        // 然后看看当前租户在不在配置名单中
        boolean enabled = isCurrentSchoolListed();
        return enabled ? KLTCollegeTabBarTemplateType.LEARN : KLTCollegeTabBarTemplateType.DISCOVER;
    }

    /**
     * 是否启用标签模板开关
     *
     * @return true 启用；false 关闭
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 当前租户是否在配置名单中
     *
     * @return true 在；false 不在
     */
    public boolean isCurrentSchoolListed() {
        // A null key list counts as not listed, so the result is false.
        List<String> schoolsId = SchoolManager.getInstance().getKeyList();
        if (schoolsId != null) {
            return schoolsId.contains(SchoolManager.getInstance().getSchoolId());
        }
        return false;
    }

    @NotNull
    public final Map<String, List<String>> parseSettings(String jsonStr) {
        // The Gson TypeToken keeps the generic Map<String, List<String>> type. A null parse result
        // becomes an empty HashMap that callers can put into.
        Map<String, List<String>> ret = JsonUtils2.fromJsonType(jsonStr, new com.google.gson.reflect.TypeToken<Map<String, List<String>>>() {
        }.getType());
        return ret == null ? new HashMap<>() : ret;
    }

    @NotNull
    public final List<String> getListOrEmpty(Map<String, List<String>> map, String key) {
        // Returns the map's own list when the key is present, so changes go into that list.
        // Otherwise it returns a new list that the map does not hold.
        List<String> ret = map.get(key);
        return ret == null ? new ArrayList<>() : ret;
    }


    /**
     * 设置标签模板开关状态
     *
     * @param enabled true 启用；false 关闭
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 是否展示导航切换引导
     *
     * @return true 展示；false 不展示。
     */
    public boolean isNavSwitchGuideEnabled() {
        // Defaults to true, so the guide shows until this is turned off.
        return PreferenceUtils.readBoolean("preferences_klt", "productShowNavSwitchGuideKey", true);
    }

    /**
     * 设置是否展示导航切换引导
     *
     * @param enabled true 展示；false 不展示。
     */
    public void setNavSwitchGuideEnabled(boolean enabled) {
        PreferenceUtils.saveBooleanSync("preferences_klt", "productShowNavSwitchGuideKey", enabled);
    }

    /**
     * 切换 tab 引导是否已展示过
     *
     * @return true 已展示；false 未展示。
     */
    public boolean isSwitchTabBarGuideShown() {
        // Defaults to false until setSwitchTabBarGuideShown records that the guide was shown.
        return PreferenceUtils.readBoolean("preferences_klt", "collegeSwitchTabBarGuideShowStateKey", false);
    }

    /**
     * 记录切换 tab 引导的展示状态
     *
     * @param shown true 已展示；false 未展示。
     */
    public void setSwitchTabBarGuideShown(boolean shown) {
        PreferenceUtils.saveBooleanSync("preferences_klt", "collegeSwitchTabBarGuideShowStateKey", shown);
    }

    /**
     * 是否应该展示标签模板指引
     *
     * @return true 应该展示；false 不展示。
     */
    public boolean shouldShowTabBarGuide() {
        // Returns true only when the switch is on and the guide hasn't been recorded as shown. It
        // reads through the singleton, not through this instance.
        boolean enabled = CollegeTabBarManager.getInstance().isEnabled();
        if (!enabled) {
            return false;
        }
        boolean showGuide = CollegeTabBarManager.getInstance().isSwitchTabBarGuideShown();
        return !showGuide;
    }
}

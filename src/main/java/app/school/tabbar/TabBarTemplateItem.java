/*
 * Immutable value that pairs a tab bar template type with its key string and display title, all
 * set once in the constructor.
 */
package app.school.tabbar;

import com.huawei.android.klt.compre.school.template.KLTCollegeTabBarTemplateType;

/**
 * 标签模板选项
 */
public class TabBarTemplateItem {
    /**
     * The fields are public and final, so they can be read directly or through the getters but
     * never reassigned.
     */
    public final KLTCollegeTabBarTemplateType type;
    public final String templateKey;
    public final String title;

    /**
     * 构造方法
     *
     * @param type        模板类型
     * @param templateKey 模板 key 值
     * @param title       标题
     */
    public TabBarTemplateItem(KLTCollegeTabBarTemplateType type, String templateKey, String title) {
        this.type = type;
        this.templateKey = templateKey;
        this.title = title;

    }

    public String getTitle() {
        return title;
    }

    public String getTemplateKey() {
        return templateKey;
    }

    public KLTCollegeTabBarTemplateType getType() {
        return type;
    }
}

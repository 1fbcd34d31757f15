/*
 * Maps the ALL and CURRENT constants to lowercase string codes, readable through the public field
 * or getType.
 */
package com.huawei.android.klt.compre.school.template;

/**
 * 风格模板生效范围
 */
public enum KLTCollegeTabBarTemplateApplyRange {
    ALL("all"),
    CURRENT("current");

    public final String type;

    KLTCollegeTabBarTemplateApplyRange(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

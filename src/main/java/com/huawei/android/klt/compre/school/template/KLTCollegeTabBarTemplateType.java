/*
 * Pairs the LEARN and DISCOVER constants with lowercase string codes, readable through the public
 * field or getType.
 */
package com.huawei.android.klt.compre.school.template;

/**
 * 大学模板
 */
public enum KLTCollegeTabBarTemplateType {
    LEARN("learn"),
    DISCOVER("discover");

    public final String type;

    KLTCollegeTabBarTemplateType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

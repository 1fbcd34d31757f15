/*
 * Holds one organisation group as parsed from a response, with a name chosen by language and a
 * breadcrumb list created on first use.
 */
package com.huawei.android.klt.core.login.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.utility.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupBean extends BaseBean {
    public String id; // 组织id
    public String name; // 中文名字
    public String nameEn; // 英文名字
    public String isDepartment; // 是否是团队;"true","false"
    public int ruleType = 1;
    public List<String> kltCrumbData; // 面包屑的内容
    public long childrenCnt; // 子部门数量

    public static boolean isEqualGroup(GroupBean left, GroupBean right) {
        // Either side null gives false, even when both are null. Otherwise the ids are compared,
        // so two groups with null ids count as equal.
        if (left == null || right == null) {
            return false;
        }
        return TextUtils.equals(left.id, right.id);
    }

    public List<String> getCrumbData() {
        // Created on first access, so callers can add to the returned list and it stays on the
        // bean.
        if (kltCrumbData == null) {
            kltCrumbData = new ArrayList<>();
        }
        return kltCrumbData;
    }

    public String getName() {
        // Non-Chinese locales prefer nameEn and fall back to name; the result is "" when both are
        // empty.
        if (!LanguageUtils.isChinese()) {
            if (!TextUtils.isEmpty(nameEn)) {
                return nameEn;
            }
        }
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return "";
    }

    /**
     * 是否有层级部门
     */
    public boolean hasChildren() {
        return childrenCnt > 0;
    }

    public boolean isDepartment() {
        // Only the exact string "true" counts.
        return "true".equals(isDepartment);
    }
}

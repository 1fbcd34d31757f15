/*
 * Describes a school with names, metadata and an optional list of child schools, and supplies
 * display helpers. getName returns the English name only in a non-Chinese locale where one is set,
 * and getDescription turns null into an empty string.
 */
package com.huawei.android.klt.home.data.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.utility.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class SchoolBean extends BaseBean {

    /**
     * id
     */
    public String id;

    /**
     * 名称
     */
    public String name;

    /**
     * 名称_英语
     */
    public String nameEn;

    /**
     * 描述
     */
    public String description;

    /**
     * 域来源
     */
    public String domain;

    /**
     * 父学校id
     */
    public String parentSchoolId;

    /**
     * 创建人
     */
    public String createdBy;

    /**
     * 创建时间
     */
    public String createdTime;

    /**
     * 最新修改时间
     */
    public String modifiedTime;

    /**
     * 规模
     */
    public long scale;

    /**
     * 学校图标地址
     */
    public String imageUrl;

    /**
     * Ldap 分组id
     */
    public String groupId;

    /**
     * 校管时使用（可忽略）
     */
    public List<SchoolBean> childrenList;

    public List<SchoolBean> getChildrenList() {
        if (childrenList == null) {
            childrenList = new ArrayList<>();
        }
        return childrenList;
    }

    /**
     * In a Chinese locale, or when nameEn is empty, returns name, or "" if name is empty;
     * otherwise returns nameEn. For example, with nameEn "Campus A" in an English locale the
     * result is "Campus A".
     */
    public String getName() {
        if (LanguageUtils.isChinese() || TextUtils.isEmpty(nameEn)) {
            return !TextUtils.isEmpty(name) ? name : "";
        } else {
            return nameEn;
        }
    }

    public String getDescription() {
        return !TextUtils.isEmpty(description) ? description : "";
    }

    /**
     * Goes through getChildrenList, so as a side effect it stores an empty list in a null field.
     */
    public boolean hasChildren() {
        return getChildrenList().size() > 0;
    }

    /**
     * 是否为总校
     *
     * @return true 总校
     */
    public boolean isMainSchool() {
        // A null or empty parentSchoolId counts as a main school.
        return TextUtils.isEmpty(parentSchoolId);
    }
}

/*
 * Holds one school as carried by the single-school, open-details and list responses, and derives
 * display values from it: a logo URL, a name chosen by language, the domain to send requests to
 * and the children from a nested page. SchoolManager.saveSchoolInfo stores a chosen bean field by
 * field, and buildSchoolBean rebuilds a partial one from storage. String flags such as
 * isPermission, version and openSchool are compared with exact literal values.
 */
package com.huawei.android.klt.core.login.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.utility.LanguageUtils;

import app.common.ServerConfig;
import app.school.bridge.SchoolBridgeHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司校区信息
 */
public class SchoolBean extends BaseBean {

    public String id;
    public String groupId;

    public String name;
    public String nameEn;
    public String description;
    public String domain;

    public String thirdDomain;
    public String parentSchoolId;
    public String createdTime;
    public String isPermission; // 是否有权限
    public String version;
    public GroupBean kltGroupInfo; // 用于存储接口返回的团队数据
    public SchoolLogoBean logoInfoVo;  // logo数据
    public String authType; // 权限类型

    /**
     * Starts as "" rather than null, so it stays non-null unless parsed data sets it to null.
     */
    public String addMemberManners = "";
    public String schoolCode;
    public String mobileLogoUrl;
    public long onLearnHeadcount;
    public long maxAddMemberCount;
    public String authSubject;
    public SchoolListData childrenPage; // 子校区数据结构
    public String schoolTypeId; // 学校标签
    public int kltViewStyle;
    public long coursesNumber;
    public String openSchool; // 是否开启邀请注册;"0","1"
    public String memberLicense;

    public int licenseToSell; //是否售卖license,1 为是

    public String loginScenarioType; //登录场景类型，取值 "1"、"2"（手机号）、"3"（邮箱）

    public String configValue;

    /**
     * Scale of the school being created, as picked in its creation guide.
     */
    public int scale;

    /**
     * The login methods the school allows, comma separated.
     */
    public String loginMethod;

    public String getLogo() {
        // The order is the top-level mobileLogoUrl, then logoInfoVo's URL, then ""; the result is
        // never null.
        if (!TextUtils.isEmpty(mobileLogoUrl)) {
            return mobileLogoUrl;
        }
        if (logoInfoVo != null) {
            return logoInfoVo.getLogo();
        }
        return "";
    }

    /**
     * 学校是否名字中英文
     *
     * @return name or nameEn
     */
    public String getName() {
        // Same rule as GroupBean.getName: non-Chinese locales take nameEn when it is set,
        // otherwise name, otherwise "".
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

    public String getGroupName() {
        if (kltGroupInfo != null) {
            return kltGroupInfo.getName();
        }
        // Without group data, the name comes from the bridge's default group name.
        return SchoolBridgeHolder.getInstance().getDefaultGroupName();
    }

    public String getDescription() {
        if (!TextUtils.isEmpty(description)) {
            return description;
        }
        return "";
    }

    /**
     * 离线模式下，请求域名使用 thirdDomain  ，正常运行时使用domain字段请求
     */
    public String getRequestDomain() {
        // The third domain is used only in offline mode and only when it is non-empty; otherwise
        // domain is returned, which may be null.
        if (ServerConfig.isOfflineMode() && !TextUtils.isEmpty(thirdDomain)) {
            return thirdDomain;
        }
        return domain;
    }

    public List<SchoolBean> getChildrenList() {
        if (childrenPage != null) {
            // When a page exists this is its live records list, so changes to it show in the bean.
            // Without a page, each call returns a new empty list and changes to it are lost.
            return childrenPage.getSchoolList();
        }
        return new ArrayList<>();
    }

    public boolean hasChildren() {
        // getSchoolList never returns null, so only a missing page needs the null check.
        return childrenPage != null && childrenPage.getSchoolList().size() > 0;
    }

    public boolean hasSellLicense() {
        return licenseToSell == 1;
    }

    /*
     * 判断是不是主校区
     */
    public boolean isMainSchool() {
        // An empty or null parent id marks a main school; SchoolManager.getMainSchoolId applies
        // the same test to the stored parent id.
        return TextUtils.isEmpty(parentSchoolId);
    }

    public boolean isHandleOSPhone() {
        // Each of the three checks matches one loginScenarioType value exactly, so null or any
        // other value makes all three false.
        if (TextUtils.equals(loginScenarioType, "1")) {
            return true;
        }
        return false;
    }

    public boolean isHandleLocalLimitPhone() {
        if (TextUtils.equals(loginScenarioType, "2")) {
            return true;
        }
        return false;
    }

    public boolean isHandleLocalLimitEmail() {
        if (TextUtils.equals(loginScenarioType, "3")) {
            return true;
        }
        return false;
    }

    public boolean isPermission() {
        return "true".equals(isPermission);
    }

    public boolean isTraining() {
        return !TextUtils.isEmpty(version) && "1".equals(version);
    }

    public boolean isOpenSchool() {
        return "1".equals(openSchool);
    }
}

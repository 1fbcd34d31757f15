/*
 * Describes the login configuration response: a result envelope whose data holds a list of page
 * settings for each platform, with the app entries also carrying OAuth2 and start-screen settings.
 * The nested LOGIN_TYPE enum maps between numeric type codes, description strings and localized
 * display names. It turns a comma-separated login method string into enum values and joins enum
 * values into one display string. The display names are looked up from string resources once, when
 * the enum class is first initialised, so they keep the app language that was in effect at that
 * moment.
 */
package com.huawei.android.klt.core.login.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import host.res.ids.HostStringRes;
import app.common.SystemUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 登录配置信息
 */
public class LoginConfigBean extends BaseBean {
    /**
     * Fixed ids keep serialized instances readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = 5965771861614652022L;
    public int code;
    public boolean result;
    public String msg;
    public String processingTime;
    public DataBean data;

    /**
     * 登录类型的枚举
     */
    public enum LOGIN_TYPE {
        /**
         * PHONE and EMAIL share type "1", so a type lookup for "1" yields both, and only their
         * descType tells them apart.
         */
        PHONE("1", "mobile", SystemUtil.getAppContext().getString(HostStringRes.host_login_type_phone)),
        EMAIL("1", "email", SystemUtil.getAppContext().getString(HostStringRes.host_login_type_email)),
        HUAWEI("2", "huawei", SystemUtil.getAppContext().getString(HostStringRes.host_login_type_huawei)),
        UNI_PORTAL("3", "uniportal", SystemUtil.getAppContext().getString(HostStringRes.host_login_type_uniportal)),
        ENTERPRISE("4", "EnterpriseOauth2", SystemUtil.getAppContext().getString(HostStringRes.host_login_type_enterprise));

        public final String type;
        public final String descType;
        public final String displayName;

        LOGIN_TYPE(String type, String nameEn, String name) {
            this.type = type;
            this.descType = nameEn;
            this.displayName = name;
        }

        /**
         * 组合登录方式
         */
        public static String combineLoginTypes(List<LOGIN_TYPE> loginWays, String divider) {
            // Appends each display name and the divider, then removes the last character. With a
            // one-character divider such as "," and [PHONE, EMAIL], the result is the two names
            // joined by one comma; an empty list gives "".
            StringBuilder stringBuilder = new StringBuilder();
            for (LOGIN_TYPE loginType : loginWays) {
                stringBuilder.append(loginType.getName()).append(divider);
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            return stringBuilder.toString();
        }

        public static LOGIN_TYPE findLoginTypeByDesc(String descType) {
            // Returns the first constant whose descType equals the argument, or null when none
            // does or the argument is null.
            for (LOGIN_TYPE value : LOGIN_TYPE.values()) {
                if (TextUtils.equals(value.getDescType(), descType)) {
                    return value;
                }
            }
            return null;
        }

        public static List<LOGIN_TYPE> getLoginTypes(String loginWays, boolean isType) {
            // A null string gives an immutable empty list. An empty string splits into one empty
            // token that matches nothing, giving an empty ArrayList.
            if (loginWays == null) {
                return Collections.emptyList();
            }
            List<LOGIN_TYPE> types = new ArrayList<>();
            // Tokens are not trimmed, so in "1, 3" the token " 3" matches no type.
            List<String> loginTypes = Arrays.asList(loginWays.split(","));
            // The result follows enum declaration order, not input order, and duplicate tokens add
            // nothing: "3,1,1" with isType true gives [PHONE, EMAIL, UNI_PORTAL].
            for (LOGIN_TYPE typeBean : LOGIN_TYPE.values()) {
                // isType chooses whether tokens are matched against the type codes or against
                // descType strings such as "mobile".
                if (isType) {
                    if (loginTypes.contains(typeBean.getType())) {
                        types.add(typeBean);
                    }
                } else {
                    if (loginTypes.contains(typeBean.getDescType())) {
                        types.add(typeBean);
                    }
                }
            }
            return types;
        }

        public String getType() {
            return type;
        }

        public String getDescType() {
            return descType;
        }

        public String getName() {
            return displayName;
        }
    }

    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = 2894567444892601331L;
        /**
         * Settings for each platform: pc entries hold page appearance only, while app entries add
         * login method, OAuth2 and start-screen data.
         */
        public List<PcBean> pc;
        public List<AppBean> app;

        /**
         * OAuth2 配置
         */
        public static class Oath2Config extends BaseBean {
            private static final long serialVersionUID = 3243836779688704650L;
            public String id;
            public String clientId;
            public String clientSecret;
            public String scopes;
            public String authorizeServiceUrl;  //认证服务地址
            public String userinfoServiceUrl;   //用户信息服务地址
            public String redirectUrl; //授权服务地址
            public String modified_by;
            public String modifiedTime;
            public String created_by;
            public String createdTime;
            public String schoolId;
            public String schoolDomain;
            public String userIdJsonPath;
            public String userNameJsonPath;
            public String openIdJsonPath;
        }

        public static class AppBean extends BaseBean {
            private static final long serialVersionUID = -1098966150272898393L;
            public String background;
            public String logo;
            public String loginMethod;
            public String copyright;
            public String tenantName;
            public String lang;
            public String jumpUrl;
            public Oath2Config oath2Config;
            public ExclusiveStartData exclusiveInitiateVO = null;
            /**
             * The validity bounds are kept as received strings; nothing here parses them.
             */
            public String validEndTime; //有效期结束时间
            public String validStartTime; //有效期开始时间
            public boolean isShowPublication; //是否展示出版物
            public String leafletUrlCn; //中文出版物地址
            public String leafletUrlEn; //英文出版物地址
        }

        public static class ExclusiveStartData extends BaseBean {
            private static final long serialVersionUID = 3243836779688704650L;
            public String backgroundUrlCn;
            public String elementUrlCn;
            public String backgroundUrlEn;
            public String elementUrlEn;
        }

        /**
         * Has the same appearance fields as AppBean, without login or start-screen data.
         */
        public static class PcBean extends BaseBean {
            private static final long serialVersionUID = 7115715787012184881L;
            public String background;
            public String logo;
            public String copyright;
            public String tenantName;
            public String lang;
        }
    }
}

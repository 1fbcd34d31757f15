/*
 * Wraps one page of person-search results whose members are PersonInfoBean entries; getMembers
 * replaces a null list with a stored empty one. Several PersonInfoBean values have two source
 * fields, and each getter returns the first one when it is non-empty, otherwise the second, even
 * if that is null or empty. getFaceUrl builds an image address from the configured server base.
 */
package com.huawei.android.klt.widget.select.data.bean;

import android.text.TextUtils;

import app.common.ServerConfig;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SearchPersonBean extends BaseBean {
    public String description;
    public int count;
    public int totalPage;
    public int currentPage;
    public int pageSize;
    public List<PersonInfoBean> members;

    public List<PersonInfoBean> getMembers() {
        if (members == null) {
            members = new ArrayList<>();
        }
        return members;
    }

    public static class PersonInfoBean extends BaseBean {
        public String uuid;
        public String employee_Number;
        public String last_name;
        public String full_name;
        public String english_name;
        public String person_notes_cn;
        public String person_notes_eng_name;
        public String language;
        public String dept;
        public String person_mail;
        public String w3account;
        public String w3Account;
        public String name;
        public String userId;
        public String RR;
        public String searchValue;
        public boolean selected = false;

        /**
         * dept is used when non-empty, otherwise name.
         */
        public String getDeptName() {
            if (TextUtils.isEmpty(dept)) {
                return name;
            } else {
                return dept;
            }
        }

        /**
         * last_name is used when non-empty, otherwise full_name.
         */
        public String getEmployeeName() {
            if (TextUtils.isEmpty(last_name)) {
                return full_name;
            } else {
                return last_name;
            }
        }

        /**
         * Built fresh on each call from ServerConfig.getBaseUrl(), a fixed path, employee_Number
         * and a fixed last segment.
         */
        public String getFaceUrl() {
            return ServerConfig.getBaseUrl() + "/mcloud/mag/ProxyForImage/w3labyellowpage/face/" + employee_Number + "/120";
        }

        /**
         * The two fields differ only in case; w3Account is used when non-empty, otherwise
         * w3account.
         */
        public String getW3Account() {
            if (TextUtils.isEmpty(w3Account)) {
                return w3account;
            } else {
                return w3Account;
            }
        }
    }
}

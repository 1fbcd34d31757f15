/*
 * Holds a page of person search results, with page counters and a members list that getMembers
 * fills with an empty list when null. Each PersonInfoBean keeps raw response fields and resolves
 * display values through fallbacks. Its getters prefer one field and fall back to another when the
 * first is empty.
 */
package com.huawei.android.klt.compre.select.data.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import app.common.ServerConfig;

import java.util.ArrayList;
import java.util.List;

public class SearchPersonBean extends BaseBean {


    public int currentPage;
    public String description;
    public int pageSize;
    public int count;
    public int totalPage;

    public List<PersonInfoBean> members;

    public List<PersonInfoBean> getMembers() {
        if (members == null) {
            members = new ArrayList<>();
        }
        return members;
    }

    public static class PersonInfoBean extends BaseBean {
        public String userId;
        public String last_name;
        public String employee_Number;
        public String dept;
        public String full_name;
        public String name;

        public String w3account;
        /*uuid*/
        public String uuid;

        public String w3Account;

        public String searchValue;
        public String english_name;

        public String RR;
        public String language;

        public String person_mail;
        public String person_notes_cn;
        public String person_notes_eng_name;

        public boolean selected = false;

        /**
         * Example: dept "X" gives "X"; dept empty or null gives name, which may itself be null.
         */
        public String getDeptName() {
            if (TextUtils.isEmpty(dept)) {
                return name;
            }
            return dept;
        }

        /**
         * Uses last_name when present, otherwise full_name.
         */
        public String getEmployeeName() {
            if (TextUtils.isEmpty(last_name)) {
                return full_name;
            }
            return last_name;
        }

        /**
         * The two account fields differ only in letter case; the camel-case one wins when
         * non-empty.
         */
        public String getW3Account() {
            if (TextUtils.isEmpty(w3Account)) {
                return w3account;
            }
            return w3Account;
        }

        /**
         * Only employee_Number varies the URL: the result is the configured base URL, then the
         * fixed proxy path, then that number, then "/120".
         */
        public String getFaceUrl() {
            return ServerConfig.getBaseUrl()
                + "/mcloud/mag/ProxyForImage/w3labyellowpage/face/" + employee_Number + "/120";
        }
    }

}

/*
 * Models a navigation-tab response, where result code and details wrap a Data record whose
 * navigation pages form a tree through each page's children list. Both list getters create and
 * store an empty list when the field is null, so callers can iterate or add without null checks.
 * Pages compare equal by pageId alone, so sets, maps and list lookups treat two page objects with
 * the same id as one tab.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeTabBean extends BaseBean {
    private static final long serialVersionUID = 2148962755904670954L;
    public int resultCode;
    public String details;
    public Data data;

    public static class Data extends BaseBean {
        private static final long serialVersionUID = 6566268895532416693L;
        public String id;
        public String createdTime;
        public String logoUrl;
        public String createdBy;
        public List<NavigationPage> navigationPages;

        public List<NavigationPage> getNavigationPages() {
            if (navigationPages == null) {
                navigationPages = new ArrayList<>();
            }
            return navigationPages;
        }
    }

    public static class NavigationPage extends BaseBean {
        private static final long serialVersionUID = 5651255848237917897L;
        public int status;
        public String pageId;
        public String showName;
        public List<NavigationPage> children;
        public String diyUrl;
        public String name;
        public String nameEn;
        public int isView;
        public boolean isHomeOne = false;
        public boolean canEditTitle;

        public NavigationPage(String pageId) {
            this.pageId = pageId;
        }

        /**
         * Equality uses only pageId and ignores name, status, flags and children; two pages whose
         * pageId is null are equal. hashCode stays consistent because it hashes the same single
         * field.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            NavigationPage that = (NavigationPage) obj;
            return Objects.equals(pageId, that.pageId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(pageId);
        }

        /**
         * Leaves pageId null, so all pages built this way and never given an id compare equal to
         * one another.
         */
        public NavigationPage() {
        }

        public List<NavigationPage> getChildren() {
            if (children == null) {
                children = new ArrayList<>();
            }
            return children;
        }
    }
}

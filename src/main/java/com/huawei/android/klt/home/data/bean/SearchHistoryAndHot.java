/*
 * Wraps a response whose DataBean holds two string lists, history and hotSearch, beside a result
 * code and details text. Both getters turn a null list into a stored empty ArrayList, so callers
 * always get a non-null list and repeated calls share it.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAndHot extends BaseBean {
    private static final long serialVersionUID = -6664447779121026613L;
    public DataBean data;
    public String details;
    public int resultCode;

    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = -5635855675076740219L;
        public List<String> history;
        public List<String> hotSearch;

        public List<String> getHistory() {
            if (history == null) {
                history = new ArrayList<>();
            }
            return history;
        }

        public List<String> getHotSearch() {
            if (hotSearch == null) {
                hotSearch = new ArrayList<>();
            }
            return hotSearch;
        }
    }
}

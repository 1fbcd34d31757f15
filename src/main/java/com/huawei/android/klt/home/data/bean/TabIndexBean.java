/*
 * Pairs a tab index with a study type. The no-arg constructor leaves both at 0, matching the
 * values noted on the fields.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class TabIndexBean extends BaseBean {

    /**
     * tabIndex : 0 studyType : 0
     */


    public int tabIndex;
    public int studyType;

    public TabIndexBean() {
    }

    public TabIndexBean(int tabIndex, int studyType) {
        this.tabIndex = tabIndex;
        this.studyType = studyType;
    }
}

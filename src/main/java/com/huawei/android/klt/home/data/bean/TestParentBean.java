/*
 * Group node for an expandable list. It implements ExpandGroup by returning the childList given to
 * the constructor, and every group starts collapsed.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import app.host.core.lib.widget.expand.model.ExpandGroup;

import java.util.List;

public class TestParentBean extends BaseBean implements ExpandGroup<TestChildBean> {

    public String title;

    public List<TestChildBean> childList;

    public TestParentBean(String title, List<TestChildBean> childList) {
        this.title = title;
        this.childList = childList;
    }

    @Override
    public List<TestChildBean> getChildList() {
        return childList;
    }

    /**
     * Treats both a null and an empty childList as a leaf, so a group with no children counts as a
     * leaf either way.
     */
    public boolean isLeaf() {
        return childList == null || childList.size() == 0;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}

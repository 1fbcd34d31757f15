/*
 * Represents one block of a course book as a node in a tree. Each node carries its type, a raw
 * definition string, a parsed Definitions object and its child nodes. Implementing ExpandGroup
 * lets an expandable list widget walk the tree through getChildList.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import app.host.core.lib.widget.expand.model.ExpandGroup;

import java.util.List;

public class GetCoursebookBean extends BaseBean implements ExpandGroup<GetCoursebookBean> {

    public String blockId;

    public String parentBlockId;

    public String blockType;

    public String definition;

    public Definitions definitions;

    public List<GetCoursebookBean> children;

    public static class Definitions extends BaseBean {

        public String fileId;

        public String type;

        public String attachName;

        public String extension;

        public String fileSize;

        public String title;

        public boolean isShow;

        public int progress;

        public long size;

        public String blockType;

        public String displayName;

        public String blockId;
    }

    @Override
    public List<GetCoursebookBean> getChildList() {
        return children;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    /**
     * Returns true when children is null or empty, so a node with an empty list counts as a leaf
     * just like one with no list.
     */
    public boolean isLeaf() {
        return children == null || children.size() == 0;
    }

}

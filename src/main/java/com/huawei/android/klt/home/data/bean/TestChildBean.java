/*
 * Child row with a title, type and optional Attachment. An Attachment is built from a title and
 * size, and its progress starts at 0 until set.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class TestChildBean extends BaseBean {

    /**
     * title : 正文
     */

    public String title;
    public String type;
    public Attachment attachment;

    public static class Attachment extends BaseBean {
        public String title;
        public String size;
        public int progress;

        public Attachment(String title, String size) {
            this.title = title;
            this.size = size;
        }
    }
}

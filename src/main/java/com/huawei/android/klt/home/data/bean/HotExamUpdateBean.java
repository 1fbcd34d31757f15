/*
 * Holds one hot exam item for display: id, cover image URL, content text and a count kept as a
 * string, all set through the single constructor.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class HotExamUpdateBean extends BaseBean {
    private static final long serialVersionUID = 2454140735006299081L;
    public String id;
    public String coverUrl;
    public String content;
    public String count;

    public HotExamUpdateBean(String id, String coverUrl, String content, String count) {
        this.id = id;
        this.coverUrl = coverUrl;
        this.content = content;
        this.count = count;
    }
}

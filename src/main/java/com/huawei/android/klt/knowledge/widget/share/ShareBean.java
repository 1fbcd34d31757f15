/*
 * Holds one share target: the drawable resource id for its icon and its text label, both set only
 * through the constructor.
 */
package com.huawei.android.klt.knowledge.widget.share;

import com.huawei.android.klt.knowledge.commondata.bean.base.KEntity;

public class ShareBean extends KEntity {
    // 资源
    public int imgResouse;
    // 标题
    public String title;

    public ShareBean(int imgResouse, String title) {
        this.imgResouse = imgResouse;
        this.title = title;
    }
}

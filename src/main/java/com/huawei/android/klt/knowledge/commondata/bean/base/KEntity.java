/*
 * Serializable base for the entities, giving each subclass a public string id.
 */
package com.huawei.android.klt.knowledge.commondata.bean.base;

import java.io.Serializable;

public class KEntity implements Serializable {
    private static final long serialVersionUID = -4716766933431615813L;
    public String id;
}

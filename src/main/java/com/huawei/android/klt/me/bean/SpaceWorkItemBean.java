/*
 * Plain data holder for one work item in a space list: ids, library name, type, like count, title,
 * cover and creation time.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 空间作品bean
 */
public class SpaceWorkItemBean extends BaseBean {

    public String id;
    public String libId;
    public String libName;
    public String resourceType;
    public int likeCount;
    public String title;
    public String coverUrl;
    public String createdTime;
}

/*
 * One map participant: record id, user id, display name and photo.
 */
package com.huawei.android.klt.data.bean.mivovex;

import com.huawei.android.klt.core.data.BaseBean;

public class MapMemberBean extends BaseBean {

    public String id;

    public String headPhoto;

    public String userId;

    public String userName;
}

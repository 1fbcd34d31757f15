/*
 * Holds one home-page bulletin: an id, a status, its text, and start and end times that default to
 * 0 when not set.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class HomeBulletinBean extends BaseBean {

    private static final long serialVersionUID = 865202545811147589L;

    public String id;

    public int status;

    public String content;

    public long startTime = 0L;

    public long endTime = 0L;

}

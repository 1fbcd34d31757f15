/*
 * Filled by WhoCanSeeDialog from string resources, one bean per row, in range order.
 */
package com.huawei.android.klt.video.publish.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * One choice of who can see a published video: its title and a line that explains it.
 */
public class WhoCanSeeBean extends BaseBean {
    public String tilte;
    public String summary;
}

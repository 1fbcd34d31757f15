/*
 * Serializable holder for a versioned list of host strings; it only carries data and does no
 * matching itself.
 */
package com.huawei.android.klt.core.utility.configproperty.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class KltToWelinkHostWhiteBean extends BaseBean {
    private static final long serialVersionUID = 2558313673698399481L;
    public List<String> data;
    public String version;
}

/*
 * Versioned config grouping a mag host with MagData URL pairs and MagMatches regex rules; it holds
 * data only.
 */
package com.huawei.android.klt.core.utility.configproperty.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class MagUrlBean extends BaseBean {
    private static final long serialVersionUID = -2741291010970890840L;
    public List<MagData> data;
    public String magHost;
    public List<MagMatches> matches;
    public String version;
}

/*
 * Serializable pair of an origin URL and its magUrlOthers counterpart, stored in MagUrlBean's data
 * list.
 */
package com.huawei.android.klt.core.utility.configproperty.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class MagData extends BaseBean {
    private static final long serialVersionUID = 2203766384949216213L;
    public String magUrlOthers;
    public String originUrl;
}

/*
 * Serializable holder of string codes for a school's UEM setup: model, service, owner, upload-data
 * code and deep-search model name.
 */
package com.huawei.android.klt.core.utility.configproperty.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class SchoolUEMConfigBean extends BaseBean {
    private static final long serialVersionUID = -1481155121000033921L;
    public String deepSearchModelName;
    public String modelCode;
    public String owner;
    public String serviceCode;
    public String uemUploadDataCode;
}

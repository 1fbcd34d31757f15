/*
 * Serializable rule pairing an origin URL regex with a mag URL regex plus upload and other URLs,
 * held in MagUrlBean's matches list.
 */
package com.huawei.android.klt.core.utility.configproperty.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class MagMatches extends BaseBean {
    private static final long serialVersionUID = -8631431725790140143L;
    public String magUrlOthers;
    public String magUrlRegex;
    public String magUrlUpload;
    public String originUrlRegex;
}

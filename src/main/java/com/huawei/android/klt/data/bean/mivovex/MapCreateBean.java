/*
 * Response wrapper returning the created map bean in its data field.
 */
package com.huawei.android.klt.data.bean.mivovex;

import com.huawei.android.klt.core.data.BaseResultBean;

public class MapCreateBean extends BaseResultBean {

    public MapBean data;
}

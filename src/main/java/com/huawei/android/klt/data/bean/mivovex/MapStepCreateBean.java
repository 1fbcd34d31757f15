/*
 * Response wrapper returning the created map step in its data field.
 */
package com.huawei.android.klt.data.bean.mivovex;

import com.huawei.android.klt.core.data.BaseResultBean;

public class MapStepCreateBean extends BaseResultBean {

    public MapStepBean data;
}

package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;

/**
 * A server answer whose data is a yes or no.
 */
public class KGeneralBooleanDto extends KDto<Boolean> {
}

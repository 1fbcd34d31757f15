package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;

/**
 * A server answer whose data is a string (such as a new id).
 */
public class KGeneralStrDto extends KDto<String> {
}

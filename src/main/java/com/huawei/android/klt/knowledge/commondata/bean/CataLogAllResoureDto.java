package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;

/**
 * 获取目录下所有资源的数量 dto
 */
public class CataLogAllResoureDto extends KDto<Integer> {
}

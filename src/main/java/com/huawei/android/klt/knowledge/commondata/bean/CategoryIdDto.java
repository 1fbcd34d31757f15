package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;

/**
 * 获取各个访问模块的目录ID dto
 */
public class CategoryIdDto extends KDto<String> {
}

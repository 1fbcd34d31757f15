package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.knowledge.commondata.bean.base.KDto;
import com.huawei.android.klt.knowledge.commondata.entity.ComPerinfoEntity;

/**
 * 个人信息查询dto
 */
public class ComPerinfoDto extends KDto<ComPerinfoEntity> {
}

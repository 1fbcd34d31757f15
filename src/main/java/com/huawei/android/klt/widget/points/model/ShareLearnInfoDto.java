/*
 * Wraps the list of BonusInfoDto task bonus entries, which starts as an empty list.
 */
package com.huawei.android.klt.widget.points.model;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;

/**
 * 分享、学习任务奖励信息实体类
 */
public class ShareLearnInfoDto extends BaseBean {
    public ArrayList<BonusInfoDto> data = new ArrayList<>();
}

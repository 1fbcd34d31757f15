/*
 * One page of experience records with current page, page size and total count.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class ExperienceVOBean extends BaseBean {
    public int current;
    public int size;
    public int total;
    public List<ExperienceVO> records;
}

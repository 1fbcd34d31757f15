/*
 * Carries one long value, articleLMT, for a knowledge card on top of BaseBean.
 */
package com.huawei.android.klt.data.bean.redhot;

import com.huawei.android.klt.core.data.BaseBean;

public class KnowledgeCardBean extends BaseBean {
    public long articleLMT;
}

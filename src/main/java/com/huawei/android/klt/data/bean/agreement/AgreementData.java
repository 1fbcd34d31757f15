/*
 * Wraps a list of agreement entries and looks one up by its secondaryType, returning null when the
 * list is null, empty or has no match.
 */
package com.huawei.android.klt.data.bean.agreement;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.List;

public class AgreementData extends BaseResultBean {
    public List<AgreementBean> data;

    /**
     * 根据当前条目类型获取相应的条目
     *
     * @param secondaryType 当前次条目类型
     * @return AgreementBean
     */
    public AgreementBean getAgreementBean(String secondaryType) {
        // 判空处理
        if (data != null && !data.isEmpty()) {
            // 遍历条目,根据查找的目标条目添加
            for (AgreementBean agreementBean : data) {
                // Returns the first match in list order; TextUtils.equals treats two nulls as
                // equal, so a null argument matches the first entry whose secondaryType is null.
                if (TextUtils.equals(secondaryType, agreementBean.secondaryType)) {
                    return agreementBean;
                }
            }
        }
        return null;
    }
}

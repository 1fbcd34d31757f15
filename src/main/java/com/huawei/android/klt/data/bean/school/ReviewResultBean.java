/*
 * Carries an approval decision, an agree flag and the target ids, plus a result string.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.List;

/**
 * @Description : 审批结果
 *
 */
public class ReviewResultBean extends BaseResultBean {
    private static final long serialVersionUID = 6351544147370228575L;

    public boolean agree;
    public List<String> ids;
    public String result;

    /**
     * Returns true only for codes 810006 and 700009; any other code, 0 included, gives false.
     */
    public static boolean getToastFromResult(int code) {
        return code == 810006 || code == 700009;
    }
}

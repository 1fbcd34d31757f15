/*
 * Holds an integer code, a message and a plain string data result, with no further structure.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class AnswerResultBean extends BaseBean {

    /**
     * code : 0
     * message : 成功
     * data : ok
     */

    public int code;
    public String message;
    public String data;
}

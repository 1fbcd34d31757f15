/*
 * Wrapper that nests one QuizInfoBean under quizInfo.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class QuizDetailBean extends BaseBean {
    public QuizInfoBean quizInfo;
}

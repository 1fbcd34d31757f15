/*
 * Holds a score, text content and a marks list; getMarks replaces a null marks with a stored empty
 * list, so items added through it stay in the bean.
 */
package com.huawei.android.klt.widget.score.data;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评阅评分数据
 */
public class ScoreInfoBean extends BaseBean {
    public int score;
    public String content;
    public List<Object> marks;

    public List<Object> getMarks() {
        if (marks == null) {
            marks = new ArrayList<>();
        }
        return marks;
    }
}

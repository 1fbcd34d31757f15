/*
 * Copies the given list, sorts the copy with the comparator ExamDataUtils.typeOrder builds from
 * the type order string, then splits it in one pass into three lists that share no question and
 * keep the sorted order; all four lists go into a new map under fixed keys.
 */
package com.huawei.android.klt.exam.utils;

import com.huawei.android.klt.exam.bean.SubjectListBean;

import lib.vendor.mobile.learning.exam.helper.ExamDataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * A handed-in paper's questions in the paper's type order, grouped: "allSubject", "rightSubject" (answered
 * right), "wrongSubject" (answered, not right) and "unAnswerSubject".
 */
public final class SubjectGroupUtils {
    private SubjectGroupUtils() {
    }

    public static HashMap<String, List<SubjectListBean>> groupSubjects(List<SubjectListBean> subjects,
        int answerDetailsFlag, String typeOrder) {
        HashMap<String, List<SubjectListBean>> groups = new HashMap<>();
        // A null list gives an empty map with none of the four keys, so a caller's get on any key
        // returns null.
        if (subjects == null) {
            return groups;
        }
        // Sorting a copy leaves the caller's list in its own order.
        List<SubjectListBean> all = new ArrayList<>(subjects);
        Collections.sort(all, ExamDataUtils.typeOrder(typeOrder));
        List<SubjectListBean> right = new ArrayList<>();
        List<SubjectListBean> wrong = new ArrayList<>();
        List<SubjectListBean> unanswered = new ArrayList<>();
        for (SubjectListBean subject : all) {
            // Answer status 0 wins over answerRight, so an unanswered question never counts as
            // right or wrong; any other status with answerRight other than 1 counts as wrong.
            if (subject.answerStatus == 0) {
                unanswered.add(subject);
            } else if (subject.answerRight == 1) {
                right.add(subject);
            } else {
                wrong.add(subject);
            }
        }
        groups.put("allSubject", all);
        groups.put("rightSubject", right);
        groups.put("wrongSubject", wrong);
        groups.put("unAnswerSubject", unanswered);
        return groups;
    }
}

/*
 * Orders a paper's questions and records which are answered. sortSubjects returns a sorted copy,
 * using either the saved id order or typeOrder's comparator. fillAnswerIndex writes the answered
 * positions into the bean. Both orders rank through rank, which sends values not listed to the
 * end.
 */
package lib.vendor.mobile.learning.exam.helper;

import android.text.TextUtils;

import com.huawei.android.klt.exam.bean.BeginExamDataBean;
import com.huawei.android.klt.exam.bean.ExamDataBean;
import com.huawei.android.klt.exam.bean.SubjectListBean;

import app.lib.android.base.exam.util.ScoreUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A paper's questions in the order they are answered in, and the answered ones among them.
 */
public final class ExamDataUtils {
    private ExamDataUtils() {
    }

    /**
     * The questions in the order kept for this sitting (questionIds, when an earlier start kept one); otherwise by
     * their type in the paper's type order ("2,3,1,..."), then by their order in the paper.
     */
    public static List<SubjectListBean> sortSubjects(List<SubjectListBean> subjects, ExamDataBean exam, String by,
        String typeOrder, List<?> questionIds) {
        if (subjects == null) {
            return null;
        }
        // Sorting a copy leaves the caller's list as it was. Collections.sort is stable, so
        // questions of equal rank keep their input order.
        List<SubjectListBean> sorted = new ArrayList<>(subjects);
        if (questionIds != null && !questionIds.isEmpty()) {
            List<String> ids = new ArrayList<>();
            for (Object id : questionIds) {
                // String.valueOf lets numeric and text ids be compared with subjectId as strings.
                ids.add(String.valueOf(id));
            }
            Collections.sort(sorted, Comparator.comparingInt(subject -> rank(ids, subject.subjectId)));
        } else {
            Collections.sort(sorted, typeOrder(typeOrder));
        }
        return sorted;
    }

    /** Orders questions by type in the given type order, then by their order in the paper. */
    public static Comparator<SubjectListBean> typeOrder(String typeOrder) {
        List<String> types = TextUtils.isEmpty(typeOrder) ? new ArrayList<>() : Arrays.asList(typeOrder.split(","));
        // With "2,3,1", type "2" ranks 0, "3" ranks 1, "1" ranks 2, and a type not listed ranks
        // last. Ties fall to subjectOrder, smallest first.
        return Comparator.<SubjectListBean>comparingInt(subject -> rank(types, subject.subjectType))
            .thenComparingInt(subject -> subject.subjectOrder);
    }

    private static int rank(List<String> order, String value) {
        int index = order.indexOf(value == null ? null : value.trim());
        // Integer.MAX_VALUE puts values not in the list after every listed one. comparingInt
        // compares without subtracting, so this large rank cannot overflow.
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    /** The positions of the questions already answered. */
    public static void fillAnswerIndex(BeginExamDataBean data) {
        List<Integer> answered = new ArrayList<>();
        if (data.subjectList != null) {
            for (int i = 0; i < data.subjectList.size(); i++) {
                if (data.subjectList.get(i).answerStatus == 1) {
                    answered.add(i);
                }
            }
        }
        // Always replaces indexList, with an empty list when subjectList is null. The positions
        // refer to the list's order at this call, so reordering it afterwards makes them point at
        // other questions.
        data.indexList = answered;
    }

    public static String formatScore(double score) {
        return ScoreUtils.formatScore(score);
    }
}

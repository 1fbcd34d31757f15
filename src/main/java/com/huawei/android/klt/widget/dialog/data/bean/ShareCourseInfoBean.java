/*
 * Holds course-sharing data as lists of syllabus entries and teachers, and derives display values
 * from them. It builds a list of syllabus display names and one slash-joined teacher string. Both
 * helpers return an empty result when their source list is null.
 */
package com.huawei.android.klt.widget.dialog.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程分享信息
 */
public class ShareCourseInfoBean extends BaseBean {
    private static final long serialVersionUID = 4035186712107418336L;

    public List<Syllabus> syllabus;
    public List<Teacher> teacher;

    public ArrayList<String> getSyllabusNameList() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        if (syllabus == null) {
            return stringArrayList;
        }
        for (Syllabus syllabus : syllabus) {
            // Entries without definitions are skipped, so the result can be shorter than syllabus.
            // A null displayName is still added.
            if (syllabus.definitions != null) {
                stringArrayList.add(syllabus.definitions.displayName);
            }
        }
        return stringArrayList;
    }

    public String getTeacherStr() {
        if (teacher == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Teacher teacher1 : teacher) {
            // The separator goes in only once the builder holds text, so teachers A and B give
            // "A/B". A leading empty name adds nothing, so "" then "B" gives "B". StringBuilder
            // appends a null name as "null".
            if (builder.length() != 0) {
                builder.append("/");
            }
            builder.append(teacher1.teacherName);
        }
        return builder.toString();
    }

    public static class Syllabus extends BaseBean {
        private static final long serialVersionUID = 1275579106640562261L;
        public Definitions definitions;
    }

    public static class Definitions extends BaseBean {
        private static final long serialVersionUID = 1086769614809547496L;
        public String displayName;
    }

    public static class Teacher extends BaseBean {
        private static final long serialVersionUID = -8231679245173312695L;
        public String teacherName;
    }
}

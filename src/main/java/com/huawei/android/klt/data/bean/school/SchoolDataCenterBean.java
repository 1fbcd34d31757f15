/*
 * Response for school data-center statistics: data holds people counts, learning durations, exam
 * counts, a pass rate and a completion rate. Every value is a String, so using one as a number
 * needs parsing, and a null or non-numeric value has to be handled at that point.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

public class SchoolDataCenterBean extends BaseResultBean {
    private static final long serialVersionUID = -4269860633726300818L;
    public DataCenterDTO data;

    public static class DataCenterDTO extends BaseBean {
        private static final long serialVersionUID = -738494192044821102L;
        public String deptPeopleCount;
        public String learnersCount;
        public String perCapitaLearningDuration;
        public String totalDuration;
        public String examineeCount;
        public String examPassRate;
        public String passCount;
        public String finishedCount;
        public String completionRate;
    }
}

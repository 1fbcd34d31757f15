/*
 * Response wrapper that nests the app anti-screenshot module settings two levels deep: data holds
 * an anti-screenshot holder, which in turn holds a KltModuleAntiScreenBean.
 */
package com.huawei.android.klt.widget.school.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

public class KltSchoolAllInfoBean extends BaseResultBean {

    private static final long serialVersionUID = -7982468089483925886L;

    public Data data;

    public static class Data extends BaseBean {
        private static final long serialVersionUID = -4138803893631792770L;
        public AntiScreenshotsAndRecordings antiScreenshotsAndRecordingsVo;
    }

    public static class AntiScreenshotsAndRecordings extends BaseBean {
        private static final long serialVersionUID = 5277960207630410120L;
        /**
         * Public fields start out null, so readers should check data and then
         * antiScreenshotsAndRecordingsVo before reaching this bean.
         */
        public KltModuleAntiScreenBean moduleAntiScreenshotsAPPVo;
    }
}

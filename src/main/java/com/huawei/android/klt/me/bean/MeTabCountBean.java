/*
 * Reply with per-user counts: DataBean holds the study course, focus, fans and works totals, plus
 * a list of personal space settings.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.me.bean.info.PersonSpaceBean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的页面上方的各种tab计数的实体
 */
public class MeTabCountBean extends BaseBean {


    private static final long serialVersionUID = -1137293960299618208L;

    public DataBean data;
    public String details;
    public int resultCode;

    /**
     * The counts are ints and default to zero when absent; settingList reuses
     * PersonSpaceBean.PersonSetting entries.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 5913134410596621875L;
        public String id;
        public String userId;
        public String tenantId;
        public int studyCourseCount;
        public String focusType;
        public int focusCount;
        public int fansCount;
        public int worksCount;

        public List<PersonSpaceBean.PersonSetting> settingList;

    }
}

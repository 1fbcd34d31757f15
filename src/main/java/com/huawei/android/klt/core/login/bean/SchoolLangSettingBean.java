/*
 * Carries a school's bilingual naming setting: which language code is the default, and which name
 * field (name or nameEn) goes with each code.
 */
package com.huawei.android.klt.core.login.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * 学校语言配置
 */
public class SchoolLangSettingBean extends BaseResultBean {
    private static final long serialVersionUID = 1875142512739671037L;

    public SchoolLangSettingData data;

    public static class SchoolLangSettingData extends BaseBean {
        private static final long serialVersionUID = 3911851883432882458L;

        public String defaultCode; //默认语言编码
        public String defaultName; //默认字段中文名称
        /**
         * SchoolManager.getSchoolNamePair treats any value other than "name" as the English field
         * and compares only nonDefaultCode with the locale.
         */
        public String defaultField; //默认字段(name/nameEn)

        public String nonDefaultCode; //非默认语言编码
        public String nonDefaultName; //非默认字段中文名称
        public String nonDefaultField; //非默认字段(name/nameEn)
    }
}

/*
 * Response carrying a school's app and membership flags, used to decide whether the running app is
 * the one this school belongs to. Each flag is a string in which only "1" means true, checked by
 * the three small predicates. isInSameApp combines these flags with the running app's
 * SchoolAppConfig settings.
 */
package com.huawei.android.klt.widget.school.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.Objects;

import unnamed.SchoolAppConfig;

public class SchoolVersionInfoBean extends BaseResultBean {

    private static final long serialVersionUID = -7760118253667997910L;

    /**
     * vipAppFlag : 1 是否有自己的app，1有，非1没有
     * vipSchoolFlag : 1 1独家学校，非1非独家学校
     * unionSchoolFlag : 0 是否入驻了联盟探索版，1入驻，非1没有入驻
     * appScheme : scheme
     * appSchemePath : scheme的path
     * appStoreId : 商店id
     */
    public Data data;

    public static class Data extends BaseBean {
        private static final long serialVersionUID = 5411902218668161266L;
        public String vipAppFlag;

        public String vipSchoolFlag;

        public String unionSchoolFlag;

        public String appScheme;

        public String appSchemePath;

        public String appStoreId;

        /**
         * 是否为同一应用
         **/

        public boolean isInSameApp() {
            //学校app
            if (SchoolAppConfig.isSchoolAppEnabled()) {
                //学校app内，校对学校app 的信息是否匹配
                String scheme = SchoolAppConfig.getAppScheme();
                String schemePath = SchoolAppConfig.getAppSchemePath();
                // Inside a school app, a match needs the school to own an app and both scheme and
                // path to equal the running app's; Objects.equals treats two nulls as equal, so
                // two missing paths still match.
                return hasAPP() && Objects.equals(this.appScheme, scheme)
                    && Objects.equals(this.appSchemePath, schemePath);
            }
            // Outside a school app, any exclusive or union-joined school counts as a different
            // app; e.g. vipSchoolFlag "1" gives false, while both flags "0" gives true.
            return !(isExclusiveSchool() || isJoinInUnion());
        }

        public boolean hasAPP() {
            return Objects.equals(vipAppFlag, "1");
        }

        public boolean isExclusiveSchool() {
            return Objects.equals(vipSchoolFlag, "1");
        }

        public boolean isJoinInUnion() {
            return Objects.equals(unionSchoolFlag, "1");
        }
    }
}

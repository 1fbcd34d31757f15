/*
 * Response wrapper whose nested Data bean reports the school's invitation switches and the
 * caller's matching permissions. Boolean flags are exposed through is-accessors, the master switch
 * stays a raw string, and only the two switch flags can be changed through setters.
 */
package com.huawei.android.klt.data.bean.member;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

public class MemberInviteReviewBean extends BaseResultBean {
    private static final long serialVersionUID = 7174920247061980071L;

    public Data data;

    /**
     * Returns the field as parsed, so it may be null when the response carried no data.
     */
    public Data getData() {
        return data;
    }

    public static class Data extends BaseBean {

        /**
         * Each bean declares its own version id, so the nested class serializes independently of
         * the wrapper.
         */
        private static final long serialVersionUID = 6061072647933636896L;

        /**
         * 是否开启邀请口令开关
         */
        public boolean inviteCodeReviewSwitch;

        /**
         * 是否开启邀请口令权限
         */
        public boolean inviteCodeReviewPermission;

        /**
         * 是否开启自主邀请权限
         */
        public boolean reviewMemberPermission;

        /**
         * 是否开启自主邀请开关
         */
        public boolean inviteSwitch;

        /**
         * 是否开启主动邀请权限
         */
        public boolean invitePermission;

        /**
         * 是否开启主动邀请开关
         */
        public boolean inviteMemberPermission;

        /**
         * 是否开启主开关
         */
        public String masterSwitchInviting;

        public boolean isInviteCodeReviewSwitch() {
            return inviteCodeReviewSwitch;
        }

        /**
         * Setters exist for this flag and inviteSwitch only; the permission flags have getters but
         * no setters.
         */
        public void setInviteCodeReviewSwitch(boolean inviteCodeReviewSwitch) {
            this.inviteCodeReviewSwitch = inviteCodeReviewSwitch;
        }

        public boolean isInviteCodeReviewPermission() {
            return inviteCodeReviewPermission;
        }

        public boolean isReviewMemberPermission() {
            return reviewMemberPermission;
        }

        public boolean isInviteSwitch() {
            return inviteSwitch;
        }

        public void setInviteSwitch(boolean inviteSwitch) {
            this.inviteSwitch = inviteSwitch;
        }

        public boolean isInvitePermission() {
            return invitePermission;
        }

        public boolean isInviteMemberPermission() {
            return inviteMemberPermission;
        }
    }
}

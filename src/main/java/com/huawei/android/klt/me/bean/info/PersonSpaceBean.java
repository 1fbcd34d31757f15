/*
 * Describes a user's personal space: counters for focus, fans, visitors, studied courses and
 * works, a vip flag, a focusType switch, and PersonSetting entries that each pair a schoolId with
 * a personType and an isVisible flag. Most getters return the raw field. getSettingList is the
 * exception: it lazily replaces a null list with an empty one.
 */
package com.huawei.android.klt.me.bean.info;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class PersonSpaceBean extends BaseBean {
    private static final long serialVersionUID = 1334597236106883033L;

    public String id;

    /**
     * 创建人
     */
    public String createdBy;

    /**
     * 创建时间
     */
    public String createdTime;

    /**
     * 修改人
     */
    public String modifiedBy;

    /**
     * 修改时间
     */
    public String modifiedTime;

    /**
     * 用户id
     */
    public String userId;

    public int focusType;

    /**
     * 关注的数量
     */
    public int focusCount;

    /**
     * 粉丝数量
     */
    public int fansCount;

    /**
     * 是否是大V
     */
    public int vip;

    /**
     * 租户id
     */
    public String tenantId;

    /**
     * 是否有效
     */
    public boolean isValid;

    /**
     * 个人空间设置列表
     */
    public List<PersonSetting> settingList;

    /**
     * 访客数量
     */
    public int visitorCount;

    /**
     * 学习课程数量
     */
    public int studyCourseCount;

    /**
     * 作品数量
     */
    public int worksCount;

    /**
     * 关注数量
     *
     * @return int
     */
    public int getFocusCount() {
        return focusCount;
    }

    /**
     * 粉丝数量
     *
     * @return int
     */
    public int getFansCount() {
        return fansCount;
    }

    /**
     * 个人-空间开关
     *
     * @return int
     */
    public int getFocusType() {
        return focusType;
    }

    /**
     * 获取配置，为null时初始化为空列表
     *
     * @return List<PersonSetting>
     */
    public List<PersonSetting> getSettingList() {
        // The new list is written back into settingList, so later calls return the same instance,
        // and items a caller adds to it stay on this bean.
        if (settingList == null) {
            settingList = new ArrayList<>();
        }
        return settingList;
    }

    /**
     * VIP
     *
     * @return int
     */
    public int getVip() {
        return vip;
    }

    /**
     * 个人空间设置
     */
    public static class PersonSetting extends BaseBean {
        private static final long serialVersionUID = 3367636505822853977L;

        public String id;

        /**
         * 创建人
         */
        public String createdBy;

        /**
         * 创建时间
         */
        public String createdTime;

        /**
         * 修改人
         */
        public String modifiedBy;

        /**
         * 修改时间
         */
        public String modifiedTime;

        /**
         * 用户ID
         */
        public String userId;

        /**
         * 学校ID
         */
        public String schoolId;

        /**
         * 用户角色
         */
        public int personType;

        /**
         * 是否可见
         */
        public int isVisible;
    }
}

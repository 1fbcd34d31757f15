/*
 * Wraps a result whose data is a list of personal-center field definitions; each MemFieldBean
 * carries a fieldCode, names in several languages, an order, and flags for showing and editing.
 * The static find scans such a list for the first entry whose fieldCode equals a given code, and
 * contains is built on find, so both agree for the same input. The *_CODE constants are fieldCode
 * values that can be looked up this way.
 */
package com.huawei.android.klt.me.bean.info;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.List;

/**
 * 基础信息
 */
public class MemFieldListBean extends BaseResultBean {

    private static final long serialVersionUID = 219360578402547326L;

    /**
     * 内容
     */
    public List<MemFieldBean> data;

    /**
     * 基础信息
     */
    public static class MemFieldBean extends BaseBean {
        /**
         * 个人中心我的部门
         */
        public static final String DEPT_CODE = "deptNamePersonalCenter";

        /**
         * 个人中心我的岗位
         */
        public static final String POS_CODE = "positionNamePersonalCenter";

        /**
         * 个人中心性别
         */
        public static final String GENDER_CODE = "genderPersonalCenter";

        /**
         * 个人中心标签
         */
        public static final String DESC_CODE = "descriptionPersonalCenter";

        /**
         * 个人中心姓名
         */
        public static final String NAME_CODE = "userNamePersonalCenter";

        /**
         * 个人中心职级
         */
        public static final String POS_LEVEL_CODE = "positionDegreePersonalCenter";

        /**
         * 个人中心昵称
         */
        public static final String NICK_CODE = "nickNamePersonalCenter";

        private static final long serialVersionUID = 1843472156855422337L;

        /**
         * 字段编码
         */
        public String fieldCode;

        /**
         * 个人中心是否可编辑
         */
        public boolean personCenterModify;

        /**
         * 个人中心展示的字段名称
         */
        public String fieldName;

        /**
         * 期望导出的字段
         */
        public Object exportField;

        /**
         * 字段英文名称
         */
        public String fieldNameEn;

        /**
         * 序号
         */
        public int fieldOrder;

        /**
         * 个人中心是否展示
         */
        public boolean personCenterShow;

        /**
         * 字段类型
         */
        public int fieldType;

        /**
         * 字段ID
         */
        public String id;

        /**
         * 扩展的字段值
         */
        public String fieldValue;

        /**
         * 展示的字段名称
         */
        public Object showField;

        /**
         * 字段中文名称
         */
        public String fieldNameCn;

        /**
         * 个人中心说明
         */
        public Object personalFieldTypeShowEn;

        /**
         * 个人中心扩展字段类型
         */
        public String personalFieldType;

        /**
         * 个人中心说明
         */
        public Object personalFieldTypeShow;

        /**
         * True only when the field is editable in the personal center and personalFieldType is
         * exactly "text"; the comparison is case-sensitive, so "Text" gives false, and a null
         * personalFieldType also gives false.
         */
        public boolean customCanModify() {
            return personCenterModify && TextUtils.equals(personalFieldType, "text");
        }
    }

    /**
     * 查看传入的集合中是否存在某一code
     *
     * @param data 原始集合
     * @param code 目标code
     * @return true存在 false不存在
     */
    public static boolean contains(List<MemFieldBean> data, String code) {
        // True only when find returns a non-null entry, so a null list and a list without the code
        // both give false.
        return find(data, code) != null;
    }

    /**
     * 在传入的集合中查找某一code对应的字段
     *
     * @param data 原始集合
     * @param code 目标code
     * @return 找到的字段，不存在时返回null
     */
    public static MemFieldBean find(List<MemFieldBean> data, String code) {
        // A null list is treated as empty and yields null instead of throwing.
        if (data == null) {
            return null;
        }

        // Linear scan in list order: with duplicate codes the first match wins, and a null element
        // would throw when its fieldCode is read.
        for (MemFieldBean memFieldBean : data) {
            // TextUtils.equals accepts nulls, so a null code matches an entry whose fieldCode is
            // also null.
            if (TextUtils.equals(code, memFieldBean.fieldCode)) {
                return memFieldBean;
            }
        }

        return null;
    }
}

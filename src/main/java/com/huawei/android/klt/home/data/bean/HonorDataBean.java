/*
 * Wraps an honor response whose data is kept as an untyped string-keyed map. The nested
 * HonorRankBean describes one ranked user with id, avatar, name, department, a long score and an
 * int ranking position.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.Map;

public class HonorDataBean extends BaseBean {

    private static final long serialVersionUID = -1197216448691546985L;

    /**
     * data
     */
    public Map<String, Object> data;


    public static class HonorRankBean extends BaseBean {

        private static final long serialVersionUID = -4483457528930982486L;

        /**
         * 用户id
         */
        public String userId;

        /**
         * 头像地址
         */
        public String avatar;

        /**
         * 名称
         */
        public String name;

        /**
         * 所属部门
         */
        public String deptName;

        /**
         * 得分
         */
        public long score;

        /**
         * 排名
         */
        public int ranking;
    }
}

/*
 * Holds a list of configuration entries, each a configType/configValue pair tagged with id,
 * schoolId and tenantId. There is no lookup by type here, so finding one value means scanning data
 * for a matching configType.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * @desc 联系客服的返回值
 */
public class QueryConfigBean extends BaseBean {
    private static final long serialVersionUID = -5730541692000995120L;

    // 返回数据列表
    public List<QueryConfigInformation> data;

    public static class QueryConfigInformation extends BaseBean {
        private static final long serialVersionUID = -8579336548154096426L;

        // config类型： 微信 wechat 邮箱：email 电话:phone
        public String configType;
        // config 值
        public String configValue;
        // id
        public String id;
        // 学校id:schoolId
        public String schoolId;
        // 租户id
        public String tenantId;
    }
}

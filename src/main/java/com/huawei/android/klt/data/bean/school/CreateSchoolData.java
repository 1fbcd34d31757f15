/*
 * Response for creating a school, carrying the created SchoolBean beside the BaseResultBean status
 * fields.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseResultBean;
import com.huawei.android.klt.core.login.bean.SchoolBean;

/**
 * @Description : 创建校园返回的实体类
 *
 */
public class CreateSchoolData extends BaseResultBean {
    public SchoolBean school;
}

package com.huawei.android.klt.live.data.bean.mudu;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 申请房间信息响应参数
 */
public class Board extends BaseBean {

    /**
     * 应用房间ID String
     */
    public String board_id;

    /**
     * 房间口令 String
     */
    public String r_token;

}

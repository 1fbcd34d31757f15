package com.huawei.android.klt.live.data.bean.mudu;

/**
 * 申请房间信息响应
 */
public class GetBoardResult extends MuduBaseData {
    /**
     * 房间信息 board对象
     */
    public Board board;
}

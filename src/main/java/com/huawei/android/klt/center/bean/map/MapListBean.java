/*
 * Data bean for one entry in a learning-map list. It holds raw public fields and adds small
 * helpers that turn the integer flags and step counts into display values. It serves as a
 * single-type item for a multi-item adapter and always reports view type 0.
 */
package com.huawei.android.klt.center.bean.map;

import com.huawei.android.klt.core.data.BaseBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我的地图列表Bean
 */
public class MapListBean extends BaseBean implements MultiItemEntity {
    private static final long serialVersionUID = -1018201293226937292L;

    public String certificateReceiveId; // 证书颁发id
    public int certificated;
    public String certificationId;
    public String endTime;

    public int finishedStepCnt;
    public String id;
    public String image;
    public int joined;
    public String learningProgressPercent;

    public int learningStatus;

    public int mapStatus;
    public int mapType;
    public String name;
    public String nameEn;
    public String nowTime;
    public int openAll;
    public String startTime;
    public int stepCnt;

    /**
     * Returns the finished steps as a whole-number percentage, truncated,
     * e.g. 3 of 5 steps gives "60".
     */
    public String getStepPercent() {
        // Guards the division below, so a map with no steps reports "0" instead of throwing
        // ArithmeticException.
        if (stepCnt == 0) {
            return "0";
        }
        // Multiplying before dividing keeps the percentage in int arithmetic, and concatenating
        // with "" turns the number into text.
        return finishedStepCnt * 100 / stepCnt + "";
    }

    public boolean isGotCertificate() {
        return certificated == 1;
    }

    public boolean isJoined() {
        return joined == 1;
    }

    public boolean isSetCertificate() {
        // Broader than isGotCertificate: any non-zero value counts, so certificated = 2 is set but
        // not got.
        return certificated != 0;
    }

    @Override
    public int getItemType() {
        // Every instance shares view type 0, so an adapter never branches on this value.
        return 0;
    }
}

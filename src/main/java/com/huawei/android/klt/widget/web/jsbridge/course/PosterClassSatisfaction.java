/*
 * Plain data holder for a poster, with a cover image address, start and end time strings and a QR
 * code address, and no behaviour of its own.
 */
package com.huawei.android.klt.widget.web.jsbridge.course;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 海报相关类
 */
public class PosterClassSatisfaction extends BaseBean {
    private static final long serialVersionUID = 2303059360504575215L;

    /**
     * 图片地址
     */
    public String coverUrl;

    /**
     * 开始时间
     */
    public String startTime;

    /**
     * 结束时间
     */
    public String endTime;

    /**
     * 二维码地址
     */
    public String qrCodeUrl;
}

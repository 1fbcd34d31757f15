/*
 * Holds a live reservation response whose data is a string. position is absent from the sample and
 * defaults to 0.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class ReservationLiveBean extends BaseBean {

    /**
     * resultCode : 000000
     * details :
     * data : 3429
     */

    public int resultCode;
    public String details;
    public int position;
    public String data;
}

/*
 * Response bean whose data payload is a single integer count.
 */
package com.huawei.android.klt.live.data.bean;

public class QuerySeenCountResult extends BaseResult {

    public int data;
}

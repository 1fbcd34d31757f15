/*
 * Response bean whose data payload is a single integer.
 */
package com.huawei.android.klt.live.data.bean;

public class LiveScopeResult extends BaseResult {
    public int data;
}

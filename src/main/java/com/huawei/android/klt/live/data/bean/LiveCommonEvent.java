/*
 * Live event that adds an enable flag, a source, a type and a publish URL to LinkInUser's fields.
 */
package com.huawei.android.klt.live.data.bean;

/**
 * 直播事件
 *
 */
public class LiveCommonEvent extends LinkInUser {
    public boolean enable;
    public String from;
    public String type;
    public String publishUrl;
}

/*
 * Plain holder. data is a single string, so an id and a text share one field and the caller knows
 * which one it holds.
 */
package com.huawei.android.klt.video.publish.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * The answer of a publish, draft, share or top call: its code (200 is success), message and the
 * id or text it returns.
 */
public class PostImageBean extends BaseBean {
    public int code;
    public String message;
    public String data;
}

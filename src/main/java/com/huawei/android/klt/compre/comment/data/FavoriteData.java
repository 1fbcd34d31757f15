/*
 * Response envelope pairing a result code and message with one FavoriteInfo payload.
 */
package com.huawei.android.klt.compre.comment.data;

import com.huawei.android.klt.core.data.BaseBean;

public class FavoriteData extends BaseBean {
    public int code;
    public FavoriteInfo data;
    public String message;
}

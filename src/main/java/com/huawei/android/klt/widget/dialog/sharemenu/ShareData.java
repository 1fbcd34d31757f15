/*
 * Carries the inputs of one share action: its source, thumbnail, link, optional ShareBean, text,
 * certificate id and report JSON. It holds public fields only.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

import android.graphics.Bitmap;

import com.huawei.android.klt.core.data.BaseBean;

import org.json.JSONObject;

public class ShareData extends BaseBean {
    /** 分享业务来源 */
    public int shareFrom;
    /** Bitmap thumbnail 缩略图 */
    public Bitmap thumb;
    public String url;
    /** 分享课程 */
    public ShareBean shareBean;
    /**
     * Stays 0 when the caller sets no type.
     */
    public int shareType = 0;
    /** 分享描述 */
    public String desc;
    /** 分享标题 */
    public String title;
    /** 荣誉领取id */
    public String certificateReceiveId;
    /** 举报信息 */
    public JSONObject reportInfo;
}

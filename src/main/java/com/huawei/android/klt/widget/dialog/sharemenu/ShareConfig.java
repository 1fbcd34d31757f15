package com.huawei.android.klt.widget.dialog.sharemenu;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 通用分享配置
 */
public class ShareConfig extends BaseBean {
    /**
     * Type: Boolean ID: isTryShowBlackBG 尝试显示黑色背景
     */
    public boolean isTryShowBlackBG = true;
    /**
     * Type: Boolean ID: isShowSystemShare 是否显示系统分享
     */
    public boolean isShowSystemShare = true;
    /**
     * Type: Boolean ID: isShowGeneratedPoster 是否显示生成海报
     */
    public boolean isShowGeneratedPoster = false;
    /**
     * Type: Boolean ID: isShowSaveToAlbum 是否显示保存到相册
     */
    public boolean isShowSaveToAlbum = false;
    /**
     * Type: Boolean ID: isShowStudyCircle 是否显示学习圈
     */
    public boolean isShowStudyCircle = false;
    /**
     * Type: Boolean ID: isShowQrCode 是否显示二维码
     */
    public boolean isShowQrCode = false;
    /**
     * Type: Boolean ID: isShowWeChat 是否显示微信
     */
    public boolean isShowWeChat = true;
    /**
     * ID：markType
     */
    public String markType = "";
}

package com.huawei.android.klt.widget.floating;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 浮动View数据类，包括浮动View所需要获取的参数
 */
public class FloatData extends BaseBean {

    /**
     * id
     */
    public String id;

    /**
     * 标题
     */
    public String title;

    /**
     * 描述
     */
    public String desc;

    /**
     * 音频图片地址
     */
    public String cover;

    /**
     * 音频播放状态
     */
    public int status;

    /**
     * 跳转唯一标识
     */
    public String openUri;

    /**
     * 是否web,web使用网页打开，native使用路由跳转
     */
    public boolean isWeb;

    /**
     * 浮动View的类型
     */
    public int type;

    /**
     * 是否是缓存View
     */
    public boolean isCacheView;
}

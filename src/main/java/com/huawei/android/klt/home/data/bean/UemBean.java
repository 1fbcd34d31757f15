package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * description 统一埋点格式接口
 */
public class UemBean extends BaseBean {

    private static final long serialVersionUID = -3051659843898966222L;

    public String type;
    /**
     * 地图搜索页面表示搜索关键词
     * 展示内容表示展示的名标题和截取的内容
     */
    public String keyword;
    /**
     * 阅读的内容表示 yyyy-MM-dd HH:mm:ss;yyyy-MM-dd HH:mm:ss，
     */
    public String content;
    /**
     * 内容所属模块标识
     */
    public String service_id;
    /**
     * 内容地址（H5 上报的事件带此字段）
     */
    public String content_url;
    /**
     * 页面索引表示 从0开始
     */
    public int index;
    /**
     * 被点击模块名称/按钮名称
     */
    public String unique_key;
    /**
     * 被点击模块或者按钮的索引,必须表示实际操作的索引，不是第一个：参考内容实际点击顺序
     */
    public int page;
    /*
    页数，查看的页数从1开始
     */
    public int page_num;
    /**
     * 按钮名称/分享方式/切换状态
     */
    public String action_name;
    public String user_id;
    public String source_app_id;
    /**
     * 操作类型 见 KltUemClickOperation 相关常量
     */
    public int action_type;
    /**
     * 操作的绝对位置   从0开始，参考内容实际点击顺序
     */
    public int action_position_absolute;
    /**
     * 操作位置	从0开始，参考内容实际位置
     */
    public int action_position;
}

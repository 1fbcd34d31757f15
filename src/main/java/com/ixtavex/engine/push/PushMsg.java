/*
 * Defines the integer codes the push engine uses to report events to the app: connection results,
 * tuned bitrate, FPS, speed and delay reports, packet and timing statistics, bitrate changes,
 * screen capture, face detection and video format switches. Codes are matched by value, and their
 * numeric order does not follow the groups. For example, the face message 0x10000011 sits below
 * the group 04 timing codes.
 */
package com.ixtavex.engine.push;

/**
 * 直播推流获取的消息
 */
public class PushMsg {

    /*
     * 引擎通知发送消息类型定义
     */
    //01. 推流中断情况
    public static final int YAGUPUSH_MSG_CONNECT_SUCCESS            = 0x10000000;   /**< 连接服务器成功  */
    /**
     * The failure codes of group 01 continue from 0x10000005 up to 0x10000009.
     */
    public static final int YAGUPUSH_MSG_CONNECT_TIMEOUT            = 0x10000005;   /**< 连接服务器超时  */
    public static final int YAGUPUSH_MSG_CONNECT_FAILED             = 0x10000006;   /**< 连接服务器失败  */
    public static final int YAGUPUSH_MSG_PUSH_FAILED                = 0x10000007;   /**< 推流失败  */
    public static final int YAGUPUSH_MSG_NETWORK_BLOCK              = 0x10000008;   /**< 网络拥塞  */
    public static final int YAGUPUSH_MSG_PUSH_URL                   = 0x10000009;   /**< 无法识别的推流地址  */
    //02.网络连接消息
    public static final int YAGUPUSH_MSG_TUNED_BITRATE              = 0x1000000A;   /**< 优化后的码率  */
    public static final int YAGUPUSH_MSG_VIDEO_FPS                  = 0x1000000B;   /**< 视频采集的实际FPS  */
    public static final int YAGUPUSH_MSG_PUSH_SPEED                 = 0x1000000C;   /**< 当前的发送速率  */
    public static final int YAGUPUSH_MSG_PUSH_DELAY                 = 0x1000000D;   /**< 推流延迟情况  */
    public static final int YAGUPUSH_MSG_IPADDRESS                  = 0x1000000E;   /**< 发包地址  */
    //03.实时状态
    public static final int YAGUPUSH_MSG_BITRATE_DOWN               = 0x10000016;   /**< 码率下降　*/
    public static final int YAGUPUSH_MSG_BITRATE_UP                 = 0x10000017;   /**< 码率上升　*/
    public static final int YAGUPUSH_MSG_CAPTURE_SCREEN             = 0x10000018;   /**< 截屏操作返回　*/
    //04.音视频信息
    public static final int YAGUPUSH_MSG_DOMAINANALYTIC_TIME        = 0x10000015;   /**< 域名解析器时间　*/
    /**
     * Group 04 spans 0x10000012 to 0x10000015 but is listed out of numeric order, so match by
     * constant and not by position.
     */
    public static final int YAGUPUSH_MSG_FIRSTPKT_TIME              = 0x10000013;   /**< 推流首包发送成功时间  */
    public static final int YAGUPUSH_MSG_LOSTPKT_NUM                = 0x10000014;   /**< 检测到丢包包数  */
    public static final int YAGUPUSH_MSG_PKTSIZE                    = 0x10000012;   /**< 发送包大小  */
    //05. 人脸识别及人脸跟随消息
    public static final int YAGUPUSH_MSG_FACE_INFO                  = 0x10000011;   /**< 识别到人脸　*/
    //06.推流模块消息定义
    public static final int YAGUPUSH_MSG_SWITCH_PUSH_VIDEO_TYPE     = 0x10000019;   /**< 视频推流格式切换　*/
}

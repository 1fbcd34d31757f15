/*
 * Collects integer codes, not behavior. Those numbered 1 to 11 cover image saving, object tracking
 * and drawing, face points, the timer, capture and recording. Those numbered 100 to 107 cover
 * hand, body, face-expression and sticker updates. Every code is distinct, so a handler can tell
 * each one apart by value alone.
 */
package com.ixtavex.engine.utils;

/**
 * Holds only static final constants and no instance state. Codes 8 to 11 and the request code 1001
 * are private, so only code inside this class can use them.
 */
public class DispatchMsg {
    /**
     * 读写权限的请求码
     */
    private static final int PERMISSION_REQUEST_WRITE_PERMISSION = 1001;
    /**
     * 处于保存图片时的消息标志
     */
    public static final int MSG_SAVING_IMG = 1;
    /**
     * 成功保存图片时的消息标志
     */
    public static final int MSG_SAVED_IMG = 2;

    /**
     * 绘制平台对象追踪的画面
     */
    public static final int MSG_DRAW_OBJECT_IMAGE_AND_RECT = 3;
    /**
     * 绘制处于游离状态的对象图像
     */
    public static final int MSG_DRAW_OBJECT_IMAGE = 4;
    /**
     * 清除绘制的对象
     */
    public static final int MSG_CLEAR_OBJECT = 5;
    /**
     * 无法进行对象跟踪，回到扫描状态
     */
    public static final int MSG_MISSED_OBJECT_TRACK = 6;
    /**
     * 处理人脸检测的返回消息
     */
    public static final int MSG_DRAW_FACE_EXTRA_POINTS = 7;
    /**
     * 更新计时器消息
     */
    private static final int MSG_NEED_UPDATE_TIMER = 8;
    /**
     * 重新触发摄像头
     */
    private static final int MSG_NEED_START_CAPTURE = 9;
    /**
     * 重新触发录制
     */
    private static final int MSG_NEED_START_RECORDING = 10;
    /**
     * 录制结束
     */
    private static final int MSG_STOP_RECORDING = 11;

    /**
     * 更新手势信息
     */
    public static final int MSG_UPDATE_HAND_ACTION_INFO = 100;
    /**
     * 重新设置手势信息
     */
    public static final int MSG_RESET_HAND_ACTION_INFO = 101;
    /**
     * 更新动作信息
     */
    public static final int MSG_UPDATE_BODY_ACTION_INFO = 102;
    /**
     * 更新人脸表情信息
     */
    public static final int MSG_UPDATE_FACE_EXPRESSION_INFO = 103;
    /**
     * 条件触发贴纸包
     */
    public static final int MSG_NEED_UPDATE_STICKER_TIPS = 104;
    /**
     * 触发贴纸包更新
     */
    public static final int MSG_NEED_REPLACE_STICKER_MAP = 106;
    /**
     * 显示贴纸包过多的提示信息
     */
    public static final int MSG_NEED_SHOW_TOO_MUCH_STICKER_TIPS = 107;
}

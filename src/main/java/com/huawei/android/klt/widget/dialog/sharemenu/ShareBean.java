package com.huawei.android.klt.widget.dialog.sharemenu;

import android.graphics.Bitmap;

import com.huawei.android.klt.core.data.BaseBean;

import org.json.JSONObject;

/**
 * Share payload passed to the share dialogs and views; most counts are strings so they can be
 * shown as received.
 */
public class ShareBean extends BaseBean {

    /**
     * Type：int ID：forceNumPerRow 每行强制显示的个数
     */
    public int forceNumPerRow;
    /**
     * Type：String ID：studyNum 学习人数
     */
    public String studyNum;
    /**
     * Type：String ID：studyDayNum 学习天数
     */
    public String studyDayNum;
    /**
     * Type：String ID：signType
     */
    public String signType;
    /**
     * Type：String ID：titleType
     */
    public String titleType;
    /**
     * Type：String ID：author 作者
     */
    public String author;
    /**
     * Type：String ID：detailUrl 详情的URl
     */
    public String detailUrl;
    /**
     * Type：String ID：headUrl头像的地址
     */
    public String headUrl;
    /**
     * Type：String ID：clockInDayNum已坚持打卡个数
     */
    public String clockInDayNum;
    /**
     * Type：String ID：content打卡文字
     */
    public String content;
    /**
     * Type：String ID：day 天数
     */
    public String day;
    /**
     * Type：String ID：years 年数
     */
    public String years;
    /**
     * Type：boolean ID：showGenPoster 是否显示生成海报
     */
    public boolean showGenPoster;
    /**
     * Type：int ID：accuracyRate 正确率
     */
    public int accuracyRate;
    /**
     * Type：int ID：bgColorStatus 背景色状态
     */
    public int bgColorStatus;
    /**
     * Type：JSONObject ID：jsonPosterParams 生成海报的参数
     */
    public JSONObject jsonPosterParams;
    /**
     * Type：String ID：certificateUrl 证书图片连接
     */
    public String certificateUrl;
    /**
     * Type：String ID：exerciseTime 练习时长
     */
    public String exerciseTime;
    /**
     * Type：String ID：answeredNum 答题数量
     */
    public String answeredNum;
    /**
     * Type：String ID：anserWrongNum 错题数
     */
    public String anserWrongNum;
    /**
     * Type：String ID：experience 经验值
     */
    public String experience;
    /**
     * Type：String ID：name 名称
     */
    public String name;
    /**
     * Type：String ID：resourceType 类型
     */
    public String resourceType;
    /**
     * Type：String ID：id 证书Id
     */
    public String id;
    /**
     * Type：String ID：explanation 证书解释
     */
    public String explanation;
    /**
     * Type: String ID: QRCodeURl 二维码链接
     */
    public String QRCodeURl;
    /**
     * Type: int ID: shareFrom 分享页面来源
     */
    public int shareFrom;
    /**
     * Type: BaseBean ID: information 分享信息
     */
    public BaseBean information;
    /**
     * Type：String ID：dialogTitle 通用分享 提示的名称
     */
    public String dialogTitle;
    /**
     * Type：int ID：dialogTitleSize 通用分享 提示的大小
     */
    public int dialogTitleSize;
    /**
     * Type：String ID：quoteUrl 引用链接
     */
    public String quoteUrl;
    /**
     * ID：thumb 缩略图
     */
    public Bitmap thumb;
    /**
     * 序列化版本
     */
    private static final long serialVersionUID = 7710829026434199821L;

    /**
     * 分享卡片类型：course、class、live、knowledge、video、certificate ...
     */
    public String cardType;

    /**
     * 分享标题
     */

    public String title;
}

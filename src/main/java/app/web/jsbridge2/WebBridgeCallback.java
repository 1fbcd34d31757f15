/*
 * Receiver interface that JsBridge calls for every recognized bridge method name, with arguments
 * already extracted from the page's params JSON. Every method ends with tag and callbackId.
 * JsBridge fills tag with the JavaScript callback name, and together the two identify the
 * page-side callback the implementation can answer.
 */
package app.web.jsbridge2;

import com.huawei.android.klt.knowledge.business.h5page.bean.DetailBean;

public interface WebBridgeCallback {

    //获取用户信息
    void getUserInfo(String tag, String callbackId);

    //隐藏键盘
    void hideKeyboard(String tag, String callbackId);

    //键盘高度变化
    void onKeyboardHeightChange(String tag, String callbackId);

    //预览多张图片
    void previewImages(String images, int index, String tag, String callbackId);

    //预览图片
    void previewImage(String image, String tag, String callbackId);

    //上传文件
    void uploadFile(String fileType, String tag, String callbackId);

    //发起网络请求
    void fetch(String url, String method, String params, String headers, String tag, String callbackId);

    // 轻社区页面跳转
    void openPersonHomePage(String userId, String tag, String callbackId);

    /**
     * Called for getCommunityInfo; it takes no values from params.
     */
    void getCommunityInfo(String tag, String callbackId);

    /**
     * Fed from the moduleType, communityId and id keys of openNativePublishSuccess.
     */
    void openPublishSuccess(String moduleType, String communityId, String id, String tag, String callbackId);

    /**
     * Called for closeNativeCurrentPage.
     */
    void closeCurrentPage(String tag, String callbackId);

    void openKeyboard(String tag, String callbackId);

    /**
     * Permission values arrive as raw strings; JsBridge does no parsing.
     */
    void setPermission(String editPermission, String deletePermission, String lockPermission, String tag, String callbackId);

    void stopLoading(String tag, String callbackId);

    //错误页面显示
    void showErrorPage(String errorCode, String tenantId, String tag, String callbackId);

    //打开对话框
    void openDialog(int isNeed, String tag, String callbackId);

    //收到回退
    void onBackPressChange(String tag, String callbackId);

    //按键变化通知
    void onPushPressChange(String tag, String callbackId);

    /**
     * Receives a DetailBean filled from the detailData call's title, counts, flags, author,
     * content and time fields.
     */
    void setDetailData(DetailBean detailBean, String tag, String callbackId);

    //是否显示标题
    void showTitle(boolean isShow, String tag, String callbackId);

    /**
     * Arguments come from the from_user_name, reply_to_user_name, id, resource_id, resource_type,
     * reply_to_reply_id and reply_to_user_id keys, in that order.
     */
    void replyComment(String fromUserName, String replyToUserName, String id, String resourceId, String resourceType,
                      String replyToReplyId, String replyToUserId, String tag, String callbackId);

    //返回上页
    void navigateBackFromComment(String tag, String callbackId);

    //评论成功
    void onCommentSuccess(String totalCount, String tag, String callbackId);

    /**
     * Uses the same keys as replyComment, except reply_to_user_name.
     */
    void openCommentDetails(String fromUserName, String id, String resourceId, String resourceType,
                            String replyToReplyId, String replyToUserId, String tag, String callbackId);

    /**
     * Receives totalCount as an int, whereas onCommentSuccess receives it as a string.
     */
    void refreshCommentCount(int totalCount, String tag, String callbackId);

    //评论、回复被删除
    void handleDeletedLayerComment(String result, String tag, String callbackId);

    //更新锁定状态
    void onUpdateLockStatus(String tag, String callbackId);

    /**
     * Called for the login method, with no parameters.
     */
    void login(String tag, String callbackId);

    //获取域名
    void getDomain(String tag, String callbackId);


    //打开MDM页面
    void openMdmPage(String url, String tag, String callbackId);

    //打开直播
    void goToLive(String liveId, String rePlay, String scope, String tag, String callbackId);

    //获取当前单位的租户ID
    void getTenantInfo(String tag, String callbackId);
}

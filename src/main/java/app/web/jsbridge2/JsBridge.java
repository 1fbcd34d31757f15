/*
 * Receives calls from a web page's JavaScript and routes each one by method name to a
 * WebBridgeCallback, pulling the needed fields out of the params JSON string with JsonMapHelper.
 * The callback name and callbackId are passed through untouched so the receiver can answer the
 * page. A fetch call goes to the FetchHandler when one was supplied, and to the callback
 * otherwise. Unmatched names are logged and posted to the main thread for the BridgeCallListener,
 * while matched methods run on whatever thread invoked callBridge.
 */
package app.web.jsbridge2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.knowledge.business.h5page.bean.DetailBean;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BridgeCallListener;
import app.web.bridge.http.FetchHandler;
import knowledge.helper.JsonMapHelper;
import knowledge.helper.KnowledgeLogger;

import org.json.JSONObject;

public class JsBridge {

    //日志tag
    public final String tag = JsBridge.class.getSimpleName();
    //回调
    public WebBridgeCallback bridgeCallback;
    //网络请求回调
    public FetchHandler requestHandler;
    //请求域名
    public String domain;

    /**
     * Page identifier that is copied, together with domain, into every request bean handed to
     * requestHandler.
     */
    public String webviewCode;

    /**
     * @param callback
     * @param handler  网络请求管理类
     * @param code
     * @param baseUrl  域名
     * @param listener 未匹配方法的监听
     */
    public JsBridge(WebBridgeCallback callback, FetchHandler handler, String code, String baseUrl, BridgeCallListener listener) {
        // The five-argument constructor enables the requestHandler path for fetch; domain and
        // webviewCode feed the request bean.
        bridgeCallback = callback;
        requestHandler = handler;
        domain = baseUrl;
        webviewCode = code;
        eventListener = listener;
    }

    /**
     * Leaves requestHandler, domain and webviewCode null, so fetch calls always take the
     * bridgeCallback.fetch branch.
     */
    public JsBridge(WebBridgeCallback callback, BridgeCallListener listener) {
        bridgeCallback = callback;
        eventListener = listener;
    }

    // 未匹配到的jsbridge方法交给eventListener处理
    public BridgeCallListener eventListener;
    /**
     * JavascriptInterface methods are invoked off the UI thread, so unmatched calls are posted to
     * this main-looper handler to reach eventListener on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    private void dispatchToListener(String method, String params,String callback,
                                   String callbackId){
        // With no listener, the unmatched call is dropped after the log line in callBridge.
        if (eventListener != null){
            eventListener.onBridgeCall(method,params,callback,callbackId);
        }
    }

    /**
     * 根据方法名处理jsbridge
     */
    @JavascriptInterface
    public void callBridge(String method, String params, String callback, String callbackId) {
        // A null or empty method name is ignored before any dispatch, including to eventListener.
        if (TextUtils.isEmpty(method)) {
            KnowledgeLogger.info(tag, "callBridge:method is empty");
            return;
        }
        // This check comes before the else branch, so without a bridgeCallback even unknown
        // methods never reach eventListener.
        if (bridgeCallback == null) {
            KnowledgeLogger.info(tag, "mCallback:mCallback is empty");
            return;
        }
        // Each branch compares method with an exact, case-sensitive string; the first match wins
        // and the rest are skipped.
        if ("getUserInfo".equals(method)) {//获取用户信息
            bridgeCallback.getUserInfo(callback, callbackId);
        } else if ("hideKeyboard".equals(method)) {//隐藏键盘
            bridgeCallback.hideKeyboard(callback, callbackId);
        } else if ("onKeyboardHeightChange".equals(method)) {//键盘状态变化
            bridgeCallback.onKeyboardHeightChange(callback, callbackId);
        } else if ("previewImage".equals(method)) {//预览
            // Chooses between single-image and multi-image preview. An empty images value uses the
            // image key; otherwise images and index are passed, so params with images and index 2
            // call previewImages(images, 2, ...).
            String images = JsonMapHelper.getStringFromJson(params, "images");
            if (TextUtils.isEmpty(images)) {
                bridgeCallback.previewImage(JsonMapHelper.getStringFromJson(params, "image"), callback, callbackId);
            } else {
                int index = JsonMapHelper.getIntFromJson(params, "index");
                // index is read from params as an int, and only in the multi-image case.
                bridgeCallback.previewImages(images, index, callback, callbackId);
            }

        } else if ("uploadFile".equals(method)) {//选择图片
            String fileType = JsonMapHelper.getStringFromJson(params, "fileType");
            bridgeCallback.uploadFile(fileType, callback, callbackId);
        } else if ("fetch".equals(method)) {//网络请求
            if (null != requestHandler) {
                // If params is not valid JSON, or is null, the error is logged and the request is
                // still sent with a null paramJson.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(params);
                } catch (Exception e) {
                    LogTool.errorWithTag(tag, "error" + e.getMessage());
                }
                // The bean bundles everything requestHandler needs to make the request and reply
                // to the page; method is always "fetch" here.
                KltJsCallbackBean bean = new KltJsCallbackBean();
                bean.method = method;
                bean.domain = domain;
                bean.webviewCode = webviewCode;
                bean.paramJson = jsonObject;
                bean.callback = callback;
                bean.callbackId = callbackId;
                requestHandler.invokeApi(method, bean);
            } else {
                // Without a request handler, the four request parts are read from params as
                // separate strings.
                bridgeCallback.fetch(JsonMapHelper.getStringFromJson(params, "url"), JsonMapHelper.getStringFromJson(params, "method"), JsonMapHelper.getStringFromJson(params, "params"), JsonMapHelper.getStringFromJson(params, "headers"), callback, callbackId);
            }
        } else if ("go2PersonHomePage".equals(method)) {//跳转个人主页
            bridgeCallback.openPersonHomePage(JsonMapHelper.getStringFromJson(params, "id"), callback, callbackId);
        } else if ("getCommunityInfo".equals(method)) {//获取特定参数
            bridgeCallback.getCommunityInfo(callback, callbackId);
        } else if ("openNativePublishSuccess".equals(method)) {//发布成功h5页面
            // Reads moduleType, communityId and id from params for the publish-success page.
            bridgeCallback.openPublishSuccess(JsonMapHelper.getStringFromJson(params, "moduleType"), JsonMapHelper.getStringFromJson(params, "communityId"),
                    JsonMapHelper.getStringFromJson(params, "id"), callback, callbackId);
        } else if ("closeNativeCurrentPage".equals(method)) {//关闭页面
            bridgeCallback.closeCurrentPage(callback, callbackId);
        } else if ("openKeyboard".equals(method)) {//打开键盘
            bridgeCallback.openKeyboard(callback, callbackId);
        } else if ("permission".equals(method)) {//设置权限
            // The three permission values are passed on as strings, in edit, delete, lock order.
            bridgeCallback.setPermission(JsonMapHelper.getStringFromJson(params, "editPermission"), JsonMapHelper.getStringFromJson(params, "deletePermission"), JsonMapHelper.getStringFromJson(params, "lockPermission"), callback, callbackId);
        } else if ("stopLoading".equals(method)) {//停止加载
            bridgeCallback.stopLoading(callback, callbackId);
        } else if ("showErrorPage".equals(method)) {//错误页面
            bridgeCallback.showErrorPage(JsonMapHelper.getStringFromJson(params, "code"), JsonMapHelper.getStringFromJson(params, "tenantId"), callback, callbackId);
        } else if ("openDialog".equals(method)) {//打开对话框
            // isNeed is read as an int, not a boolean.
            bridgeCallback.openDialog(JsonMapHelper.getIntFromJson(params, "isNeed"), callback, callbackId);
        } else if ("onBackPressChange".equals(method)) {//发送后退动作
            bridgeCallback.onBackPressChange(callback, callbackId);
        } else if ("onPushPressChange".equals(method)) {//按键变化
            bridgeCallback.onPushPressChange(callback, callbackId);
        } else if ("detailData".equals(method)) {//详情页面数据
            // Copies the detail fields from params into a new DetailBean. Counts are read as ints,
            // flags as booleans, and isComment and createdTime as strings.
            DetailBean bean = new DetailBean();
            bean.title = JsonMapHelper.getStringFromJson(params, "title");
            bean.summary = JsonMapHelper.getStringFromJson(params, "summary");
            bean.coverUrl = JsonMapHelper.getStringFromJson(params, "coverUrl");
            bean.likeFlag = JsonMapHelper.getBooleanFromJson(params, "likeFlag");
            bean.favorFlag = JsonMapHelper.getBooleanFromJson(params, "favorFlag");
            bean.likeCount = JsonMapHelper.getIntFromJson(params, "likeCount");
            bean.favorCount = JsonMapHelper.getIntFromJson(params, "favorCount");
            bean.commentCount = JsonMapHelper.getIntFromJson(params, "commentCount");
            bean.isComment = JsonMapHelper.getStringFromJson(params, "isComment");
            bean.author = JsonMapHelper.getStringFromJson(params, "author");
            bean.content = JsonMapHelper.getStringFromJson(params, "content");
            bean.viewCount = JsonMapHelper.getIntFromJson(params, "viewCount");
            bean.createdTime = JsonMapHelper.getStringFromJson(params, "createdTime");
            bridgeCallback.setDetailData(bean, callback, callbackId);
        } else if ("showTitle".equals(method)) {//是否显示标题
            bridgeCallback.showTitle(JsonMapHelper.getBooleanFromJson(params, "isShow"), callback, callbackId);
        } else if ("replyCommented".equals(method)) {//回复评论
            // Reads snake_case keys from params and passes them in the parameter order of
            // replyComment.
            bridgeCallback.replyComment(JsonMapHelper.getStringFromJson(params, "from_user_name"), JsonMapHelper.getStringFromJson(params, "reply_to_user_name"), JsonMapHelper.getStringFromJson(params, "id"), JsonMapHelper.getStringFromJson(params, "resource_id"),
                    JsonMapHelper.getStringFromJson(params, "resource_type"), JsonMapHelper.getStringFromJson(params, "reply_to_reply_id"), JsonMapHelper.getStringFromJson(params, "reply_to_user_id"), callback, callbackId);
        } else if ("goBackCommented".equals(method)) {//返回上页
            bridgeCallback.navigateBackFromComment(callback, callbackId);
        } else if ("successCommented".equals(method)) {//评论成功
            // totalCount is read as a string here, while refreshCommentCount reads the same key as
            // an int.
            bridgeCallback.onCommentSuccess(JsonMapHelper.getStringFromJson(params, "totalCount"), callback, callbackId);
        } else if ("goCommentedDetails".equals(method)) {//评论详情
            bridgeCallback.openCommentDetails(JsonMapHelper.getStringFromJson(params, "from_user_name"), JsonMapHelper.getStringFromJson(params, "id"), JsonMapHelper.getStringFromJson(params, "resource_id"),
                    JsonMapHelper.getStringFromJson(params, "resource_type"), JsonMapHelper.getStringFromJson(params, "reply_to_reply_id"), JsonMapHelper.getStringFromJson(params, "reply_to_user_id"), callback, callbackId);
        } else if ("refreshCommentCount".equals(method)) {//评论数变化
            bridgeCallback.refreshCommentCount(JsonMapHelper.getIntFromJson(params, "totalCount"), callback, callbackId);
        } else if ("deletedLayerCommented".equals(method)) {//评论被删除后
            // The raw params string is forwarded unparsed.
            bridgeCallback.handleDeletedLayerComment(params, callback, callbackId);
        } else if ("onUpdateLockStatus".equals(method)) {//更新锁定状态
            bridgeCallback.onUpdateLockStatus(callback, callbackId);
        } else if ("login".equals(method)) {//登录
            bridgeCallback.login(callback, callbackId);
        } else if ("getDomain".equals(method)) {//获取域名
            bridgeCallback.getDomain(callback, callbackId);
        }else if ("openMdmPage".equals(method)){//打开MDM页面
            bridgeCallback.openMdmPage(JsonMapHelper.getStringFromJson(params, "url"),callback, callbackId);
        }else if ("goToLive".equals(method)){//打开直播
            // liveId, rePlay and scope are all read as strings, including rePlay.
            bridgeCallback.goToLive(JsonMapHelper.getStringFromJson(params, "liveId"),JsonMapHelper.getStringFromJson(params, "rePlay")
                    ,JsonMapHelper.getStringFromJson(params, "scope"),callback, callbackId);
        } else if ("getTenantInfo".equals(method)) {//获取当前单位的租户id
            // This is the last known name; anything else falls through to the unmatched branch.
            bridgeCallback.getTenantInfo(callback, callbackId);
        }else {
            KnowledgeLogger.info(tag,"callBridge:not find bridge----"+method);
            if (handler != null){
                // The lambda captures the call arguments, so the listener sees them unchanged when
                // the posted task runs later.
                handler.post(()->{
                    dispatchToListener(method,params,callback,callbackId);
                });
            }
        }
    }
}

/*
 * Handles JS bridge calls from a web page for sharing, toasts, points popups, the experience tip,
 * daily sign-in and video notifications. invokeApi first offers each call to the host. It then
 * sends the rest to one handler by name, posting all but the sign-in call through ExecutorManager.
 * Handlers read their arguments from callbackBean.paramJson and answer with sendCallback, using
 * "0"/"success" or "-1"/"failed" plus a JSON payload, though several return silently on bad input.
 * Share calls may first load a cover bitmap, with ShareImageCallback opening the dialog later. The
 * video notification keeps the bean so that later control events can report back through it.
 */
package klt.web.jsbridge.share;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.widget.dialog.sharemenu.KltBottomShareDialog;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareBean;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;
import com.huawei.android.klt.widget.integral.model.KltIntegralViewModel;
import com.huawei.android.klt.widget.notification.VideoControlNotificationBroadCastReceiver;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;
import app.integral.popup.ExperienceTipsPopup;
import app.integral.launch.IntegralDelegate;
import course.VideoNotificationManager;
import app.host.res.StringResourceIds;
import app.widget.util.ToastUtils;
import app.school.bridge.SchoolBridgeHolder;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.async.ExecutorManager;
import app.common.SystemUtil;
import app.util.ClickUtils;
import app.share.ShareUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 处理分享、提示、视频通知等 JS 桥方法
 */
public class KltWebInteractionHandler extends BaseJsApi {
    public KltWebInteractionHandler(BridgeHost host) {
        super(host);
    }

    @Override
    public String[] getApiNames() {
        // showLivePoster has no branch in invokeApi, so it only has an effect when
        // host.handleJsCall claims it.
        return new String[]{"singInTipsEveryDay","showToast", "showCustomizeShareDialog", "shareSatisfaction", "shareDialog", "integralTips", "videoNotification", "experienceTips",
            "showLivePoster"};
    }

    @Override
    public void invokeApi(String apiName, KltJsCallbackBean callbackBean) {
        // With no host the call is dropped without any callback.
        if (host == null) {
            return;
        }
        // 宿主处理的桥方法
        if (host.handleJsCall(apiName, callbackBean)) {
            // A true result means the host has fully handled the call, so the local handlers never
            // run for that name, even a listed one.
            return;
        }
        if ("experienceTips".equals(apiName)) {
            ExecutorManager.getInstance().post(() -> runExperienceTips(callbackBean));
        } else if ("videoNotification".equals(apiName)) {
            // 显示或隐藏video的通知
            ExecutorManager.getInstance().post(() -> runVideoNotification(callbackBean));
        } else if ("shareDialog".equals(apiName)) {
            ExecutorManager.getInstance().post(() -> runShareDialog(callbackBean));
        } else if ("integralTips".equals(apiName)) {
            ExecutorManager.getInstance().post(() -> runIntegralTips(callbackBean));
        } else if ("showCustomizeShareDialog".equals(apiName) || "shareSatisfaction".equals(apiName)) {
            ExecutorManager.getInstance().post(() -> runShareSatisfaction(callbackBean));
        } else if ("showToast".equals(apiName)) {
            //弹出自定义的提示
            ExecutorManager.getInstance().post(() -> runShowToast(callbackBean));
        }else if("singInTipsEveryDay".equals(apiName)){
            //每日签到的调用，跳转到相应的签到资源页面
            openResource(callbackBean);
        }
    }

    @Override
    public void onDestroy() {
        // Unlike invokeApi, this does not check host for null before using its context.
        VideoNotificationManager.getInstance().stopDelayed(host.getContext());
    }

    private void runVideoNotification(KltJsCallbackBean callbackBean) {
        startVideoNotification(callbackBean);
    }

    private void runShareDialog(KltJsCallbackBean callbackBean) {
        openShareDialog(callbackBean);
    }

    private void runIntegralTips(KltJsCallbackBean callbackBean) {
        showIntegralTips(callbackBean);
    }

    private void runShareSatisfaction(KltJsCallbackBean callbackBean) {
        shareContent(callbackBean);
    }

    private void runShowToast(KltJsCallbackBean callbackBean) {
        showToast(callbackBean);
    }


    private void runExperienceTips(KltJsCallbackBean callbackBean) {
        showExperienceTips(callbackBean);
    }

    /**
     * Each early return here sends no callback, so the page hears nothing on a null bean, a fast
     * repeat click or a missing "extra" object.
     */
    public final void shareContent(KltJsCallbackBean bean) {
        if (bean == null || bean.paramJson == null) {
            return;
        }
        if (ClickUtils.isFastClick()) {
            return;
        }

        ShareData shareData = new ShareData();
        // A missing shareType becomes 0.
        shareData.shareType = bean.paramJson.optInt("shareType", 0);
        shareData.title = bean.paramJson.optString("title");
        shareData.desc = bean.paramJson.optString("desc");
        shareData.url = bean.paramJson.optString("url");
        shareData.reportInfo = bean.paramJson.optJSONObject("reportInfo");

        String coverUrl = bean.paramJson.optString("coverUrl");
        JSONObject extraObject = bean.paramJson.optJSONObject("extra");
        // "extra" is required even though only its "poster" and "shareIcons" entries are read.
        if (extraObject == null) {
            return;
        }
        ShareBean shareBean = new ShareBean();
        // The card type is parsed from the whole parameter object, not from shareType alone.
        shareBean.cardType = ShareUtils.parseShareType(bean.paramJson);
        shareBean.jsonPosterParams = extraObject.optJSONObject("poster");

        shareData.shareBean = shareBean;

        shareBean.title = shareData.title;
        JSONArray shareIcons = extraObject.optJSONArray("shareIcons");

        // With a cover, the dialog opens only after a 150x150 bitmap loads, bypassing both caches.
        // Without one, it opens at once with no thumbnail.
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoaderHub.getInstance().fromPath(coverUrl)
                .with(host.getContext())
                .asBitmap()
                .resize(150, 150)
                .skipMemoryCache(true)
                .skipDiskCache(true)
                .listener(new ShareImageCallback(shareData, shareIcons))
                .load();
        } else {
            // The last three arguments are passed as null. The host context is cast to
            // BaseMvvmActivity for the dialog helper.
            ShareUtils.showShareDialogWithConfig(
                (BaseMvvmActivity) host.getContext(),
                shareData,
                ShareUtils.parseShareConfig(shareIcons),
                ShareUtils.parseShareOptions(shareIcons, host.getContext()),
                null,
                null,
                null);
        }
        // Success is reported once the dialog has been shown or the image load has started, not
        // after the user picks a share target.
        sendCallback(bean, "0", "success", "{}");
    }

    public final void showExperienceTips(KltJsCallbackBean bean) {
        // A fast repeat gets a failure whose payload explains that repeated operations are
        // prohibited.
        if (ClickUtils.isFastClick()) {
            //避免快速点击
            sendCallback(bean, "-1", "failed", "{\"msg\":\"Repeated operations are prohibited.\"}");
            return;
        }
        if (host.getContext() == null) {
            sendCallback(bean, "-1", "failed", "{}");
            return;
        }
        // The popup is anchored to the window's decor view, so it needs a context with a window.
        new ExperienceTipsPopup(host.getContext()).showTips(host.getContext().getWindow().getDecorView());
        sendCallback(bean, "0", "success", "{}");
    }

    /**
     * Carries the prepared share data and icon list into the image load. A loaded bitmap becomes
     * the dialog thumbnail; a failed load still opens the dialog without one.
     */
    public class ShareImageCallback implements ImageCallback {
        public final ShareData shareData;
        public final JSONArray shareIcons;

        public ShareImageCallback(ShareData shareData, JSONArray shareIcons) {
            this.shareData = shareData;
            this.shareIcons = shareIcons;
        }

        @Override
        public boolean onBitmapReady(Bitmap bitmap, ImageRequest request) {
            // If the activity is already destroyed when the bitmap arrives, no dialog is shown.
            if (!SystemUtil.isActivityDestroyed(host.getContext())) {
                shareData.thumb = bitmap;
                ShareUtils.showShareDialogWithConfig(
                    (BaseMvvmActivity) host.getContext(),
                    shareData,
                    ShareUtils.parseShareConfig(shareIcons),
                    ShareUtils.parseShareOptions(shareIcons, host.getContext()),
                    null, null, null);
            }
            return false;
        }

        // 加载结束
        @Override
        public boolean onLoadFinished(boolean isSucceed, Exception exception) {
            // Runs only for failures, so the success path shows the dialog just once, from
            // onBitmapReady.
            if (!isSucceed) {
                ShareUtils.showShareDialogWithConfig(
                    (BaseMvvmActivity) host.getContext(),
                    shareData,
                    ShareUtils.parseShareConfig(shareIcons),
                    ShareUtils.parseShareOptions(shareIcons, host.getContext()),
                    null,
                    null,
                    null);
            }
            return false;
        }
    }

    public final void showIntegralTips(KltJsCallbackBean bean) {
        // A fast repeat click and missing parameters both yield the same plain failure.
        if (ClickUtils.isFastClick() || bean.paramJson == null) {
            sendCallback(bean, "-1", "failed", "{}");
            return;
        }
        // Missing fields fall back to 0, "", "" and false before being handed to the points popup.
        int timesToday = bean.paramJson.optInt("timesToday", 0);
        String points = bean.paramJson.optString("points", "");
        String resourceType = bean.paramJson.optString("resourceType", "");
        boolean isTask = bean.paramJson.optBoolean("isTask", false);
        KltIntegralViewModel.showPopup(host.getContext(), resourceType, timesToday, points, isTask);
        sendCallback(bean, "0", "success", "{}");
    }

    /**
     * Shows a bottom share sheet for plain text. Item 0 shares the text to WeChat and item 1
     * copies it to the clipboard. Every other item type is ignored.
     */
    public final void showShareDialog(String content) {
        KltBottomShareDialog dialog = new KltBottomShareDialog();
        dialog.setListener(new KltBottomShareDialog.ShareDialogListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onItemClick(int type) {
                if (type == 0) {
                    // When WeChat is not installed, a toast explains this and nothing is shared.
                    if (!SchoolBridgeHolder.getInstance().isWeChatInstalled()) {
                        ToastUtils.makeToast(
                            host.getContext(),
                            host.getContext().getString(StringResourceIds.host_klt_dialog_share_tips_installwechat)).show();
                        return;
                    }
                    SchoolBridgeHolder.getInstance().shareTextToWeChat(content);
                } else if (type == 1) {
                    // The copy is confirmed with a toast.
                    SystemUtil.copyToClipboard(host.getContext(), content);
                    ToastUtils.makeToast(
                        host.getContext(), host.getContext().getString(StringResourceIds.host_klt_dialog_share_tips_copycdkey)).show();
                }
            }
        });
        // The context is cast to BaseMvvmActivity to reach its fragment manager; the dialog is
        // added under the tag "share".
        dialog.show(((BaseMvvmActivity) host.getContext()).getSupportFragmentManager(), "share");
    }

    /**
     * None of these early returns, nor the success path, sends a callback to the page.
     */
    public final void openShareDialog(KltJsCallbackBean bean) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // This check makes the BaseMvvmActivity cast in showShareDialog hold on this path.
        if (!(host.getContext() instanceof BaseMvvmActivity)) {
            return;
        }
        if (bean.paramJson == null) {
            return;
        }
        String content = bean.paramJson.optString("content");
        // An empty "content", as in {"content":""}, opens no dialog.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        showShareDialog(content);
    }

    /**
     * Requires a BaseMvvmActivity host and parameters; otherwise it returns without a callback.
     */
    public final void startVideoNotification(KltJsCallbackBean bean) {
        if (!(host.getContext() instanceof BaseMvvmActivity)) {
            return;
        }
        if (bean.paramJson == null) {
            return;
        }
        // 通知栏上的播放控制回传给页面
        VideoNotificationManager.getInstance().show(host.getContext(), bean.paramJson,
            new VideoControlNotificationBroadCastReceiver.ControlListener() {
                @Override
                public void onPause() {
                    sendCallback(bean, "0", "success", "{\"type\":\"onPause\"}");
                }

                @Override
                public void onRewind() {
                    sendCallback(bean, "0", "success", "{\"type\":\"onFastRewind\"}");
                }

                @Override
                public void onPlaying() {
                    sendCallback(bean, "0", "success", "{\"type\":\"onPlaying\"}");
                }

                @Override
                public void onForward() {
                    sendCallback(bean, "0", "success", "{\"type\":\"onFastForward\"}");
                }
            });
    }

    //每日签到：跳转到对应的签到资源页面
    public final void openResource(KltJsCallbackBean bean)
    {
        // Only failures are reported. A valid request calls clockIn and sends no callback from
        // here.
        if (bean.paramJson == null) {
            sendCallback(bean, "-1", "failed", "{}");
            return;
        }
        //取资源ID和资源类型
        String resourcesId = bean.paramJson.optString("resourceId");
        String resourceType = bean.paramJson.optString("resourceType");
        // Both fields must be non-empty; for example, resourceId "" with any resourceType yields a
        // failure.
        if(!TextUtils.isEmpty(resourcesId) && !TextUtils.isEmpty(resourceType)){
            IntegralDelegate.clockIn(host.getContext(),resourcesId,resourceType);
        }else{
            sendCallback(bean, "-1", "failed", "{}");
        }


    }

    /**
     * 显示页面传入的提示文字
     * @param bean
     */
    public final void showToast(KltJsCallbackBean bean) {
        // A null parameter object and an empty or missing "toast" both produce the same failure
        // payload.
        if (bean.paramJson == null) {
            sendCallback(bean, "-1", "failed", "{}");
            return;
        }
        String des=bean.paramJson.optString("toast");
        if (TextUtils.isEmpty(des)){
            sendCallback(bean, "-1", "failed", "{}");
            return;
        }

        ToastUtils.makeToast(host.getContext(), des).show();
        sendCallback(bean, "0", "success", "{}");
    }

}

/*
 * Answers bridge calls from the live web page. getApiNames lists the names this handler claims,
 * and invokeApi sends each one either to a private handler or, for any other name, back to the
 * host's handleJsCall. Most handlers act only when the host's context is a LiveMainActivity: they
 * cast it, post UI work through ExecutorManager, and reply with sendCallback using the same
 * KltJsCallbackBean they received. Screenshot requests also stream the image to the page through
 * sendEventResult events.
 */
package d.g.a.b.s1.jsbridge;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.player.util.LivePlayerShortcutData;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.viewmodel.LiveIntroduceViewModel;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.async.ExecutorManager;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.util.BitmapUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.live.shortcut.ShortcutDataListener;
import app.live.pusher.LinkInUtils;
import d.g.a.b.live.ui.LiveShareManager;
import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;

import java.util.List;

import org.json.JSONObject;

/**
 * 直播JsApi处理器
 */
public class LiveJsHandler extends BaseJsApi {

    public LiveJsHandler(BridgeHost host) {
        super(host);
    }

    /**
     * Names without their own branch in invokeApi, such as onLiveJSBridge and setLivePlaybackRate,
     * still reach the host through the final else branch.
     */
    @Override
    public String[] getApiNames() {
        return new String[]{
                "onLiveJSBridge", "login", "setLivePlaybackRate", "getLiveWebsocketInfo",
                "showUserDataCard", "setLiveStatus", "setLivePlaybackVideo", "getLiveImage",
                "showShareDialog"
        };
    }

    @Override
    public void invokeApi(String functionName, KltJsCallbackBean data) {
        // Every branch reads host, so with a null host the call is dropped and the page gets no
        // reply.
        if (host == null) {
            return;
        }
        if ("getLiveImage".equals(functionName)) {
            handleGetLiveImage(data);
        } else if ("setLivePlaybackVideo".equals(functionName)) {
            handleSetPlaybackVideo(data);
        } else if ("showShareDialog".equals(functionName)) {
            // openShareDialog casts without checking, so it depends on this test; the dialog is
            // posted through ExecutorManager rather than opened on the calling thread.
            if (host.getContext() instanceof LiveMainActivity) {
                ExecutorManager.getInstance().post(this::openShareDialog);
            }
        } else if ("setLiveStatus".equals(functionName)) {
            handleSetLiveStatus(data);
        } else if ("showUserDataCard".equals(functionName)) {
            handleShowUserDataCard(data);
        } else if ("getLiveWebsocketInfo".equals(functionName)) {
            // Outside a LiveMainActivity no callback is sent at all, so the page waits without an
            // answer.
            if (!(host.getContext() instanceof LiveMainActivity)) {
                return;
            }
            // For a user id abc the payload is {"wsUserId":"abc"}.
            String wsUser = "{\"wsUserId\":\"" + ((LiveMainActivity) host.getContext()).getWsUserId() + "\"}";
            sendCallback(data, "0", "success", wsUser);
        } else if ("login".equals(functionName)) {
            if (!(host.getContext() instanceof LiveMainActivity)) {
                return;
            }
            // A logged-in user gets status "1" at once; otherwise login starts and this branch
            // sends no callback.
            if (LoginManager.getInstance().isLoggedIn()) {
                sendCallback(data, "0", "success", "{\"status\":\"1\"}");
            } else {
                ((LiveMainActivity) host.getContext()).startLogin(host.getContext());
            }
        } else {
            // Any name not handled above goes to the host unchanged, with the original callback
            // data.
            if (host instanceof LiveJsDispatcher) {
                ((LiveJsDispatcher) host).handleJsCall(functionName, data);
            } else {
                host.handleJsCall(functionName, data);
            }
        }
    }

    /**
     * 显示用户数据卡片
     *
     * @param data 回调数据
     */
    private void handleShowUserDataCard(KltJsCallbackBean data) {
        // A request without parameters is answered with code -1 and an empty object.
        if (data.paramJson == null) {
            sendCallback(data, "-1", "failed", "{}");
            return;
        }
        String userId = data.paramJson.optString("userId", "");
        String userName = data.paramJson.optString("userName", "");
        // lecturer and anonymous default to "0" when absent, and the other fields default to empty
        // strings.
        String lecturer = data.paramJson.optString("lecturer", "0");
        String anonymous = data.paramJson.optString("anonymous", "0");
        String chatMsg = data.paramJson.optString("chatMsg", "");
        ExecutorManager.getInstance().post(() -> {
            showUserDataCardNow(userId, userName, lecturer, anonymous, chatMsg);
        });
        // Success is sent right after posting, so it means the card was queued, not that it was
        // shown.
        sendCallback(data, "0", "success", "{}");
    }

    private void showUserDataCardNow(String userId, String userName, String lecturer,
                                     String anonymous, String chatMsg) {
        LiveShareManager.getInstance().openUserInformationDialog(host.getContext(),
                userId, userName, lecturer, anonymous, chatMsg);
    }

    /**
     * 设置直播状态
     *
     * @param data 回调数据
     */
    private void handleSetLiveStatus(KltJsCallbackBean data) {
        if (data.paramJson == null) {
            return;
        }
        String status = data.paramJson.optString("status", "");
        if (TextUtils.isEmpty(status)) {
            return;
        }
        // "ongoing" posts live_online_action with true. The four not-live statuses post false and
        // reload the details, but only when the network is reachable. Any other status does
        // nothing.
        switch (status) {
            case "ongoing":
                EventBusHelper.postSticky(new EventBusData("live_online_action", true));
                break;
            case "expired":
            case "beginning":
            case "notStart":
            case "expiredDisplayable":
                if (NetworkUtils.hasInternetCapability()) {
                    EventBusHelper.postSticky(new EventBusData("live_online_action", false));
                    refreshLiveIntroduce();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 播放视频
     *
     * @param data 回调数据
     */
    private void handleSetPlaybackVideo(KltJsCallbackBean data) {
        if (data.paramJson == null) {
            return;
        }
        String videoId = data.paramJson.optString("videoId", "");
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // An empty or missing videoId returns earlier; here playback starts only on a
        // LiveMainActivity, posted through ExecutorManager.
        if (host.getContext() instanceof LiveMainActivity) {
            LiveMainActivity context = (LiveMainActivity) host.getContext();
            ExecutorManager.getInstance().post(() -> context.playVideo(videoId));
        }
    }


    /**
     * 获取直播图片
     *
     * @param data 回调数据
     */
    private void handleGetLiveImage(KltJsCallbackBean data) {
        if (!(host.getContext() instanceof LiveMainActivity)) {
            return;
        }
        LiveMainActivity context = (LiveMainActivity) host.getContext();
        // When link-in is locked and not recording, a frame is captured first and its bitmap
        // replaces the one in the shortcut data. In every other case the shortcut data is sent as
        // it is.
        if (context.isLinkInLocked() && !context.isRecording()) {
            context.captureFrame(new LinkInUtils.OnFrameResult() {
                @Override
                public void onResult(Bitmap bitmap) {
                    context.getShortcutManager().requestShortcutData(new ShortcutDataListener() {
                        @Override
                        public void onShortcutData(LivePlayerShortcutData shortcutData) {
                            shortcutData.shortcutBitMap = bitmap;
                            sendShortcutScreenshots(shortcutData, data);
                        }
                    });
                }
            });
        } else {
            context.getShortcutManager().requestShortcutData(new ShortcutDataListener() {
                @Override
                public void onShortcutData(LivePlayerShortcutData shortcutData) {
                    sendShortcutScreenshots(shortcutData, data);
                }
            });
        }
    }

    /**
     * 打开分享弹窗
     */
    private void openShareDialog() {
        // Reached only through the showShareDialog branch, which has already checked the context
        // type.
        LiveMainActivity activity = (LiveMainActivity) host.getContext();
        activity.showShareDialog();
    }

    /**
     * 获取直播图片，并截图图片回调给h5
     *
     * @param data   截图数据
     * @param jsBean 回调数据
     */
    private void sendShortcutScreenshots(LivePlayerShortcutData data, KltJsCallbackBean jsBean) {
        JSONObject json = new JSONObject();
        // The bitmap is saved first, so both the first reply and every slice event carry the same
        // file path.
        String path = BitmapUtils.saveBitmap(data.shortcutBitMap);
        try {
            json.put("currentTime", data.playCurrentTime);
            json.put("filePath", path);
        } catch (Exception e) {
            LogTool.errorWithThrowable(tag, e);
        }
        // The page gets the play time and file path before any slice arrives.
        sendCallback(jsBean, "0", "success", json.toString());
        String base64 = BitmapUtils.bitmapToBase64(data.shortcutBitMap);
        int length = base64.length();
        // The Base64 text is cut into slices of at most 10000 characters, each sent as its own
        // event. With a length of 25000, the page knows the image is complete once the received
        // slices add up to 25000 characters; it can order them by index.
        List<String> splits = StringUtils.splitByLength(base64, 10000);
        int size = splits.size();
        for (int i = 0; i < size; i++) {
            json = new JSONObject();
            try {
                json.put("index", i);
                json.put("filePath", path);
                json.put("data", splits.get(i));
                json.put("length", length);
            } catch (Exception e) {
                LogTool.errorWithThrowable(tag, e);
            }
            sendEventResult("livePlaybackScreenshotSliceData", "0",
                    "success", json.toString());
        }
    }

    /**
     * 刷新直播详情
     */
    private void refreshLiveIntroduce() {
        // Outside a LiveMainActivity nothing is reloaded. Otherwise the details reload with the
        // activity's own act id, live id and scope.
        if (host.getContext() instanceof LiveMainActivity) {
            LiveMainActivity activity = (LiveMainActivity) host.getContext();
            activity.getViewModel(LiveIntroduceViewModel.class)
                    .loadLiveDetailAuto(activity.getActId(), activity.getLiveId(), activity.getScope());
        }
    }
}

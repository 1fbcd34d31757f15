/*
 * Builds live-stream share payloads and opens web pages in side or bottom dialog fragments over
 * the live activity. Share data flows from a live detail result through the title, description,
 * URL and thumbnail helpers into a share menu, and shareCover feeds that chain with a cover bitmap
 * loaded asynchronously. Each dialog opener builds a page URL from activity state and lays out the
 * fragment, through createWebDialog or inline for playback rate. It then hands the fragment to
 * showWebDialog, which checks connectivity, attaches the URL and window helper, shows it, and adds
 * a default JS bridge if none is set.
 */
package d.g.a.b.live.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.live.data.LiveShareData;
import com.huawei.android.klt.live.data.bean.LiveDetailResult;
import com.huawei.android.klt.live.data.bean.SpeedBean;
import com.huawei.android.klt.live.data.klt.livedetail.LiveIntroduceDetailBean;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.ui.fragment.LiveWebViewDialogFragment;
import com.huawei.android.klt.live.viewmodel.LiveViewModel;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.FragmentProvider;
import app.share.ShareUtils;
import app.util.ScreenUtils;
import app.util.NetworkUtils;
import app.util.DisplayUtils;
import app.util.StringUtils;
import app.util.DateTimeUtils;
import app.util.ClickUtils;
import app.animation.StringResources;
import app.live.util.LiveDisplayUtils;
import app.common.SystemUtil;
import app.common.ServerConfig;
import app.school.bridge.SchoolBridgeHolder;
import app.image.ImageLoaderHub;
import app.image.ImageCallback;
import app.image.ImageRequest;
import app.async.ExecutorManager;
import app.widget.util.ToastUtils;

import org.json.JSONObject;

/**
 * 直播视频分享和webview 管理类
 */
public class LiveShareManager {
    /**
     * Holds the shared instance, created lazily by getInstance under the class lock.
     */
    public static LiveShareManager instance;

    /**
     * 获取实例
     *
     * @return singleton by self.
     */
    public static synchronized LiveShareManager getInstance() {
        // Because the method is synchronized, concurrent first calls through it create one
        // instance between them.
        if (instance == null) {
            instance = new LiveShareManager();
        }
        return instance;
    }


    /**
     * 构建直播分享数据
     */
    public LiveShareData buildShareData(LiveDetailResult liveIntroduceData, Bitmap thumb) {
        // A null detail yields null rather than empty share data, and buildShareMenuData passes
        // that null on.
        if (liveIntroduceData == null) {
            return null;
        }

        LiveShareData liveShareData = new LiveShareData();
        liveShareData.title = getShareTitle(liveIntroduceData.title, liveIntroduceData.startTime);
        liveShareData.des = getShareDescription(liveIntroduceData.lecturer, true);
        // The school id goes into buildShareUrl's fourth parameter, which serves both as the
        // fourth format value and as the tenant id for the viewer URL. The detail's scope fills
        // the fifth, int format value, and the empty last argument makes buildViewerUrl use the
        // service URL as host.
        liveShareData.url = buildShareUrl(liveIntroduceData.id, liveIntroduceData.actid, false, SchoolManager.getInstance().getSchoolId(), liveIntroduceData.scope, "");
        // Without a thumbnail the bitmap field is left unset.
        if (thumb != null) {
            liveShareData.bitmap = compressBitmap(thumb);
        }

        return liveShareData;
    }

    public final String getShareDescription(String lecturer, boolean isSchoolNameShow) {
        // When false, only the lecturer fills the string; when true, the current school's display
        // name is inserted before the lecturer.
        if (!isSchoolNameShow) {
            return SystemUtil.getAppContext().getResources().getString(StringResources.live_share_desc_lecture, lecturer);
        } else {
            return SystemUtil.getAppContext().getResources().getString(StringResources.live_share_desc, SchoolManager.getInstance().getSchoolDisplayName(), lecturer);
        }
    }

    /**
     * 拼接直播观看页地址
     */
    public String buildViewerUrl(String normalVideoUrl, String schoolId, String tenantPrefix) {
        //schoolId为空时使用当前学校id
        if (TextUtils.isEmpty(schoolId)) {
            schoolId = SchoolManager.getInstance().getSchoolId();
        }
        String url;
        // An empty prefix uses the configured service URL as host; otherwise the host is the HTTPS
        // prefix followed by the tenant prefix. In both cases the video URL is Base64-encoded so
        // it travels as a single query value: tenantId=S&url=the Base64 form of the link.
        if (TextUtils.isEmpty(tenantPrefix)) {
            url = ServerConfig.getServiceUrl() + "/live/liveMobile/mobileViewer.htm" + "?tenantId=" + schoolId + "&url=" + StringUtils.base64Encode(normalVideoUrl);
        } else {
            url = ServerConfig.getHttpsPrefix() + tenantPrefix + "/live/liveMobile/mobileViewer.htm" + "?tenantId=" + schoolId + "&url=" + StringUtils.base64Encode(normalVideoUrl);
        }
        return url;
    }

    /**
     * 分享对话框标题
     */
    public final String getShareTitle(String title, String startTime) {
        // The ISO start time is reformatted as MM.dd HH:mm and placed before the title in the
        // localized template.
        return SystemUtil.getAppContext().getResources().getString(StringResources.live_share_title, DateTimeUtils.formatIsoDate(startTime, "MM.dd HH:mm"), title);
    }

    public final String buildShareUrl(String id, String actid, boolean valueFlag, String scope, int plateform, String specialSchoolId) {
        String shareBaseUrl = SystemUtil.getAppContext().getString(StringResources.live_share_base_url);
        String shareUrlFormat = SystemUtil.getAppContext().getString(StringResources.live_share_url);
        // The base URL and the format template from resources are joined, and their placeholders
        // are filled in order with id, actid, 1 or 0 for the flag, scope and the int.
        String finalShareUrl = shareBaseUrl + shareUrlFormat;
        String videoUrl = String.format(finalShareUrl, id, actid, valueFlag ? "1" : "0", scope, plateform);
        // The formatted link is wrapped as the video URL, with scope used as tenant id and
        // specialSchoolId as host prefix.
        return buildViewerUrl(videoUrl, scope, specialSchoolId);
    }

    /**
     * 创建半屏窗口
     */
    public final LiveWebViewDialogFragment createWebDialog(LiveMainActivity activity, String halfScreenDirection) {
        LiveWebViewDialogFragment fragment = new LiveWebViewDialogFragment(true);
        boolean mIsFullScreen = activity.isFullScreen();
        // In full screen the dialog slides in from the right with a side layout. Otherwise phones
        // slide it up from the bottom and tablets from the right, both with a portrait layout.
        if (mIsFullScreen) { // 直播横屏：左右布局；
            fragment.setShowFromBottom(false);
            fragment.setPortraitLayout(false);
            fragment.setShowFromRight(true);
        } else {              // 直播竖屏：上下布局；
            fragment.setShowFromBottom(!SystemUtil.isTabletCached());
            fragment.setShowFromRight(SystemUtil.isTabletCached());
            fragment.setPortraitLayout(true);
        }
        fragment.setDraggable(false);
        fragment.setTransparentBackground(true);
        fragment.setWatermarkSwitchKey("LIVE_WATERMARK_SWITCH");
        // The activity is told a web dialog is visible on show, and told it is gone 600 ms after
        // dismiss, subject to the direction rules below.
        fragment.setOnShowAction(() -> activity.onWebDialogShowChanged(true));
        fragment.setOnDismissAction(() -> {
            // 平铺全屏 且 单屏情况下
            if ("fullHalfScreen".equals(halfScreenDirection)) {
                if (!mIsFullScreen && !SystemUtil.isTabletCached()) {
                    return;
                }
                // 全屏 不需要调整
            } else if ("allHalfScreen".equals(halfScreenDirection)) {
                return;
            }
            ExecutorManager.getInstance().postDelayed(() -> activity.onWebDialogShowChanged(false), 600L);
        });
        return fragment;
    }

    /**
     * 处理分享缩略图
     */
    public Bitmap compressBitmap(Bitmap orginalBitmap) {
        // Null in gives null out; otherwise ShareUtils overlays a play icon on the thumbnail.
        if (orginalBitmap == null) {
            return null;
        }

        return ShareUtils.addPlayIconToThumb(orginalBitmap);
    }

    public ShareData buildShareMenuData(LiveShareData shareData, int shareType) {
        // Null share data gives a null menu, as happens when buildShareData received a null
        // detail.
        if (shareData == null) {
            return null;
        }
        return ShareUtils.createShareData(shareData.title, shareData.des, shareData.url, shareData.bitmap, shareType);
    }

    /**
     * 直播分享数据获取
     *
     * @return 直播分享依赖数据
     */
    public LiveShareData getShareData(LiveDetailResult introduceData, Bitmap coverData) {
        if (introduceData == null) {
            return null;
        }
        return buildShareData(introduceData, coverData);
    }

    /**
     * 课件查看器拉起对话框，
     */
    public void openCoursewareViewer(Context context) {
        // 防止快速重复点击
        if (ClickUtils.isFastClick(500L)) {
            return;
        }

        if (context instanceof LiveMainActivity) {
            LiveMainActivity activity = (LiveMainActivity) context;
            LiveIntroduceDetailBean introduceData = activity.getIntroduceDetail();
            // Without detail data no viewer opens, and prepareCoursewareViewer is not called.
            if (introduceData == null || introduceData.data == null) {
                return;
            }

            activity.prepareCoursewareViewer();

            String headUrl = ServerConfig.getServiceUrl();
            // tenantId and liveId come from the detail data, not from the activity getters used by
            // the other openers.
            String url = String.format("%s/live/mobileCoursewareViewer.htm?tenantId=%s&liveId=%s",
                    headUrl, introduceData.data.schoolId, introduceData.data.id);

            LiveWebViewDialogFragment mCoursewareViewer = createWebDialog(activity, "fullHalfScreen");
            showWebDialog(activity, mCoursewareViewer, url, new LiveDialogWindowHelper(activity, "fullHalfScreen"));
        }
    }

    /**
     * 大咖问答拉起对话框
     * 有experienceId和type，还有experienceId和type为空的:普通的问答
     */
    public LiveWebViewDialogFragment openExperienceDialog(Context context, String experienceId, String type) {
        if (!(context instanceof LiveMainActivity)) {
            return null;
        }
        LiveMainActivity activity = ((LiveMainActivity) context);
        // modalHeight is the space left below the player: the longest screen side minus the player
        // height minus resolveCount's value, converted to dp. For example, 2400 px minus 800 minus
        // 100 leaves 1500 px before conversion.
        String headUrl = String.format("%s/ilive/liveExperience.htm?liveId=%s&replayId=%s&tenant_id=%s" + "&modalHeight=%s",
                activity.getWebBaseUrl(), activity.getLiveId(), activity.getReplayId(), activity.getTenantId(),
                DisplayUtils.pxToDp(context, (ScreenUtils.getScreenLongestSide() - activity.getPlayerHeight() - LiveDisplayUtils.resolveCount(activity))));
        String url;
        // The extras are appended only when both are present; if either is missing, the plain Q&A
        // page opens.
        if (!TextUtils.isEmpty(experienceId) && !TextUtils.isEmpty(type)) {
            //追加experienceId和experienceType参数
            url = headUrl + String.format("&experienceId=%s&experienceType=%s", experienceId, type);
        } else {
            url = headUrl;
        }

        // allFullScreen matches no branch in the dismiss action, so closing always notifies the
        // activity after 600 ms. The dialog is returned so the caller can keep it.
        LiveWebViewDialogFragment experienceDialog = createWebDialog(activity, "allFullScreen");
        showWebDialog(activity, experienceDialog, url, new LiveDialogWindowHelper(activity, "allFullScreen"));
        return experienceDialog;

    }

    /**
     * 直播点击倍速按钮拉起对话框，让用户选择倍速
     */
    public void openPlaybackRateDialog(final Activity activity, LiveWebViewDialogFragment playbackRateDialog, String speed, boolean isPortrait, PlaybackRateListener playbackRateListener) {
        // Rapid repeat taps are dropped before any validation.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (!(activity instanceof LiveMainActivity)) {
            return;
        }
        final LiveMainActivity liveActivity = (LiveMainActivity) activity;
        LiveIntroduceDetailBean introduceData = liveActivity.getIntroduceDetail();
        if (introduceData == null || introduceData.data == null) {
            return;
        }

        // The current speed is sent as the playbackRate query value; liveId and tenant_id come
        // from the detail data.
        String url = String.format("%s/ilive/playbackRate.htm?liveId=%s" + "&replayId=%s&tenant_id=%s&playbackRate=%s", liveActivity.getWebBaseUrl(), introduceData.data.id, liveActivity.getReplayId(), introduceData.data.schoolId, speed);

        // Unlike createWebDialog, the layout here follows the isPortrait argument rather than the
        // activity's full-screen state.
        if (isPortrait) {          // 直播竖屏：上下布局；
            playbackRateDialog.setShowFromBottom(!SystemUtil.isTabletCached());
            playbackRateDialog.setShowFromRight(SystemUtil.isTabletCached());
            playbackRateDialog.setPortraitLayout(true);
        } else {          // 直播横屏：左右布局；
            playbackRateDialog.setShowFromBottom(false);
            playbackRateDialog.setPortraitLayout(false);
            playbackRateDialog.setShowFromRight(true);
        }
        playbackRateDialog.setDraggable(false);
        playbackRateDialog.setTransparentBackground(true);
        playbackRateDialog.setWatermarkSwitchKey("LIVE_WATERMARK_SWITCH");
        // This host is set before showWebDialog, which adds its default host only when
        // hasBridgeHost() reports none.
        playbackRateDialog.setBridgeHost(new BridgeHost() {
            @Override
            public Activity getContext() {
                return activity;
            }

            @Override
            public boolean handleJsCall(String method, KltJsCallbackBean callbackBean) {
                // setLivePlaybackRate is always reported as handled, even when no parameters
                // arrive. A missing rate falls back to 1.0, and rate 1.5 becomes speed 1.5f with
                // the label 1.5X. A rate that is not a number makes Float.parseFloat throw
                // NumberFormatException.
                if ("setLivePlaybackRate".equals(method)) {
                    if (callbackBean != null) {
                        JSONObject params = callbackBean.paramJson;
                        if (params != null) {
                            String rate = params.optString("rate", "1.0");
                            SpeedBean changePlaybackRateData = new SpeedBean();
                            changePlaybackRateData.setSpeed(Float.parseFloat(rate));
                            changePlaybackRateData.setSpeedText(rate + "X");
                            // The listener call and the dismissal run in one posted task, so the
                            // new speed is delivered before the dialog closes.
                            ExecutorManager.getInstance().post(() -> {
                                playbackRateListener.onSpeedSelected(changePlaybackRateData);
                                //通知倍速选择并关闭倍速弹框
                                playbackRateDialog.dismiss();
                            });
                        }
                    }
                    return true;
                }
                // Any other method goes to the dialog's own dispatcher.
                return playbackRateDialog.dispatchJsCall(method, callbackBean);
            }

            @Override
            public void loadPage(String url) {
            }

            @Override
            public Fragment getFragment() {
                return FragmentProvider.createFragment(this);
            }
        });
        playbackRateDialog.setOnShowAction(() -> liveActivity.onWebDialogShowChanged(true));
        // This mirrors createWebDialog's fullHalfScreen rule: only landscape or tablet dialogs
        // notify the activity of hiding, 600 ms later.
        playbackRateDialog.setOnDismissAction(() -> {
            if (!isPortrait || SystemUtil.isTabletCached()) {
                ExecutorManager.getInstance().postDelayed(() -> liveActivity.onWebDialogShowChanged(false), 600L);
            }
        });

        showWebDialog(liveActivity, playbackRateDialog, url, new LiveDialogWindowHelper(liveActivity, "fullHalfScreen"));
    }

    /**
     * 选择播放速率回调
     */
    public interface PlaybackRateListener {
        /**
         * 选择了某一速率
         */
        void onSpeedSelected(SpeedBean changePlaybackRateData);
    }

    public void shareCover(final FragmentActivity activity, final LiveDetailResult introduceData, final int plateform) {
        // Without a cover URL nothing is loaded and no share dialog appears.
        if (introduceData == null || introduceData.cover == null) {
            return;
        }
        // The cover is requested as a 150x150 bitmap cached in memory and on disk, and sharing
        // happens only in onBitmapReady.
        ImageLoaderHub.getInstance().load(introduceData.cover).with(activity).asBitmap().size(150, 150).cacheInMemory(true).cacheOnDisk(true).listener(new ImageCallback() {
            @Override
            public boolean onLoadFinished(boolean success, Exception error) {
                return false;
            }

            @Override
            public boolean onBitmapReady(Bitmap bitmap, ImageRequest request) {
                // The activity may have closed while the image loaded, so the share dialog is
                // shown only if it is still alive.
                if (!LiveDisplayUtils.isActivityGone(activity)) {
                    LiveShareManager shareManager = LiveShareManager.getInstance();
                    //准备分享数据
                    LiveShareData shareData = shareManager.getShareData(introduceData, bitmap);
                    ShareData shareMenuData = shareManager.buildShareMenuData(shareData, plateform);
                    ShareUtils.showSimpleShareDialog(activity, shareMenuData);
                }
                return false;
            }
        }).start();
    }

    /**
     * 回放视频控制栏
     */
    public LiveWebViewDialogFragment openReplayControlDialog(Context context) {
        if (!(context instanceof LiveMainActivity)) {
            return null;
        }
        LiveMainActivity activity = (LiveMainActivity) context;
        // isLogin is 1 or 0 from the login state, and liveType is replay or viewer from the
        // activity's replay flag.
        String replayControlUrl = String.format("%s/ilive/liveReplayVideoControl.htm?liveId=%s&tenant_id=%s&isLogin=%s" + "&liveType=%s&videoId=%s",
                activity.getWebBaseUrl(), activity.getLiveId(), activity.getTenantId(),
                SchoolBridgeHolder.getInstance().isLoggedIn() ? "1" : "0", activity.isReplay() ? "replay" : "viewer", activity.getReplayId());
        LiveWebViewDialogFragment replayControlDialog = createWebDialog(activity, "fullHalfScreen");
        showWebDialog(activity, replayControlDialog, replayControlUrl, new LiveDialogWindowHelper(activity, "fullHalfScreen"));
        return replayControlDialog;
    }

    /**
     * 打开用户信息弹框
     */
    public void openUserInformationDialog(Context context, String userId, String userName, String pcLivePlayUserRole, String isKicked, String showKickedMessage) {
        if (!(context instanceof LiveMainActivity)) {
            return;
        }
        LiveMainActivity mActivity = (LiveMainActivity) context;

        // Values are inserted as given: pcLivePlayUserRole fills lecturer, isKicked fills
        // anonymous and showKickedMessage fills chatMsg.
        String userInfoUrl = String.format(
                "%s/ilive/userInformation.htm?liveId=%s&userId=%s" +
                        "&userName=%s&lecturer=%s&anonymous=%s&tenant_id=%s&chatMsg=%s",
                mActivity.getWebBaseUrl(), mActivity.getLiveId(), userId, userName, pcLivePlayUserRole,
                isKicked, mActivity.getTenantId(), showKickedMessage);
        LiveWebViewDialogFragment userInfoDialog = createWebDialog(mActivity, "fullHalfScreen");
        showWebDialog(mActivity, userInfoDialog, userInfoUrl, new LiveDialogWindowHelper(mActivity, "fullHalfScreen"));
    }

    /**
     * 直播在线用户列表
     */
    public void openMemberListDialog(Context context) {
        if (!(context instanceof LiveMainActivity)) {
            return;
        }
        LiveMainActivity mActivity = (LiveMainActivity) context;

        final String memberListUrl = String.format("%s/ilive/memberList.htm?liveId=%s&tenant_id=%s&wsUserId=%s", mActivity.getWebBaseUrl(), mActivity.getLiveId(), mActivity.getTenantId(), mActivity.getWsUserId());
        // The dialog is shown before the view model check, so a missing view model still opens the
        // list but leaves it without the confirm callback.
        final LiveWebViewDialogFragment mMemberListDialog = createWebDialog(mActivity, "fullHalfScreen");
        showWebDialog(mActivity, mMemberListDialog, memberListUrl, new LiveDialogWindowHelper(mActivity, "fullHalfScreen"));
        LiveViewModel mViewModel = mActivity.getViewModel();
        if (mViewModel == null) {
            return;
        }
        // Each confirmed websocket user id is sent to the open page through the
        // liveCurrentConnectedWebsocketUserId handler with code 0 and status success, so id 42
        // becomes {"wsUserId":"42"}.
        mViewModel.setConfirmListener(wsUserId -> {
            String jsonString = "{\"wsUserId\":\"" + wsUserId + "\"}";
            mMemberListDialog.callJsHandler("liveCurrentConnectedWebsocketUserId", "0", "success", jsonString);
        });
    }

    public final void showWebDialog(LiveMainActivity activity, LiveWebViewDialogFragment dialog, String url, LiveDialogWindowHelper helper) {
        // When offline, a toast is shown instead and the dialog is left unconfigured and unshown.
        if (!NetworkUtils.hasInternetCapability()) {
            ToastUtils.makeToast(SystemUtil.getAppContext(), activity.getString(StringResources.live_network_die)).show();
            return;
        }
        dialog.setWindowHelper(helper);

        // The url argument and window helper are attached before show, so the fragment has them
        // when it starts.
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        // Every dialog uses the same tag, liveWebDialog, in the activity's fragment manager.
        dialog.show(activity.getSupportFragmentManager(), "liveWebDialog");
        // The default host is added after show and only when none exists, so a custom host such as
        // the playback-rate one is kept. The default host forwards every JS call to the dialog's
        // dispatcher.
        if (!dialog.hasBridgeHost()) {
            dialog.setBridgeHost(new BridgeHost() {
                @Override
                public Activity getContext() {
                    return activity;
                }

                @Override
                public boolean handleJsCall(String method, KltJsCallbackBean callbackBean) {
                    return dialog.dispatchJsCall(method, callbackBean);
                }

                @Override
                public void loadPage(String url) {
                }

                @Override
                public Fragment getFragment() {
                    return FragmentProvider.createFragment(this);
                }
            });
        }
    }
}

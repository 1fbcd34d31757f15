/*
 * Shows a learning-circle detail page in the shared web activity and adds a native share menu that
 * the page drives. The page's share call, tryShareNative, stores the title, description, URL,
 * cover and poster data, then reveals the share icon on the UI thread. onShareSucceeded loads the
 * cover image and opens the share dialog, with or without a delete item. Deleting goes through a
 * confirmation dialog, a network check and a remote request; on success it posts a
 * "delete_learn_circle" event and closes the page after 500 ms. Each share stage is reported to
 * analytics by its platform code.
 */
package com.huawei.android.klt.home.index.ui.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.home.data.bean.HomeDeleteLearnBean;
import com.huawei.android.klt.home.index.viewmodel.HomeBaseViewModel;
import com.huawei.android.klt.widget.custom.Prompt;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareBean;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;
import com.huawei.android.klt.widget.web.KltWebViewActivity;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;
import app.common.ServerConfig;
import app.common.SystemUtil;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.login.LoginManager;
import app.network.EmptyObserver;
import app.util.BitmapUtils;
import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.exam.dialog.ExamDialogHelper;
import app.exam.dialog.listener.ConfirmListener;
import app.resources.DrawableRes2;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.home.helper.LearnHomeUtils;
import home.learn.listener.LearnDetailsClickListener;
import d.g.a.b.i1.complaint.ComplainReportUtils;
import app.share.ShareItem;
import app.share.ShareStageListener;
import app.share.ShareUtils;
import app.widget.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class LearnDetailsActivity extends KltWebViewActivity {

    /**
     * 删除学习圈
     */
    public boolean isDelete = false;

    /**
     * 学习圈id
     */
    public String circleId = "";

    /**
     * 分享出来的封面链接
     */
    public String coverUrl = "";

    /**
     * Poster card data that parsePosterParams and tryShareNative fill in. It is attached to every
     * ShareData that showShareDialog opens.
     */
    public ShareBean shareBean = new ShareBean();

    private void setupShareMenu() {
        // When isDelete is set, the menu also carries a delete item, so the "more" icon is shown
        // instead of the plain share icon.
        int shareIconRes = isDelete ? DrawableRes2.learn_share_more : DrawableRes2.common_share_line;
        setShareVisibility(View.VISIBLE);
        setShareIcon(shareIconRes);
    }

    /**
     * The index passed in is not used; every call opens the delete confirmation.
     */
    private void requestDelete(int n) {
        confirmDelete();
    }

    /**
     * Loads the cover at 150×150 and caches it in memory and on disk. The dialog opens with the
     * bitmap on success and without an image on failure, and in both cases only while the activity
     * is not destroyed.
     */
    @Override
    public void onShareSucceeded() {
        // 初始话分享数据
        ImageLoaderHub.getInstance().fromPath(coverUrl).context(this).build().size(150, 150).cacheInMemory(true).cacheOnDisk(true).callback(new ImageCallback() {
            @Override
            public boolean onBitmapReady(Bitmap bitmap, ImageRequest request) {
                if (!SystemUtil.isActivityDestroyed(LearnDetailsActivity.this)) {
                    ShareData shareData = buildShareData(LearnDetailsActivity.this, bitmap);
                    applyShareData(LearnDetailsActivity.this, shareData);
                }
                return false;
            }

            @Override
            public boolean onLoadFinished(boolean success, Exception e) {
                if (!success && !SystemUtil.isActivityDestroyed(LearnDetailsActivity.this)) {
                    ShareData shareData = buildShareData(LearnDetailsActivity.this, null);
                    applyShareData(LearnDetailsActivity.this, shareData);
                }
                return false;
            }
        }).load();
    }

    /**
     * These static helpers forward to instance methods. The anonymous callbacks, listeners and
     * observer in this class use them.
     */
    public static ShareData buildShareData(LearnDetailsActivity reference, Bitmap bitmap) {
        return reference.createShareData(bitmap);
    }

    public static void applyShareData(LearnDetailsActivity reference, ShareData shareData) {
        reference.showShareDialog(shareData);
    }

    public static void reportShare(LearnDetailsActivity reference, int platform) {
        reference.reportShareChannel(platform);
    }

    public static void deleteCircle(LearnDetailsActivity reference) {
        reference.deleteCircleRemote();
    }

    public static String getCircleId(LearnDetailsActivity reference) {
        return reference.circleId;
    }


    @Override
    public boolean tryShareNative(KltJsCallbackBean kltJsCallbackBean) {
        // paramJson must be non-null here. Missing keys read as empty strings, so title, desc and
        // url may be empty.
        String title = kltJsCallbackBean.paramJson.optString("title");
        String desc = kltJsCallbackBean.paramJson.optString("desc");
        String url = StringUtils.urlDecode(kltJsCallbackBean.paramJson.optString("url"));
        // An existing shareData is kept, and only its title, desc and url are overwritten below.
        // No thumbnail is passed at this point.
        if (shareData == null) {
            shareData = ShareUtils.createShareData(title, desc, url, null, 0);
        }
        coverUrl = StringUtils.urlDecode(kltJsCallbackBean.paramJson.optString("coverUrl"));

        // 学习圈extra内容
        JSONObject extra = kltJsCallbackBean.paramJson.optJSONObject("extra");
        if (extra != null) {
            // 判断是否删除学习圈
            isDelete = extra.optBoolean("isDelete");
            // When extra is present, the page's description is replaced by one built from the
            // author name.
            desc = LearnHomeUtils.getShareDesc(extra.optString("author"));

            // 解析海报
            parsePosterParams(extra);
        }
        // The icon update is posted to the UI thread, so it may run after the share fields below
        // are already set.
        showShareMenu2();
        shareData.title = title;
        shareData.desc = desc;
        shareData.url = url;
        // The poster's certificate URL keeps the raw, still-encoded cover value, unlike coverUrl.
        shareBean.certificateUrl = kltJsCallbackBean.paramJson.optString("coverUrl");

        return true;
    }

    /**
     * Sends the delete request for circleId through the view model. The observer is bound until
     * the activity's DESTROY event, so no result is handled once the activity is destroyed.
     */
    public final void deleteCircleRemote() {
        // 删除学习圈
        getViewModel(HomeBaseViewModel.class).loadDeleteLearn(circleId, new EmptyObserver<HomeDeleteLearnBean>() {

            /**
             * Finish当前页面
             */
            private void finishActivity() {
                LearnDetailsActivity.this.finish();
            }

            @Override
            public void onNext(@NonNull @NotNull HomeDeleteLearnBean homeDeleteLearnBean) {
                int code = homeDeleteLearnBean.code;
                // Only code 200 together with data true counts as deleted; any other response is
                // ignored without feedback.
                if (code == 200 && homeDeleteLearnBean.data) {
                    ToastUtils.makeToastWithPrompt(LearnDetailsActivity.this, getResources().getString(StringResources.learn_circle_done_delete), Prompt.NORMAL).show();
                    // The deleted circle id goes out as a "delete_learn_circle" event before the
                    // delayed finish closes the page.
                    EventBusHelper.post(new EventBusData("delete_learn_circle", getCircleId(LearnDetailsActivity.this)));
                    // postDelay Finish当前页面
                    new Handler().postDelayed(() -> finishActivity(), 500);
                }
            }
        }, bindUntilEvent(ActivityEvent.DESTROY));
    }

    public String buildShareUrl(String circleId) {
        // When a user is signed in, their id is added to the inner link.
        String bindUserList = SchoolBridgeHolder.getInstance().isLoggedIn() ? "&userId=" + LoginManager.getInstance().getUserId() : "";
        String shareRequestUrl = "ui://klt.learningCircle/detail?circleId=" + circleId + "&tenantId=" + SchoolManager.getInstance().getTenantId() + "&share=1" + bindUserList;
        return ServerConfig.getServiceUrl() + "/ih5-discuss/learningCircle.html?&tenantId=" + SchoolManager.getInstance().getTenantId() + "&url=" + StringUtils.base64Encode(shareRequestUrl);
    }

    public final ShareData createShareData(Bitmap bitmap) {
        if (bitmap != null) {
            // The cover is scaled to a 50 dp square for the share thumbnail. A null bitmap, which
            // comes from a failed load, gives a share without an image.
            bitmap = BitmapUtils.scaleBitmap(bitmap, DensityUtils.dpToPx(50.0F), DensityUtils.dpToPx(50.0F));
        }
        // Copies title, desc and url from the shareData that tryShareNative filled, so that call
        // must have run first.
        return ShareUtils.createShareData(shareData.title, shareData.desc, shareData.url, bitmap, 0);
    }

    /**
     * 解析海报参数
     */
    public final void parsePosterParams(JSONObject extra) {
        // Without posterParams, shareBean stays untouched. Without a live object, only shareFrom
        // is set.
        JSONObject posterParams = extra.optJSONObject("posterParams");

        String userId = extra.optString("userId");
        if (posterParams != null) {
            int type = posterParams.optInt("type");
            shareBean.shareFrom = type;
            String avatarUrl = posterParams.optString("avatarUrl");
            String content = posterParams.optString("content");
            String displayName = posterParams.optString("displayName");
            String qrCodeUrl = posterParams.optString("qrCodeUrl");
            JSONObject live = posterParams.optJSONObject("live");
            if (live != null) {
                String coverUrl = live.optString("coverUrl");
                String resourceFrom = live.optString("resourceFrom");
                String screenshotUrl = live.optString("screenshotUrl");
                String title = live.optString("title");
                String createTime = live.optString("createTime");
                shareBean.name = displayName;
                shareBean.headUrl = avatarUrl;
                // Type 3 uses the certificate honor text; any other type uses the general share
                // text.
                if (type == 3) {
                    shareBean.content = getContext().getResources().getString(StringResources.host_get_certificate_honor);
                } else {
                    shareBean.content = getContext().getResources().getString(StringResources.learn_share_content);
                }
                shareBean.experience = content;
                shareBean.quoteUrl = screenshotUrl;
                // Only the QR code URL is URL-decoded; the other poster URLs are stored as given.
                shareBean.QRCodeURl = StringUtils.urlDecode(qrCodeUrl);
                // A resourceFrom of "0" labels the card as live; any other value, including a
                // missing one, labels it as knowledge.
                shareBean.titleType = "0".equals(resourceFrom) ? getContext().getResources().getString(StringResources.learn_live) : getContext().getResources().getString(StringResources.learn_knowledge);
                shareBean.title = title;
                shareBean.detailUrl = coverUrl;
                shareBean.cardType = "learningcircle";

                // Date parts 0, 1 and 2 of createTime are split so that parts A, B and C give
                // years "A/B" and day "C".
                shareBean.years = DateTimeUtils.getDatePart(0, createTime) + "/" + DateTimeUtils.getDatePart(1, createTime);
                shareBean.day = DateTimeUtils.getDatePart(2, createTime);
                shareBean.id = userId;
            }

        }
    }


    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 圈子详情页点击
        EventTracker2.getInstance().trackClickByName(TrackingPoints.h5StudyCircleDetailPage.first, "H5学习圈-详情页");

        isLocked = true;
        // Without an intent the circle id stays empty. getStringExtra returns null when the extra
        // is absent.
        circleId = getIntent() == null ? "" : getIntent().getStringExtra("circleId");
        // The share icon stays hidden until the page calls the native share, which shows it
        // through setupShareMenu.
        setShareVisibility(View.GONE);
    }

    public final void reportShareChannel(int platform) {
        // Only platform codes 0, 2 and 4 are tracked; any other code is not reported.
        switch (platform) {
            // 微信
            case 0:
                EventTracker2.getInstance().trackClickByName(TrackingPoints.shareWeChatClick.first, "APP-H5学习圈-详情页-分享-微信");
                break;
            // 朋友圈
            case 2:
                EventTracker2.getInstance().trackClickByName(TrackingPoints.shareMomentsClick.first, "APP-H5学习圈-详情页-分享-朋友圈");
                break;
            // 生成海报
            case 4:
                EventTracker2.getInstance().trackClickByName(TrackingPoints.shareGeneratePosterClick.first, "APP-H5学习圈-详情页-分享-生成海报");
                break;
            default:
                break;
        }
    }

    public final void showShareMenu2() {
        runOnUiThread(this::setupShareMenu);
    }

    /**
     * 删除学习圈提示
     */
    public final void confirmDelete() {
        // Cancel does nothing. Confirm deletes only while the network is connected; otherwise it
        // shows a network error toast.
        ExamDialogHelper.showConfirmDialog(this, getResources().getString(StringResources.learn_comment_dialog_delete_content), new ConfirmListener() {
            @Override
            public void onConfirm() {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.makeToast(getContext(), getString(StringResources.exam_net_error)).show();
                    return;
                }
                deleteCircle(LearnDetailsActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void showShareDialog(ShareData shareData) {
        // The poster data and a report JSON are attached before either dialog opens. The JSON is
        // built from the poster title, the circle id and the share link.
        shareData.shareBean = shareBean;
        shareData.reportInfo = ComplainReportUtils.buildContentReportJson(shareData.shareBean.title, circleId,
                buildShareUrl(circleId), "learnCircle");
        // With isDelete set, the dialog gets one extra delete item, with its clicks handled by a
        // LearnDetailsClickListener for this activity.
        if (isDelete) {
            List<ShareItem> menuDataList = new ArrayList<>();
            menuDataList.add(new ShareItem(DrawableRes2.common_delete_round, getString(StringResources.learn_circle_delete), 1));
            ShareUtils.showShareDialogWithOptions(LearnDetailsActivity.this, shareData, menuDataList, true,
                    new LearnDetailsClickListener(this), new ShareStageListener() {
                        @Override
                        public void onShareStage(int status) {
                            reportShare(LearnDetailsActivity.this, status);
                        }
                    });
        } else {
            // Both dialog variants report each share stage through reportShare, which maps it to
            // an analytics point in reportShareChannel.
            ShareUtils.showShareDialog(LearnDetailsActivity.this, shareData, true, false, new ShareStageListener() {
                @Override
                public void onShareStage(int status) {
                    reportShare(LearnDetailsActivity.this, status);
                }
            });
        }
    }

    /**
     * Passes the index on to requestDelete, which does not use it.
     */
    public void onDeleteClicked(int i) {
        requestDelete(i);
    }

}

/*
 * Builds and shows share dialogs and carries out the channel a user picks. The show overloads only
 * fill a ShareConfig with fixed defaults and all end in showShareDialogWithConfig. That method
 * creates the dialog via createShareDialog, attaches a ShareDialogEventHandler for channel clicks
 * and a ShareMenuClickHandler for extra items, then shows and tracks it. Channel indices route to
 * shareToWeChatTimeline, shareToWeChatSession, shareToSystem, saveShareImage or a second image
 * dialog, and image shares capture the dialog's own view as a bitmap. The ShareData is changed in
 * place, since shareType and thumb get overwritten. JSON helpers turn channel arrays into configs
 * or items.
 */
package app.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.dialog.sharemenu.KltShareDialog;
import com.huawei.android.klt.widget.dialog.sharemenu.KltShareWebDialog;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareBean;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareConfig;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.host.res.ColorRes2;
import app.host.res.DrawableIds;
import app.host.res.DrawableIds2;
import app.host.res.StringResourceIds;
import app.host.res.ViewIds;
import app.host.dialog.ConfirmDialog;
import app.host.dialog.DialogCallbacks;
import app.host.dialog.DialogWindowCallback;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.FragmentProvider;
import app.widget.util.ToastUtils;
import app.school.bridge.SchoolBridgeHolder;
import app.common.SystemUtil;
import app.async.ExecutorManager;
import app.util.BitmapUtils;
import app.util.DensityUtils;
import app.util.ImageUtils;
import app.util.JsonUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分享的工具类
 */
public class ShareUtils {

    /**
     * Optional global hook used by dispatchShareEvent; while it is null, events are dropped. Being
     * static, whatever sets it affects every caller in the process.
     */
    public static ContextStringPredicate shareHandler;

    /**
     * Defaults in effect: main row and system share on, generated poster on, save to album off, no
     * menu items and no listeners. The chain runs through showShareDialogWithListener,
     * showShareDialogWithList and showShareDialogWithFlags.
     */
    public static KltShareDialog showSimpleShareDialog(FragmentActivity activity, ShareData shareData) {
        return showShareDialogWithListener(activity, shareData, true, null, null);
    }

    /**
     * Same defaults as showSimpleShareDialog, but the stage listener is passed through so each
     * channel pick is reported.
     */
    public static KltShareDialog showShareDialogWithCallback(FragmentActivity activity, ShareData shareData,
            ShareStageListener stageListener) {
        return showShareDialogWithListAndCallback(activity, shareData, true, null, null, stageListener);
    }

    /**
     * Unlike the flag-based overloads, the poster and save-to-album flags come straight from the
     * caller, and no menu items or menu listener are set. May return null when
     * showShareDialogWithConfig declines to show.
     */
    public static KltShareDialog showShareDialog(FragmentActivity activity, ShareData shareData, boolean showGenPoster,
            boolean showSaveAlbum, ShareStageListener stageListener) {
        ShareConfig config = new ShareConfig();
        config.isShowWeChat = true;
        config.isShowSystemShare = true;
        config.isShowGeneratedPoster = showGenPoster;
        config.isShowSaveToAlbum = showSaveAlbum;
        return showShareDialogWithConfig(activity, shareData, config, null, null, null, stageListener);
    }

    /**
     * Forces the main row on and uses no stage listener. The list becomes the dialog's menu items,
     * not its share items, because showShareDialogWithFlags passes it in the menuList slot.
     */
    public static KltShareDialog showShareDialogWithListener(FragmentActivity activity, ShareData shareData, boolean isShowSystemShare,
            List<ShareItem> list, ShareMenuListener menuListener) {
        return ShareUtils.showShareDialogWithList(activity, shareData, true, isShowSystemShare, list, menuListener, null);
    }

    /**
     * isShowMainRow is stored in isShowWeChat, which later drives setShowMainRow. The caller's
     * list is passed as menuList and the plain share item list is null, so this path gives the
     * dialog only extra menu items.
     */
    public static KltShareDialog showShareDialogWithFlags(FragmentActivity activity, ShareData shareData,
            boolean isShowMainRow, boolean isShowSystemShare, boolean isShowGeneratedPoster, boolean isShowSaveToAlbum, List<ShareItem> list,
            ShareMenuListener menuListener, ShareStageListener stageListener) {
        ShareConfig config = new ShareConfig();
        config.isShowSystemShare = isShowSystemShare;
        config.isShowWeChat = isShowMainRow;
        config.isShowGeneratedPoster = isShowGeneratedPoster;
        config.isShowSaveToAlbum = isShowSaveToAlbum;
        return showShareDialogWithConfig(activity, shareData, config, null, list, menuListener, stageListener);
    }

    /**
     * Identical to showShareDialogWithListener except that stageListener is kept.
     */
    public static KltShareDialog showShareDialogWithListAndCallback(FragmentActivity activity, ShareData shareData,
            boolean isShowSystemShare, List<ShareItem> list, ShareMenuListener menuListener, ShareStageListener stageListener) {
        return ShareUtils.showShareDialogWithList(activity, shareData, true, isShowSystemShare, list, menuListener, stageListener);
    }

    /**
     * Fixes generated poster on and save to album off for every caller of this path.
     */
    public static KltShareDialog showShareDialogWithList(FragmentActivity activity, ShareData shareData,
            boolean isShowWeChat, boolean isShowSystemShare, List<ShareItem> list, ShareMenuListener menuListener,
            ShareStageListener stageListener) {
        return showShareDialogWithFlags(activity, shareData, isShowWeChat, isShowSystemShare, true, false, list, menuListener, stageListener);
    }

    /**
     * No items, menu listener or stage listener, so channel picks run without stage reports.
     */
    public static KltShareDialog showShareDialogWithPoster(FragmentActivity activity, ShareData shareData,
            boolean isShowGeneratedPoster, boolean isShowSaveToAlbum) {
        ShareConfig config = new ShareConfig();
        config.isShowWeChat = true;
        config.isShowSystemShare = true;
        config.isShowGeneratedPoster = isShowGeneratedPoster;
        config.isShowSaveToAlbum = isShowSaveToAlbum;
        return showShareDialogWithConfig(activity, shareData, config, null, null, null, null);
    }

    /**
     * Always shows the main row and system share with save to album off; the created dialog is not
     * returned.
     */
    public static void showShareDialogWithOptions(FragmentActivity activity, ShareData shareData,
            List<ShareItem> list, boolean isShowGeneratedPoster, ShareMenuListener menuListener, ShareStageListener stageListener) {
        showShareDialogWithFlags(activity, shareData, true, true, isShowGeneratedPoster, false, list, menuListener, stageListener);
    }

    /**
     * Non-full-screen variant; the page can later switch to the full-screen poster dialog through
     * the showLivePoster bridge call.
     */
    public static void showWebShareDialog(FragmentActivity activity, String pageUrl, String url,
            KltShareWebDialog.ShareWebDialogListener shareWebDialogListener) {
        showWebShareDialogInternal(activity, pageUrl, url, false, shareWebDialogListener);
    }

    /**
     * Shows nothing if the activity is null, finishing or destroyed. The flag fullScreen is handed to the
     * KltShareWebDialog constructor, and showWebShareDialogWithPoster passes true.
     */
    public static void showWebShareDialogInternal(final FragmentActivity activity, final String pageUrl, final String url,
            boolean fullScreen, KltShareWebDialog.ShareWebDialogListener shareWebDialogListener) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            final KltShareWebDialog kltShareWebDialog = new KltShareWebDialog(fullScreen);
            Bundle bundle = new Bundle();
            // url goes into the "url" argument while pageUrl becomes the page url; the two roles must
            // not be swapped.
            bundle.putString("url", url);
            kltShareWebDialog.setPageUrl(pageUrl);
            kltShareWebDialog.setArguments(bundle);
            kltShareWebDialog.setListener(shareWebDialogListener);
            // The bridge intercepts only showLivePoster and passes every other method on to the
            // dialog's own handleJsCall.
            kltShareWebDialog.setBridgeHandler(new BridgeHost() {
                @Override // app.web.bridge.api.BridgeHost
                public boolean handleJsCall(String method, KltJsCallbackBean kltJsCallbackBean) {
                    // showLivePoster is always reported as handled, even when paramJson is null or
                    // its url is empty; in those cases nothing else happens.
                    if ("showLivePoster".equals(method)) {
                        if (kltJsCallbackBean.paramJson != null) {
                            String posterUrl = kltJsCallbackBean.paramJson.optString("url");
                            if (!TextUtils.isEmpty(posterUrl)) {
                                // The swap runs through ExecutorManager.post. This dialog is
                                // dismissed and a full-screen one is opened with the same pageUrl
                                // and listener, with the poster url taking the place of url.
                                ExecutorManager.getInstance().post(new Runnable() {
                                    @Override
                                    public final void run() {
                                        kltShareWebDialog.dismiss();
                                        ShareUtils.showWebShareDialogWithPoster(activity, pageUrl, posterUrl, shareWebDialogListener);
                                    }
                                });
                            }
                        }
                        return true;
                    }
                    return kltShareWebDialog.handleJsCall(method, kltJsCallbackBean);
                }

                @Override
                public Fragment getFragment() {
                    return FragmentProvider.createFragment(this);
                }

                @Override
                public Activity getContext() {
                    return activity;
                }

                // Page loads requested through the bridge are ignored.
                @Override
                public void loadPage(String url) {
                }
            });
            kltShareWebDialog.show(activity.getSupportFragmentManager(), "webShare");
        }
    }

    /**
     * Full-screen variant used when a page asks for its poster; it goes through the same activity
     * checks.
     */
    public static void showWebShareDialogWithPoster(FragmentActivity activity, String pageUrl, String url,
            KltShareWebDialog.ShareWebDialogListener shareWebDialogListener) {
        showWebShareDialogInternal(activity, pageUrl, url, true, shareWebDialogListener);
    }

    /**
     * Only creates the dialog and does not show it. The window callback and
     * ShareDialogEventHandler both close over shareData, so the layout choice reads its fields
     * when the window is set up, not at creation, and shareData must not be null.
     */
    @NotNull
    public static KltShareDialog createShareDialog(FragmentActivity activity, ShareData shareData, ShareStageListener stageListener) {
        KltShareDialog dialog = new KltShareDialog();
        dialog.setDialogCallback(new DialogWindowCallback() {
                // Left empty; only the defaults hook below sizes the window.
                @Override
                public void applyWindowConfig(Configuration configuration, Window window, WindowManager.LayoutParams layoutParams) {
                }

                @Override
                public void applyWindowDefaults(Configuration configuration, Window window, WindowManager.LayoutParams layoutParams) {
                    // Any missing piece skips the whole setup and leaves the window's layout as it
                    // is.
                    if (window == null || layoutParams == null || configuration == null) {
                        return;
                    }
                    // An image share (shareType 2 with a shareBean) fills the screen, anything
                    // else is a bottom sheet that wraps its content.
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    if (shareData.shareBean == null || shareData.shareType != 2) {
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    } else {
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    }
                    // Both layouts are pinned to the bottom edge, and setAttributes is what
                    // applies the edited params to the window.
                    layoutParams.gravity = Gravity.BOTTOM;
                    window.setAttributes(layoutParams);
                }

                @Override
                public void applyDialogDefaults(Dialog dialog, Configuration configuration, Window window,
                        WindowManager.LayoutParams layoutParams) {
                    DialogCallbacks.dispatchWindowDefaults(this, dialog, configuration, window, layoutParams);
                }

                @Override
                public void applyDialogConfig(Dialog dialog, Configuration configuration, Window window,
                        WindowManager.LayoutParams layoutParams) {
                    DialogCallbacks.dispatchWindowConfig(this, dialog, configuration, window, layoutParams);
                }
            }
        );
        // Channel clicks from this dialog go to the handler, which needs the dialog itself to
        // capture its view for image shares.
        dialog.setShareListener(new ShareDialogEventHandler(shareData, dialog, activity, stageListener));
        return dialog;
    }

    /**
     * Returns null without showing anything when the activity is gone or shareData is null.
     * Example of the poster rule: a bean with showGenPoster, save to album off and
     * isShowGeneratedPoster false still shows the poster; with save to album on, the config flag
     * alone decides.
     */
    public static KltShareDialog showShareDialogWithConfig(FragmentActivity activity, ShareData shareData, ShareConfig config,
            List<ShareItem> list, List<ShareItem> menuList, ShareMenuListener menuListener, ShareStageListener stageListener) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && shareData != null) {
            KltShareDialog dialog = createShareDialog(activity, shareData, stageListener);
            // A null config keeps the dialog's own defaults for every option.
            if (config != null) {
                dialog.setShowSystemShare(config.isShowSystemShare);
                dialog.setShowMainRow(config.isShowWeChat);
                ShareBean shareBean = shareData.shareBean;
                // Poster, save, study circle, mark url, QR code, edit and the share data itself
                // are set only when a shareBean is present; without one, setShareData is not
                // called here.
                if (shareBean != null) {
                    if (shareBean.showGenPoster && !config.isShowSaveToAlbum) {
                        dialog.setShowPoster(true);
                    } else {
                        dialog.setShowPoster(config.isShowGeneratedPoster);
                    }
                    dialog.setShowSave(config.isShowSaveToAlbum);
                    dialog.setShowStudyCircle(config.isShowStudyCircle);
                    dialog.setMarkUrl(config.markType);
                    dialog.setShowQrCode(config.isShowQrCode);
                    dialog.setAllowEdit(config.isTryShowBlackBG);
                    dialog.setShareData(shareData);
                }
            }
            // menuList and menuListener feed the extra menu through a ShareMenuClickHandler, which
            // is built even when menuListener is null; list fills the share item row.
            dialog.setItemsAndListener(menuList, new ShareMenuClickHandler(activity, shareData, menuListener));
            dialog.setShareItems(list);
            dialog.show(activity.getSupportFragmentManager(), "share");
            // Tracking runs right after show is requested, whatever the user then picks.
            ShareTracker.trackShareResult(shareData, "ShareUtils");
            return dialog;
        }
        return null;
    }

    /**
     * Maps a channel key to an item. The last number is the channel index that onShareAction
     * switches on. Unknown keys add nothing, and a null channel throws because switch on a String
     * calls hashCode.
     */
    public static void addShareOption(Context context, List<ShareItem> list, String channel) {
        switch (channel) {
            case "timeline":
                list.add(new ShareItem(DrawableIds.common_share_circle, context.getString(StringResourceIds.host_klt_dialog_share_wechat_moment), 2));
                return;
            case "systemShare":
                list.add(new ShareItem(DrawableIds.common_share_system, context.getString(StringResourceIds.host_klt_dialog_share_system_share), 3));
                return;
            case "wechat":
                list.add(new ShareItem(DrawableIds.common_share_wechat, context.getString(StringResourceIds.host_klt_dialog_share_wechat), 0));
                return;
            case "saveAlbum":
                list.add(new ShareItem(DrawableIds.common_share_save, context.getString(StringResourceIds.host_klt_dialog_share_save_to_album), 5));
                return;
            case "genPoster":
                list.add(new ShareItem(DrawableIds.common_share_poster, context.getString(StringResourceIds.host_klt_dialog_share_generated_poster), 4));
                return;
            case "learningCircle":
                list.add(new ShareItem(DrawableIds.common_share_study_circle, context.getString(StringResourceIds.host_klt_dialog_share_study_circle), 6));
                return;
            case "qrCode":
                list.add(new ShareItem(DrawableIds.host_share_qr_code, context.getString(StringResourceIds.host_integral_qr_code), 7));
                return;
            default:
                return;
        }
    }

    /**
     * Thumbs larger than 150 px on either side are first passed to scaleBitmap with a 150 by 150
     * target: for example, a 300 by 100 bitmap is scaled while a 150 by 150 one is kept. The play
     * icon is passed to scaleBitmap with 14 dp, converted to pixels, for both sides and laid over
     * the thumb. If the drawable can't be loaded, the thumb is returned without it.
     */
    public static Bitmap addPlayIconToThumb(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width > 150 || height > 150) {
            bitmap = BitmapUtils.scaleBitmap(bitmap, 150, 150);
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) SystemUtil.getAppContext().getDrawable(DrawableIds2.host_share_play);
        if (bitmapDrawable == null) {
            return bitmap;
        }
        return BitmapUtils.overlayBitmap(bitmap, BitmapUtils.scaleBitmap(bitmapDrawable.getBitmap(), DensityUtils.dpToPx(14.0f), DensityUtils.dpToPx(14.0f)));
    }

    /**
     * True only for the two types parseShareType recognizes.
     */
    public static boolean hasShareType(JSONObject jSONObject) {
        return !TextUtils.isEmpty(parseShareType(jSONObject));
    }

    /**
     * Maps the JSON "type" field: "formteam" gives "qrCode", "classSatisfaction" is returned as
     * is, and anything else or a missing field gives an empty string. The object itself must not
     * be null.
     */
    public static String parseShareType(JSONObject jSONObject) {
        String type = jSONObject.optString("type", "");
        if ("formteam".equals(type)) {
            return "qrCode";
        }
        if ("classSatisfaction".equals(type)) {
            return "classSatisfaction";
        }
        return "";
    }

    /**
     * Builds a web-page share (shareType 0). The thumb uses the same 150 px threshold as
     * addPlayIconToThumb, so a 200 by 120 bitmap is scaled and a 120 by 120 one is kept as the
     * same object. A null bitmap leaves thumb unset, and i is stored as shareFrom.
     */
    public static ShareData createShareData(String title, String desc, String url, Bitmap bitmap, int i) {
        ShareData shareData = new ShareData();
        shareData.shareType = 0;
        shareData.title = title;
        shareData.desc = desc;
        shareData.url = url;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > 150 || height > 150) {
                shareData.thumb = BitmapUtils.scaleBitmap(bitmap, 150, 150);
            } else {
                shareData.thumb = bitmap;
            }
        }
        shareData.shareFrom = i;
        return shareData;
    }

    /**
     * Lists activities that accept a plain ACTION_SEND of any MIME type in the default category,
     * with no query flags.
     */
    @SuppressLint({"WrongConstant"})
    public static List<ResolveInfo> queryShareTargets(Context context) {
        Intent intent = new Intent("android.intent.action.SEND", (Uri) null);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setType("*/*");
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /**
     * Turns a channel index from the dialog into the matching share action, using the same numbers
     * that addShareOption and parseShareOptions put on ShareItems.
     */
    public static class ShareDialogEventHandler implements ShareDialogCallback {

        /**
         * Shared with the dialog and the share helpers, which overwrite its shareType and thumb.
         */
        public final ShareData shareData;
        public final KltShareDialog dialog;
        public final FragmentActivity activity;
        public final ShareStageListener stageListener;

        public ShareDialogEventHandler(ShareData shareData, KltShareDialog dialog,
                FragmentActivity activity, ShareStageListener stageListener) {
            this.shareData = shareData;
            this.dialog = dialog;
            this.activity = activity;
            this.stageListener = stageListener;
        }

        @Override
        public void onShareAction(int i, String tag) {
            // Every click is tracked first, including indices that have no action, such as 1.
            ShareTracker.trackShareByChannel(i, shareData, dialog.isShowPoster());
            if (i == 0) {
                ShareUtils.shareToWeChatTimeline(activity, stageListener, shareData, dialog, tag);
            } else if (i == 2) {
                ShareUtils.shareToWeChatSession(activity, stageListener, shareData, dialog, tag);
            } else if (i == 3) {
                ShareUtils.shareToSystem(stageListener, shareData, activity, dialog, tag);
            } else if (i == 4 || i == 7) {
                if (stageListener != null) {
                    stageListener.onShareStage(4);
                }
                // Only a web-page share (type 0) is converted. Its type is set to 2 on this same
                // object, so a later 4 or 7 from this handler only reports the stage. The new
                // dialog shows save to album but no poster, and it keeps the current dialog's mark
                // url.
                if (shareData.shareType == 0) {
                    shareData.shareType = 2;
                    ShareData shareData2 = shareData;
                    if (i == 4) {
                        shareData2 = (ShareData) JsonUtils2.fromJsonType(JsonUtils2.toJson2(shareData), new TypeToken<ShareData>() {
                        }.getType());
                        if (shareData2 != null) {
                            shareData2.reportInfo = null;
                        }
                    }
                    shareData2.shareBean = shareData.shareBean;
                    ShareConfig config = new ShareConfig();
                    config.isShowWeChat = true;
                    config.isShowSystemShare = true;
                    config.isShowGeneratedPoster = false;
                    config.isShowSaveToAlbum = true;
                    config.markType = dialog.getMarkUrl();
                    ShareUtils.showShareDialogWithConfig(activity, shareData, config, null, null, null, stageListener);
                }
            } else if (i != 5) {
                if (i == 6) {
                    if (stageListener != null) {
                        stageListener.onShareStage(6);
                    }
                }
            } else {
                ShareUtils.saveShareImage(stageListener, shareData, dialog, activity, tag);
            }
        }

        @Override
        public void onDismiss() {
            // Dismissal tracks the share data whatever channel, if any, was used.
            ShareTracker.trackShareData(shareData);
        }
    }

    /**
     * Wraps the caller's menu listener so that position 8 can be handled here when report info
     * exists.
     */
    public static class ShareMenuClickHandler implements ShareMenuListener {

        public ShareMenuListener listener;
        /**
         * Captured once at construction; replacing shareData.reportInfo later does not change it.
         */
        public JSONObject reportInfo;
        public Context context;

        public ShareMenuClickHandler(Context context, ShareData shareData, ShareMenuListener shareMenuListener) {
            this.listener = shareMenuListener;
            this.reportInfo = shareData.reportInfo;
            this.context = context;
        }

        @Override
        public void onShareItemClick(View view, int i) {
            // Position 8 with report info is passed to processJsonAction instead of the wrapped
            // listener. Every other click, and 8 without report info, goes to the wrapped
            // listener, which must then be non-null.
            if (i == 8 && this.reportInfo != null) {
                SchoolBridgeHolder.getInstance().processJsonAction(this.context,
                        this.reportInfo);
            } else {
                this.listener.onShareItemClick(view, i);
            }
        }

        /**
         * Extended events are ignored and not forwarded.
         */
        @Override
        public void onShareItemEvent(int i) {
        }
    }

    /**
     * Called for channel 0. When isWeChatInstalled is false, a toast is shown and no stage is
     * reported. A web-page share (type 0) goes through shareWebPageToSession with the app context,
     * and an image share (type 2) sends either a capture of the dialog or the stored thumb. Other
     * types only report stage 0.
     */
    public static void shareToWeChatTimeline(FragmentActivity activity, ShareStageListener stageListener,
            ShareData shareData, KltShareDialog dialog, String tag) {
        if (!SchoolBridgeHolder.getInstance().isWeChatInstalled()) {
            ToastUtils.makeToast(activity.getApplicationContext(), activity.getString(StringResourceIds.host_klt_dialog_share_tips_installwechat)).show();
            return;
        }
        if (stageListener != null) {
            stageListener.onShareStage(0);
        }
        int i = shareData.shareType;
        if (i == 0) {
            SchoolBridgeHolder.getInstance().shareWebPageToSession(SystemUtil.getAppContext(), shareData.url, shareData.title,
                    shareData.desc, shareData.thumb);
        } else if (i == 2) {
            // With a bean and a dialog, the image is captured from the dialog's view: tag
            // "certificate" uses the host_layout_circle layout, and any other tag uses the
            // host_share_sv scroll view. requireNonNull throws if the dialog has no view yet.
            if (shareData.shareBean != null && dialog != null) {
                if ("certificate".equals(tag)) {
                    Objects.requireNonNull(dialog.getView());
                    shareImageToWeChat(activity, true, QrCodeUtil.captureViewBitmap((ConstraintLayout) dialog.getView().findViewById(ViewIds.host_layout_circle)));
                } else {
                    Objects.requireNonNull(dialog.getView());
                    shareImageToWeChat(activity, true, QrCodeUtil.captureViewBitmap((NestedScrollView) dialog.getView().findViewById(ViewIds.host_share_sv)));
                }
            } else {
                // Without a bean or a dialog, the thumb stored on shareData is sent; a null thumb
                // is ignored by shareImageToWeChat.
                shareImageToWeChat(activity, true, shareData.thumb);
            }
        }
    }

    /**
     * Mirror of shareToWeChatTimeline for channel 2, with the same install check and capture
     * rules. It reports stage 2, sends web pages through shareWebPageToTimeline and passes false
     * to shareImageToWeChat.
     */
    public static void shareToWeChatSession(FragmentActivity activity, ShareStageListener stageListener,
            ShareData shareData, KltShareDialog dialog, String tag) {
        if (!SchoolBridgeHolder.getInstance().isWeChatInstalled()) {
            ToastUtils.makeToast(activity.getApplicationContext(), activity.getString(StringResourceIds.host_klt_dialog_share_tips_installwechat)).show();
            return;
        }
        if (stageListener != null) {
            stageListener.onShareStage(2);
        }
        int i = shareData.shareType;
        if (i == 0) {
            SchoolBridgeHolder.getInstance().shareWebPageToTimeline(SystemUtil.getAppContext(), shareData.url,
                    shareData.title, shareData.desc, shareData.thumb);
        } else if (i == 2) {
            if (shareData.shareBean != null && dialog != null) {
                if ("certificate".equals(tag)) {
                    Objects.requireNonNull(dialog.getView());
                    shareImageToWeChat(activity, false,
                            QrCodeUtil.captureViewBitmap(
                                    (ConstraintLayout) dialog.getView().findViewById(ViewIds.host_layout_circle)
                            )
                    );
                } else {
                    Objects.requireNonNull(dialog.getView());
                    shareImageToWeChat(activity, false,
                            QrCodeUtil.captureViewBitmap(
                                    (NestedScrollView) dialog.getView().findViewById(ViewIds.host_share_sv)
                            )
                    );
                }
            } else {
                shareImageToWeChat(activity, false, shareData.thumb);
            }
        }
    }

    /**
     * Called for channel 3; it reports stage 3 before anything else. Any exception while building
     * or starting the chooser is caught and only logged.
     */
    public static void shareToSystem(ShareStageListener stageListener, ShareData shareData,
            FragmentActivity activity, KltShareDialog dialog, String tag) {
        if (stageListener != null) {
            stageListener.onShareStage(3);
        }
        int i = shareData.shareType;
        // Web-page share: the text comes from buildShareText, and the subject comes from the title
        // or, if that is empty, the description; if both are empty there is no subject.
        if (i == 0) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", buildShareText(shareData));
                if (!TextUtils.isEmpty(shareData.title)) {
                    intent.putExtra("android.intent.extra.SUBJECT", shareData.title);
                } else if (!TextUtils.isEmpty(shareData.desc)) {
                    intent.putExtra("android.intent.extra.SUBJECT", shareData.desc);
                }
                intent.setType("text/plain");
                activity.startActivity(Intent.createChooser(intent, SystemUtil.getAppContext().getString(StringResourceIds.host_klt_dialog_share_title)));
            } catch (Exception e) {
                LogTool.infoWithTag("ShareUtils", "error" + e.getMessage());
            }
        } else if (i == 2) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The capture is stored back into shareData.thumb, so later steps and later clicks
                // see the captured image. A null capture still opens the chooser, just without a
                // stream extra.
                if (shareData.shareBean != null && dialog != null) {
                    if ("certificate".equals(tag)) {
                        Objects.requireNonNull(dialog.getView());
                        shareData.thumb = QrCodeUtil.captureViewBitmap((ConstraintLayout) dialog.getView().findViewById(ViewIds.host_layout_circle));
                    } else {
                        Objects.requireNonNull(dialog.getView());
                        shareData.thumb = QrCodeUtil.captureViewBitmap((NestedScrollView) dialog.getView().findViewById(ViewIds.host_share_sv));
                    }
                    if (shareData.thumb != null) {
                        intent.putExtra("android.intent.extra.STREAM", Uri.parse(SystemUtil.saveImageToGallery(activity, shareData.thumb)));
                    }
                    intent.setType("image/*");
                    activity.startActivity(Intent.createChooser(intent, SystemUtil.getAppContext().getString(StringResourceIds.host_klt_dialog_share_title)));
                } else {
                    // Here the stored thumb is saved to the gallery, and the returned string is
                    // parsed as the stream Uri.
                    intent.putExtra("android.intent.extra.STREAM",
                            Uri.parse(SystemUtil.saveImageToGallery(activity, shareData.thumb))
                    );
                    intent.setType("image/*");
                    activity.startActivity(Intent.createChooser(intent, SystemUtil.getAppContext().getString(StringResourceIds.host_klt_dialog_share_title)));
                }
            } catch (Exception e) {
                LogTool.infoWithTag("ShareUtils", "error" + e.getMessage());
            }
        }
    }

    /**
     * Called for channel 5; it reports stage 5 first. When a bean is present, dialog and its view
     * must both be non-null, because the image is captured from that view.
     */
    public static void saveShareImage(ShareStageListener stageListener, ShareData shareData,
            KltShareDialog dialog, FragmentActivity activity, String tag) {
        if (stageListener != null) {
            stageListener.onShareStage(5);
        }
        if (shareData.shareBean != null) {
            Objects.requireNonNull(dialog.getView());
            if ("certificate".equals(tag)) {
                shareData.thumb = QrCodeUtil.captureViewBitmap((ConstraintLayout) dialog.getView().findViewById(ViewIds.host_layout_circle));
            } else {
                shareData.thumb = QrCodeUtil.captureViewBitmap((NestedScrollView) dialog.getView().findViewById(ViewIds.host_share_sv));
            }
        }
        // Saving needs a live, unrecycled thumb on an image share (type 2); otherwise nothing is
        // saved and no toast appears. The toast text depends on whether the bean's cardType is
        // "certificate", and exceptions in the save or toast are caught and logged.
        if (shareData.thumb != null && !shareData.thumb.isRecycled() && shareData.shareType == 2) {
            try {
                SystemUtil.saveImageToGallery(activity, shareData.thumb);
                if ("certificate".equals(shareData.shareBean.cardType)) {
                    ToastUtils.makeToast(
                            activity,
                            activity.getString(StringResourceIds.host_saved_successfully)).show();
                } else {
                    ToastUtils.makeToast(
                            activity,
                            activity.getString(StringResourceIds.host_share_save_image_tips)).show();
                }
            } catch (Exception e) {
                LogTool.infoWithTag("ShareUtils", "error" + e.getMessage());
            }
        }
    }

    /**
     * Joins description and url with a line break, description first. For example, desc "Hi" and
     * url "u" give "Hi", a line break, then "u"; only desc gives "Hi" followed by a line break;
     * only url gives "u"; neither, or a null shareData, gives an empty string.
     */
    public static String buildShareText(ShareData shareData) {
        if (shareData == null) {
            return "";
        }
        String text = "";
        if (!TextUtils.isEmpty(shareData.url)) {
            text = shareData.url;
        }
        if (!TextUtils.isEmpty(shareData.desc)) {
            text = shareData.desc + "\n" + text;
        }
        return text;
    }

    /**
     * Forwards non-empty keys to shareHandler; a null handler or an empty key does nothing.
     */
    public static void dispatchShareEvent(Context context, String key) {
        if (shareHandler == null) {
            return;
        }
        if (!TextUtils.isEmpty(key)) {
            shareHandler.check(context, key);
        }
    }

    /**
     * toSession is true for the session and false for the timeline. Nothing is sent for a null bitmap or a
     * destroyed context.
     */
    public static void shareImageToWeChat(final Context context, final boolean toSession, final Bitmap bitmap) {
        if (bitmap != null && !SystemUtil.isActivityDestroyed(context)) {
            // large bitmaps are saved to a file in the background and shared with its path
            if (bitmap.getWidth() * bitmap.getHeight() <= 3240000) {
                SchoolBridgeHolder.getInstance().saveScreenshot(toSession, bitmap, null);
            } else {
                // The limit applies to width times height: 1800 by 1800 is exactly 3240000 and is
                // sent directly. Anything larger is written by ImageUtils.saveBitmap on the
                // executor, and an empty path means nothing is sent.
                ExecutorManager.getInstance().execute(new Runnable() {
                    @Override
                    public final void run() {
                        String path = ImageUtils.saveBitmap(context, bitmap);
                        if (!TextUtils.isEmpty(path)) {
                            SchoolBridgeHolder.getInstance().saveScreenshot(toSession, bitmap, path);
                        }
                    }
                });
            }
        }
    }

    /**
     * A null array returns a fresh ShareConfig with its own defaults. Otherwise five flags start
     * false and only listed keys turn them on; isShowWeChat is never touched here.
     */
    public static ShareConfig parseShareConfig(JSONArray jSONArray) {
        ShareConfig config = new ShareConfig();
        if (jSONArray == null) {
            return config;
        }
        config.isShowSystemShare = false;
        config.isShowGeneratedPoster = false;
        config.isShowSaveToAlbum = false;
        config.isShowStudyCircle = false;
        config.isShowQrCode = false;
        // A lone "qrCode" is special: it turns on system share and save to album and leaves
        // isShowQrCode false. In a longer list, such as ["qrCode", "genPoster"], it sets
        // isShowQrCode, and the poster flag is set as well.
        if (jSONArray.length() == 1 && "qrCode".equals(jSONArray.optString(0, ""))) {
            config.isShowSystemShare = true;
            config.isShowSaveToAlbum = true;
            return config;
        }
        for (int i = 0; i < jSONArray.length(); i++) {
            String key = jSONArray.optString(i, "");
            // Keys not listed, including "wechat" and "timeline", are skipped; duplicates just set
            // the same flag again.
            switch (key) {
                case "saveAlbum":
                    config.isShowSaveToAlbum = true;
                    break;
                case "qrCode":
                    config.isShowQrCode = true;
                    break;
                case "systemShare":
                    config.isShowSystemShare = true;
                    break;
                case "genPoster":
                    config.isShowGeneratedPoster = true;
                    break;
                case "learningCircle":
                    config.isShowStudyCircle = true;
                    break;
                default:
                    break;
            }
        }
        return config;
    }

    /**
     * Builds the item row from the same keys as parseShareConfig; a null array gives an empty
     * list.
     */
    public static List<ShareItem> parseShareOptions(JSONArray jSONArray, Context context) {
        List<ShareItem> arrayList = new ArrayList<>();
        if (jSONArray == null) {
            return arrayList;
        }
        // A lone "qrCode" yields four fixed items in the order channels 0, 2, 5 and 3, with no QR
        // code item; in longer lists "qrCode" becomes channel 7.
        if (jSONArray.length() == 1 && "qrCode".equals(jSONArray.optString(0, ""))) {
            arrayList.add(new ShareItem(DrawableIds.common_share_wechat, context.getString(StringResourceIds.host_klt_dialog_share_wechat), 0));
            arrayList.add(new ShareItem(DrawableIds.common_share_circle, context.getString(StringResourceIds.host_klt_dialog_share_wechat_moment), 2));
            arrayList.add(new ShareItem(DrawableIds.common_share_save, context.getString(StringResourceIds.host_klt_dialog_share_save_to_album), 5));
            arrayList.add(new ShareItem(DrawableIds.common_share_system, context.getString(StringResourceIds.host_klt_dialog_share_system_share), 3));
            return arrayList;
        }
        // Items follow array order; unknown keys add nothing and repeated keys add repeated items.
        for (int i = 0; i < jSONArray.length(); i++) {
            addShareOption(context, arrayList, jSONArray.optString(i, ""));
        }
        return arrayList;
    }

    /**
     * Shows a two-button confirm dialog with a centered gray message. Cancel only dismisses, while
     * confirm dismisses and then opens a fixed web address with ACTION_VIEW.
     */
    public static void showNoWelinkDialog(Context context) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setMessage(context.getString(StringResourceIds.host_share_no_welink));
        confirmDialog.setMessageColor(context.getColor(ColorRes2.host_gray_99));
        confirmDialog.setMessageGravity(Gravity.CENTER_HORIZONTAL);
        confirmDialog.setNegativeButton(context.getString(StringResourceIds.host_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        confirmDialog.setPositiveButton(context.getString(StringResourceIds.host_btn_confirm), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Uri uri = Uri.parse("http://portal.example/m/servlet/show?name=OneBadge");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                context.startActivity(intent);
            }
        });
        confirmDialog.show();
    }
}

/*
 * Shows the video's comment page as a web page inside a bottom dialog and reacts to calls coming
 * back from that page. The second constructor builds the page URL from the video and author ids
 * and passes it through the fragment arguments, and the window config pins the dialog to the
 * bottom at a fixed height. Bridge calls reach handleJsCall, which queues work to close the
 * dialog, publish a posted comment as danmaku data on the event bus, or report the new total to
 * the registered count listener. A keyboard-height listener, registered in onCreateView and
 * removed in onDestroyView, shrinks the web view while the soft keyboard is open.
 */
package com.huawei.android.klt.video.home.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.video.home.bean.DanMakBean;
import com.huawei.android.klt.video.publish.bean.CommentDataBean;
import com.huawei.android.klt.video.publish.bean.CommentSuccessBean;
import com.huawei.android.klt.widget.web.KltBaseWebDialogFragment;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.async.ExecutorManager;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.school.bridge.SchoolBridgeHolder;
import app.common.SystemUtil;
import app.util.DensityUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.host.dialog.DialogWindowCallback;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.JsApi;
import app.web.url.UrlBuilder;
import app.navigation.KltWebUtils;
import app.core.route.StringResources;
import app.ui.ids.StyleIds;
import app.video.jsbridge.CommentJsBridge;
import klt.video.comment.CommentJsonParser;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class VideoCommentDialog  extends KltBaseWebDialogFragment implements BridgeHost {

    /**
     * Receives the comment total as a string; while it is null, counts are dropped.
     */
    private CommentCountListener countListener;
    /**
     * Web view height measured after its first layout; it stays 0 until then, and
     * adjustWebViewHeight does nothing while it is 0.
     */
    private int containerHeight;
    /**
     * Kept so the same listener instance can be unregistered from the activity in onDestroyView.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * The no-argument form sets up only the window and bridge handling; any page URL comes from
     * the fragment arguments, which Android restores when it recreates the fragment.
     */
    public VideoCommentDialog() {
        setWindowConfigurator(new DialogWindowConfig());
        setBridgeHandler(this);
    }

    public VideoCommentDialog(String videoId, String userId) {
        setWindowConfigurator(new DialogWindowConfig());
        setBridgeHandler(this);
        // isLocalDev is 1 when a school is selected and 0 otherwise; tenantId is the selected
        // school id.
        int isLocalDev = SchoolManager.getInstance().isSchoolSelected() ? 1 : 0;
        String tenantId = SchoolManager.getInstance().getSchoolId();
        // Example: videoId v1 and userId u1 give a query that ends in
        // resourceId=v1&authorId=u1&isLocalDev=1&tenantId=<school id>, after the fixed type,
        // console and module parameters.
        String webUrl = UrlBuilder.getBaseUrl() + "ih5-discuss/commentMobile.html?type=smallVideo&isvconsole=1&moduleType=video" +
                "&resourceId=" + videoId + "&authorId=" + userId 
                + "&isLocalDev=" + isLocalDev + "&tenantId=" + tenantId;
        // The language parameter is appended last, after the video-specific query.
        webUrl = KltWebUtils.appendLangParam(webUrl);
        Bundle args = new Bundle();
        // The URL is stored under the key "url" in the arguments bundle, so it travels with the
        // fragment.
        args.putString("url", webUrl);
        setArguments(args);
    }

    private void closeDialog() {
        this.dismiss();
    }

    /**
     * A successful post both feeds the danmaku data and refreshes the count, using the same JSON
     * the page sent.
     */
    private void handleSuccessCommented(@NonNull KltJsCallbackBean callbackBean) {
        postDanmakuData(callbackBean.paramJson);
        notifyCommentCount(callbackBean.paramJson);
    }

    private void handleRefreshCommentCount(@NonNull KltJsCallbackBean callbackBean) {
        notifyCommentCount(callbackBean.paramJson);
    }

    private void onSoftKeyboardChanged(int height) {
        adjustWebViewHeight(height);
    }

    /**
     * Matches the action name sent by the web page. Handled actions are queued with
     * ExecutorManager.post instead of running inside the bridge call, and unknown actions return
     * false at once.
     */
    @Override
    public boolean handleJsCall(String action, KltJsCallbackBean callbackBean) {
        switch (action) {
            case "goBackCommented":
                // 关闭弹窗
                ExecutorManager.getInstance().post(this::closeDialog);
                break;
            case "successCommented":
                ExecutorManager.getInstance().post(() -> handleSuccessCommented(callbackBean));
                // 发送弹幕数据，回调评论数量
                break;
            case "refreshCommentCount":
                ExecutorManager.getInstance().post(() -> handleRefreshCommentCount(callbackBean));
                break;
            default:
                return false;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with the comment dialog theme is set in onCreate, before the dialog is
        // created.
        setStyle(STYLE_NORMAL, StyleIds.VideoCommentDialogTheme);
    }

    @NonNull
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A back press and a tap outside the window both close the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The container behind the web view is painted opaque white.
        binding.webviewContainer.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        // 监听键盘高度
        layoutListener = ScreenUtils.registerKeyboardHeightListener(getActivity(), (height) -> onSoftKeyboardChanged(height));

        // The height is read in a posted runnable because the web view has no measured size until
        // layout has run; reading it directly here would give 0.
        binding.webView.post(new Runnable() {
            @Override
            public void run() {
                containerHeight = binding.webView.getHeight();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard listener sits on the activity's window, so it is removed with this view.
        ScreenUtils.unregisterKeyboardHeightListener(getActivity(), layoutListener);
    }

    /**
     * Forwards the page's totalCount to the listener. optString yields an empty string when the
     * key is missing, so the listener may receive "". Nothing is sent for a null JSON, or when the
     * activity is gone or the fragment is no longer added.
     */
    private void notifyCommentCount(JSONObject json) {
        if (json == null) {
            return;
        }
        String totalCount = json.optString("totalCount");
        if (SystemUtil.isActivityDestroyed(getActivity()) || !isAdded()) {
            return;
        }
        if (countListener != null) {
            countListener.onCountUpdated(totalCount);
        }
    }

    /**
     * The keyboard height comes from the activity-wide listener. Example: with containerHeight
     * 1600 px and a 700 px keyboard, the web view is set to 900 px; when the keyboard closes
     * (height 0) it returns to MATCH_PARENT. The method does nothing until containerHeight is
     * known, and does nothing once the binding is gone.
     */
    private void adjustWebViewHeight(int keyboardHeight) {
        if (containerHeight <= 0 || getContext() == null) {
            return;
        }
        if (binding == null || binding.webView == null) {
            return;
        }
        // The cast relies on the web view having a FrameLayout parent.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.webView.getLayoutParams();
        if (keyboardHeight > 0) {
            layoutParams.height = containerHeight - keyboardHeight;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        binding.webView.setLayoutParams(layoutParams);
    }

    public void setCommentCountListener(CommentCountListener countListener) {
        this.countListener = countListener;
    }

    public interface CommentCountListener {
        void onCountUpdated(String count);
    }

    /**
     * Turns a successful comment into a DanMakBean and posts it on the event bus under
     * "COMMENT_SUCCESS_DATA".
     */
    private void postDanmakuData(@NonNull JSONObject jsonObject) {
        // CommentJsonParser pulls the comment payload string out of the page JSON; an empty result
        // means nothing is posted.
        String commentData = CommentJsonParser.extractCommentData(jsonObject.toString());
        if (TextUtils.isEmpty(commentData)) {
            return;
        }
        // The payload is parsed as a CommentSuccessBean, and only its data part is used.
        CommentDataBean dataBean = new Gson().fromJson(commentData, CommentSuccessBean.class).data;
        DanMakBean data = new DanMakBean();
        // A reply with non-empty text takes priority over the top-level comment: the danmaku gets
        // the reply's text, author flag and user image. Otherwise it gets the comment's content,
        // author flag and sender image.
        if (dataBean.getRepliesDto() != null && !StringUtils.isEmpty(dataBean.getRepliesDto().getReplyContent())) {
            data.setAuthor(dataBean.getRepliesDto().isAuthor());
            //作者回复数据类型处理
            if (data.isAuthor()) {
                // A reply written by the author gets the localized author-reply prefix in front of
                // its text.
                data.setContent(getString(StringResources.video_danmuk_author_reply) + dataBean.getRepliesDto().getReplyContent());
            } else {
                data.setContent(dataBean.getRepliesDto().getReplyContent());
            }
            data.setImageUrl(dataBean.getRepliesDto().getReplyUserUrl());
        } else {
            data.setContent(dataBean.getCommentsDto().getContent());
            data.setAuthor(dataBean.getCommentsDto().isAuthor());
            data.setImageUrl(dataBean.getCommentsDto().getFromUserUrl());
        }
        EventBusData infoData = new EventBusData("COMMENT_SUCCESS_DATA", data);
        EventBusHelper.post(infoData);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void loadPage(String url) {

    }

    /**
     * Window callback that places the dialog at the bottom, at full width, with the bottom pop-up
     * animation.
     */
    private class DialogWindowConfig implements DialogWindowCallback {
        @Override
        public void applyWindowDefaults(Configuration newConfig, Window window, WindowManager.LayoutParams lp) {
            if (window == null || lp == null) {
                return;
            }
            window.setGravity(Gravity.BOTTOM);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The fixed 588 dp height is converted to pixels for the current density.
            lp.height = DensityUtils.dpToPx(588.0F);
            lp.windowAnimations = StyleIds.common_bottomPop;
            window.setAttributes(lp);
        }

        @Override
        public void applyWindowConfig(Configuration newConfig, Window window, WindowManager.LayoutParams lp) {
        }
    }

    /**
     * Exposes a single JS API, CommentJsBridge, built with the inherited jsBridgeHandler.
     */
    @Override
    public List<JsApi> getJsPlugins() {
        List<JsApi> list = new ArrayList<>();
        list.add(new CommentJsBridge(jsBridgeHandler));
        return list;
    }

    /**
     * Returns the hosting activity, which is null when the fragment is detached;
     * adjustWebViewHeight checks for that.
     */
    @Override
    public Activity getContext() {
        return getActivity();
    }
}

/*
 * Shows a bottom-sheet dialog whose WebView page lists the comments of one resource, with a native
 * reply bar under it. The lifecycle runs onCreate, onCreateDialog, onCreateView and then
 * onViewCreated: the window is sized, the binding is inflated, and then setupContent loads the
 * page, the event bus is registered and the page bridge "klt" is attached. The page calls back
 * through that bridge to open replies, send network requests through the view model, report
 * counts, open one comment's detail, delete a comment or close, and native code answers by running
 * JavaScript functions. detailMode and the reply* fields link the detail callback to the reply
 * bar's tap handler, and onDismiss unregisters the bus and destroys the WebView.
 */
package com.huawei.android.klt.video.home.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.mobile.android.main.common.event.ActivityHelper;
import app.mobile.android.main.common.lifecycle.ActivityUtils;
import app.mobile.android.main.common.login.LoginManager;
import app.mobile.android.main.common.network.CallbackObserver;
import app.mobile.android.main.common.school.SchoolManager;
import app.mobile.android.main.common.util.DrawableUtils;
import app.mobile.android.main.common.util.StringUtils;
import app.analytics.EventTracker2;
import app.mobile.android.main.video.R;
import app.mobile.android.main.video.home.comment.bridge.CommentJsCallback;
import app.mobile.android.main.video.home.comment.bridge.CommentJsInterface;
import app.mobile.android.main.widget.dialog.CommonDialog;
import app.mobile.android.main.widget.web.BaseWebViewClient;
import app.mobile.android.main.widget.web.util.WebViewUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.video.databinding.VideoDialogCommentBinding;
import com.huawei.android.klt.video.home.bean.DanMakBean;
import com.huawei.android.klt.video.home.h5page.SmallVideoWebViewModel;
import com.huawei.android.klt.video.publish.bean.CommentDataBean;
import com.huawei.android.klt.video.publish.bean.CommentSuccessBean;
import com.huawei.android.klt.widget.comment.ui.view.CommentReplyView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频展示评论的对话框。
 */
public class CommentDialog extends RxDialogFragment implements CommentReplyView.ActionListener {

    /**
     * 对话框布局绑定
     */
    private VideoDialogCommentBinding binding;

    /**
     * Set only by the four-argument constructor; resourceId goes into the page URL, and the pair
     * is handed to the reply bar as the target of top-level comments.
     */
    private String resourceId;
    private String resourceType;

    /**
     * Passed with every setCommentInfo call and as the module of replies made in detail mode.
     */
    private String moduleName;
    /**
     * Query prefix of the list page; setupContent overwrites this field with the full URL, so once
     * the view is built it no longer holds only the prefix.
     */
    private String baseUrl = "file:///android_asset/video/comment/commentMobile.html?type=smallVideo&moduleType=video&sortMode=DESC&resourceId=";

    /**
     * Assigned in onCreateDialog; setDialogHeight and applyPanelMode dereference it, so they may
     * run only after the dialog exists.
     */
    @Nullable
    private Dialog dialog;

    /**
     * Carries out the page's proxied requests in onRequest; it stays null when the no-argument
     * constructor is used.
     */
    private SmallVideoWebViewModel webViewModel;

    /**
     * False while the list page is shown and true on a comment's detail page; only applyPanelMode
     * changes it, and the reply bar's tap handler reads it to pick between a new comment and a
     * reply.
     */
    boolean detailMode = false;

    /**
     * Together with the reply* fields below, filled by onShowDetail so that a tap on the reply bar
     * in detail mode replies to the opened comment.
     */
    private String replyId;
    /**
     * 被回复的userId
     */
    private String replyUserId;
    /**
     * 被回复的用户名称
     */
    private String replyUserName;
    /**
     * 被回复的内容
     */
    private String replyContent;
    /**
     * 被回复的时间
     */
    private String replyTime;
    /**
     * 被回复的用户头像地址
     */
    private String replyAvatarUrl;
    /**
     * 评论数变化监听
     */
    private CommentCountListener countListener;

    /**
     * Used when the system re-creates the dialog; onCreate then closes it, as its view model and
     * count listener are gone.
     */
    public CommentDialog() {
    }

    /**
     * Stores the resource identity and the view model; setCountListener must be called separately
     * if count changes are to be reported.
     */
    public CommentDialog(String resourceId, String moduleName, String resourceType, SmallVideoWebViewModel webViewModel) {
        this.resourceId = resourceId;
        this.resourceType = resourceType;
        this.webViewModel = webViewModel;
        this.moduleName = moduleName;
    }

    /**
     * Wraps a request result for a page callback as {code, callbackId, data}. Success uses code 0
     * and the response text, errors use -1 with an empty data string. A JSONException is only
     * logged, so the object may then lack the later keys. Example: code 0, callbackId "7", data
     * "{\"a\":1}" gives {"code":0,"callbackId":"7","data":"{\"a\":1}"}, with data kept as a
     * string, not a nested object.
     */
    private JSONObject buildResponseJson(int code, String callbackId, String data) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("callbackId", callbackId);
            json.put("data", data);
        } catch (JSONException e) {
            LogTool.l(e.getMessage());
        }

        LogTool.g("getBaseData()---" + json.toString());
        return json;
    }

    /**
     * Sets up the icons, the reply bar and the WebView, then loads the list page; it expects
     * binding to be set, so it runs from onViewCreated.
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void setupContent() {
        Drawable cancelDrawable = DrawableUtils.getTintedDrawable(R.drawable.video_close, R.color.video_color_999999);
        Drawable backDrawable = DrawableUtils.getTintedDrawable(R.drawable.common_back_black, R.color.video_color_999999);
        this.binding.cancelIcon.setImageDrawable(cancelDrawable);
        this.binding.backIcon.setImageDrawable(backDrawable);

        this.binding.replyView.init(getParentFragment());
        // Logged-out users see the not-logged-in tip and a login button instead of the icon;
        // onEventMainThread undoes these changes when "login_success" arrives.
        if (!LoginManager.getInstance().isLoggedIn()) {
            TextView commentContent = binding.replyView.findViewById(R.id.tv_reply);
            binding.replyView.findViewById(R.id.iv_reply_left).setVisibility(View.GONE);
            commentContent.setText(getContext().getResources().getString(R.string.video_comment_not_login_tips));
            TextView tvCommentLogin = binding.replyView.findViewById(R.id.tvCommentLogin);
            tvCommentLogin.setVisibility(View.VISIBLE);
            tvCommentLogin.setOnClickListener(v -> LoginManager.getInstance().login(getContext(), null));
        }
        // Taps are ignored while logged out. In list mode the input targets the resource, in
        // detail mode it targets the comment stored by onShowDetail; then the input dialog is
        // shown.
        binding.replyView.findViewById(R.id.view_reply).setOnClickListener((v) -> {
            if (!LoginManager.getInstance().isLoggedIn()) {
                return;
            }
            if (!detailMode) {
                binding.replyView.setCommentInfo(resourceId, resourceType, moduleName);
                binding.replyView.setDialogHint(getContext().getResources().getString(R.string.video_comment_say_something));
            } else {
                binding.replyView.setCommentData(replyId, replyUserId, replyUserName, replyContent, replyTime, moduleName, replyAvatarUrl);
            }
            binding.replyView.show2(getFragmentManager());
        });
        binding.replyView.setListener(this);
        // The first target is the resource itself, which matches list mode at start.
        this.binding.replyView.setCommentInfo(resourceId, resourceType, moduleName);
        binding.replyView.setImgEnable(false);
        binding.replyView.findViewById(R.id.view_reply);
        binding.replyView.setToolBarVisible(false);
        WebSettings webSettings = this.binding.webView.getSettings();
        this.binding.webView.setWebChromeClient(new WebChromeClient());
        // These three names are removed from the page's JavaScript scope before any page loads.
        this.binding.webView.removeJavascriptInterface("accessibility");
        this.binding.webView.removeJavascriptInterface("accessibilityTraversal");
        this.binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");

        WebViewUtils.initSettings(this.binding.webView);
        // Applied after WebViewUtils.initSettings, so this value is the last one set for content
        // access.
        this.binding.webView.getSettings().setAllowContentAccess(false);
        this.binding.webView.setScrollContainer(false);
        this.binding.webView.requestFocus();
        webSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        // LOAD_NO_CACHE makes each load ignore cached copies, so reopening the dialog shows the
        // current comments.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        this.binding.webView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            // Returning true keeps the WebView from following links by itself; explicit loadUrl
            // calls from native code, such as the detail page, still load.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return true;
            }
        });
        this.binding.webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
            }

        });
        this.binding.webView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
            }
        });
        // Example: resourceId "abc" and school id "s1" give
        // ...&resourceId=abc&schoolId=s1&isShowConsole=true; both values are appended as they are,
        // with no encoding.
        baseUrl = baseUrl + resourceId + "&schoolId=" + SchoolManager.getInstance().getSchoolId() + "&isShowConsole=true";
        this.binding.webView.loadUrl(baseUrl);
    }


    private void registerEventBus() {
        ActivityHelper.register(this);
    }

    /**
     * Exposes one callback object to the page under the name "klt". Several callbacks post to the
     * main looper and check again that the activity is valid and the fragment is added before they
     * touch views, because the fragment may be gone by the time the post runs.
     */
    private void registerJsBridge() {
        this.binding.webView.addJavascriptInterface(new CommentJsInterface(new CommentJsCallback() {
            /**
             * 收集第1个JS调用Android的方法
             * 触发回复后在原生层显示输入框
             */
            @Override
            public void onReplyClick(String nickName, String replyName, String replyId, String replyUserId, String replyContent, String replyTimeStamp, String commentShortId, String avatarUrl, String rootCommentId) {
                // A logged-out user is sent to login and no input opens.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    LoginManager.getInstance().login(getContext(), null);
                    return;
                }
                // The hint names the person being replied to, replyName when it is non-empty and
                // otherwise nickName.
                if (!StringUtils.isEmpty(replyName)) {
                    binding.replyView.setDialogHint(getString(R.string.video_comment_dialog_hint, replyName));
                } else {
                    binding.replyView.setDialogHint(getString(R.string.video_comment_dialog_hint, nickName));
                }

                binding.replyView.showWithData(getFragmentManager(), replyId, replyUserId, replyContent, replyTimeStamp, commentShortId, avatarUrl, rootCommentId);
            }

            /**
             * 网络请求适配
             */
            @Override
            public void onRequest(String url, String method, String reqParas, String reqData, String callbackFun, String callbackId) {
                // Only like requests, with url prefix "api/universal/v1/liked", need login; every
                // other request is proxied even when logged out.
                if (!LoginManager.getInstance().isLoggedIn() && url.startsWith("api/universal/v1/liked")) {
                    LoginManager.getInstance().login(getActivity(), null);
                    return;
                }
                // bindUntilEvent(DESTROY) ties the request to the fragment, so its subscription is
                // disposed on destroy. The result goes to the page function named by callbackFun
                // as one JSON argument, e.g. callbackFun "cb" runs
                // javascript:cb({"code":0,"callbackId":...}).
                webViewModel.sendH5Request(url, method, reqParas, reqData, bindUntilEvent(FragmentEvent.DESTROY), new CallbackObserver<String>() {
                    @Override
                    public void onNext(@NonNull String s) {
                        super.onNext(s);
                        binding.webView.evaluateJavascript("javascript:" + callbackFun + "(" + buildResponseJson(0, callbackId, s) + ")", null);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        binding.webView.evaluateJavascript("javascript:" + callbackFun + "(" + buildResponseJson(-1, callbackId, "") + ")", null);
                    }
                });
            }

            @Override
            public void onCommentCount(String commentCount) {
                // Without a count listener neither the title nor anyone else is updated.
                if (countListener != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        if (!ActivityUtils.isInvalid(getActivity()) && isAdded()) {
                            // commentCount must be a decimal integer string; any other text makes
                            // parseInt throw inside the posted runnable.
                            binding.titleText.setText(getString(R.string.video_comment_count, Integer.parseInt(commentCount)));
                            countListener.onCountChanged(commentCount);
                        }
                    });
                }
            }

            /**
             * js触发原生层评论详情页面
             */
            @Override
            public void onShowDetail(String nickName, String replyId, String replyUserId, String replyUserName, String replyContent, String replyTimeStamp, String commentShortId, String avatarUrl) {
                // Stores the opened comment, switches to full-screen detail mode, points the reply
                // bar at this comment and loads the detail page into the same WebView, so the back
                // icon can return to the list with goBack.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    if (!ActivityUtils.isInvalid(getActivity()) && isAdded()) {
                        CommentDialog.this.replyId = replyId;
                        CommentDialog.this.replyUserId = replyUserId;
                        CommentDialog.this.replyUserName = replyUserName;
                        CommentDialog.this.replyContent = replyContent;
                        CommentDialog.this.replyTime = replyTimeStamp;
                        CommentDialog.this.replyAvatarUrl = avatarUrl;

                        applyPanelMode(false, getString(R.string.video_comment_dialog_hint, nickName));
                        binding.replyView.setCommentData(replyId, replyUserId, replyUserName, replyContent, replyTimeStamp, commentShortId, avatarUrl);
                        binding.webView.loadUrl("file:///android_asset/video/comment/commentMobileDetail.html?isShowConsole=true");
                    }
                });
            }

            /**
             * js的触发更新了评论总数
             */
            @Override
            public void onCommentCountChanged(int commentCount) {
                // Checked once before posting and again inside the post; here a missing listener
                // also skips the title update.
                if (getActivity() != null && !getActivity().isDestroyed() && isAdded()) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        if (!ActivityUtils.isInvalid(getActivity()) && isAdded() && countListener != null) {
                            countListener.onCountChanged(String.valueOf(commentCount));
                            binding.titleText.setText(getString(R.string.video_comment_count, commentCount));
                        }
                    });
                }
            }

            /**
             * 点击js删除评论，JS检验是否是自己的评论通知原生删除评论
             */
            @Override
            public void onDeleteComment(String commentShortId) {
                // Opens a confirmation dialog, and only its confirm button makes the page delete
                // the comment.
                if (!ActivityUtils.isInvalid(getActivity()) && isAdded()) {
                    CommonDialog dialog = new CommonDialog(getActivity());
                    dialog.setContent(getResources().getString(R.string.video_comment_dialog_delete_content));
                    dialog.setTitleVisibility(View.GONE);
                    dialog.setNegativeButton(getResources().getString(R.string.video_cancle), (dialog1, which) -> dialog.dismiss());
                    dialog.getNegativeButton().setTextColor(Color.parseColor("#1677FF"));
                    dialog.setPositiveButton(getResources().getString(R.string.video_comment_dialog_delete_confirm), (dialog1, which) -> {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(() -> {
                            // commentShortId is placed in the script as written, e.g. 42 gives
                            // javascript:NativeCommentDelete(42).
                            binding.webView.loadUrl("javascript:NativeCommentDelete(" + commentShortId + ")");
                        });
                        dialog.dismiss();
                    });
                    dialog.show();
                }
            }

            /**
             * 返回关闭，回退关闭整个view
             */
            @Override
            public void onClose() {
                // Closing from the page dismisses the whole dialog, which runs the cleanup in
                // onDismiss.
                dismiss();
            }
        }), "klt");

        // Receives the raw submit response from the reply bar, passes it to the page's
        // NativeCommentSubmit so the page can show the new comment, then parses it with Gson. Only
        // code 200 posts a "COMMENT_SUCCESS_DATA" event with a DanMakBean.
        binding.replyView.setReplyCallback(replayContent -> {
            binding.webView.loadUrl("javascript:NativeCommentSubmit(" + replayContent + ")");
            Gson gson = new Gson();
            CommentSuccessBean bean = gson.fromJson(replayContent, CommentSuccessBean.class);
            if (bean.code == 200) {
                CommentDataBean dataBean = bean.data;
                DanMakBean danMakBean = new DanMakBean();
                // A reply with non-empty content uses the reply text and the replier's avatar,
                // with the author prefix added when isAuthor is set; otherwise the top-level
                // comment's text, author flag and avatar are used.
                if (dataBean.getRepliesDto() != null && !StringUtils.isEmpty(dataBean.getRepliesDto().getReply_content())) {
                    danMakBean.setAuthor(dataBean.getRepliesDto().isAuthor());
                    if (danMakBean.isAuthor()) {
                        danMakBean.setContent(getString(R.string.video_danmuk_author_reply) + dataBean.getRepliesDto().getReply_content());
                    } else {
                        danMakBean.setContent(dataBean.getRepliesDto().getReply_content());
                    }
                    //回复二级评论的头像
                    danMakBean.setImageUrl(dataBean.getRepliesDto().getReply_user_url());
                } else {
                    danMakBean.setContent(dataBean.getCommentsDto().getContent());
                    danMakBean.setAuthor(dataBean.getCommentsDto().isAuthor());
                    //回复一级评论的头像
                    danMakBean.setImageUrl(dataBean.getCommentsDto().getFrom_user_url());
                }
                ActivityHelper.post(new EventBusData("COMMENT_SUCCESS_DATA", danMakBean));
            }
        });

        binding.cancelIcon.setOnClickListener(view -> dismiss());
        // Leaves detail mode: the reply target goes back to the resource, the sheet height and
        // hint are restored, and the WebView returns to the list page from its history.
        binding.backIcon.setOnClickListener(view -> {
            binding.replyView.setCommentInfo(resourceId, resourceType, moduleName);
            applyPanelMode(true, getContext().getResources().getString(R.string.video_comment_say_something));
            binding.webView.goBack();
        });
    }

    /**
     * Anchors the window to the bottom at full width (-1 is MATCH_PARENT), with its height derived
     * from the argument; both callers pass 588. It needs dialog to be set.
     */
    private void setDialogHeight(int height) {
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        int screenHeight = dialogWindow.getWindowManager().getDefaultDisplay().getHeight();
        int quarterOfScreen = screenHeight / 4;
        int halfOfScreen = screenHeight / 2;
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = -1;
        p.height = b.m.a.a.j.b_2.d(height);
        p.windowAnimations = R.style.common_bottomPop;
        dialogWindow.setAttributes(p);
    }

    /**
     * cancel true means list mode, with the 588 sheet height and the close icon; false means
     * detail mode, full screen (-1 for both sizes) with the back icon. Both modes then set the
     * same hint on the bar and on its input dialog.
     */
    private void applyPanelMode(boolean cancel, String hint) {
        if (cancel) {
            detailMode = false;
            setDialogHeight(588);

            binding.backIcon.setVisibility(View.GONE);
            binding.cancelIcon.setVisibility(View.VISIBLE);
        } else {
            detailMode = true;
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.width = -1;
            p.height = -1;
            p.windowAnimations = R.style.common_bottomPop;
            dialogWindow.setAttributes(p);
            binding.backIcon.setVisibility(View.VISIBLE);
            binding.cancelIcon.setVisibility(View.GONE);
        }
        binding.replyView.setHint(hint);
        binding.replyView.setDialogHint(hint);
    }


    /**
     * 设置评论数变化监听
     *
     * @param listener listener when comment change
     */
    public void setCountListener(CommentCountListener listener) {
        // Read by the count callbacks; while it is null, onCommentCount and onCommentCountChanged
        // change nothing.
        this.countListener = listener;
    }

    @Override
    public void onCommentClick(View view) {
    }

    @Override
    public void onLikeClick(View view) {
    }

    @Override
    public void onFavoriteClick(View view) {
    }

    @Override
    public void onShareClick(View view) {
    }

    @Override
    public void onSendClick(View view) {
        // Reports the send tap to the analytics tracker under a fixed event id.
        EventTracker2.getInstance().trackClick("100118", view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the system re-created this instance.
        if (savedInstanceState != null) {
            dismiss();
        }
        // The style must be set here, before onCreateDialog builds the dialog, for the theme to
        // apply.
        setStyle(RxDialogFragment.STYLE_NORMAL, R.style.VideoCommentDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The reference is kept because the sizing and mode methods change the window later.
        this.dialog = super.onCreateDialog(savedInstanceState);
        this.dialog.setCancelable(true);
        this.dialog.setCanceledOnTouchOutside(true);
        setDialogHeight(588);
        return this.dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.video_dialog_comment, container);
        // Every later step, from onViewCreated until onDismiss, reads the views through this
        // binding.
        this.binding = VideoDialogCommentBinding.bind(v);
        return v;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        ActivityHelper.unregister(this);
        binding.webView.clearCache(false);
        binding.webView.clearHistory();
        binding.webView.removeAllViews();
        binding.webView.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        if ("login_success".equals(event.action)) {
            // Restores the logged-in look of the reply bar, reversing what setupContent did for a
            // logged-out user.
            TextView commentContent = binding.replyView.findViewById(R.id.tv_reply);
            binding.replyView.findViewById(R.id.iv_reply_left).setVisibility(View.VISIBLE);
            commentContent.setText(getContext().getResources().getString(R.string.video_comment_say_something));
            TextView tvCommentLogin = binding.replyView.findViewById(R.id.tvCommentLogin);
            tvCommentLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupContent needs binding, and the bridge's reply callback and buttons are attached
        // after the page load has been started.
        this.setupContent();
        this.registerEventBus();
        this.registerJsBridge();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes this fragment from the manager before showing it again. Any exception, for
            // example from a transaction after the state was saved, is only logged, and the dialog
            // then does not appear.
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commit();

            super.show(manager, tag);
        } catch (Exception e) {
            LogTool.l(e.getMessage());
        }
    }

    /**
     * Gets the count as text: the page's string from onCommentCount, or the integer written as a
     * string from onCommentCountChanged.
     */
    public interface CommentCountListener {
        void onCountChanged(String commentCount);
    }
}

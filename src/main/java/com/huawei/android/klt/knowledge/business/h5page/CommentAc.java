/*
 * Hosts the comment web page and links it to the native reply bar. initData reads the intent
 * extras into fields, then builds the page address from them and loads it. The load listener
 * switches the state view between loading, failed and normal. The bridge handler lets the page
 * open the reply dialog for a reply it picks and end the loading state. The reply bar's callback
 * reloads the page after a reply is sent. The address builder and openReply both read the fields
 * set in initData, so both depend on it having run.
 */
package com.huawei.android.klt.knowledge.business.h5page;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.compre.comment.ui.view.CommentReplyView;
import com.huawei.android.klt.knowledge.business.h5page.base.KBaseWebViewActivity;
import com.huawei.android.klt.knowledge.business.h5page.base.KWebView;
import com.huawei.android.klt.knowledge.databinding.KnowledgeAcCommentBinding;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.navigation.KltWebUtils;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.FragmentProvider;
import app.web.bridge.http.FetchHandler;
import app.web.jsbridge2.DetailBridgeHandler;
import app.web.jsbridge2.WebBridgeCallback;
import app.web.url.UrlBuilder;

/**
 * A comment of a detail with its replies: the platform's comment page for the comment (extras from
 * the detail page: id_key the comment, resourceId_key and resourceType_key what it is about,
 * replyId_key and replyToUserId_key the reply it answers, formUserName_key its author) above the
 * reply bar. A reply to the comment, or to one of its replies the page picks, is written in the
 * reply bar's dialog; once sent the page shows it.
 */
public class CommentAc extends KBaseWebViewActivity implements BridgeHost {
    public KnowledgeAcCommentBinding binding;
    public String fromUserName;
    public String commentId;
    public String resourceId;
    public String resourceType;
    public String replyId;
    public String replyToUserId;

    @Override
    public void initView() {
        binding = KnowledgeAcCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.replyView.bindOwner(this);
    }

    @Override
    public void initListener() {
        // Retry shows loading again and reloads the current page, so a failed load can be retried
        // without leaving the screen.
        binding.stateView.setRetryListener(() -> {
            binding.stateView.showLoading();
            binding.webView.reload();
        });
        binding.webView.setmLoadListener(new KWebView.LoadListener() {
            @Override
            public void onLoadError() {
                // Any load error replaces the page with the failed state, whose retry listener is
                // set above.
                binding.stateView.showPageFailed();
            }

            @Override
            public void onPageFinished(boolean finish) {
                // The finish flag is ignored: every finished load shows the page.
                binding.stateView.showNormal();
            }

            @Override
            public boolean onUrlJump(String url) {
                // Returning false handles no link here, leaving it to the web view.
                return false;
            }
        });
        // Only the comment action does anything; reply, like, favourite and share taps do nothing
        // on this screen.
        binding.replyView.setListener(new CommentReplyView.ReplyActionListener() {
            @Override
            public void onReply(View v) {
            }

            @Override
            public void onComment(View v) {
                // Replies to the comment itself, addressed to the user named by the
                // replyToUserId_key and formUserName_key extras.
                openReply(commentId, replyToUserId, fromUserName);
            }

            @Override
            public void onLike(View v) {
            }

            @Override
            public void onFavorite(View v) {
            }

            @Override
            public void onShare(View v) {
            }
        });
        // Once a reply is sent the page reloads so it shows; the text passed back is not used.
        binding.replyView.setReplyCallback(text -> binding.webView.reload());
    }

    @Override
    public void initData() {
        // Without an intent no fields are set and no page is loaded.
        if (getIntent() == null) {
            return;
        }
        fromUserName = getIntent().getStringExtra("formUserName_key");
        commentId = getIntent().getStringExtra("id_key");
        resourceId = getIntent().getStringExtra("resourceId_key");
        resourceType = getIntent().getStringExtra("resourceType_key");
        replyId = getIntent().getStringExtra("replyId_key");
        replyToUserId = getIntent().getStringExtra("replyToUserId_key");
        // Loading shows until the page finishes, fails, or calls stopLoading through the bridge.
        binding.stateView.showLoading();
        // appendLangParam adds the language parameter to the built address before it is loaded.
        binding.webView.loadHtml(KltWebUtils.appendLangParam(buildCommentUrl()));
    }

    /**
     * The comment page's address for this comment.
     */
    public final String buildCommentUrl() {
        // A missing value becomes an empty parameter rather than being dropped. With type
        // discuss_type, resourceId r1, commentId c1 and no replyId, the query reads
        // type=discuss_type&resourceId=r1&commentId=c1&replyId=, with each value encoded by
        // Uri.Builder.
        return Uri.parse(UrlBuilder.getBaseUrl() + "ih5-discuss/commentMobile.html").buildUpon()
                .appendQueryParameter("type", nonNull(resourceType))
                .appendQueryParameter("resourceId", nonNull(resourceId))
                .appendQueryParameter("commentId", nonNull(commentId))
                .appendQueryParameter("replyId", nonNull(replyId))
                .build().toString();
    }

    private static String nonNull(String value) {
        // Keeps every parameter present, with an empty value, when an extra is missing.
        return value == null ? "" : value;
    }

    /**
     * Opens the reply dialog for a reply to the given comment (or reply) and its author.
     */
    public final void openReply(String targetId, String toUserId, String toUserName) {
        // With no name the hint is empty; otherwise it is @ followed by the name.
        binding.replyView.setDialogHint(toUserName == null ? "" : "@" + toUserName);
        // The reply always carries this screen's commentId, resourceId and resourceType, whatever
        // targetId is. The empty strings fill arguments this screen has no value for.
        binding.replyView.showReplyDialog(getSupportFragmentManager(), "", resourceId, resourceType,
                targetId, commentId, "", toUserId);
    }

    @Override
    public FetchHandler getJsInterfaceConfig() {
        // Each call makes a new FetchHandler bound to this screen.
        return new FetchHandler(this);
    }

    @Override
    public BridgeHost getJsCallback() {
        return this;
    }

    @Override
    public WebBridgeCallback getJsHandler() {
        return new DetailBridgeHandler<CommentAc>(this) {
            @Override
            public void replyComment(String fromUserName, String replyUsername, String context, String resourceId,
                                     String resourceType, String replyId, String replyToUserId, String callback,
                                     String callbackId) {
                // The superclass handling runs first. runOnUiThread then opens the dialog on the
                // UI thread whichever thread the bridge call arrives on. Here the target is the
                // reply the page picked, and its author gets the hint.
                super.replyComment(fromUserName, replyUsername, context, resourceId, resourceType, replyId,
                        replyToUserId, callback, callbackId);
                runOnUiThread(() -> openReply(replyId, replyToUserId, replyUsername));
            }

            @Override
            public void stopLoading(String callback, String callbackId) {
                // Lets the page end the loading state itself; the view change is also moved to the
                // UI thread.
                super.stopLoading(callback, callbackId);
                runOnUiThread(() -> binding.stateView.showNormal());
            }
        };
    }

    @Override
    public void onDestroy() {
        // The reply dialog is dismissed before the screen is torn down, so it does not stay behind
        // the finished activity.
        binding.replyView.dismissDialog();
        super.onDestroy();
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // FragmentProvider makes a new fragment on every call.
        return FragmentProvider.createFragment(this);
    }

    /**
     * Bridge requests to load another page are ignored on this screen.
     */
    @Override
    public void loadPage(String url) {
    }

    @Override
    public boolean handleJsCall(String methodName, KltJsCallbackBean callback) {
        // false reports every named script call as not handled here.
        return false;
    }
}

/*
 * Runs the post editor as a web page and serves its bridge calls natively. initData reads the
 * post's type, community, library and id from the intent and loads the editor address built from
 * them. fetch forwards the page's HTTP requests through EditAcVm and answers with the response.
 * uploadFile opens the media picker, and EditAcVm uploads the first item picked. The upload
 * outcome comes back through the view model's LiveData, observed in initViews, and goes to the
 * page under the callback stored when the upload was requested; a later request replaces that
 * stored callback. Publishing opens the post's detail and closes the editor.
 */
package com.huawei.android.klt.knowledge.business.h5page;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.android.klt.knowledge.business.h5page.base.KBaseWebViewActivity;
import com.huawei.android.klt.knowledge.databinding.KnowledgeActivityEditBinding;
import com.huawei.android.klt.widget.filehelper.KnowledgeUploadHelper;
import com.huawei.android.klt.widget.imagepicker.model.ImagePickerMode;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.login.LoginManager;
import app.navigation.KltWebUtils;
import app.network.EmptyObserver;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.FragmentProvider;
import app.web.bridge.http.FetchHandler;
import app.web.jsbridge2.DetailBridgeHandler;
import app.web.jsbridge2.WebBridgeCallback;
import app.web.url.UrlBuilder;
import d.g.a.b.community.nav.DetailNavigator;
import knowledge.helper.ImagePickerHelper;
import knowledge.helper.KnowledgeLogger;
import knowledge.helper.KnowledgeRouter;
import knowledge.helper.ToastHelper;

import java.util.ArrayList;

/**
 * The edit page of a post: the platform's editor page (the same web pages as the detail) for a new
 * or an existing discussion ("discuss_type", in a community) or article ("lib_type", in a library
 * or none). The page's requests, uploads and close go through the bridge; a published post opens
 * its detail, and an edited one also tells the detail that opened this page to close (result
 * 2458).
 */
public class EditAc extends KBaseWebViewActivity implements BridgeHost {
    public static final String TAG = "EditAc";

    public KnowledgeActivityEditBinding binding;
    public EditAcVm editVm;
    public ImagePickerHelper mediaPicker;
    public String type;
    public String communityId;
    public String libId;
    public String resourceId;
    /**
     * uploadFile sets these and onUploadComplete reads them: uploadCallbackId holds the page's
     * callback and uploadCallbackName its callback id, in the order callJsCallback takes them.
     */
    public String uploadCallbackId;
    public String uploadCallbackName;

    @Override
    public void initViews() {
        editVm = getViewModel(EditAcVm.class);
        // Upload outcomes reach the page through this observer, not through the upload call.
        editVm.uploadResult.observe(this, this::onUploadComplete);
    }

    @Override
    public void initView() {
        binding = KnowledgeActivityEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One picker per screen; onActivityResult asks it for what was chosen.
        mediaPicker = new ImagePickerHelper();
    }

    @Override
    public void initListener() {
        // Retry shows loading again and reloads the editor page after a failed load.
        binding.stateView.setRetryListener(() -> {
            binding.stateView.showLoading();
            binding.webView.reload();
        });
        binding.webView.setmLoadListener(new com.huawei.android.klt.knowledge.business.h5page.base.KWebView.LoadListener() {
            @Override
            public void onLoadError() {
                binding.stateView.showPageFailed();
            }

            @Override
            public void onPageFinished(boolean finish) {
                binding.stateView.showNormal();
            }

            @Override
            public boolean onUrlJump(String url) {
                return false;
            }
        });
    }

    @Override
    public void initData() {
        if (getIntent() == null) {
            return;
        }
        // type_KEY picks between a discussion and a library article. id_key is empty for a new
        // post and set when editing, which later decides whether result 2458 is set.
        type = getIntent().getStringExtra("type_KEY");
        communityId = getIntent().getStringExtra("community_id_key");
        libId = getIntent().getStringExtra("libId_key");
        resourceId = getIntent().getStringExtra("id_key");
        binding.stateView.showLoading();
        binding.webView.loadHtml(KltWebUtils.appendLangParam(buildEditUrl()));
    }

    /**
     * The editor page's address for this post.
     */
    public final String buildEditUrl() {
        // A discuss_type post sends type community_discuss with communityId and an empty libId.
        // Any other type sends library when libId is set, or articles when it is empty, with libId
        // and an empty communityId. For lib_type, libId L1 and no id: type=library&userId=current
        // user&communityId=&libId=L1&resourceId=.
        boolean discuss = "discuss_type".equals(type);
        return Uri.parse(UrlBuilder.getBaseUrl() + "ih5-discuss/articleEditPage.html").buildUpon()
                .appendQueryParameter("type", discuss ? "community_discuss" : (TextUtils.isEmpty(libId) ? "articles" : "library"))
                .appendQueryParameter("userId", LoginManager.getInstance().getUserId())
                .appendQueryParameter("communityId", discuss ? nonNull(communityId) : "")
                .appendQueryParameter("libId", discuss ? "" : nonNull(libId))
                .appendQueryParameter("resourceId", nonNull(resourceId))
                .build().toString();
    }

    /**
     * Missing extras become empty parameters.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    @Override
    public FetchHandler getJsInterfaceConfig() {
        return new FetchHandler(this);
    }

    @Override
    public BridgeHost getJsCallback() {
        return this;
    }

    @Override
    public WebBridgeCallback getJsHandler() {
        return new DetailBridgeHandler<EditAc>(this) {
            @Override
            public void fetch(String url, String method, String params, String headers, String callback,
                              String callbackId) {
                super.fetch(url, method, params, headers, callback, callbackId);
                // The view model sends the page's request, bound to the screen so it is disposed
                // when the screen is destroyed. The answer goes back under the page's callback and
                // id.
                editVm.request(url, method, params, headers, EditAc.this.bindUntilEvent(ActivityEvent.DESTROY),
                        new EmptyObserver<String>() {
                            @Override
                            public void onNext(@NonNull String s) {
                                // Success answers with status 0 and the raw response text; an
                                // error answers with -1 and an empty string.
                                binding.webView.callJsCallback(callback, callbackId, 0, s);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                KnowledgeLogger.info(TAG, "fetch:fail----" + e.getMessage());
                                binding.webView.callJsCallback(callback, callbackId, -1, "");
                            }
                        });
            }

            @Override
            public void uploadFile(String fileType, String callback, String callbackId) {
                super.uploadFile(fileType, callback, callbackId);
                // Kept for onUploadComplete, which runs only after the picker and the upload
                // finish.
                uploadCallbackId = callback;
                uploadCallbackName = callbackId;
                // Any file type other than "video" opens the picker for images.
                runOnUiThread(() -> mediaPicker.openPicker(EditAc.this,
                        "video".equals(fileType) ? ImagePickerMode.VIDEO : ImagePickerMode.IMAGE));
            }

            @Override
            public void stopLoading(String callback, String callbackId) {
                super.stopLoading(callback, callbackId);
                runOnUiThread(() -> binding.stateView.showNormal());
            }

            @Override
            public void openPublishSuccess(String moduleType, String topicId, String id, String callback,
                                           String callbackId) {
                // The page reports the kind of post published and its ids; the screen switches to
                // the detail on the UI thread.
                super.openPublishSuccess(moduleType, topicId, id, callback, callbackId);
                runOnUiThread(() -> onPublished(moduleType, topicId, id));
            }
        };
    }

    /**
     * Opens the published post's detail; an edited post's old detail closes (result 2458).
     */
    public final void onPublished(String moduleType, String topicId, String id) {
        // community_discuss opens the discussion inside community topicId, and library opens the
        // article inside library topicId. Any other kind opens the detail by id alone.
        if ("community_discuss".equals(moduleType)) {
            DetailNavigator.open(this, "discuss_type", topicId, id);
        } else if ("library".equals(moduleType)) {
            KnowledgeRouter.openLibArticleDetail(this, topicId, id);
        } else {
            KnowledgeRouter.openFindDetail(this, id);
        }
        // Only an edit (resourceId given) sets 2458 for the screen that opened the editor; a new
        // post finishes with the default result.
        if (!TextUtils.isEmpty(resourceId)) {
            setResult(2458);
        }
        finish();
    }

    public final void onUploadComplete(KnowledgeUploadHelper.UpLoadBean upLoadBean) {
        // Both outcomes answer the page; a failure also shows its message as a toast.
        if (upLoadBean.isSuccess()) {
            binding.webView.callJsCallback(uploadCallbackId, uploadCallbackName, 0, upLoadBean.url);
        } else {
            ToastHelper.showToast(this, upLoadBean.message);
            binding.webView.callJsCallback(uploadCallbackId, uploadCallbackName, -1, "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null list means nothing to upload. Only the first picked item is uploaded, with its
        // path and MIME type, and one with an empty path is skipped.
        ArrayList<MediaItem> picked = mediaPicker.getPickedMedia(requestCode, resultCode, data);
        if (picked != null && !TextUtils.isEmpty(picked.get(0).path)) {
            editVm.uploadFile(picked.get(0).path, picked.get(0).getMimeType());
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the editor page's own history and leaves the screen only when
        // there is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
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

/*
 * Hosts the web detail page for a knowledge article, a library document or a community discussion.
 * loadDetail reads the launch intent to pick the kind, fills one of the URL templates built by
 * initShareUrls, and loads the result into the web view. The page calls back through the bridge
 * handler from getJsHandler, which stores permissions, detail data and callback ids on this
 * activity. Lock, unlock, delete and upload requests run in view models whose LiveData results are
 * observed in initViews and answered to the page with callJsCallback. loadDetail relies on the
 * bindings and templates set up in initView, so initView has to run first.
 */
package com.huawei.android.klt.knowledge.business.h5page;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.knowledge.business.h5page.base.KBaseWebViewActivity;
import com.huawei.android.klt.knowledge.business.h5page.base.KWebView;
import com.huawei.android.klt.knowledge.business.h5page.bean.DetailBean;
import com.huawei.android.klt.knowledge.business.h5page.widget.CommentReplayDialog;
import com.huawei.android.klt.knowledge.databinding.KnowledgeAcDetailBinding;
import com.huawei.android.klt.knowledge.databinding.KnowledgeViewCustomDetailTitleBinding;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareData;
import com.huawei.android.klt.widget.dialog.sharemenu.ShareKnowledgeBean;
import com.huawei.android.klt.widget.filehelper.KnowledgeUploadHelper;
import com.huawei.android.klt.widget.imagepicker.model.ImagePickerMode;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;
import com.trello.rxlifecycle3.android.ActivityEvent;

import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.route.RouteOptions;
import app.route.RouterHolder;
import app.network.EmptyObserver;
import app.school.bridge.SchoolBridgeHolder;
import app.util.ClickUtils;
import app.util.BuildTypeUtils;
import app.util.DensityUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.res.strings2.DrawableIds;
import app.res.strings2.StringResources;
import knowledge.helper.ImagePickerHelper;
import knowledge.helper.KnowledgeLogger;
import knowledge.helper.KnowledgeRouter;
import app.shared.base.lib.knowledge.helper.LifecycleHelper;
import knowledge.helper.ResourceHelper;
import knowledge.helper.ToastHelper;
import knowledge.helper.ViewStateHelper;
import app.shared.base.lib.knowledge.ui.detail.ContentFormatter;
import d.g.a.b.community.nav.DetailActivityCallback;
import d.g.a.b.community.nav.DetailNavigator;
import app.web.jsbridge2.DetailBridgeHandler;
import app.web.jsbridge2.WebBridgeCallback;
import knowledge.ui.KnowledgeUploadDialog;
import d.g.a.b.i1.complaint.ComplainReportUtils;
import app.analytics.EventTracker2;
import app.widget.util.ImageIconUtils;
import d.g.a.b.c2.y0.shortlink.ShortLinkHelper;
import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import app.host.dialog.ConfirmDialog;
import app.share.ShareItem;
import app.share.ShareUtils;
import app.integral.launch.IntegralLauncher;
import app.shared.base.lib.widget.integral.task.LearningRecordHelper;
import app.web.bridge.api.FragmentProvider;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.http.FetchHandler;
import app.web.url.UrlBuilder;
import app.navigation.KltWebUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own BridgeHost: getJsCallback returns this and getContext returns this activity. All
 * page callbacks reach the activity through the handler built in getJsHandler.
 */
public class DetailAc extends KBaseWebViewActivity implements BridgeHost {

    /**
     * Created in initView. Opened by the page's uploadFile bridge call and read back in
     * onActivityResult.
     */
    public ImagePickerHelper mediaPicker;
    /**
     * Read when an upload finishes while uploadForComment is true. Dismissed and cleared when the
     * comment status LiveData reports 8, and dismissed again in onDestroy.
     */
    public CommentReplayDialog commentReplayDialog;
    /**
     * type comes from the "type_KEY" extra and classId from "class_id_key"; classId is stored as
     * libId for "lib_type" and as communityId for every other type. resourceId comes from
     * "id_key".
     */
    public String type, sourceType, classId, resourceId;
    public EditAcVm editVm;
    public DetailAcVm detailVm;
    public CommentReplayViewModel commentReplayVm;
    public KnowledgeAcDetailBinding binding;
    public KnowledgeViewCustomDetailTitleBinding titleBinding;
    /**
     * Prefix for the share title, joined as "titleHead | title" in createShareData. loadDetail
     * sets it from a string resource chosen by the kind of page.
     */
    public String titleHead = "";
    /**
     * loadDetail sets one of these from type and classId. They choose tracking ids, the initial
     * state page, the share resourceType and the lock menu items.
     */
    public boolean isArticle = false,
            isLibrary = false,
            isDiscuss = false;
    public String libId;
    /**
     * App route URL from KnowledgeRouter. It only feeds the long share link; the page actually
     * loaded is the separate baseUrl built in loadDetail.
     */
    public String webUrl = "";
    /**
     * The three templates come from initShareUrls and hold %s placeholders. shareUrl first holds
     * the long link, then is replaced by the short link once ShortLinkHelper calls back.
     */
    public String articleUrlTemplate, shareUrl, libUrlTemplate, discussUrlTemplate, communityId;
    /**
     * Set by loadDetail to "knowledge", "docLibrary" or "community" and passed to
     * ComplainReportUtils when the report info is built.
     */
    public String reportModule; //举报模块

    /**
     * True by default, so picked media is treated as a comment reply. The page's uploadFile call
     * clears it, which routes the upload result back to the page; onUploadComplete sets it to true
     * again after every result.
     */
    public boolean uploadForComment = true;
    public KnowledgeUploadDialog loadingDialog;
    /**
     * Filled asynchronously by the Glide request started in onDetailLoaded. It stays null until
     * that request succeeds, so a share opened earlier carries no image.
     */
    public Bitmap coverBitmap;
    /**
     * Set by the page's showTitle call. The lock and unlock handlers reuse it so that rewriting
     * the title keeps the current visibility.
     */
    public boolean titleVisible = false;
    /**
     * Starts as an empty bean so the share and menu builders can read it before the page sends its
     * data. onDetailLoaded replaces it.
     */
    public DetailBean detailBean = new DetailBean();
    /**
     * createMenuItems compares these with "1". They stay null until the page calls setPermission,
     * and until then no edit, delete or lock item is offered.
     */
    public String editable, deletable, lockable;// 编辑、删除、锁定权限字段值
    /**
     * Stays ALL until loadDetail picks a module. It is passed to routing, the image viewer, module
     * pages and GlobalScreenController.
     */
    public SCREEN_SWITCH_MODULE screenModule = SCREEN_SWITCH_MODULE.ALL; // 当前模块，基于业务路径判断

    @Override
    public FetchHandler getJsInterfaceConfig() {
        // A new FetchHandler bound to this activity is built on every call.
        return new FetchHandler(this);
    }

    @Override
    public void initData() {
        // onNewIntent also calls this, so loadDetail runs again with whatever getIntent returns at
        // that point.
        loadDetail();
    }

    @Override
    public void initListener() {
        // Routes link taps in the page through the app router, shows the failed state on load
        // errors, and records browsing each time a page finishes.
        binding.webView.setmLoadListener(new KWebView.LoadListener() {
            @Override
            public boolean onUrlJump(String url) {
                // Any routing exception is only logged, and true is returned on both the success
                // path and the exception path.
                try {
                    RouteOptions options = new RouteOptions();
                    options.screenModule = screenModule;
                    RouterHolder.getInstance().open(getActivity(), url, options);
                    KnowledgeLogger.debug("DetailAc", "onUrlJump:" + url);
                } catch (Exception e) {
                    KnowledgeLogger.info("DetailAc", e.getMessage());
                }
                return true;
            }

            @Override
            public void onLoadError() {
                binding.stateView.showPageFailed();
            }

            @Override
            public void onPageFinished(boolean finish) {
                // Runs on every finished page load, so a reload or in-page navigation records
                // learning and browse data again.
                shareResource();
            }
        });
        binding.titleBar.getRightImageButton().setOnClickListener(v -> {
            // Drops rapid repeat taps. The share data and menu are rebuilt on every accepted tap,
            // so they reflect the latest permissions, detail and cover.
            if (ClickUtils.isFastClick()) {
                return;
            }
            showShareMenu(createShareData(), createMenuItems());
        });

        // The retry button goes through reloadPage, which ignores taps while offline or within the
        // fast-click window.
        binding.stateView.setRetryListener(this::reloadPage);
    }

    @Override
    public BridgeHost getJsCallback() {
        return this;
    }

    @Override
    public WebBridgeCallback getJsHandler() {
        // A new handler is built on each call. Most overrides call super first and then mirror the
        // page's data onto the activity or reply through callJsCallback.
        return new DetailBridgeHandler<DetailAc>(this) {
            @Override
            public void setPermission(String editable, String deletable, String lockable, String showRightIcon,
                                      String status) {
                super.setPermission(editable, deletable, lockable, showRightIcon, status);

                // The fields are written inside runOnUiThread, so createMenuItems, which runs from
                // a click, reads them on the same thread.
                runOnUiThread(() -> {
                    setEditable(editable);
                    setDeletable(deletable);
                    setLockable(lockable);
                });
            }

            @Override
            public void openMdmPage(String resourceId, String tabCode, String dataType) {
                super.openMdmPage(resourceId, tabCode, dataType);
                // Only resourceId is forwarded; openMdmPage treats it as a path relative to the
                // base URL.
                DetailAc.this.openMdmPage(resourceId);
            }

            @Override
            public void getCommunityInfo(String callbackId, String callbackName) {
                super.getCommunityInfo(callbackId, callbackName);

                try {
                    // For library items communityId is null; JSONObject.put with a null value
                    // removes the key, so the page then receives an empty object with code 0. Any
                    // exception answers -1 with an empty object.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("communityId", communityId);
                    binding.webView.callJsCallback(callbackId, callbackName, 0, jsonObject);
                } catch (Exception e) {
                    KnowledgeLogger.info(DetailBridgeHandler.TAG, e.getMessage());
                    binding.webView.callJsCallback(callbackId, callbackName, -1, new JSONObject());
                }
            }

            @Override
            public void openCommentDetails(String videoUrl, String type, String classId, String classId2, String dataId,
                                           String dataId2, String callbackId, String callbackName) {
                super.openCommentDetails(videoUrl, type, classId, classId2, dataId, dataId2, callbackId, callbackName);
                runOnUiThread(() -> {
                    // The bridge arguments are copied into CommentAc extras in the order they
                    // arrive; startActivity runs on the UI thread.
                    Intent intent = new Intent(DetailAc.this.getActivity(), CommentAc.class);
                    intent.putExtra("formUserName_key", videoUrl);
                    intent.putExtra("id_key", type);
                    intent.putExtra("resourceId_key", classId);
                    intent.putExtra("resourceType_key", classId2);
                    intent.putExtra("replyId_key", dataId);
                    intent.putExtra("replyToUserId_key", dataId2);
                    DetailAc.this.getActivity().startActivity(intent);
                });
            }

            @Override
            public void setDetailData(DetailBean detailBean, String callbackId, String callbackName) {
                super.setDetailData(detailBean, callbackId, callbackName);
                // Hands the page's detail to onDetailLoaded, which drives the right button, the
                // cover image and the lock broadcast.
                DetailAc.this.onDetailLoaded(detailBean);
            }

            @Override
            public void showErrorPage(String callbackId, String callbackName, String errorCode, String errMsg) {
                super.showErrorPage(callbackId, callbackName, errorCode, errMsg);
                // Both the callback id and the callback name are forwarded; showErrorDialog
                // compares the first one against its known codes.
                showErrorDialog(callbackId, callbackName);
            }

            @Override
            public void goToLive(String liveUrl, String type, String liveId, String callbackId, String callbackName) {
                // This override does not call super and never replies to the page's callback.
                KnowledgeRouter.openLiveMain(DetailAc.this.getActivity(), liveUrl, type, liveId);
            }

            @Override
            public void login(String callbackId, String callbackName) {
                super.login(callbackId, callbackName);
                // The ids are kept so requestFollow, or a later call after logging in, can answer
                // the page.
                DetailAc.this.followCallbackId = callbackId;
                DetailAc.this.followCallbackName = callbackName;
                DetailAc.this.requestFollow();
            }

            @Override
            public void previewImages(String image, int index, String callbackId, String callbackName) {
                // Does not call super. previewImageList parses the image list and replies to the
                // page itself.
                DetailAc.this.previewImageList(image, index, callbackId, callbackName);
            }

            @Override
            public void openPublishSuccess(String type, String URl, String id, String callbackId, String callbackName) {
                super.openPublishSuccess(type, URl, id, callbackId, callbackName);
                // Opens the just-published resource on the UI thread through reportAndCallback.
                DetailAc.this.callJsAsync(type, URl, id, callbackId, callbackName);
            }

            @Override
            public void showTitle(boolean isShow, String callbackId, String callbackName) {
                super.showTitle(isShow, callbackId, callbackName);
                runOnUiThread(() -> {
                    // The title text is taken from detailBean at the time of the call, so it is
                    // empty if no detail has arrived yet.
                    DetailAc.this.titleVisible = isShow;
                    titleBinding.tvTitle.setText(isShow ? DetailAc.this.detailBean.getTitle() : "");
                });
            }

            @Override
            public void stopLoading(String callbackId, String callbackName) {
                super.stopLoading(callbackId, callbackName);

                // Clears the loading state once the page reports that it has finished loading.
                DetailAc.this.refreshDetailState();
            }

            @Override
            public void onUpdateLockStatus(String callbackId, String callbackName) {
                super.onUpdateLockStatus(callbackId, callbackName);
                // Kept until detailVm posts a lock or unlock result; lockDiscuss and
                // onLockComplete reply with these ids.
                DetailAc.this.lockCallbackId = callbackId;
                DetailAc.this.lockCallbackName = callbackName;
            }

            @Override
            public void fetch(String method, String url, String data, String header, String callbackId,
                              String callbackName) {
                super.fetch(method, url, data, header, callbackId, callbackName);
                // The request is bound to ActivityEvent.DESTROY, so it stops when the activity is
                // destroyed. A success passes the raw response string to the page with code 0; a
                // failure sends -1 with an empty string.
                editVm.request(method, url, data, header, DetailAc.this.bindUntilEvent(ActivityEvent.DESTROY),
                        new EmptyObserver<String>() {
                    @Override
                    public void onNext(@NonNull String s) {
                        super.onNext(s);
                        KnowledgeLogger.debug(DetailBridgeHandler.TAG, "fetch:success----" + s);
                        binding.webView.callJsCallback(callbackId, callbackName, 0, s);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        KnowledgeLogger.info(DetailBridgeHandler.TAG, "fetch:fail----" + e.getMessage());
                        binding.webView.callJsCallback(callbackId, callbackName, -1, "");
                    }
                });
            }

            @Override
            public void uploadFile(String uploadType, String callbackId, String callbackName) {
                super.uploadFile(uploadType, callbackId, callbackName);
                // Marks the coming picker result as page-initiated so that onActivityResult
                // uploads it and onUploadComplete answers the page.
                DetailAc.this.uploadForComment = false;
                mediaPicker.openPicker(
                        DetailAc.this.getActivity(),
                        "video".equals(uploadType) ? ImagePickerMode.VIDEO : ImagePickerMode.IMAGE);
                // The ids are stored right after the picker opens; they are used once
                // onActivityResult has received the media and the upload finishes.
                DetailAc.this.uploadCallbackId = callbackId;
                DetailAc.this.uploadCallbackName = callbackName;
            }
        };
    }

    @Override
    public void loadPage(String s) {
    }

    @Override
    public void initView() {
        binding = KnowledgeAcDetailBinding.inflate(getLayoutInflater());
        // The title text view lives in the title bar's custom centre view, so it is bound
        // separately from the main layout.
        titleBinding = KnowledgeViewCustomDetailTitleBinding.bind(binding.titleBar.getCenterCustomView());
        binding.titleBar.getRightImageButton().setPadding(DensityUtils.dp2px(getActivity(), 16.0F), 0,
                DensityUtils.dp2px(getActivity(), 16.0F), 0);
        setContentView(binding.getRoot());
        // Hidden until onDetailLoaded sees a non-empty title and calls showRightButton.
        binding.titleBar.getRightImageButton().setVisibility(View.GONE);
        // 初始化图片选择器
        mediaPicker = new ImagePickerHelper();
        // Needed for onEventMainThread to receive the login_success event; onDestroy unregisters
        // it.
        EventBusHelper.register(this);
        // Must run before loadDetail, which formats these templates.
        initShareUrls();

        // Handles full-screen web content such as video by swapping the web view and title bar for
        // the view the page supplies.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            public View customView;
            public CustomViewCallback customViewCallback;

            @Override
            public void onHideCustomView() {
                // 设置WebView可见
                binding.webView.setVisibility(View.VISIBLE);

                // The web view is made visible again even when no custom view is held, and the
                // method then returns without calling super.
                if (null == customView) {
                    return;
                }
                // 退出全屏
                customView.setVisibility(View.GONE);
                binding.titleBar.setVisibility(View.VISIBLE);
                binding.frameLayout.removeView(customView);
                // Tells the web content that full screen has ended before the reference is cleared
                // and portrait orientation is restored.
                customViewCallback.onCustomViewHidden();
                customView = null;
                DetailAc.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                super.onHideCustomView();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // 当自定义视图（如视频或网页）需要显示时，调用此方法。
                // 如果已有自定义视图在显示，则调用 callback.onCustomViewHidden() 方法，否则加入到当前布局
                super.onShowCustomView(view, callback);
                // A second full-screen request while one is showing is turned down at once through
                // its own callback.
                if (customView != null) {
                    callback.onCustomViewHidden();
                } else {
                    customView = view;
                    binding.frameLayout.addView(customView);
                    customViewCallback = callback;
                    binding.webView.setVisibility(View.GONE);
                    binding.titleBar.setVisibility(View.GONE);
                    // 能横屏
                    DetailAc.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }
        });
    }

    @Override
    public void initViews() {
        // The view models are fetched here and their LiveData is tied to this activity's
        // lifecycle; lock and unlock results reach separate handlers.
        editVm = getViewModel(EditAcVm.class);
        commentReplayVm = getViewModel(CommentReplayViewModel.class);
        detailVm = getViewModel(DetailAcVm.class);

        editVm.uploadResult.observe(this, this::onUploadComplete);
        detailVm.pendingResult.observe(this, this::showLoadingState);
        detailVm.lockResult.observe(this, this::onLockResult);
        detailVm.unlockResult.observe(this, this::onUnlockResult);
        detailVm.deleteResult.observe(this, this::onDeleteResult);
        commentReplayVm.statusLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Status 8 closes and forgets the reply dialog. Every status value then goes to
                // ViewStateHelper for the loading dialog, and status 6 also calls fetchListFail in
                // the page.
                if (integer == 8 && commentReplayDialog != null) {
                    commentReplayDialog.dismissAllowingStateLoss();
                    commentReplayDialog = null;
                }
                ViewStateHelper.dismissDialogOnState(loadingDialog, integer);
                if (integer == 6) {
                    binding.webView.evaluateJs("javascript:fetchListFail()");
                }
            }
        });
        // Messages from the comment view model are shown as toasts.
        commentReplayVm.messageLiveData.observe(this, this::showToast);
    }

    /**
     * Derives the kind of page from the intent, fills the module, tracking and report fields, and
     * loads the built URL. It returns without changes when there is no intent.
     */
    public void loadDetail() {
        if (getIntent() == null) {
            return;
        }
        // Opened by a route (ui://klt.knowledge/discussDetail, libArticleDetail or findDetail), the
        // detail comes as communityIdKey or libIdKey, IdKey and tenantId.
        if (!getIntent().hasExtra("type_KEY") && getIntent().hasExtra("IdKey")) {
            boolean discuss = getIntent().hasExtra("communityIdKey");
            getIntent().putExtra("type_KEY", discuss ? "discuss_type" : "lib_type");
            getIntent().putExtra("class_id_key", getIntent().getStringExtra(discuss ? "communityIdKey" : "libIdKey"));
            getIntent().putExtra("id_key", getIntent().getStringExtra("IdKey"));
            getIntent().putExtra("tenant_id", getIntent().hasExtra("tenantId")
                    ? getIntent().getStringExtra("tenantId") : SchoolManager.getInstance().getSchoolId());
        }
        type = getIntent().getStringExtra("type_KEY");
        classId = getIntent().getStringExtra("class_id_key");
        // Every type other than "lib_type", including a missing one, is treated as a discussion
        // and keeps classId as communityId.
        if (!"lib_type".equals(type)) {
            communityId = classId;
        } else {
            libId = classId;
        }
        resourceId = getIntent().getStringExtra("id_key");
        String baseUrl = "";
        //知识条目
        if ("lib_type".equals(type)) {
            if (!TextUtils.isEmpty(classId)) {
                isLibrary = true;
                titleHead = getString(StringResources.knowledge_resource_lib_title_head);
                sourceType = "library";
                // Worked example: with classId C and resourceId R, the library template gives
                // ...articleDetailPage.html?type=library&userId=U&libId=C&resourceId=R&communityId=,
                // plus &isvconsole=1 outside release builds.
                baseUrl = String.format(libUrlTemplate, "library", LoginManager.getInstance().getUserId(), classId,
                        resourceId);
                webUrl = KnowledgeRouter.getLibArticleDetailUrl(classId, resourceId);
                EventTracker2.getInstance().trackPage("08020402", getClass().getSimpleName());
                reportModule = "docLibrary";
                screenModule = SCREEN_SWITCH_MODULE.DOCUMENT_LIBRARY;
            } else {
                isArticle = true;
                titleHead = getString(StringResources.knowledge_article_title_head);
                sourceType = "articles";
                baseUrl = String.format(articleUrlTemplate, "articles", LoginManager.getInstance().getUserId(),
                        resourceId);
                webUrl = KnowledgeRouter.getLibArticleDetailUrl("", resourceId);
                EventTracker2.getInstance().trackPage("08020102", getClass().getSimpleName());
                reportModule = "knowledge";
                screenModule = SCREEN_SWITCH_MODULE.ARTICLE;
            }

        } else {  //社区讨论
            isDiscuss = true;
            titleHead = getString(StringResources.knowledge_discuss_title_head);
            sourceType = "community_discuss";
            baseUrl = String.format(discussUrlTemplate, "community_discuss", LoginManager.getInstance().getUserId(),
                    classId, resourceId);
            webUrl = KnowledgeRouter.getDiscussDetailUrl(classId, resourceId);
            EventTracker2.getInstance().trackPage("08020207", getClass().getSimpleName());
            reportModule = "community";
            screenModule = SCREEN_SWITCH_MODULE.COMMUNITY;
        }
        // Tells the global screen controller which module is now showing.
        GlobalScreenController.onModuleChanged(getActivity(), screenModule);
        // 初始化短链接
        String longLink = KnowledgeRouter.getArticleShareUrl(webUrl, sourceType);
        setShareUrl(longLink);
        ShortLinkHelper.generateShortLink(shareUrl, "", this::setShareUrl);
        titleBinding.tvTitle.setText("");

        String isShare = getIntent().getStringExtra("isShareDetail");
        // A missing isShareDetail extra becomes isShare=false. For example, tenant T with no share
        // flag appends &tenantId=T&isShare=false.
        baseUrl = baseUrl + "&tenantId=" + getIntent().getStringExtra("tenant_id") + "&isShare=" + (TextUtils.isEmpty(isShare) ? "false" : isShare);
        String sxzLang = getIntent().getStringExtra("sxz_lang");
        // 如果 sxz_lang 不为空，则拼接到 baseUrl 后面
        if (!TextUtils.isEmpty(sxzLang)) {
            baseUrl = baseUrl + "&sxz-lang=" + sxzLang;
        }
        // The language parameter is added last, and the state page stays up until the page calls
        // stopLoading.
        binding.webView.loadHtml(KltWebUtils.appendLangParam(baseUrl));
        showStatePage();
    }

    /**
     * Used both for the initial long link and as the short-link callback, so the later call wins.
     */
    private void setShareUrl(String longLink) {
        this.shareUrl = longLink;
    }

    /**
     * 解锁结果处理
     */
    private void onUnlockResult(Integer code) {
        onLockComplete(code);
    }

    /**
     * 删除结果处理
     */
    private void onDeleteResult(Integer code) {
        onDeleteComplete(code);
    }

    /**
     * 显示加载状态
     */
    private void showLoadingState(Integer state) {
        // Turns the pending state value from detailVm into the matching state view.
        ViewStateHelper.applyViewState(binding.stateView, state);
    }

    /**
     * 锁定结果处理
     */
    private void onLockResult(Integer code) {
        lockDiscuss(code);
    }

    /**
     * 显示Toast消息
     */
    private void showToast(String message) {
        ToastHelper.showToast(getActivity(), message);
    }

    /**
     * 锁定讨论
     */
    public final void lockDiscuss(Integer code) {
        // Code 1 means success. A lock records isComment as "0", replies "0" to the stored lock
        // callback, broadcasts the same value with the community and discussion ids, and rewrites
        // the title with the current visibility.
        if (1 == code) {
            detailBean.isComment = "0";
            ToastHelper.showToast(getActivity(),
                    getString(StringResources.knowledge_lock_success));
            getWebView().callJsCallback(lockCallbackId, lockCallbackName, 0, "0");
            Bundle bundle = new Bundle();
            bundle.putString("community_id_key", communityId);
            bundle.putString("discussy_id_key", resourceId);
            bundle.putString("COMMUNITY_discuss_lock_KEY", "0");
            EventBusHelper.post(new EventBusData("COMMUNITY_DISCUSS_LOCK_STATE", bundle));
            titleBinding.tvTitle.setText(titleVisible ? detailBean.getTitle() : "");
        } else {
            ToastHelper.showToast(getActivity(),
                    getString(StringResources.knowledge_lock_fail));
        }
    }

    public final void onDeleteComplete(Integer code) {
        // On success the event name depends on type: "discuss_type" posts the discussion event,
        // and every other type, libraries included, posts the article event. The activity then
        // finishes.
        if (1 == code) {
            ToastHelper.showToast(getActivity(),
                    getString(StringResources.knowledge_del_success));
            if ("discuss_type".equals(type)) {
                EventBusData data = new EventBusData("knowledge_del_dis_success", resourceId);
                EventBusHelper.post(data);
            } else {
                EventBusData data = new EventBusData("knowledge_del_art_success", resourceId);
                EventBusHelper.post(data);
            }
            finish();
        } else {
            ToastHelper.showToast(getActivity(),
                    getString(StringResources.knowledge_del_fail));
        }
    }

    public String lockCallbackId;
    public String lockCallbackName;

    /**
     * Handles unlock results: code 1 records isComment as "1", replies "1" to the stored lock
     * callback and broadcasts that value in the same event as lockDiscuss.
     */
    public final void onLockComplete(Integer code) {
        if (1 == code) {
            detailBean.isComment = "1";
            ToastHelper.showToast(getActivity(),
                    getString(StringResources.knowledge_unlock_success));
            getWebView().callJsCallback(lockCallbackId, lockCallbackName, 0, "1");

            Bundle bundle = new Bundle();
            bundle.putString("community_id_key", communityId);
            bundle.putString("discussy_id_key", resourceId);
            bundle.putString("COMMUNITY_discuss_lock_KEY", "1");
            EventBusHelper.post(new EventBusData("COMMUNITY_DISCUSS_LOCK_STATE", bundle));
            titleBinding.tvTitle.setText(titleVisible ? detailBean.getTitle() : "");
        } else {
            ToastHelper.showToast(getActivity(),
                    getString(StringResources.knowledge_unlock_fail));
        }
    }

    public String uploadCallbackId;
    public String uploadCallbackName;

    public final void onUploadComplete(KnowledgeUploadHelper.UpLoadBean upLoadBean) {
        // The upload dialog is dismissed first. On success the URL goes into the reply dialog or
        // back to the page, depending on uploadForComment; on failure the message is toasted and
        // only a page-initiated upload gets the -1 reply.
        dismissUploadDialog();
        if (upLoadBean.isSuccess()) {
            if (uploadForComment) {
                commentReplayDialog.setReplyText(upLoadBean.url);
            } else {
                binding.webView.callJsCallback(uploadCallbackId, uploadCallbackName, 0, upLoadBean.url);
            }
        } else {
            ToastHelper.showToast(getActivity(), upLoadBean.message);
            if (!uploadForComment) {
                binding.webView.callJsCallback(uploadCallbackId, uploadCallbackName, -1, "");
            }
        }
        // Resets the flag so the next picker result counts as a comment upload unless the page
        // asks again.
        uploadForComment = true;
    }

    /**
     * Stores the page's detail, shows the right button when there is a title, preloads the share
     * cover and broadcasts the lock state.
     */
    public final void onDetailLoaded(DetailBean detailBean) {
        this.detailBean = detailBean;
        // 有标题时显示右侧按钮
        if (!TextUtils.isEmpty(detailBean.getTitleText())) {
            // The button is shown through runOnUiThread because it is a view change.
            runOnUiThread(this::showRightButton);
        }

        Bundle bundle = new Bundle();
        bundle.putString("community_id_key", communityId);
        bundle.putString("discussy_id_key", resourceId);
        // Any value other than "0" is broadcast as "1"; for example, a null isComment is sent as
        // "1".
        String isCommentLock = "0".equals(detailBean.isComment) ? "0" : "1";
        bundle.putString("COMMUNITY_discuss_lock_KEY", isCommentLock);

        // 无封面时默认取学校图标
        String icon = TextUtils.isEmpty(detailBean.coverUrl) ? SchoolManager.getInstance().getSchoolLogo() : detailBean.coverUrl;
        //执行分享前加载图片
        Glide.with(getActivity()).asBitmap()
                .load(icon)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        coverBitmap = resource;
                        return false;
                    }
                })
                .submit(150, 150);

        // Posted at once, without waiting for the image load.
        EventBusHelper.post(new EventBusData("COMMUNITY_DISCUSS_LOCK_STATE", bundle));
    }

    public void onMenuSelected(int type) {
        // The type values match the ids given to ShareItem in createMenuItems: 0 edit, 1 delete, 2
        // lock, 3 unlock.
        onMenuClick(type);
    }

    private void onMenuClick(int type) {
        handleMoreAction(type);
    }

    public final void callJsAsync(String type, String url, String id, String callbackId, String callbackName) {
        // Hops to the UI thread before opening another activity and replying to the page.
        runOnUiThread(() -> reportAndCallback(type, id, callbackId, callbackName, url));
    }

    private void reportAndCallback(String type, String id, String callbackId, String callbackName, String url) {
        // Opens the published item by type. An unknown type opens nothing and sends no reply. Only
        // the discussion route is wrapped, answering -1 if it throws.
        if ("articles".equals(type)) {
            KnowledgeRouter.openFindDetail(getActivity(), id);
            binding.webView.callJsCallback(callbackId, callbackName, 0, new JSONObject());
        } else if ("library".equals(type)) {
            KnowledgeRouter.openLibArticleDetail(getActivity(), url, id);
            binding.webView.callJsCallback(callbackId, callbackName, 0, new JSONObject());
        } else if ("community_discuss".equals(type)) {
            try {
                DetailNavigator.open(getActivity(), "discuss_type", url, id);
                binding.webView.callJsCallback(callbackId, callbackName, 0, new JSONObject());
            } catch (Exception e) {
                KnowledgeLogger.info("DetailAc", e.getMessage());
                binding.webView.callJsCallback(callbackId, callbackName, -1, new JSONObject());
            }
        }
    }

    /**
     * image is a JSON array string; for example, ["a.png","b.png"] with index 1 opens the viewer
     * on the second image. A fast repeat tap returns without replying, and a parse error replies
     * -1.
     */
    public final void previewImageList(String image, int index, String callbackId, String callbackName) {
        KnowledgeLogger.debug("DetailAc", "previewImage:images---:" + image
                + "---index---:" + index + "---callback---:"
                + callbackId + "---callbackId---:"
                + callbackName);
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (getWebView() != null) {
            try {
                JSONArray jsonarray = new JSONArray(image);
                String[] images = new String[jsonarray.length()];

                for (int i = 0; i < jsonarray.length(); i++) {
                    images[i] = jsonarray.getString(i);
                }
                KnowledgeRouter.openImagePicker(getContext(), images, index, screenModule);
                getWebView().callJsCallback(callbackId, callbackName, 0, "");
            } catch (Exception e) {
                KnowledgeLogger.info("DetailAc", e.getMessage());
                getWebView().callJsCallback(callbackId, callbackName, -1, "");
            }
        }
        // Click tracking runs whether or not the viewer opened.
        if (isLibrary) {
            EventTracker2.getInstance().trackClick("0802020403", getWebView());
        } else if (isDiscuss) {
            EventTracker2.getInstance().trackClick("0802020605", getWebView());
        }
    }

    public final void reloadPage() {
        // Returns silently during a fast repeat or while offline, leaving the current state view
        // in place.
        if (ClickUtils.isFastClick() || !NetworkUtils.isConnected()) {
            return;
        }

        binding.webView.reload();
        showStatePage();
    }

    private void refreshStateView() {
        // Only a LOADING state is replaced, so an error or no-permission state set by
        // showErrorDialog stays visible.
        if (binding.stateView.getState() == SimpleStateView.State.LOADING) {
            binding.stateView.showNormal();
        }
        // Articles also reset the right button's icon.
        if (isArticle) {
            animateRightButton();
        }
    }

    public final void refreshDetailState() {
        runOnUiThread(this::refreshStateView);
    }

    public final void animateRightButton() {
        ImageIconUtils.resetIcon(binding.titleBar.getRightImageButton());
    }

    /**
     * The type parameter is the menu id, while this.type is the resource kind sent to navigation
     * and the view model. Lock sends "0" and unlock sends "1"; their results arrive through
     * lockResult and unlockResult.
     */
    public final void handleMoreAction(int type) {
        switch (type) {
            case 0:
                // 跳转编辑页
                DetailNavigator.openEditForResult(getActivity(), this.type, classId, resourceId);
                if (isArticle) {
                    EventTracker2.getInstance().trackClick("0801040904", getWebView());
                } else if (isLibrary) {
                    EventTracker2.getInstance().trackClick("0801041009", getWebView());
                } else if (isDiscuss) {
                    EventTracker2.getInstance().trackClick("0801041131", getWebView());
                }
                break;
            case 1:
                // 删除资源
                showDeleteDialog();
                if (isArticle) {
                    EventTracker2.getInstance().trackClick("0801040907", getWebView());
                } else if (isLibrary) {
                    EventTracker2.getInstance().trackClick("0801041012", getWebView());
                } else if (isDiscuss) {
                    EventTracker2.getInstance().trackClick("0801041132", getWebView());
                }
                break;
            case 2:
                // 锁定
                detailVm.setCommentLock(this.type, classId, resourceId, "0");
                if (isDiscuss) {
                    EventTracker2.getInstance().trackClick("0801041133", getWebView());
                }
                break;
            case 3:
                // 解锁
                detailVm.setCommentLock(this.type, classId, resourceId, "1");
                if (isDiscuss) {
                    EventTracker2.getInstance().trackClick("0801041134", getWebView());
                }
                break;
            default:
                LogTool.verboseWithTag("DetailAc", "Unknown type:" + this.type);
                break;
        }
    }

    public final void onShareCallback(ShareData shareData, int type) {
        // Share types 0 and 2 trigger the integral flow only when the share bean carries a
        // resourceType; type 4 only records a click for the current kind of page.
        if (type == 0 || type == 2) {
            if (shareData.shareBean != null && !StringUtils.isEmpty(shareData.shareBean.resourceType)) {
                IntegralLauncher.openIntegralIfEnabled(this, resourceId, shareData.shareBean.resourceType);
            }
        }

        if (type == 4) {
            if (isArticle) {
                EventTracker2.getInstance().trackClick("0801040906", getWebView());
            } else if (isLibrary) {
                EventTracker2.getInstance().trackClick("0801041011", getWebView());
            } else if (isDiscuss) {
                EventTracker2.getInstance().trackClick("0801041130", getWebView());
            }
        }
    }

    public final void showErrorDialog(String callbackId, String callbackName) {
        // Runs on the UI thread and maps the code to a state view. "4000016" also passes
        // callbackName to showSchoolPermissionByClass, and any value not listed shows the generic
        // failed page.
        runOnUiThread(() -> {
            if ("400019".equals(callbackId)) {
                binding.stateView.showNoPermission(ResourceHelper.getString(StringResources.knowledge_detail_no_this_school));
            } else if ("400004".equals(callbackId)) {
                binding.stateView.showNoPermission(ResourceHelper.getString(StringResources.knowledge_no_this_sources));
            } else if ("-8".equals(callbackId)) {
                binding.stateView.showNoPermission(getString(StringResources.knowledge_no_permission_detail));
            } else if ("4000015".equals(callbackId)) {
                binding.stateView.showByCode(8);
            } else if ("4000016".equals(callbackId)) {
                binding.stateView.showSchoolPermissionByClass(callbackName);
            } else if ("4000017".equals(callbackId)) {
                binding.stateView.showByCode(10);
            } else if ("4000018".equals(callbackId)) {
                binding.stateView.showByCode(11);
            } else if ("4000019".equals(callbackId)) {
                binding.stateView.showByCode(12);
            } else {
                binding.stateView.showPageFailed();
            }
        });
    }

    public final void showDeleteDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        // For "lib_type", an empty libId means the item is an article, so the article wording is
        // shown.
        if ("lib_type".equals(type)) {
            if (TextUtils.isEmpty(libId)) {
                confirmDialog.setContent(getString(StringResources.knowledge_del_this_article));
            } else {
                confirmDialog.setContent(getString(StringResources.knowledge_del_this_lib));
            }
        } else {
            confirmDialog.setContent(getString(StringResources.knowledge_del_this_discuss));
        }
        confirmDialog.setTitleVisibility(View.GONE);
        confirmDialog.getPositiveButton().setTextColor(Color.parseColor("#999999"));
        // Confirming calls confirmDelete; cancelling only closes the dialog.
        confirmDialog.setPositiveButton(getResources().getString(StringResources.knowledge_sure), (dialog, which) -> confirmDelete(confirmDialog, dialog, which));
        confirmDialog.getNegativeButton().setTextColor(Color.parseColor("#333333"));
        confirmDialog.setNegativeButton(getResources().getString(StringResources.knowledge_community_deny_dismiss), (dialog, which) -> confirmDialog.dismiss());
        confirmDialog.show();

        if (isArticle) {
            EventTracker2.getInstance().trackClick("0802010304", getWebView());
        } else if (isLibrary) {
            EventTracker2.getInstance().trackClick("0802040203", getWebView());
        } else if (isDiscuss) {
            EventTracker2.getInstance().trackClick("0802020706", getWebView());
        }
    }

    private void confirmDelete(ConfirmDialog dialog, DialogInterface dialogInterface, int i) {
        // The result comes back through deleteResult into onDeleteComplete, which finishes the
        // activity on success.
        detailVm.deleteResource(this.type, classId, resourceId);
        dialog.dismiss();
    }

    public final void showStatePage() {
        // Articles show the state-view code 5 instead of the plain loading view; refreshStateView
        // only clears LOADING.
        if (isArticle) {
            binding.stateView.showByCode(5);
        } else {
            binding.stateView.showLoading();
        }
    }

    public final void showShareMenu(ShareData shareData, List<ShareItem> menuItems) {
        if (isArticle) {
            EventTracker2.getInstance().trackClick("0801040905", getWebView());
        } else if (isLibrary) {
            EventTracker2.getInstance().trackClick("0801041010", getWebView());
        } else if (isDiscuss) {
            EventTracker2.getInstance().trackClick("0801041129", getWebView());
        }
        // DetailActivityCallback wraps this activity for menu picks, while the lambda sends the
        // chosen share type to onShareCallback.
        ShareUtils.showShareDialogWithListAndCallback(this, shareData, true, menuItems, new DetailActivityCallback(this), shareType -> {
            // 分享回调处理
            onShareCallback(shareData, shareType);
        });
    }

    public final void showUploadDialog() {
        // The cancel listener does nothing, so cancelling the dialog leaves the upload running.
        loadingDialog = new KnowledgeUploadDialog(getActivity(), false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        // 显示进度框
        loadingDialog.setTipText("正在上传");
        loadingDialog.show();
    }

    public final void dismissUploadDialog() {
        // Safe to call before any upload, because it checks the dialog for null; onUploadComplete
        // and onDestroy both call it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void shareResource() {
        // Only logged-in users are recorded. Library documents and articles use different record
        // and browse labels, discussions record nothing, and any exception is swallowed so a page
        // load never fails here.
        if (SchoolBridgeHolder.getInstance().isLoggedIn()) {
            try {
                if (isLibrary) {
                    LearningRecordHelper.record(getActivity(), resourceId, "document");
                    IntegralLauncher.reportBrowse(getActivity(), resourceId, "document");
                } else if (isArticle) {
                    LearningRecordHelper.record(getActivity(), resourceId, "knowledge");
                    IntegralLauncher.reportBrowse(getActivity(), resourceId, "article");
                }
            } catch (Exception e) {
            }
        }
    }

    public final void requestFollow() {
        // When logged in, the page gets status 1 at once. Otherwise login is opened, and the page
        // reloads on the login_success event.
        if (SchoolBridgeHolder.getInstance().isLoggedIn()) {
            JSONObject dataObj = new JSONObject();
            try {
                dataObj.put("status", 1);
                getWebView().callJsCallback(followCallbackId, followCallbackName, 0, dataObj);
            } catch (Exception e) {
                KnowledgeLogger.info(e.getMessage());
            }
        } else {
            SchoolBridgeHolder.getInstance().login(getActivity(), "");
        }
    }

    public final void openMdmPage(String mdmUrl) {
        if (TextUtils.isEmpty(mdmUrl)) {
            return;
        }
        // For a path that starts with the separator, the base URL loses its last character before
        // the path is added. For example, a base ending in "root/" with "/page" and with "page"
        // both give "root/page", assuming the base ends with "/".
        if (mdmUrl.startsWith(File.separator)) {
            mdmUrl = UrlBuilder.getBaseUrl().substring(0, UrlBuilder.getBaseUrl().length() - 1) + mdmUrl;
        } else {
            mdmUrl = UrlBuilder.getBaseUrl() + mdmUrl;
        }
        KnowledgeLogger.debug("DetailAc", "openMdmPage:" + mdmUrl);
        // Opened in the current screen module so the module restrictions carry over.
        SchoolBridgeHolder.getInstance().openScreenModule(getActivity(), mdmUrl, screenModule);
    }

    public String followCallbackId;
    public String followCallbackName;

    @NotNull
    public final ShareData createShareData() {
        // The title reads "titleHead | title". The description is the bracketed source line with
        // the school name, then the summary. shareUrl is whichever link was set last, and
        // coverBitmap may still be null.
        ShareData shareData = ShareUtils.createShareData(
                titleHead + " | " + detailBean.getTitleText(),
                "[" + getString(StringResources.knowledge_from) + SchoolManager.getInstance().getSchoolDisplayName() + "]\n"
                        + detailBean.summary,
                shareUrl,
                coverBitmap,
                0);

        ShareKnowledgeBean shareKnowledgeBean = new ShareKnowledgeBean();
        shareKnowledgeBean.cardType = "knowledge";
        shareKnowledgeBean.summary = detailBean.summary;
        shareKnowledgeBean.title = detailBean.title;
        shareKnowledgeBean.readNum = detailBean.viewCount;
        shareKnowledgeBean.knowledgeContent = ContentFormatter.format(detailBean.content);
        shareKnowledgeBean.author = detailBean.author;
        shareKnowledgeBean.QRCodeURl = shareUrl;

        // Discussions get no resourceType here, so onShareCallback skips the integral step for
        // them.
        if (isArticle) { // article
            shareKnowledgeBean.resourceType = "article";
        } else if (isLibrary) { // library
            shareKnowledgeBean.resourceType = "document";
        }
        shareData.shareBean = shareKnowledgeBean;

        // Discussion reports also carry the creation time; the other kinds use the plain report.
        if (isDiscuss) { // 社区讨论的举报信息需带发布日期
            String publishDate = detailBean != null ? detailBean.createdTime : "";
            shareData.reportInfo = ComplainReportUtils.
                    createDiscussReport(detailBean.getTitleText(), resourceId, shareUrl, publishDate, reportModule);
        } else {
            shareData.reportInfo = ComplainReportUtils.createReport(detailBean.getTitleText(),
                    resourceId, shareUrl, reportModule);
        }

        return shareData;
    }

    @NotNull
    public final List<ShareItem> createMenuItems() {
        List<ShareItem> menuItems = new ArrayList<>();
        if ("1".equals(editable)) {
            menuItems.add(
                    new ShareItem(
                            DrawableIds.common_edit_round,
                            ResourceHelper.getString(StringResources.knowledge_menu_edit),
                            0));
        }
        if ("1".equals(deletable)) {
            menuItems.add(
                    new ShareItem(
                            DrawableIds.common_delete_round,
                            ResourceHelper.getString(StringResources.knowledge_menu_del),
                            1));
        }
        if (isDiscuss && "1".equals(lockable)) {
            if (detailBean.canComment()) {
                menuItems.add(new ShareItem(DrawableIds.common_locked_round, ResourceHelper.getString(StringResources.knowledge_menu_lock), 2));
            } else {
                menuItems.add(new ShareItem(DrawableIds.common_lock_round, ResourceHelper.getString(StringResources.knowledge_menu_unlock), 3));
            }
        }
        return menuItems;
    }

    private void setEditable(String editable) {
        this.editable = editable;
    }

    private void setDeletable(String deletable) {
        this.deletable = deletable;
    }

    private void setLockable(String lockable) {
        this.lockable = lockable;
    }

    public final void initShareUrls() {
        // The URLs start from the shared base URL plus the detail page path, and non-release
        // builds also add isvconsole=1.
        String baseUrl = UrlBuilder.getBaseUrl() + "ih5-discuss/articleDetailPage.html";

        // The placeholder order must match the String.format calls in loadDetail. The article
        // template takes three values (type, userId, resourceId); the library and discussion
        // templates take four.
        articleUrlTemplate = baseUrl
                + "?type=%s&userId=%s&resourceId=%s&libId=&communityId="
                + (!BuildTypeUtils.isRelease() ? "&isvconsole=1" : "");

        libUrlTemplate = baseUrl
                + "?type=%s&userId=%s&libId=%s&resourceId=%s&communityId="
                + (!BuildTypeUtils.isRelease() ? "&isvconsole=1" : "");

        discussUrlTemplate = baseUrl
                + "?type=%s&userId=%s&communityId=%s&resourceId=%s"
                + (!BuildTypeUtils.isRelease() ? "&isvconsole=1" : "");
    }

    private void showRightButton() {
        binding.titleBar.getRightImageButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1235 with result 2458 finishes the activity. Any other result goes to the media
        // picker, and only its first item is uploaded, and only for a page-initiated upload.
        if (1235 == requestCode && 2458 == resultCode) {
            finish();
        } else {
            ArrayList<MediaItem> images = mediaPicker.getPickedMedia(requestCode, resultCode, data);

            if (images != null && images.get(0) != null && !TextUtils.isEmpty(images.get(0).path) && !uploadForComment) {
                showUploadDialog();
                editVm.uploadFile(images.get(0).path, images.get(0).getMimeType());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web view's history before leaving the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are closed and the event bus registration ends before the web view is destroyed.
        dismissUploadDialog();
        if (commentReplayDialog != null) {
            commentReplayDialog.dismissAllowingStateLoss();
        }
        if (coverBitmap != null) {
            coverBitmap = null;
        }
        EventBusHelper.unregister(this);
        binding.webView.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        // A successful login reloads the page so it picks up the new session; reloadPage still
        // skips the reload when offline or during a fast repeat.
        if ("login_success".equals(eventBusData.action)) {
            reloadPage();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads through loadDetail, which reads getIntent and may rewrite its extras.
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the web view together with the activity; onResume resumes it.
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        LifecycleHelper.onActivityStart(this);
    }

    @Override
    public void onStop() {
        KnowledgeLogger.debug("DetailAc", "onStop()");
        // The keyboard is hidden and web focus cleared before super.onStop runs.
        hideKeyboard(getActivity());
        getWebView().clearFocus();
        super.onStop();
    }

    @Override
    public Fragment getFragment() {
        return FragmentProvider.createFragment(this);
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public boolean handleJsCall(String methodName, KltJsCallbackBean jsonString) {
        // Reports every direct call as unhandled.
        return false;
    }
}

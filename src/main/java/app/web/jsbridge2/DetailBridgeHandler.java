/*
 * Handles calls from a web page's JavaScript bridge inside a detail web activity. Most callbacks
 * only log their arguments at debug level and leave behaviour to subclasses. A few act natively:
 * returning tenant, user and domain data, previewing images, showing or hiding the keyboard,
 * reporting keyboard height, opening a person page and closing the page. The activity is held
 * through a weak reference, and these actions first check getContext or getWebView, which return
 * null once it is gone. Results go back through callJsCallback(callback, callbackId, code,
 * payload), where this class uses code 0 for success and -1 for failure.
 */
package app.web.jsbridge2;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.knowledge.business.h5page.base.KBaseWebViewActivity;
import com.huawei.android.klt.knowledge.business.h5page.base.KWebView;
import com.huawei.android.klt.knowledge.business.h5page.bean.DetailBean;

import app.analytics.EventTracker2;
import app.network.state.UserStateUtils;
import app.login.LoginManager;
import app.common.ServerConfig;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ScreenUtils;
import knowledge.helper.KnowledgeLogger;
import knowledge.helper.KnowledgeRouter;
import knowledge.helper.UserKeyHelper;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class DetailBridgeHandler<T extends KBaseWebViewActivity> implements WebBridgeCallback {
    public static final String TAG = "f";
    /**
     * A weak reference does not keep the activity reachable, so the handler can outlive a finished
     * page without holding it in memory; every use must allow get() to return null.
     */
    public WeakReference<T> activityRef;

    public DetailBridgeHandler(T activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void setPermission(String editPermission, String deletePermission, String lockPermission, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "permission:---editPermission---:" + editPermission + "---deletePermission---:"
                + deletePermission + "---lockPermission---:" + lockPermission
                + "---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void openMdmPage(String type, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "openMdmPage:---url---:" + type + "---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void getCommunityInfo(String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "getCommunityInfo:---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void openCommentDetails(String fromUserName, String id, String resource_id, String resourceType, String replyId, String replyToUserId, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "goCommentedDetails:---fromUserName---:" + fromUserName + "---id---:" + id
                + "---resource_id---:" + resource_id + "---resourceType---:" + resourceType
                + "---replyId---:" + replyId + "---replyToUserId---:" + replyToUserId + "---callback---:" + callback
                + "---callbackId---:" + callbackId);
    }

    @Override
    public void refreshCommentCount(int commentsTotal, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "refreshCommentCount:---totalCount---:" + commentsTotal + "---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void navigateBackFromComment(String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "backCommented:---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    /**
     * 获取上下文
     **/
    public final T getContext() {
        // Returns null both when no reference was set and when the activity has already been
        // collected, and logs that case at info level.
        if (activityRef == null || activityRef.get() == null) {
            KnowledgeLogger.info(TAG, "getContext()---:isEmpty");
            return null;
        }

        return activityRef.get();

    }

    /**
     * 获取可用的webView
     **/
    public final KWebView getWebView() {
        // Returns null when the activity is gone or it exposes no web view, so callers can use a
        // single null check before calling back into the page.
        if (getContext() == null || getContext().getWebView() == null) {
            KnowledgeLogger.info(TAG, "getWebView()---:isEmpty");
            return null;
        } else {
            return activityRef.get().getWebView();
        }
    }

    @Override
    public void setDetailData(DetailBean detailBean, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "detailData:---detailBean---:" + detailBean.toString() + "---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void openPersonHomePage(String userId, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "openNativeMeSpace:id---:" + userId + "---callback---:" + callback + "---callbackId---:" + callbackId);
        // Navigation needs only the activity, while the click record needs the web view, so each
        // step is checked on its own and either can run without the other.
        if (getContext() != null) {
            KnowledgeRouter.openMeSpace(getContext(), userId);
        }
        if (getWebView() != null) {
            EventTracker2.getInstance().trackClick("0802010201", getWebView());
        }
    }

    @Override
    public void showErrorPage(String errorCode, String errorMsg, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "showErrorPage:---code---:" + errorCode + "---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void handleDeletedLayerComment(String id, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "deletedLayerCommented:---paramJson---:" + id + "---callback---:" + callback + "---callbackId---:" + callbackId);
    }


    @Override
    public void getTenantInfo(String callback, String callbackId) {
        // Without a web view there is nowhere to deliver the result, so the page gets no callback
        // at all in that case.
        if (getWebView() == null) {
            return;
        }
        try {
            JSONObject tenantInfo = new JSONObject();
            // putOpt skips null values, so a school field that is not set is left out of the JSON
            // instead of being sent as null.
            tenantInfo.putOpt("tenantId", SchoolManager.getInstance().getSchoolId());
            tenantInfo.putOpt("name_cn", SchoolManager.getInstance().getSchoolNameCn());
            tenantInfo.putOpt("name_en", SchoolManager.getInstance().getSchoolNameEn());
            tenantInfo.putOpt("domain", SchoolManager.getInstance().getSchoolDomain());
            tenantInfo.putOpt("logo", SchoolManager.getInstance().getSchoolLogo());
            getWebView().callJsCallback(callback, callbackId, 0, tenantInfo);
        } catch (Exception e) {
            KnowledgeLogger.info(TAG, e.getMessage());
        }
    }

    @Override
    public void openDialog(int isNeed, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "openDialog:---isNeed---:" + isNeed + "---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void replyComment(String fromUserName, String replyUsername, String context, String resource_id, String resourceType, String replyId, String replyToUserId, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "replyCommented:---fromUserName---:" + fromUserName
                + "---replyUserName---:" + replyUsername + "---id---:" + context
                + "---resource_id---:" + resource_id + "---resourceType---:" + resourceType
                + "---replyId---:" + replyId + "---replyToUserId---:" + replyToUserId + "---callback---:" + callback
                + "---callbackId---:" + callbackId);
    }

    @Override
    public void goToLive(String liveInfo, String userInfo, String userSign, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "goToLive:---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void getDomain(String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "getDomain:---callback---:" + callback + "---callbackId---:" + callbackId);
        if (getWebView() != null) {
            JSONObject bundle = new JSONObject();
            // If building the bundle throws, the error is logged and the callback is still sent
            // with code 0, carrying whatever the bundle holds.
            try {
                bundle.put("domain", ServerConfig.buildBaseUrl());
            } catch (JSONException e) {
                KnowledgeLogger.info(TAG, e.getMessage());
            }
            getWebView().callJsCallback(callback, callbackId, 0, bundle);
        }
    }

    @Override
    public void hideKeyboard(String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "hideKeyboard:---callback---:" + callback + "---callbackId---:" + callbackId);
        if (getWebView() != null) {
            ScreenUtils.hideKeyboard(getWebView());
        }
    }

    @Override
    public void previewImage(String availableUserKey, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "previewImage:image---:" + availableUserKey + "---callback---:" + callback + "---callbackId---:" + callbackId);
        // The fast-click guard drops repeated taps; when a tap is dropped, no callback is sent to
        // the page.
        if (ClickUtils.isFastClick()) return;

        if (getWebView() != null) {
            try {
                KnowledgeRouter.openImagePreview(getContext(), availableUserKey);
                // Code 0 is sent only after the preview screen was opened without an exception;
                // any exception sends -1 instead.
                getWebView().callJsCallback(callback, callbackId, 0, "");
            } catch (Exception e) {
                KnowledgeLogger.info(TAG, e.getMessage());
                getWebView().callJsCallback(callback, callbackId, -1, "");
            }
        }
    }

    @Override
    public void login(String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "onUpdateLockStatus:---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void previewImages(String images, int index, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "previewImage:images---:" + images + "---index---:" + index + "---callback---:" + callback + "---callbackId---:" + callbackId);
        if (ClickUtils.isFastClick()) return;

        if (getWebView() != null) {
            try {
                // images must be a JSON array string: '["a.png","b.png"]' becomes a two-element
                // String array, and index picks which one the preview starts at. Invalid JSON or
                // any other exception sends -1.
                JSONArray imageList = new JSONArray(images);
                String[] strImageList = new String[imageList.length()];
                for (int i = 0; i < imageList.length(); i++) {
                    strImageList[i] = imageList.getString(i);
                }
                KnowledgeRouter.openImagePreviewList(getContext(), strImageList, index);
                getWebView().callJsCallback(callback, callbackId, 0, "");
            } catch (Exception e) {
                KnowledgeLogger.info(TAG, e.getMessage());
                getWebView().callJsCallback(callback, callbackId, -1, "");
            }
        }
    }

    @Override
    public void onKeyboardHeightChange(String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "onKeyboardHeightChange:---callback---:" + callback + "---callbackId---:" + callbackId);
        if (getWebView() != null) {
            // The listener stays registered on the activity and answers every later height change
            // with the same callback and callbackId, so the page can receive many results for one
            // request.
            ScreenUtils.registerKeyboardHeightListener(activityRef.get(), new ScreenUtils.OnKeyboardHeightListener() {
                @Override
                public void onKeyboardHeightChanged(int height) {
                    // The web view is checked again inside the listener because the keyboard can
                    // change long after registration, when the activity may be gone.
                    if (getWebView() != null) {
                        try {
                            // The pixel height is converted by DensityUtils.pxToDpWithContext and
                            // sent to the page as a string.
                            getWebView().callJsCallback(callback, callbackId, 0, "" + DensityUtils.pxToDpWithContext(getContext(), height));
                        } catch (Exception e) {
                            KnowledgeLogger.info(TAG, e.getMessage());
                        }
                    }
                }
            });
        } else {
            KnowledgeLogger.info(TAG, "callNative---fail---empty");
        }
    }

    @Override
    public void openPublishSuccess(String type, String topicId, String id, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "openNativePublishSuccess:---moduleType---:" + type + "---communityId---:" + topicId + "---id---:" + id + "---callback---:" + callback + "---callbackId---:" + callbackId);
    }


    @Override
    public void showTitle(boolean isShow, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "showTitle:---isShow---:" + isShow + "---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void stopLoading(String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "stopLoading:---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void getUserInfo(String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "getUserInfo:---callback---:" + callback + "---callbackId---:" + callbackId);
        if (getWebView() == null) {
            return;
        }
        try {

            JSONObject userInfo = new JSONObject();
            // JSONObject.put with a null value removes the key, so a missing user id or state is
            // simply absent. userName carries the value of UserKeyHelper.getAvailableUserKey.
            userInfo.put("userId", LoginManager.getInstance().getUserId());
            userInfo.put("userName", UserKeyHelper.getAvailableUserKey());
            userInfo.put("userState", UserStateUtils.getUserState());
            getWebView().callJsCallback(callback, callbackId, 0, userInfo);
        } catch (Exception e) {
            KnowledgeLogger.info(TAG, e.getMessage());

        }
    }

    @Override
    public void onUpdateLockStatus(String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "onUpdateLockStatus:---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void closeCurrentPage(String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "closeNativePage:---callback---:" + callback + "---callbackId---:" + callbackId);
        if (getWebView() != null) {
            try {
                // The page gets code 0 before the activity is finished. If either step throws, -1
                // is sent, which can follow the 0 already delivered.
                getWebView().callJsCallback(callback, callbackId, 0, "");
                getContext().finish();
            } catch (Exception e) {
                KnowledgeLogger.info(TAG, e.getMessage());
                getWebView().callJsCallback(callback, callbackId, -1, "");
            }
        }
    }

    @Override
    public void openKeyboard(String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "openKeyboard:---callback---:" + callback + "---callbackId---:" + callbackId);
        if (getWebView() != null) {
            // The keyboard is opened against the web view itself, and only when one is available.
            ScreenUtils.showKeyboardImmediately(getWebView());
        }
    }

    @Override
    public void onCommentSuccess(String totalCount, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "deleteSuccessCommented:---totalCount---:" + totalCount + "---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void fetch(String url, String method, String params, String headers, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "fetch:url---:" + url + "---method---:" + method + "---params---:" + params + "---headers---:" + headers + "---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void uploadFile(String fileList, String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "uploadFile:fileType---:" + fileList + "---callback---:" + callback + "---callbackId---:" + callbackId);

    }

    @Override
    public void onBackPressChange(String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "onbackPressChange:---callback---:" + callback + "---callbackId---:" + callbackId);
    }

    @Override
    public void onPushPressChange(String callback, String callbackId) {
        KnowledgeLogger.debug(TAG, "onPushPressChange:---callback---:" + callback + "---callbackId---:" + callbackId);
    }
}

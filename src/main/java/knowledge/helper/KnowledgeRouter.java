/*
 * Builds in-app route strings and an article share address, and opens routes, image previews, user
 * spaces, live rooms and the shooting screen through the router and school bridge singletons.
 * Tenant ids in the built routes come from the current school at call time. Every open method
 * wraps its navigation call in a try block that only logs the exception message, so a failed
 * navigation is silent to the caller.
 */
package knowledge.helper;

import android.content.Context;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.LanguageUtils;

import app.common.ServerConfig;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.i.options.LaunchOptions;
import app.route.RouterHolder;
import app.util.StringUtils;

/**
 * 路由调用
 */
public class KnowledgeRouter {

    public static final String TAG = "l";

    public static String getLibArticleDetailUrl(String id, String parentId) {
        // Returns the same value as buildLibArticleDetailUrl.
        return buildLibArticleDetailUrl(id, parentId);
    }

    public static String buildLibArticleDetailUrl(String id, String parentId) {
        // id fills libIdKey and parentId fills IdKey. Values are formatted unencoded, and a null
        // argument becomes the text "null".
        return String.format(
            "ui://klt.knowledge/libArticleDetail?libIdKey=%s&IdKey=%s&tenantId=%s",
                id,
                parentId,
                SchoolManager.getInstance().getSchoolId());
    }

    //知识文章分享
    public static String getArticleShareUrl(String url, String typeId) {
        // Only the article url is base64-encoded before being appended as the last query value.
        // The tenant id, typeId and locale code go in as is.
        return ServerConfig.getServiceUrl()
                + "/ih5-discuss/articleDetailPage.html?tenantId="
                + SchoolManager.getInstance().getSchoolId()
                + "&type="
                + typeId
                + "&isShareDetail=true&isLocalDev=1&sxz-lang="
                + LanguageUtils.getLocaleCode()
                + "&url="
                + StringUtils.base64Encode(url);
    }

    public static String getDiscussDetailUrl(String id, String parentId) {
        // Returns the same value as buildDiscussDetailUrl.
        return buildDiscussDetailUrl(id, parentId);
    }

    public static String buildDiscussDetailUrl(String id, String parentId) {
        // id fills communityIdKey and parentId fills IdKey, formatted unencoded with the current
        // school as tenant.
        return String.format(
            "ui://klt.knowledge/discussDetail?communityIdKey=%s&IdKey=%s&tenantId=%s",
                id,
                parentId,
                SchoolManager.getInstance().getSchoolId());
    }

    public static void openFindDetail(Context ctx, String id) {
        try {
            // Only IdKey is sent. Unlike the library and discussion routes, no tenant id is added
            // here.
            String routerUrl = String.format("ui://klt.knowledge/findDetail?IdKey=%s", id);
            RouterHolder.getInstance().navigate(ctx, routerUrl);
        } catch (Exception ex) {
            KnowledgeLogger.info(TAG, ex.getMessage());
        }
    }

    public static void openLibArticleDetail(Context ctx, String id, String parentId) {
        try {
            RouterHolder.getInstance().navigate(ctx, buildLibArticleDetailUrl(id, parentId));
        } catch (Exception ex) {
            KnowledgeLogger.info(TAG, ex.getMessage());
        }
    }

    public static void openDiscussDetail(Context ctx, String id, String parentId) {
        try {
            RouterHolder.getInstance().navigate(ctx, buildDiscussDetailUrl(id, parentId));
        } catch (Exception ex) {
            KnowledgeLogger.info(TAG, ex.getMessage());
        }
    }

    // 图片预览
    public static void openImagePreview(Context ctx, String url) {
        try {
            // Wraps the single url in a one-element array and passes the same false flag as
            // openImagePreviewList.
            SchoolBridgeHolder.getInstance().previewImages(ctx, new String[]{url}, false);
        } catch (Exception ex) {
            KnowledgeLogger.info(TAG, ex.getMessage());
        }
    }

    public static void openImagePreviewList(Context ctx, String[] urls, int index) {
        try {
            SchoolBridgeHolder.getInstance().previewImagesAt(ctx, urls, index, false);
        } catch (Exception ex) {
            KnowledgeLogger.info(TAG, ex.getMessage());
        }
    }

    public static void openImagePicker(Context ctx, String[] url, int index, SCREEN_SWITCH_MODULE picture) {
        try {
            // The index argument becomes the options limit, and picture becomes the screen module.
            LaunchOptions options = LaunchOptions.create(url, false).setLimit(index).setScreenModule(picture);
            SchoolBridgeHolder.getInstance().openThumbPreview(ctx, options);
        } catch (Exception ex) {
            KnowledgeLogger.info(TAG, ex.getMessage());
        }
    }

    public static void openMeSpace(Context ctx, String userId) {
        try {
            // userId is concatenated into the query without encoding.
            RouterHolder.getInstance().navigate(ctx, "ui://klt.me/MeSpaceActivity?user_id=" + userId);
        } catch (Exception e) {
            KnowledgeLogger.info(TAG, e.getMessage());
        }
    }


    public static void openLiveMain(Context ctx, String liveId, String rePlay, String discussId) {
        try {
            // discussId travels as the scope parameter. All three values are concatenated
            // unencoded.
            String routerUrl = "ui://klt.live/LiveMainActivity?liveId=" + liveId + "&rePlay=" + rePlay + "&scope=" + discussId;
            RouterHolder.getInstance().navigate(ctx, routerUrl);
        } catch (Exception e) {
            KnowledgeLogger.info(TAG, e.getMessage());
        }
    }

    public static void openShotCamera(Context ctx, boolean isCamera) {
        // The boolean is appended as the text "true" or "false".
        String routerUrl = "ui://klt.video/ShotActivity?isCamera=" + isCamera;
        try {
            RouterHolder.getInstance().navigate(ctx, routerUrl);
        } catch (Exception e) {
            KnowledgeLogger.info(TAG, e.getMessage());
        }
    }
}

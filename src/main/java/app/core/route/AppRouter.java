package app.core.route;

import android.content.Context;

import com.huawei.android.klt.core.log.LogTool;

import app.school.bridge.SchoolBridgeHolder;
import app.route.RouterHolder;

/**
 * Static helpers only; nothing is stored between calls.
 */
public class AppRouter {

    /**
     * 链接打开图片预览
     *
     * @param context context
     * @param url     url
     */
    public static void openImagePreview(Context context, String url) {
        try {
            // The single URL is wrapped in a one-element array because the bridge takes an array
            // of images.
            SchoolBridgeHolder.getInstance().previewImages(context, new String[]{url}, false);
        } catch (Exception e) {
            LogTool.infoWithTag("openImagePreview---", e.getMessage());
        }
    }

    /**
     * 打开视频播放页
     *
     * @param context  context
     * @param videoId  videoId
     * @param tenantId tenantId
     */
    public static void openVideoSeries(Context context, String videoId, String tenantId) {
        String url = "ui://klt.video/play?" +
                "videoId=" + videoId +
                "&video_home_isShare=true" +
                "&tenantId=" + tenantId;
        try {
            RouterHolder.getInstance().route(context, url);
        } catch (Exception e) {
            LogTool.infoWithTag("uiSeriesActivity---", e.getMessage());
        }
    }

    /**
     * 拍摄页面
     *
     * @param context  context
     * @param isCamera isCamera
     */
    public static void openVideoShot(Context context, boolean isCamera) {
        String url = "ui://klt.video/VideoShotActivity?" +
                "isCamera=" + isCamera;
        try {
            RouterHolder.getInstance().route(context, url);
        } catch (Exception e) {
            LogTool.infoWithTag("uiShot---", e.getMessage());
        }
    }

    /**
     * 用户个人空间页
     *
     * @param context  context
     * @param userId   userId
     * @param comeFrom comeFrom
     */
    public static void openUserSpace(Context context, String userId, int comeFrom) {
        String url = "ui://klt.me/MeSpaceActivity?" +
                "user_id=" + userId +
                "&comeFrom=" + comeFrom;
        try {
            RouterHolder.getInstance().route(context, url);
        } catch (Exception e) {
            LogTool.infoWithTag("uiUser---", e.getMessage());
        }
    }

    /**
     * 分享
     *
     * @param context  context
     */
    public static void openVideoHomeShare( Context context) {
        // No query parameters follow the trailing question mark.
        String url = "ui://klt.video/VideoHomeSharePageActivity?";
        try {
            RouterHolder.getInstance().route(context, url);
        } catch (Exception e) {
            LogTool.infoWithTag("VideoHomeSharePageActivity---", e.getMessage());
        }
    }
}

package d.g.a.b.i1.video;

import android.content.Context;
import android.net.Uri;

import com.huawei.android.klt.core.log.LogTool;

import app.route.RouterHolder;

import org.json.JSONObject;

public class VideoUrls {

    /**
     * 构建连播的URL
     *
     * @param data 视频数据的Data
     * @return URL
     */
    public static String buildSeriesUrl(Uri data) {
        // Parses the "extra" query parameter once for each field. If it is missing, is not JSON or
        // lacks a key, that lookup yields "", so the URL still forms with an empty seriesId or
        // userId.
        return "ui://klt.video/SeriesActivity?seriesId=" + getJsonField(data.getQueryParameter("extra"), "resourcesId")
                + "&userId=" + getJsonField(data.getQueryParameter("extra"), "userId") + "&isRequestSeries=true";
    }

    public static String getJsonField(String json, String key) {
        String value = "";
        try {
            value = new JSONObject(json).getString(key);
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
        return value;
    }

    /**
     * 构建视频播放的URL
     *
     * @param id       视频ID
     * @param tenantId 租户ID
     * @return URL
     */
    public static String buildPlayUrl(String id, String tenantId, boolean isShare) {
        return "ui://klt.video/play?videoId=" + id + "&video_home_isShare=" + isShare + "&tenantId=" + tenantId;
    }

    /**
     * 用路由打开链接
     *
     * @param context Context
     * @param url     链接
     */
    public static void openLink(Context context, String url) {
        try {
            RouterHolder.getInstance().navigate(context, url);
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
    }

}

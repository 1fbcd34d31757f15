/*
 * Makes the in-app play route URL for a video, tagged as shared and with the current school id,
 * then wraps it with a ResourceStrings share helper.
 */
package app.video.playlink;

import com.huawei.android.klt.core.login.SchoolManager;

import app.school.bridge.SchoolBridgeHolder;
import app.util.ResourceStrings;

/**
 * 播放页链接构建器
 */
public class PlayUrlBuilder {

    /**
     * 构建播放页路由URL
     * 
     * @param videoId 视频ID
     * @param source  来源
     * @return 完整的路由URL
     */
    public static String buildPlayUrl(String videoId, String source) {
        // Only a disabled school bridge with a source other than "2" takes buildShareUrl. An
        // enabled bridge, or source "2", falls through to buildVideoShareUrl, which also gets
        // videoId. A null source is not "2".
        if (!SchoolBridgeHolder.getInstance().isEnabled() && !"2".equals(source)) {
            String url = "ui://klt.video/play?videoId=" + videoId + "&video_home_isShare=true&tenantId=" + SchoolManager.getInstance().getSchoolId();
            return ResourceStrings.buildShareUrl(url, SchoolManager.getInstance().getSchoolId());
        }

        String url = "ui://klt.video/play?videoId=" + videoId + "&video_home_isShare=true&tenantId=" + SchoolManager.getInstance().getSchoolId();
        return ResourceStrings.buildVideoShareUrl(url, SchoolManager.getInstance().getSchoolId(), videoId);
    }
}

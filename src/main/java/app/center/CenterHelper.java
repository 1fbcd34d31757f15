/*
 * Builds the learning-data page address from the configured HTTPS prefix and active domain, then
 * opens it, or any given URL, through the shared router.
 */
package app.center;

import android.content.Context;

import com.huawei.android.klt.core.log.LogTool;

import app.common.ServerConfig;
import app.route.RouterHolder;

/**
 * 个人中心辅助类
 */
public class CenterHelper {
    /**
     * 打开学习数据页面
     */
    public static void openLearningData(Context context) {
        String url = ServerConfig.getHttpsPrefix()
                + ServerConfig.getActiveDomain()
                + "/mobile/learningData.htm";

        openUrl(context, url);
    }

    /**
     * 打开url
     */
    public static void openUrl(Context context, String url) {
        try {
            RouterHolder.getInstance().openUrl(context, url);
        } catch (Exception e) {
            LogTool.infoWithTag("CenterHelper", e.getMessage());
        }
    }
}

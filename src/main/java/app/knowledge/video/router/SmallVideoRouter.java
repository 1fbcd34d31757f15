/*
 * Builds the small-video page URI for a tab tag and resolves it to a Fragment through the shared
 * router.
 */
package app.knowledge.video.router;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.core.log.LogTool;

import app.route.RouterHolder;

/**
 * 视频导航路由器
 */
public class SmallVideoRouter {


    /**
     * 创建小视频Fragment
     * @param tabTag 短视频tab标签
     */
    public static Fragment createSmallVideoFragment(Context context, String tabTag) {
        String url ="ui://klt.video/smallVideoKnowledge?tabTag="+tabTag;
        Fragment fragment = null;
        try {
           // Any failure, including a resolved object that is not a Fragment, is logged and leaves
           // the result null, so callers must handle null.
           fragment = (Fragment) RouterHolder.getInstance().resolve(context,url);
        }catch (Exception e){
            LogTool.error(e.getMessage());
        }
        return fragment;
    }

    /**
     * 创建小视频url
     * @param tabTag 短视频tab标签
     */
    public static String buildSmallVideoUrl(String tabTag) {
        return "ui://klt.video/smallVideoKnowledge?tabTag="+tabTag;
    }


}

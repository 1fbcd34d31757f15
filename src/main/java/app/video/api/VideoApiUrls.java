/*
 * Builds absolute request URLs for the short-video backend as plain strings, each made by joining
 * getBaseUrl() with a fixed path and, for some methods, a query string. The class holds no state,
 * so every call reads the service URL from ServerConfig again. The three list builders always
 * write page, limit and onlyTransCode (and status where taken), then add each optional parameter
 * only when StringUtils.isEmpty reports it non-empty.
 */
package app.video.api;

import app.util.StringUtils;
import app.common.ServerConfig;

import java.io.File;

/**
 * 短视频模块接口 URL 管理类
 */
public class VideoApiUrls {
    
    /**
     * 获取基础URL
     */
    public static String getBaseUrl() {
        String url = ServerConfig.getServiceUrl();
        if (!url.endsWith(File.separator)) {
            url = url + File.separator;
        }
        return url;
    }
    
    /**
     * 获取评论列表URL（v2版本）
     */
    public static String getCommentListUrl(String resourceId, String resourceType, String sortMode, int page, int limit) {
        // All five values are appended as given, with no urlEncode call, so a resourceId
        // containing '&' or '=' would split into extra query parameters.
        return getBaseUrl() + "api/universal/v2/comment/commentList" +
                "?resourceId=" + resourceId +
                "&resourceType=" + resourceType +
                "&sortMode=" + sortMode +
                "&page=" + page +
                "&limit=" + limit;
    }
    
    /**
     * 获取上传文件URL
     */
    public static String getUploadFileUrl(String bucketName, String key) {
        // Both the bucket name and the key go through urlEncode before they are appended.
        return getBaseUrl() + "api/km/v1/file/upload?bucketName=" + StringUtils.urlEncode(bucketName) + "&fileName=" + StringUtils.urlEncode(key);
    }
    
    /**
     * 获取设置公共URL
     */
    public static String getSetPublicUrl(String fileUrl) {
        // The fileUrl argument is sent raw as the uuid parameter, and isFilter is always true.
        return getBaseUrl() + "api/common/api/files/v1/set-public?uuid=" + fileUrl + "&isFilter=true";
    }
    
    /**
     * 获取点赞/取消点赞URL
     */
    public static String getLikedUrl() {
        return getBaseUrl() + "api/universal/v1/liked";
    }
    
    /**
     * 获取视频列表查询URL
     */
    public static String getVideosUrl() {
        // Returns the same string as getVideoSaveUrl; the two differ only in their callers.
        return getBaseUrl() + "api/video/v1/videos";
    }
    
    /**
     * 获取话题视频列表URL
     */
    public static String getTopicVideosUrl() {
        return getBaseUrl() + "api/video/v1/videos/topic";
    }

    /**
     * 获取文章图片上传URL
     */
    public static String getArticleImagesUrl() {
        return getBaseUrl() + "api/km/v1/articles/images";
    }
    
    /**
     * 获取视频保存/PUT URL
     */
    public static String getVideoSaveUrl() {
        return getBaseUrl() + "api/video/v1/videos";
    }
    
    /**
     * 获取草稿箱视频URL
     */
    public static String getDraftVideosUrl() {
        return getBaseUrl() + "api/video/v1/videos/draft";
    }
    
    /**
     * 获取关注视频列表URL
     */
    public static String getFollowVideosUrl(int page, String authorId, int limit, String title, String firstId, int onlyTransCode, int status) {
        // For example, page 1, limit 10, onlyTransCode 0, status 2 and firstId "42", with the
        // other optionals empty, gives base +
        // "api/video/v1/follow/videos?page=1&limit=10&onlyTransCode=0&status=2&firstId=42".
        String url = getBaseUrl() + "api/video/v1/follow/videos?page=" + page +
                "&limit=" + limit +
                "&onlyTransCode=" + onlyTransCode +
                "&status=" + status;
        if (!StringUtils.isEmpty(authorId)) {
            url += "&authorId=" + authorId;
        }
        if (!StringUtils.isEmpty(title)) {
            // The title is URL-encoded as UTF-8, so spaces, '&' and non-ASCII text reach the
            // server intact.
            url += "&title=" + StringUtils.urlEncode(title);
        }
        if (!StringUtils.isEmpty(firstId)) {
            url += "&firstId=" + firstId;
        }
        return url;
    }
    
    /**
     * 获取搜索视频列表URL
     */
    public static String getSearchVideosUrl(int page, String authorId, int limit, String sorting, String title, String firstId, int onlyTransCode, int status) {
        // Same rules as the follow list, plus an optional sorting that is appended as given,
        // without encoding.
        String url = getBaseUrl() + "api/video/v1/videos/search/list?page=" + page +
                "&limit=" + limit +
                "&onlyTransCode=" + onlyTransCode +
                "&status=" + status;
        if (!StringUtils.isEmpty(authorId)) {
            url += "&authorId=" + authorId;
        }
        if (!StringUtils.isEmpty(sorting)) {
            url += "&sorting=" + sorting;
        }
        if (!StringUtils.isEmpty(title)) {
            url += "&title=" + StringUtils.urlEncode(title);
        }
        if (!StringUtils.isEmpty(firstId)) {
            url += "&firstId=" + firstId;
        }
        return url;
    }
    
    /**
     * 获取视频分页查询URL
     */
    public static String getVideosPageUrl(int page, String innerVideoId, String authorId, int limit, String sorting, String title, String firstId, int onlyTransCode) {
        // Carries no status parameter, and innerVideoId, authorId, sorting and firstId are
        // appended unencoded; only title goes through urlEncode.
        String url = getBaseUrl() + "api/video/v1/videos?page=" + page +
                "&limit=" + limit +
                "&onlyTransCode=" + onlyTransCode;
        if (!StringUtils.isEmpty(innerVideoId)) {
            url += "&innerVideoId=" + innerVideoId;
        }
        if (!StringUtils.isEmpty(authorId)) {
            url += "&authorId=" + authorId;
        }
        if (!StringUtils.isEmpty(title)) {
            url += "&title=" + StringUtils.urlEncode(title);
        }
        if (!StringUtils.isEmpty(sorting)) {
            url += "&sorting=" + sorting;
        }
        if (!StringUtils.isEmpty(firstId)) {
            url += "&firstId=" + firstId;
        }
        return url;
    }
}

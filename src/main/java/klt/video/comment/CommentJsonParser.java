/*
 * Rewraps a result string so that its commentsDto or repliesDto field sits under a data object. It
 * returns an empty string when neither field is present or when parsing fails.
 */
package klt.video.comment;

import com.huawei.android.klt.core.log.LogTool;

import app.util.StringUtils;

import org.json.JSONObject;

public class CommentJsonParser {

    /**
     * 提取评论数据
     */
    public static String extractCommentData(String result) {
        String jsonData = "";
        try {
            JSONObject object = new JSONObject(result);
            String commentsDto = object.optString("commentsDto");
            String repliesDto = object.optString("repliesDto");
            if (!StringUtils.isEmpty(commentsDto)) {
                // commentsDto takes precedence when both fields are present. The output keys are
                // unquoted: commentsDto [...] becomes {data:{commentsDto:[...]}}, which the
                // lenient org.json parser accepts.
                jsonData = "{data:{commentsDto:" + commentsDto + "}}";
            } else if (!StringUtils.isEmpty(repliesDto)) {
                jsonData = "{data:{repliesDto:" + repliesDto + "}}";
            }
            return jsonData;
        } catch (Exception e) {
            LogTool.i("MapHelper", "getStringFromKey----" + e.getMessage());
        }
        return jsonData;
    }
}

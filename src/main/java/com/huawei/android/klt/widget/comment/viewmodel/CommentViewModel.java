/*
 * Sends comment, reply, like and favorite requests through CommentApi and uploads comment images,
 * reporting each outcome on one of four public live-data fields instead of through return values.
 * Each post method builds a JSON string body with one of the build*Body helpers, sends it
 * asynchronously with the current tenant id and user id, and maps the callback to a value on its
 * field. Failures become results with code 500: a JSON string from errorJson for comments, or a
 * FavoriteData from errorFavoriteData for likes and favorites. Image upload runs on its own and
 * reports only a URL or an empty string.
 */
package com.huawei.android.klt.widget.comment.viewmodel;

import android.text.TextUtils;

import lib.common.android.base.core.account.TenantManager;
import lib.common.android.base.core.account.UserInfoManager;
import lib.common.android.base.core.app.upload.UploadCallback;
import lib.common.android.base.core.http.ApiClient;
import lib.common.android.base.widget.comment.api.CommentApi;
import lib.common.android.base.widget.comment.util.UploadUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.comment.data.FavoriteData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论发表，点赞，评论点赞
 */
public class CommentViewModel extends BaseViewModel {
    public final String TAG = CommentViewModel.class.getSimpleName();

    /**
     * Receives either the raw server response string from postComment or an error JSON such as
     * {"code":500}, so observers must tell the two apart by content.
     */
    public KltLiveData<String> commentLiveData = new KltLiveData<>();
    /**
     * Receives the uploaded image's static URL, or an empty string when the upload fails.
     */
    public KltLiveData<String> uploadUrlLiveData = new KltLiveData<>();
    /**
     * Receives parsed favorite results and also every error result of both postFavor and postLike.
     */
    public KltLiveData<FavoriteData> favorLiveData = new KltLiveData<>();
    /**
     * Receives only successfully parsed like results; like failures are posted to favorLiveData
     * instead.
     */
    public KltLiveData<FavoriteData> likeLiveData = new KltLiveData<>();

    /**
     * 发表评论，或者回复
     *
     * @param content         评论内容
     * @param replyContent    回复内容
     * @param commentId       回复父评论id
     * @param resourceId      评论的资源id
     * @param resourceType    评论的资源类型，例如：课程，帖子，文件等
     * @param replyToReplyId  被回复的回复id
     * @param replyToUserId   被回复人的id
     * @param imageUrl        评论图片url
     * @param operatorUserIds 动作人ids
     */
    public void postComment(String content, String replyContent, String commentId, String resourceId, String resourceType, String replyToReplyId, String replyToUserId, String imageUrl, String operatorUserIds) {
        // An empty or null commentId selects a new top-level comment, whose body can carry
        // imageUrl; any other value builds a reply to that comment, which ignores imageUrl.
        // Example: commentId "" gives a body tagged resourceType "comments", and commentId "c1"
        // gives one tagged "replies".
        String body = TextUtils.isEmpty(commentId) ? buildCommentBody(content, resourceId, resourceType, imageUrl, operatorUserIds) : buildReplyBody(replyContent, content, commentId, resourceId, resourceType, replyToReplyId, replyToUserId, operatorUserIds);
        // The call is queued asynchronously, so this method returns at once and the result arrives
        // later on commentLiveData; tenant and user ids are read from their singletons at call
        // time.
        ApiClient.getInstance().create(CommentApi.class).postComments(body, TenantManager.getInstance().getTenantId(), UserInfoManager.getInstance().getUserId()).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.warn(TAG, "requestPostComments---onFailure");
                // For a network or conversion failure, the throwable's message goes into the error
                // JSON only when it is non-empty; otherwise only the code is sent.
                commentLiveData.postValue(errorJson(CommentViewModel.this, 500, t.getMessage()));
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit leaves body() null for non-2xx replies, so both checks are needed; a
                // good body is forwarded unparsed.
                if (response.isSuccessful() && response.body() != null) {
                    commentLiveData.postValue(response.body());
                } else {
                    // An HTTP error or empty body gives an error JSON with no message, that is
                    // {"code":500}.
                    commentLiveData.postValue(errorJson(CommentViewModel.this, 500, ""));
                }
            }
        });
    }

    /**
     * 帖子点赞
     *
     * @param likeFlag        点赞，取消点赞
     * @param resourceId      点赞的资源id
     * @param resourceType    评论的资源类型，例如：课程，帖子，文件等
     * @param operatorUserIds 动作人ids
     */
    public void postLike(boolean likeFlag, String resourceId, String resourceType, String operatorUserIds) {
        ApiClient.getInstance().create(CommentApi.class).postLike(buildLikeBody(likeFlag, resourceId, resourceType, operatorUserIds), TenantManager.getInstance().getTenantId(), UserInfoManager.getInstance().getUserId()).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                favorLiveData.postValue(errorFavoriteData(CommentViewModel.this, 500, ""));
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                // Retrofit gives a null body for non-2xx responses, so this branch also covers
                // HTTP errors and reports them on favorLiveData.
                if (body == null || TextUtils.isEmpty(body)) {
                    favorLiveData.postValue(errorFavoriteData(CommentViewModel.this, 500, ""));
                    return;
                }

                try {
                    Gson gson = new Gson();
                    // Any parse failure, including malformed JSON, drops to the catch block and is
                    // reported as a code-500 FavoriteData.
                    FavoriteData favoriteData = gson.fromJson(body, FavoriteData.class);
                    likeLiveData.postValue(favoriteData);
                } catch (Exception e) {
                    LogTool.warn(TAG, e.getMessage());
                    favorLiveData.postValue(errorFavoriteData(CommentViewModel.this, 500, ""));
                }
            }
        });

    }

    /**
     * 收藏
     *
     * @param favorFlag       收藏，取消收藏
     * @param resourceId      收藏的资源id
     * @param resourceType    评论的资源类型，例如：课程，帖子，文件等
     * @param operatorUserIds 动作人ids
     */
    public void postFavor(boolean favorFlag, String resourceId, String resourceType, String operatorUserIds) {
        String body = buildFavorBody(favorFlag, resourceId, resourceType, operatorUserIds);
        // Follows the same flow as postLike, except that successes and failures are both posted to
        // favorLiveData.
        ApiClient.getInstance().create(CommentApi.class).postFavor(body, TenantManager.getInstance().getTenantId(), UserInfoManager.getInstance().getUserId()).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                favorLiveData.postValue(errorFavoriteData(CommentViewModel.this, 500, ""));
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                if (body == null || TextUtils.isEmpty(body)) {
                    favorLiveData.postValue(errorFavoriteData(CommentViewModel.this, 500, ""));
                    return;
                }
                try {
                    Gson gson = new Gson();
                    FavoriteData favoriteData = gson.fromJson(body, FavoriteData.class);
                    favorLiveData.postValue(favoriteData);
                } catch (Exception e) {
                    LogTool.warn(TAG, e.getMessage());
                    favorLiveData.postValue(errorFavoriteData(CommentViewModel.this, 500, ""));
                }
            }
        });
    }


    /**
     * 上传图片
     *
     * @param uploadFilePath 图片文件路径
     */
    public void uploadImage(String uploadFilePath) {
        UploadUtils.uploadFile(getApplication(), uploadFilePath, "image/*", new UploadCallback() {
            @Override
            public void onFailure(int code, String message) {
                // An empty string signals failure; the code and message given to this callback are
                // dropped.
                uploadUrlLiveData.postValue("");
            }

            // Progress is ignored, so observers see only the final URL or the empty string.
            @Override
            public void onProgress(long current, long total) {

            }

            @Override
            public void onSuccess(UploadResult uploadResult) {
                uploadUrlLiveData.postValue(uploadResult.getStaticUrl());
            }
        });
    }


    /**
     * 发表回复的字符串请求参数
     *
     * @param content        消息内容
     * @param replyContent   回复的内容
     * @param commentId      发表评论的id，被回复的id
     * @param resourceId     资源id，例如课程id，帖子id，课程评论id
     * @param resourceType   资源类型，例如：课程，帖子，文件等，发表评论的
     * @param replyToReplyId 被回复的id
     * @param replyToUserId  被回复人的id，
     * @param operatorUserId 动作人ids
     * @return 发表回复的拼装数据
     */
    public final String buildReplyBody(String content, String replyContent, String commentId, String resourceId, String resourceType, String replyToReplyId, String replyToUserId, String operatorUserId) {
        // Builds a two-part body: a "comments" object describing the parent comment and a
        // "replies" object describing the new reply, tagged with resourceType "replies". Example
        // with replyToUserId "u2" and an empty replyToReplyId:
        // {"comments":{"id":"c1",...},"replies":{"comment_id":"c1",...,"reply_to_user_id":"u2"},"resourceType":"replies"}.
        // Under org.json rules, putting a null value removes the key instead of storing null.
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject configBody = new JSONObject();
            JSONObject replyObject = new JSONObject();
            // The parent comment's id is written twice, as "id" here and as "comment_id" in the
            // reply object.
            configBody.put("id", commentId);
            configBody.put("content", content);
            configBody.put("owner_id", operatorUserId);
            configBody.put("resource_id", resourceId);
            configBody.put("resource_type", resourceType);

            replyObject.put("comment_id", commentId);
            replyObject.put("owner_id", operatorUserId);
            replyObject.put("reply_content", replyContent);
            // reply_user_id always comes from UserInfoManager, independent of operatorUserId,
            // which fills both owner_id keys.
            replyObject.put("reply_user_id", UserInfoManager.getInstance().getUserId());
            // Both reply-to keys are written only when non-empty, so a direct reply to the comment
            // carries neither.
            if (!TextUtils.isEmpty(replyToReplyId)) {
                replyObject.put("reply_to_reply_id", replyToReplyId);
            }
            if (!TextUtils.isEmpty(replyToUserId)) {
                replyObject.put("reply_to_user_id", replyToUserId);
            }
            jsonObject.put("comments", configBody);
            jsonObject.put("replies", replyObject);
            jsonObject.put("resourceType", "replies");
            return jsonObject.toString();
        } catch (JSONException e) {
            LogTool.errorWithTag(TAG, e.getMessage());
            // On a JSON error the body is an empty string, and postComment still sends it.
            return "";
        }
    }


    /**
     * 发表评论的字符串请求参数
     *
     * @param text           消息内容
     * @param resourceId     发表评论的，资源id，例如课程id，帖子id，课程评论id
     * @param resourceType   发表评论的资源类型，例如：课程，帖子，文件等
     * @param uploadImageUrl 上传图片的url
     * @param operatorUserId 动作人ids
     * @return 评论的拼装数据
     */
    public final String buildCommentBody(String text, String resourceId, String resourceType, String uploadImageUrl, String operatorUserId) {
        // Produces {"comments":{content, owner_id, resource_id, resource_type[,
        // upload_image_url]},"resourceType":"comments"}.
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject configBody = new JSONObject();
            configBody.put("content", text);
            configBody.put("owner_id", operatorUserId);
            configBody.put("resource_id", resourceId);
            configBody.put("resource_type", resourceType);
            // When there is no image, the key is left out instead of being sent empty.
            if (!TextUtils.isEmpty(uploadImageUrl)) {
                configBody.put("upload_image_url", uploadImageUrl);
            }
            jsonObject.put("comments", configBody);
            jsonObject.put("resourceType", "comments");
            return jsonObject.toString();
        } catch (JSONException e) {
            LogTool.errorWithTag(TAG, e.getMessage());
            return "";
        }
    }

    /**
     * 拼装收藏请求
     *
     * @param favoriteFlag    收藏，取消收藏
     * @param resourceId      收藏的资源id
     * @param resourceType    收藏的资源类型，例如：课程，帖子，文件等
     * @param operatorUserIds 动作人ids
     * @return 收藏的请求参数
     */

    public final String buildFavorBody(boolean favoriteFlag, String resourceId, String resourceType,
                                       String operatorUserIds) {
        // The object is created outside the try, so a JSON error still returns the keys added
        // before it rather than an empty string. Example: (true, "r1", "course", "u1") gives
        // {"resource_id":"r1","favor_flag":"1","resource_type":"course","owner_id":"u1"}.
        JSONObject body = new JSONObject();
        try {
            body.put("resource_id", resourceId);
            // The flag is sent as the string "1" or "0", not as a JSON boolean.
            body.put("favor_flag", favoriteFlag ? "1" : "0");
            body.put("resource_type", resourceType);
            body.put("owner_id", operatorUserIds);
        } catch (JSONException e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        }
        return body.toString();
    }

    /**
     * 拼装点赞请求
     *
     * @param likeFlag        点赞，取消点赞
     * @param resourceId      点赞的资源id
     * @param resourceType    点赞的资源类型，例如：课程，帖子，文件等
     * @param operatorUserIds 动作人ids
     * @return 点赞的拼装请求
     */
    public final String buildLikeBody(boolean likeFlag, String resourceId, String resourceType,
                                      String operatorUserIds) {
        // Has the same shape and error handling as buildFavorBody, with the flag under
        // "like_flag"; false gives "like_flag":"0".
        JSONObject body = new JSONObject();
        try {
            body.put("resource_id", resourceId);
            body.put("like_flag", likeFlag ? "1" : "0");
            body.put("resource_type", resourceType);
            body.put("owner_id", operatorUserIds);
        } catch (JSONException e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        }
        return body.toString();
    }


    /**
     * 失败的结构体
     *
     * @param value      错误code
     * @param errMessage 错误msg
     * @return 请求结果
     */
    public static String errorJson(CommentViewModel commentModel, int value, String errMessage) {
        // Static entry point for the anonymous callbacks; it delegates to the given instance so
        // that instance's TAG is used for logging.
        return commentModel.buildResultJson(value, errMessage);
    }

    /**
     * 失败的结构
     *
     * @param value      错误码
     * @param errMessage 错误信息
     * @return 收藏的数据对象，只有错误信息
     */
    public static FavoriteData errorFavoriteData(CommentViewModel commentModel, int value, String errMessage) {
        // Delegates to buildFavoriteData on the given instance.
        return commentModel.buildFavoriteData(value, errMessage);
    }

    /**
     * Sets only code and, when non-empty, message; every other FavoriteData field keeps its
     * default. Example: (500, "") sets code 500 and leaves message untouched.
     */
    public final FavoriteData buildFavoriteData(int value, String errMessage) {
        FavoriteData data = new FavoriteData();
        data.code = value;
        if (!TextUtils.isEmpty(errMessage)) {
            data.message = errMessage;
        }
        return data;
    }

    /**
     * Example: (500, "") gives {"code":500}, and (500, "timeout") gives
     * {"code":500,"message":"timeout"}.
     */
    public final String buildResultJson(int value, String errMessage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", value);
            if (!TextUtils.isEmpty(errMessage)) {
                jsonObject.put("message", errMessage);
            }
        } catch (JSONException e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        }
        return jsonObject.toString();
    }
}

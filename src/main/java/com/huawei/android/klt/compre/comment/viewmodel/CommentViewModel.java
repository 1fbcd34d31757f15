/*
 * Holds the comment network calls for the comment UI and reports each outcome through a public
 * KltLiveData field: picUrlResult for image uploads, commentResult for posting, and likeResult and
 * favoriteResult for like and favorite toggles. Each request method builds a JSON string body,
 * sends it through CommentApi with the current school id and user id, and posts the result from
 * the asynchronous callback with postValue. Failures are turned into values rather than thrown: an
 * upload failure posts "", a comment failure posts a JSON string with code 500, and a like or
 * favorite failure posts a FavoriteData with code 500. Observers therefore tell success only by
 * the value they receive.
 */
package com.huawei.android.klt.compre.comment.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.compre.comment.data.FavoriteData;
import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import d.g.a.b.j1.i.upload.UploadCallback;
import app.login.LoginManager;
import app.network.RetrofitClient;
import app.comment.api.CommentApi;
import app.upload.UploadHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentViewModel extends BaseViewModel {
    /**
     * Taken from the runtime class name, so a subclass logs under its own name.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Carries either the raw response body or buildErrorJson output; both are plain strings that
     * observers must parse.
     */
    public KltLiveData<String> commentResult = new KltLiveData<>();
    /**
     * Static URL of a finished upload, or "" on failure.
     */
    public KltLiveData<String> picUrlResult = new KltLiveData<>();
    public KltLiveData<FavoriteData> favoriteResult = new KltLiveData<>();

    /**
     * Shares the FavoriteData type with favoriteResult; CommentReplyView treats code 200 as
     * success.
     */
    public KltLiveData<FavoriteData> likeResult = new KltLiveData<>();

    /**
     * 上传文件
     *
     * @param url 上传文件地址
     */
    public void uploadImage(String url) {
        // onFailure drops the code and message and posts "", so observers see only the empty
        // string; progress reports are ignored.
        UploadHelper.uploadFile(getApplication(), url, "image/*", new UploadCallback() {
            @Override
            public void onFailure(int code, String msg) {
                picUrlResult.postValue("");
            }

            @Override
            public void onProgress(long currentPosition, long videoLength) {
            }

            @Override
            public void onSuccess(UploadResult result) {
                // postValue hands the value to the main thread, so these callbacks may run on any
                // thread.
                picUrlResult.postValue(result.getStaticUrl());
            }
        });
    }

    /**
     * 构建评论请求body
     *
     * @param content      内容
     * @param resourceId   资源id
     * @param resourceType 资源类型
     * @param imgUrl       图片
     * @param ownerId      所有者
     * @return json
     */
    private String buildCommentBody(String content, String resourceId, String resourceType, String imgUrl,
                                    String ownerId) {
        // Produces {"comments":{content, owner_id, resource_id, resource_type[,
        // upload_image_url]},"resourceType":"comments"}. upload_image_url is left out for a null
        // or empty imgUrl, and a null value for any other field leaves that key out, because
        // org.json's put removes the key for null. A JSONException is logged and "" is returned.
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject comments = new JSONObject();
            comments.put("content", content);
            comments.put("owner_id", ownerId);
            comments.put("resource_id", resourceId);
            comments.put("resource_type", resourceType);
            if (!TextUtils.isEmpty(imgUrl)) {
                comments.put("upload_image_url", imgUrl);
            }
            jsonObject.put("comments", comments);
            jsonObject.put("resourceType", "comments");
            return jsonObject.toString();
        } catch (JSONException e) {
            LogTool.infoWithTag(tag, e.getMessage());
        }
        return "";
    }

    /**
     * 收藏，点赞返回失败信息
     */
    private FavoriteData createFavoriteData(int code, String message) {
        // Sets code and, only when non-empty, message; every caller here passes "", so message is
        // left unset.
        FavoriteData favoriteData = new FavoriteData();
        favoriteData.code = code;
        if (!TextUtils.isEmpty(message)) {
            favoriteData.message = message;
        }
        return favoriteData;
    }


    /**
     * 收藏
     */
    private String buildFavorBody(boolean favorite, String resourceId, String resourceType,
                                  String owner) {
        // Flat object {resource_id, favor_flag, resource_type, owner_id} where favor_flag is the
        // string "1" or "0"; for example, favorite=true gives "favor_flag":"1". On a JSONException
        // the text of the partly filled object is still returned, not "".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resource_id", resourceId);
            jsonObject.put("favor_flag", favorite ? "1" : "0");
            jsonObject.put("resource_type", resourceType);
            jsonObject.put("owner_id", owner);
        } catch (JSONException e) {
            LogTool.infoWithTag(tag, e.getMessage());
        }
        return jsonObject.toString();
    }

    /**
     * 点赞
     */
    private String buildLikeBody(boolean like, String resourceId, String resourceType,
                                 String owner) {
        // Same shape as buildFavorBody, with like_flag in place of favor_flag.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resource_id", resourceId);
            jsonObject.put("like_flag", like ? "1" : "0");
            jsonObject.put("resource_type", resourceType);
            jsonObject.put("owner_id", owner);
        } catch (JSONException e) {
            LogTool.infoWithTag(tag, e.getMessage());
        }
        return jsonObject.toString();
    }

    /**
     * 返回错误信息
     */
    private String buildErrorJson(int code, String message) {
        // Example: (500, "timeout") gives {"code":500,"message":"timeout"}, while a null or empty
        // message gives {"code":500}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            if (!TextUtils.isEmpty(message)) {
                jsonObject.put("message", message);
            }
        } catch (JSONException e) {
            LogTool.infoWithTag(tag, e.getMessage());
        }
        return jsonObject.toString();
    }

    /**
     * 构建回复请求body
     *
     * @param originCommentContent 被评论内容
     * @param replyCommentContent  回复内容
     * @param originId             被评论ID
     * @param resourceId           资源id
     * @param resourceType         资源类型
     */
    private String buildReplyBody(String originCommentContent, String replyCommentContent, String originId,
                                  String resourceId, String resourceType, String replyToId, String replyToUserId, String ownerId) {
        // "comments" describes the comment being replied to (id, content, owner and resource
        // fields), and "replies" describes the new reply, with reply_user_id read from
        // LoginManager at call time. "resourceType" is "replies", and reply_to_user_id is added
        // only when non-empty.
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject replyTo = new JSONObject();
            JSONObject replies = new JSONObject();
            replyTo.put("id", originId);
            replyTo.put("content", originCommentContent);
            replyTo.put("owner_id", ownerId);
            replyTo.put("resource_id", resourceId);
            replyTo.put("resource_type", resourceType);
            replies.put("comment_id", originId);
            replies.put("owner_id", ownerId);
            replies.put("reply_content", replyCommentContent);
            replies.put("reply_user_id", LoginManager.getInstance().getUserId());
            // 仅在有回复目标时传reply_to_reply_id
            if (!TextUtils.isEmpty(replyToId)) {
                replies.put("reply_to_reply_id", replyToId);
            }
            if (!TextUtils.isEmpty(replyToUserId)) {
                replies.put("reply_to_user_id", replyToUserId);
            }
            jsonObject.put("comments", replyTo);
            jsonObject.put("replies", replies);
            jsonObject.put("resourceType", "replies");
            return jsonObject.toString();
        } catch (JSONException e) {
            LogTool.infoWithTag(tag, e.getMessage());
        }
        return "";
    }

    /**
     * 发表评论或回复评论
     *
     * @param originCommentContent 评论内容
     * @param replyCommentContent  回复内容
     * @param originId             被回复评论id
     * @param image                图片
     * @param ownerId              所有者
     */
    public void postComment(String originCommentContent, String replyCommentContent, String originId,
                            String resourceId, String resourceType, String replyToId, String replyToUserId, String image, String ownerId) {
        // originId为空时构造评论body，否则构造回复评论body
        String json = TextUtils.isEmpty(originId)
                ? buildCommentBody(originCommentContent, resourceId, resourceType, image, ownerId)
                : buildReplyBody(replyCommentContent, originCommentContent, originId, resourceId, resourceType, replyToId,
                replyToUserId, ownerId);
        // Both branches go to the same replySource endpoint, and the body's resourceType field
        // tells a comment from a reply. A "" body from a failed builder is still sent.
        RetrofitClient.getInstance()
                .create(CommentApi.class)
                .replySource(json, SchoolManager.getInstance().getSchoolId(), LoginManager.getInstance().getUserId())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogTool.errorWithTag(tag, "requestPostComments---onFailure");
                        // A network failure posts {"code":500,"message":...} carrying the
                        // throwable's message.
                        commentResult.postValue(buildErrorJson(500, t.getMessage()));
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A 2xx body is posted raw even if it holds its own error code; a non-2xx
                        // status or a null body posts {"code":500} with no message.
                        if (response.isSuccessful() && response.body() != null) {
                            commentResult.postValue(response.body());
                        } else {
                            commentResult.postValue(buildErrorJson(500, ""));
                        }
                    }
                });
    }

    /**
     * 点赞
     *
     * @param like         点赞标记
     * @param resourceId   资源id
     * @param resourceType 资源类型
     * @param owner        所有者
     */
    public void likeComment(boolean like, String resourceId, String resourceType, String owner) {
        // The body carries like_flag, and the school id and user id are read at call time, not
        // when the view was set up.
        RetrofitClient.getInstance()
                .create(CommentApi.class)
                .likeContent(buildLikeBody(like, resourceId, resourceType, owner),
                        SchoolManager.getInstance().getSchoolId(), LoginManager.getInstance().getUserId())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        likeResult.postValue(createFavoriteData(500, ""));
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Retrofit gives a null body for non-2xx responses, so those land here
                        // together with empty bodies; like network failures and parse errors, they
                        // post code 500.
                        String body = response.body();
                        if (body == null || TextUtils.isEmpty(body)) {
                            likeResult.postValue(createFavoriteData(500, ""));
                            return;
                        }
                        try {
                            // The parsed FavoriteData is posted as is, including a server code
                            // other than 200, which the view treats as failure.
                            FavoriteData favoriteData = new Gson().fromJson(body, FavoriteData.class);
                            likeResult.postValue(favoriteData);
                        } catch (Exception e) {
                            LogTool.errorWithTag(tag, e.getMessage());
                            likeResult.postValue(createFavoriteData(500, ""));
                        }
                    }
                });
    }

    /**
     * 收藏
     *
     * @param favorite     收藏标记
     * @param resourceId   资源id
     * @param resourceType 资源类型
     * @param owner        所有者
     */
    public void favorComment(boolean favorite, String resourceId, String resourceType, String owner) {
        // Same flow as likeComment, using buildFavorBody and posting to favoriteResult.
        RetrofitClient.getInstance()
                .create(CommentApi.class)
                .favorContent(buildFavorBody(favorite, resourceId, resourceType, owner),
                        SchoolManager.getInstance().getSchoolId(), LoginManager.getInstance().getUserId())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        favoriteResult.postValue(createFavoriteData(500, ""));
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        String body = response.body();
                        if (body == null || TextUtils.isEmpty(body)) {
                            favoriteResult.postValue(createFavoriteData(500, ""));
                            return;
                        }
                        try {
                            FavoriteData favoriteData = new Gson().fromJson(body, FavoriteData.class);
                            favoriteResult.postValue(favoriteData);
                        } catch (Exception e) {
                            // A parse error is logged with an "error" prefix and reported as code
                            // 500.
                            LogTool.errorWithTag(tag, "error" + e.getMessage());
                            favoriteResult.postValue(createFavoriteData(500, ""));
                        }
                    }
                });
    }
}

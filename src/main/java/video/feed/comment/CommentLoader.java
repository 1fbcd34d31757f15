/*
 * Fetches one page of comments for a small video, fifteen per page in descending order, through
 * Retrofit. loadComments builds the URL and enqueues the request. A success response whose body
 * has code 200 has its data.commentsList converted by Gson into CommentListBean objects, which go
 * to the callback. Any failed call, non-success HTTP status, null body, other code or
 * JSONException ends in onFailure instead. The callback must be set before the response arrives;
 * with none set, results are dropped.
 */
package video.feed.comment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.video.home.bean.CommentListBean;
import com.huawei.android.klt.video.home.bean.VideoBean;

import app.network.RetrofitClient;
import app.video.api.VideoApi;
import app.video.api.VideoApiUrls;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论请求
 */
public class CommentLoader {
    /**
     * Holds only the most recent request; each loadComments call replaces it.
     */
    public Call<String> call;
    public List<VideoBean> videos = new ArrayList<>();
    public List<VideoBean.UserBean> users = new ArrayList<>();
    public Callback callback;

    public interface Callback {
        void onSuccess(List<CommentListBean> videoList, boolean isRefresh);

        void onFailure();
    }

    /**
     * Reports failure only when a callback is registered.
     */
    public final void notifyFailure() {
        if (callback != null) {
            callback.onFailure();
        }
    }

    /**
     * isRefresh does not affect the request; it is only echoed back to onSuccess so the caller can
     * decide how to use the page.
     */
    public void loadComments(String coureseId, int pageIndex, boolean isRefresh) {
        String url = VideoApiUrls.getCommentListUrl(coureseId, "smallVideo", "DESC", pageIndex, 15);
        VideoApi api = RetrofitClient.getInstance().create(VideoApi.class);
        this.call = api.fetchByUrl(url);
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                notifyFailure();
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    notifyFailure();
                    return;
                }
                try {
                    String json = response.body();
                    LogTool.debug(json);
                    JSONObject jsonObject = new JSONObject(json);
                    // optInt yields 0 when "code" is absent, so a body without a code is reported
                    // as failure.
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        // A missing "data" object or "commentsList" array throws JSONException,
                        // which the catch below turns into onFailure.
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray commentsList = data.getJSONArray("commentsList");
                        // The anonymous TypeToken subclass keeps the generic type
                        // ArrayList<CommentListBean> so Gson can build typed elements.
                        Type type = new TypeToken<ArrayList<CommentListBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        ArrayList<CommentListBean> videoList = gson.fromJson(commentsList.toString(), type);

                        if (callback != null) {
                            callback.onSuccess(videoList, isRefresh);
                        }
                    } else {
                        notifyFailure();
                    }
                } catch (JSONException e) {
                    notifyFailure();
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}

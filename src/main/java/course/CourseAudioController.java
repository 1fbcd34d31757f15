/*
 * Static helpers around course audio: releasing the player, turning the current audio into
 * floating-window data, building package-scoped broadcast actions and reporting study progress.
 * releaseAudio reports the selected playlist item's progress, then pauses and resets the shared
 * player and releases CoursePlaybackManager's service and playlist. Progress goes out through
 * ProgressApi as a JSON body keyed by uuid or, failing that, resourceApplyId; the last request
 * built is kept in progressCall.
 */
package course;

import android.content.Context;
import android.content.Intent;

import com.huawei.android.klt.widget.floating.FloatData;
import com.huawei.android.klt.widget.notification.CourseBroadCastReceiver;
import com.huawei.android.klt.widget.web.jsbridge.course.CourseAudioBean;

import app.common.SystemUtil;
import app.network.RetrofitClient;
import app.util.DateTimeUtils;
import media.player.exo.PlayerManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程音频控制中心
 */
public class CourseAudioController {

    public static void releaseAudio(Context context) {
        // Nothing is released until playback is marked prepared; progress is reported first
        // because setPlaylist(null) below empties the playlist that reportProgressAll reads.
        if (!CoursePlaybackManager.getInstance().isPrepared()) {
            return;
        }
        reportProgressAll(false);

        PlayerManager playerManager = PlayerManager.getInstance(context);
        playerManager.pause3();
        playerManager.reset();
        CoursePlaybackManager.getInstance().release(SystemUtil.getAppContext());
        CoursePlaybackManager.getInstance().setPlaylist(null);
    }

    /**
     * 音频信息转成浮窗信息
     *
     * @param bean 音频信息
     */
    public static FloatData toFloatData(CourseAudioBean bean) {
        if (bean == null) {
            return null;
        }
        FloatData data = new FloatData();
        // 当前音频标题
        data.title = bean.displayName;
        // desc shows position over length, for example time 65 and duration 300 give
        // formatDuration(65) + "/" + formatDuration(300).
        data.desc = DateTimeUtils.formatDuration(bean.time) + "/" + DateTimeUtils.formatDuration(bean.duration);
        // 设置专辑图片
        data.cover = bean.cardImageUrl;
        data.isWeb = true;
        data.openUri = bean.url;
        data.id = bean.audioId;
        data.type = 200;
        data.status = bean.status;
        return data;
    }

    public static String buildAction(String action) {
        // Prefixes the action with the app's package name, so "onPause" becomes
        // "<package>.audio.onPause".
        return String.format("%s%s%s", SystemUtil.getAppContext().getPackageName(), ".audio.", action);
    }

    public static String buildProgressBody(CourseAudioBean bean, boolean lastTime) {
        JSONObject json = new JSONObject();
        try {
            // uuid takes precedence; resourceApplyId is written only when uuid is null, and with
            // both null neither key is written.
            if (bean.uuid != null) {
                json.put("uuid", bean.uuid);
            } else if (bean.resourceApplyId != null) {
                json.put("resourceApplyId", bean.resourceApplyId);
            }
            json.put("blockId", bean.blockId);
            json.put("blockType", bean.blockType);
            json.put("endTime", bean.duration);
            // lastTime reports the full duration as both played and studied; otherwise the current
            // position time is sent for both.
            if (lastTime) {
                json.put("duration", bean.duration);
                json.put("studyDuration", bean.duration);
            } else {
                json.put("duration", bean.time);
                json.put("studyDuration", bean.time);
            }
        } catch (JSONException e) {
        }
        // After a JSONException the keys put so far remain, and that partial JSON is still
        // returned.
        return json.toString();
    }

    /**
     * 音频播放暂停
     */
    public static void sendPauseBroadcast() {
        Intent intent = new Intent();
        intent.setClass(SystemUtil.getAppContext(), CourseBroadCastReceiver.class);
        // The explicit class sends the broadcast straight to CourseBroadCastReceiver, and the
        // action tells it which event happened.
        intent.setAction(CourseAudioController.buildAction("onPause"));
        SystemUtil.getAppContext().sendBroadcast(intent);
    }

    /***
     * 上报进度
     */
    public static void reportProgressAll(boolean lastTime) {
        List<CourseAudioBean> audios = CoursePlaybackManager.getInstance().getPlaylistCopy();
        // Only the first selected item is reported; if none is selected nothing is sent.
        for (CourseAudioBean item : audios) {
            if (item.selected) {
                reportProgress(item, lastTime);
                break;
            }
        }
    }

    public static void reportProgress(CourseAudioBean bean, boolean lastTime) {
        progressCall = null;
        // Endpoint choice matches buildProgressBody: uuid goes to the course progress path,
        // otherwise resourceApplyId to the application path; with neither, progressCall stays null
        // and nothing is sent.
        if (bean.uuid != null) {
            progressCall = RetrofitClient.getInstance().create(ProgressApi.class)
                    .updateCourseProgress(bean.uuid, buildProgressBody(bean, lastTime));
        } else if (bean.resourceApplyId != null) {
            progressCall = RetrofitClient.getInstance().create(ProgressApi.class)
                    .updateApplicationProgress(bean.resourceApplyId, buildProgressBody(bean, lastTime));
        }
        Call<String> reportCall = progressCall;
        if (reportCall != null) {
            // The request runs asynchronously, and both its response and any failure are ignored.
            reportCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        }
    }

    /**
     * 请求接口对象Call
     */
    public static Call<String> progressCall;
}

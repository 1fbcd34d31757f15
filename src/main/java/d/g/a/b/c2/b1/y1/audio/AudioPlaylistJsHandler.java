/*
 * Bridges web page calls for an audio playlist to the app's shared playback manager singleton,
 * which holds the list between calls. "playAudioList" parses the page's JSON array into beans with
 * Gson, stores them in the manager, starts the first entry marked selected, and updates the
 * floating player on the UI thread. Both names end in sendAudioList, which reads the manager's
 * copy back and serializes a fixed set of fields for the page.
 */
package d.g.a.b.c2.b1.y1.audio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;
import com.huawei.android.klt.widget.web.jsbridge.course.CourseAudioBean;

import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;
import app.dorvobex.FloatViewManager;
import course.CourseAudioController;
import course.CoursePlaybackManager;
import app.common.SystemUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AudioPlaylistJsHandler extends BaseJsApi {

    public AudioPlaylistJsHandler(BridgeHost host) {
        super(host);
    }

    @Override
    public String[] getApiNames() {
        // Names the dispatcher in invokeApi matches against; any other name does nothing there.
        return new String[]{"playAudioList", "getAudioList"};
    }

    @Override
    public void invokeApi(String api, KltJsCallbackBean info) {
        if ("playAudioList".equals(api)) {
            JSONArray jsonArray = info.paramJson.optJSONArray("data");
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CourseAudioBean objects rather than plain maps.
            Type type = new TypeToken<List<CourseAudioBean>>() {
            }.getType();
            ArrayList<CourseAudioBean> playlist = new Gson().fromJson(jsonArray.toString(), type);
            // The list is stored before playback starts, so the index passed to play refers into
            // the list the manager now holds.
            CoursePlaybackManager.getInstance().setPlaylist(playlist);
            // Start playback at the first entry the page marked as selected
            for (int i = 0; i < playlist.size(); i++) {
                CourseAudioBean audioBean = playlist.get(i);
                if (audioBean.selected) {
                    // Passes the entry's position in the list and its own time field along with
                    // the app-wide context.
                    CoursePlaybackManager.getInstance().play(SystemUtil.getAppContext(), audioBean, i, audioBean.time);
                    // The floating view is only touched inside a task posted to the host
                    // activity's UI thread.
                    host.getContext().runOnUiThread(() -> {
                        FloatViewManager.getInstance().setFloatData(CourseAudioController.toFloatData(audioBean));
                        FloatViewManager.getInstance().postCacheCourse(audioBean);
                    });
                    // Only the first selected entry plays; with entries 1 and 3 selected, entry 3
                    // is ignored.
                    break;
                }
            }
            // The page gets the list back even when no entry was selected and nothing started.
            sendAudioList(info);
        } else if ("getAudioList".equals(api)) {
            sendAudioList(info);
        }
    }

    public final void sendAudioList(KltJsCallbackBean info) {
        // Reads the manager's copy, so after playAudioList the reply reflects the list just
        // stored.
        List<CourseAudioBean> courseList = CoursePlaybackManager.getInstance().getPlaylistCopy();
        JSONObject jsonObject = new JSONObject();
        JSONArray result = new JSONArray();
        try {
            // A null or empty list gives code -1 with an empty data array; the callback status is
            // still "0" in both cases.
            if (courseList == null || courseList.size() < 1) {
                jsonObject.put("code", -1);
            } else {
                jsonObject.put("code", 0);
                for (int i = 0; i < courseList.size(); i++) {
                    JSONObject course = new JSONObject();
                    // putOpt leaves a key out when its value is null, so entries can arrive with
                    // missing fields.
                    course.putOpt("audioId", courseList.get(i).audioId);
                    course.putOpt("audioUrl", courseList.get(i).audioUrl);
                    course.putOpt("cardImageUrl", courseList.get(i).cardImageUrl);
                    course.putOpt("displayName", courseList.get(i).displayName);
                    course.putOpt("duration", courseList.get(i).duration);
                    course.putOpt("rate", courseList.get(i).rate);
                    course.putOpt("selected", courseList.get(i).selected);
                    course.putOpt("status", courseList.get(i).status);
                    course.putOpt("time", courseList.get(i).time);
                    course.putOpt("url", courseList.get(i).url);
                    course.putOpt("index", courseList.get(i).index);
                    course.putOpt("uuid", courseList.get(i).uuid);
                    course.putOpt("blockType", courseList.get(i).blockType);
                    course.putOpt("blockId", courseList.get(i).blockId);
                    // Writing at index i keeps the reply in the same order as the manager's list.
                    result.put(i, course);
                }
            }
            jsonObject.putOpt("data", result);
            // If any step above throws, the catch swallows it and the page receives no callback.
            sendCallback(info, "0", "success", jsonObject.toString());
        } catch (Exception ignore) {
        }
    }
}

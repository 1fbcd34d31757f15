/*
 * Singleton that posts each reported place as a JSON body to ProgressApi through the shared
 * RetrofitClient. It also keeps the latest place per course and block in a concurrent map.
 * reportProgress blocks its caller until the server answers, while getWatchedPosition only reads
 * the map, so it reflects just this process's reports.
 */
package unnamed;

import com.huawei.android.klt.core.log.LogTool;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.network.RetrofitClient;
import course.ProgressApi;

/**
 * Reports a course video's place (seconds) to the course progress API, for the course application
 * the video belongs to, and remembers the places it reported in this run.
 */
public class VideoRecordManager {
    private static final String TAG = "VideoRecordManager";
    private static final VideoRecordManager INSTANCE = new VideoRecordManager();
    /**
     * A ConcurrentHashMap lets reports and reads run on different threads.
     */
    private final Map<String, Long> watched = new ConcurrentHashMap<>();

    public static VideoRecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * The place last reported for the video in this run, or -1.
     */
    public long getWatchedPosition(String courseId, String resourceId) {
        // The key must match the one reportProgress builds, course id then block id: for course c9
        // and block r3, the key is c9:r3.
        Long position = watched.get(courseId + ":" + resourceId);
        return position == null ? -1 : position;
    }

    /**
     * Sends the place and returns once the server has answered (true: it took it). Without the
     * course application there is no progress to report to.
     */
    public boolean reportProgress(String resourceApplyId, String courseId, String blockId, long position,
                                  long duration) {
        // The place is stored before the checks, so it is remembered even when nothing is sent or
        // the send fails.
        watched.put(courseId + ":" + blockId, position);
        if (resourceApplyId == null || resourceApplyId.isEmpty()) {
            LogTool.infoWithTag(TAG, "no course application for " + blockId + ": nothing reported");
            return false;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("resourceApplyId", resourceApplyId);
            body.put("blockId", blockId);
            body.put("blockType", "video");
            body.put("endTime", duration);
            body.put("duration", position);
            body.put("studyDuration", position);
            // execute() runs the request on the calling thread and waits for the response, so this
            // method must not run on the main thread.
            return RetrofitClient.getInstance().create(ProgressApi.class)
                    .updateApplicationProgress(resourceApplyId, body.toString()).execute().isSuccessful();
        } catch (JSONException | java.io.IOException | RuntimeException e) {
            LogTool.errorWithTag(TAG, "report failed: " + e.getMessage());
            return false;
        }
    }
}

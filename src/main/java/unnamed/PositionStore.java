/*
 * Keeps playback positions in one preference file, keyed by user, course and resource joined with
 * colons. saveLocalPosition builds its key from the block id, and getLocalPosition reads that same
 * key when given the id as the resource id. getRemoteRecord has no data source and always returns
 * null.
 */
package unnamed;

import android.content.Context;

import app.util.PreferenceUtils;

/**
 * Where a user's place in a course video is kept on the phone (the app's preferences, per user,
 * course and video), so that it plays on from there, online or not.
 */
public class PositionStore {
    private static final String PREFS = "klt_video_position";

    /**
     * A video's place as the server holds it.
     */
    public static class RemoteRecord {
        public String courseId;
        public String resourceId;
        public long duration;
        public long position;
    }

    /**
     * For user u1, course c9 and resource r3, the key is u1:c9:r3.
     */
    private static String key(String userId, String courseId, String resourceId) {
        return userId + ":" + courseId + ":" + resourceId;
    }

    public static void saveLocalPosition(Context context, String resourceApplyId, String courseId, String blockId,
                                         long duration, long position, String userId) {
        PreferenceUtils.saveLongSync(PREFS, key(userId, courseId, blockId), position);
    }

    /**
     * The kept place, or null when the video has none.
     */
    public static Long getLocalPosition(Context context, String courseId, String resourceId, String userId) {
        // containsKey is checked first so that a kept position of 0 still comes back as 0, while a
        // video that was never saved comes back as null. Any null id also gives null.
        if (courseId == null || resourceId == null || userId == null
                || !PreferenceUtils.containsKey(PREFS, key(userId, courseId, resourceId))) {
            return null;
        }
        return PreferenceUtils.readLong(PREFS, key(userId, courseId, resourceId), 0);
    }

    /**
     * The server's record of the video's place. The app reports places to the course progress API
     * (VideoRecordManager) but names no call that reads one back, so there is none to read: null.
     */
    public static RemoteRecord getRemoteRecord(Context context, String courseId, String resourceId) {
        return null;
    }
}

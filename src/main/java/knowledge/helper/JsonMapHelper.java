/*
 * Reads JSON object text into plain values. One method copies every top-level key into a string
 * map, and the others fetch one typed value by key. Each method catches any parse or lookup
 * failure, logs its message, and returns a fixed default instead of throwing.
 */
package knowledge.helper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON转Map
 */
public class JsonMapHelper {

    private static final String TAG = "MapHelper";

    public static HashMap<String, String> jsonToMap(String jsonStr) {
        HashMap<String, String> keysValues = new HashMap<>();
        try {
            JSONObject json = new JSONObject(jsonStr);
            JSONArray keys = json.names();
            if (keys != null) {
                int nKeyCount = keys.length();
                if (nKeyCount > 0) {
                    for (int i = 0; i < nKeyCount; i++) {
                        String key = keys.optString(i);
                        // Non-string values are stored in their string form, so the map is always
                        // String to String.
                        String value = json.optString(key);
                        keysValues.put(key, value);
                    }
                }
            }
        } catch (Exception e) {
            // Malformed input fails at construction, before any key is added, so an empty map is
            // returned.
            KnowledgeLogger.info(TAG, "Str2StrMap----" + e.getMessage());
        }
        KnowledgeLogger.debug(TAG, keysValues.toString());
        return keysValues;
    }

    public static String getStringFromJson(String jsonStr, String key) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            // The key is read twice, once for the log and once for the result. A missing key
            // throws at the log line, and the method returns the empty string.
            KnowledgeLogger.debug(TAG, "getStringFromKey:" + key + "=" + json.getString(key));
            return json.getString(key);
        } catch (Exception e) {
            KnowledgeLogger.info(TAG, "getStringFromKey----" + e.getMessage());
        }
        return "";
    }

    public static boolean getBooleanFromJson(String jsonStr, String key) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            KnowledgeLogger.debug(TAG, "getBooleanFromKey:" + key + "=" + json.getBoolean(key));
            return json.getBoolean(key);
        } catch (Exception e) {
            KnowledgeLogger.info(TAG, "getBooleanFromKey----" + e.getMessage());
        }
        // False is returned for a stored false and also for missing or unconvertible values, so
        // callers cannot tell these cases apart.
        return false;
    }

    public static int getIntFromJson(String jsonStr, String key) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            KnowledgeLogger.debug(TAG, "getIntFromKey:" + key + "=" + json.getInt(key));
            return json.getInt(key);
        } catch (Exception e) {
            KnowledgeLogger.info(TAG, "getIntFromKey----" + e.getMessage());
        }
        // -1 is returned for missing or unconvertible values, the same as a stored -1.
        return -1;
    }
}

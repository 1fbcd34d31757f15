/*
 * Converts between JSON text and Java objects with Gson, plus one field lookup through org.json.
 * Each parse method builds a fresh Gson or parser on every call, so no state is shared between
 * calls. On any exception it logs the message under the tag ParserUtils and returns null, or an
 * empty string for the string lookup, so callers must check the result rather than catch.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.android.klt.core.log.LogTool;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * 基于 Gson 的 JSON 解析工具类
 */
public class JsonUtils2 {
    public static <T> String toJson2(T type) {
        return new Gson().toJson(type);
    }

    public static <T> T fromJson2(String json, Class<T> tClass) {
        try {
            return new Gson().fromJson(json, tClass);
        } catch (Exception e) {
            LogTool.infoWithTag("ParserUtils",e.getMessage());
            return null;
        }
    }

    public static <T> T fromJsonType(String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            LogTool.infoWithTag("ParserUtils",e.getMessage());
            return null;
        }
    }

    /**
     * Parses the whole text as an object and then binds only the named member, so a top-level
     * array or malformed text throws and yields null.
     */
    public static <T> T fromJsonField(String json, String fieledName, Class<T> tClass) {
        try {
            JsonParser parser = new JsonParser();
            JsonObject root = parser.parse(json).getAsJsonObject();
            return new Gson().fromJson(root.get(fieledName), tClass);
        } catch (Exception e) {
            LogTool.infoWithTag("ParserUtils",e.getMessage());
            return null;
        }
    }

    /**
     * Uses org.json rather than Gson, and optString gives an empty string when the name is absent,
     * so a missing field and unparsable text look the same to the caller.
     */
    public static String optJsonString(String json, String name) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.optString(name);
        } catch (Exception e) {
            LogTool.infoWithTag("ParserUtils",e.getMessage());
            return "";
        }
    }

    public static String optString(String json, String name) {
        return optJsonString(json, name);
    }
}

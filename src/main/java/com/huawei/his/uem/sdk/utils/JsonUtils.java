/*
 * Keeps one Gson instance for the whole process behind a private constructor. Gson instances are
 * thread-safe, so every caller shares it.
 */
package com.huawei.his.uem.sdk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.his.uem.sdk.D;

/**
 * json 转换（Gson），解析失败时返回 null
 */
public class JsonUtils {
    private static final JsonUtils INSTANCE = new JsonUtils();
    private final Gson mGson = new Gson();

    private JsonUtils() {
    }

    public static JsonUtils getInstance() {
        return INSTANCE;
    }

    public String toJson(Object object) {
        return mGson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        try {
            return mGson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            D.d(e);
            return null;
        }
    }
}

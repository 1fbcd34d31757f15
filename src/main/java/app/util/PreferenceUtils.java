/*
 * Reads, writes and removes values in named SharedPreferences files, each opened in private mode
 * from the application context that SystemUtil supplies. Every accessor looks the file up again
 * through getPreferences. When no context is available, the save methods only log, the read
 * methods return the caller's default and containsKey returns false. Sync writers block on commit
 * until the disk write finishes, while Async writers use apply, which updates memory at once and
 * writes in the background. The methods at the end are aliases for the string and boolean readers
 * and synchronous writers.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.common.SystemUtil;

import d.g.a.b.j1.crash2.KltLog;

/**
 * 偏好设置工具类
 */
public class PreferenceUtils {
    /**
     * 保存整型
     *
     * @param name     表明
     * @param key      键
     * @param value    值
     */
    @SuppressLint("InlinedApi")
    public static void saveIntSync(String name, String key, int value) {
        // commit writes on the calling thread and returns whether it succeeded; that result is
        // dropped here, so a failed write goes unnoticed.
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(key, value);
            edit.commit();
        } else {
            KltLog.debug("PreferenceUtils", "[Method:save] ——> the context is null");
        }
    }

    /**
     * 保存长整型
     *
     * @param name     表明
     * @param key      键
     * @param value    值
     */
    @SuppressLint("InlinedApi")
    public static void saveLongSync(String name, String key, long value) {
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong(key, value);
            edit.commit();
        } else {
            KltLog.debug("PreferenceUtils", "[Method:save] ——> the context is null");
        }
    }

    /**
     * 保存长整型
     *
     * @param name     表明
     * @param key      键
     * @param value    值
     */
    @SuppressLint("InlinedApi")
    public static void saveLongAsync(String name, String key, long value) {
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong(key, value);
            // apply returns immediately; a read right after it already sees the new value from
            // memory even before the disk write completes.
            edit.apply();
        } else {
            KltLog.debug("PreferenceUtils", "[Method:save] ——> the context is null");
        }
    }

    /**
     * 保存字符串
     *
     * @param name    表明
     * @param key   键
     * @param value 值
     */
    @SuppressLint("InlinedApi")
    public static synchronized void saveStringSync(String name, String key, String value) {
        // Synchronized on the class, as readString is, so string writes and reads through these
        // two methods never overlap; the other methods take no lock.
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            // By the SharedPreferences contract, putting a null string removes the key.
            edit.putString(key, value);
            edit.commit();
        } else {
            KltLog.debug("PreferenceUtils", "[Method:save] ——> the context is null");
        }
    }

    /**
     * 保存字符串
     *
     * @param name    表明
     * @param key   键
     * @param value 值
     */
    @SuppressLint("InlinedApi")
    public static void saveStringAsync(String name, String key, String value) {
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString(key, value);
            edit.apply();
        } else {
            KltLog.debug("PreferenceUtils", "[Method:save] ——> the context is null");
        }
    }

    /**
     * 保存布尔
     *
     * @param name      表明
     * @param key       键
     * @param value     值
     */
    @SuppressLint("InlinedApi")
    public static void saveBooleanSync(String name, String key, boolean value) {
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(key, value);
            edit.commit();
        } else {
            KltLog.debug("PreferenceUtils", "[Method:save] ——> the context is null");
        }
    }

    /**
     * 保存布尔
     *
     * @param name      表明
     * @param key       键
     * @param value     值
     */
    @SuppressLint("InlinedApi")
    public static void saveBooleanAsync(String name, String key, boolean value) {
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(key, value);
            edit.apply();
        } else {
            KltLog.debug("PreferenceUtils", "[Method:save] ——> the context is null");
        }
    }

    /**
     * 获得一个SharedPreferences的表
     *
     * @param name 首选项的名字
     * @return SharedPreferences
     */
    @SuppressLint("InlinedApi")
    public static SharedPreferences getPreferences(String name) {
        // Null when SystemUtil.getAppContext returns null; the platform caches the
        // SharedPreferences instance per name, so repeated lookups do not reload the file.
        Context context = SystemUtil.getAppContext();
        if (context != null) {
            return context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return null;
    }

    /**
     * 判断偏好设置里面是否存在某个key
     *
     * @param name 首选项的名字
     * @param key  键的名字
     */
    public static boolean containsKey(String name, String key) {
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            return prefs.contains(key);
        }
        return false;
    }

    /**
     * 清空偏好设置
     *
     * @param name 首选项的名字
     */
    public static void clearPreferences(String name) {
        // Drops every key in the named file and commits synchronously.
        SharedPreferences prefs = getPreferences(name);
        SharedPreferences.Editor edit = prefs.edit();
        edit.clear();
        edit.commit();
    }

    /**
     * 读取整型数
     *
     * @param name     首选项的名字
     * @param key      值的key
     * @param defValue 如果不存在的默认值
     */
    @SuppressLint("InlinedApi")
    public static int readInt(String name, String key, int defValue) {
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            // The default applies only when the key is absent; a key holding another type makes
            // getInt throw ClassCastException.
            return prefs.getInt(key, defValue);
        } else {
            KltLog.debug("PreferenceUtils", "[Method:read] ——> the context is null");
            return defValue;
        }
    }

    /**
     * 读取长整型数
     *
     * @param name     首选项的名字
     * @param key      值的key
     * @param defValue 如果不存在的默认值
     */
    @SuppressLint("InlinedApi")
    public static long readLong(String name, String key, long defValue) {
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            // A value stored with putInt under this key still makes getLong throw
            // ClassCastException, since the types are not converted.
            return prefs.getLong(key, defValue);
        } else {
            KltLog.debug("PreferenceUtils", "[Method:read] ——> the context is null");
            return defValue;
        }
    }

    /**
     * 读取字符串
     *
     * @param name     首选项的名字
     * @param key      值的key
     * @param defValue 如果不存在的默认值
     */
    @SuppressLint("InlinedApi")
    public static synchronized String readString(String name, String key, String defValue) {
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            return prefs.getString(key, defValue);
        } else {
            KltLog.debug("PreferenceUtils", "[Method:read] ——> the context is null");
            return defValue;
        }
    }

    /**
     * 读取布尔型
     *
     * @param name     首选项的名字
     * @param key      值的key
     * @param defValue 如果不存在的默认值
     */
    @SuppressLint("InlinedApi")
    public static boolean readBoolean(String name, String key, boolean defValue) {
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            return prefs.getBoolean(key, defValue);
        } else {
            KltLog.debug("PreferenceUtils", "[Method:read] ——> the context is null");
            return defValue;
        }
    }

    /**
     * 删除偏好设置里面某个key
     *
     * @param name 首选项的名字
     * @param key  键的名字
     */
    public static void removeKey(String name, String key) {
        SharedPreferences prefs = getPreferences(name);
        // Checks contains first, so an absent key logs a warning instead of committing an empty
        // edit; a missing context ends in the same warning.
        if (prefs != null && prefs.contains(key)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            editor.commit();
        } else {
            KltLog.warn("PreferenceUtils", "[remove] -> not found the key: " + key);
        }
    }

    // ---- the same reads and writes under the names the callers use

    public static String getString(String name, String key, String defValue) {
        return readString(name, key, defValue);
    }

    /**
     * Commits synchronously and takes the class lock through saveStringSync.
     */
    public static void putString(String name, String key, String value) {
        saveStringSync(name, key, value);
    }

    public static boolean getBoolean(String name, String key, boolean defValue) {
        return readBoolean(name, key, defValue);
    }

    public static void putBoolean(String name, String key, boolean value) {
        saveBooleanSync(name, key, value);
    }
}

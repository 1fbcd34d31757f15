/*
 * Stores and reads serializable objects in a CacheStore opened lazily on first use, turning each
 * caller key into a scoped key before the store sees it. Scoping reads the current user id from
 * LoginManager and school id from SchoolManager at call time, so the same key reaches different
 * entries after a sign-in or school change. Synchronous and asynchronous writes share the private
 * write method, and all reads share read. Async writes compute the scoped key on the calling
 * thread, then hand only the store write to ExecutorManager.
 */
package app.util;

import android.text.TextUtils;

import com.huawei.android.klt.core.login.SchoolManager;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.async.ExecutorManager;
import app.common.AppHolder;
import app.login.LoginManager;

/**
 * The app's cache of objects (lists shown before the network answers, the tab bar ...), kept as
 * encrypted files by CacheStore. Keys are scoped:
 * - user data (getUserData, putAsync, putSerializable) per signed-in user and school,
 * - school data (getSchoolData, put, removeSchoolData) per school,
 * - new user data (getNewUserData, putRawAsync) per user and school under a hashed key, the
 *   form the home pages now write; readers fall back to the user data of older versions.
 * A null value removes the entry.
 */
public class SerialCache {

    public static final String CACHE_DIR = "serial_cache";

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, which the
     * JVM does once and thread-safely.
     */
    public static class InstanceHolder {
        public static final SerialCache INSTANCE = new SerialCache();
    }

    public static SerialCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private volatile CacheStore store;

    private SerialCache() {
    }

    public CacheStore getStore() {
        // Double-checked locking. The field is volatile so other threads see a fully opened store,
        // and the lock makes openCache run at most once.
        if (store == null) {
            synchronized (this) {
                if (store == null) {
                    store = CacheStore.openCache(AppHolder.getApplication(), CACHE_DIR);
                }
            }
        }
        return store;
    }

    // ------------------------------------------------------------------ keys

    public String userKey(String key) {
        // Example: key "tabs" with user "u1" and school "s1" gives "tabs_u1_s1".
        return key + "_" + LoginManager.getInstance().getUserId() + "_" + SchoolManager.getInstance().getSchoolId();
    }

    public String schoolKey(String key) {
        return key + "_" + SchoolManager.getInstance().getSchoolId();
    }

    /**
     * SHA-256 of the text, as lowercase hex; "" for null.
     */
    public String hashKey(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff makes a negative byte print as two hex digits (-1 becomes
                // "ff"), so the 32-byte digest always becomes 64 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Used when the platform lacks SHA-256: the string's hashCode, written in decimal.
            return String.valueOf(text.hashCode());
        }
    }

    // ------------------------------------------------------------------ user data

    public Object getUserData(String key) {
        return read(userKey(key));
    }

    public void putSerializable(String key, Serializable value) {
        write(userKey(key), value);
    }

    public void putAsync(String key, Serializable value) {
        // Scoped here rather than inside the task, so a sign-in or school change before the task
        // runs cannot move the entry under another user's key.
        String scoped = userKey(key);
        ExecutorManager.getInstance().execute(() -> write(scoped, value));
    }

    public Object getNewUserData(String key) {
        return read(hashKey(userKey(key)));
    }

    public void putRawAsync(String key, Serializable value) {
        String scoped = hashKey(userKey(key));
        ExecutorManager.getInstance().execute(() -> write(scoped, value));
    }

    // ------------------------------------------------------------------ school data

    public Object getSchoolData(String key) {
        return read(schoolKey(key));
    }

    public void put(String key, Serializable value) {
        write(schoolKey(key), value);
    }

    public void removeSchoolData(String key) {
        // Removes only the school-scoped entry; user-scoped and hashed entries made from the same
        // key stay.
        getStore().remove(schoolKey(key));
    }

    // ------------------------------------------------------------------ inside

    private Object read(String key) {
        // An empty key returns null without opening the store.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return getStore().getAsObject(key);
    }

    private void write(String key, Serializable value) {
        // This branch is what makes a null value act as a removal for every put method above.
        if (value == null) {
            getStore().remove(key);
        } else {
            getStore().put(key, value);
        }
    }
}

package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.common.AppHolder;

/**
 * Encrypts the values kept in "preferences_klt_encrypt" (tokens, user profile) with AES-GCM.
 * The key lives in the Android key store; where the device has none, a random key is kept in
 * the app's private preferences. A value is stored as Base64 of the 12-byte IV followed by the
 * ciphertext. initKey prepares the key ahead of use (start-up runs it off the main thread); the
 * first encrypt or decrypt does it otherwise.
 */
public class CipherUtils {

    public static final String TAG = "CipherUtils";

    public static final String KEY_ALIAS = "klt_preferences_key";

    public static final String KEY_STORE = "AndroidKeyStore";

    public static final String FALLBACK_PREFS = "klt_cipher";

    public static final String TRANSFORMATION = "AES/GCM/NoPadding";

    public static final int IV_LENGTH = 12;

    public static final int TAG_BITS = 128;

    private static volatile SecretKey secretKey;

    private CipherUtils() {
    }

    public static void initKey(Context context) {
        getKey(context);
    }

    /**
     * "" for null or empty text, and when encryption fails.
     */
    public static String encrypt(String plain) {
        if (TextUtils.isEmpty(plain)) {
            return "";
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getKey(null), new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            ByteBuffer out = ByteBuffer.allocate(iv.length + encrypted.length);
            out.put(iv).put(encrypted);
            return Base64.encodeToString(out.array(), Base64.NO_WRAP);
        } catch (GeneralSecurityException | RuntimeException e) {
            Log.e(TAG, "encrypt: " + e.getMessage());
            return "";
        }
    }

    /**
     * "" for null or empty text, and for text that is not a value encrypt wrote with this key.
     */
    public static String decrypt(String encoded) {
        if (TextUtils.isEmpty(encoded)) {
            return "";
        }
        try {
            byte[] data = Base64.decode(encoded, Base64.NO_WRAP);
            if (data.length <= IV_LENGTH) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getKey(null), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            Log.e(TAG, "decrypt: " + e.getMessage());
            return "";
        }
    }

    /**
     * An object as text: its Java serialization in Base64. CacheStore stores this text, encrypting
     * it with encrypt when asked to. Null or an object that cannot be serialized gives "".
     */
    public static String encryptObject(Serializable object) {
        if (object == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            Log.e(TAG, "encryptObject: " + e.getMessage());
            return "";
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The object encryptObject turned into text; null for empty or unreadable text.
     */
    public static Object decryptObject(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            Log.e(TAG, "decryptObject: " + e.getMessage());
            return null;
        }
    }

    private static SecretKey getKey(Context context) {
        SecretKey key = secretKey;
        if (key != null) {
            return key;
        }
        synchronized (CipherUtils.class) {
            if (secretKey == null) {
                Context ctx = context != null ? context : AppHolder.getApplication();
                secretKey = loadKeyStoreKey();
                if (secretKey == null) {
                    secretKey = loadFallbackKey(ctx);
                }
            }
            return secretKey;
        }
    }

    /**
     * Null when the device offers no Android key store.
     */
    private static SecretKey loadKeyStoreKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            if (keyStore.containsAlias(KEY_ALIAS)) {
                return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build());
            return generator.generateKey();
        } catch (Exception e) {
            Log.w(TAG, "no key store: " + e.getMessage());
            return null;
        }
    }

    private static SecretKey loadFallbackKey(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FALLBACK_PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_ALIAS, "");
        byte[] bytes;
        if (TextUtils.isEmpty(stored)) {
            bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            prefs.edit().putString(KEY_ALIAS, Base64.encodeToString(bytes, Base64.NO_WRAP)).commit();
        } else {
            bytes = Base64.decode(stored, Base64.NO_WRAP);
        }
        return new SecretKeySpec(bytes, "AES");
    }
}

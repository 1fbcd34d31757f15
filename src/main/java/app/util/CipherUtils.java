package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts what the app keeps on the device (tokens, user details, cache files) with AES-GCM under
 * a key made once per install, and turns serializable objects into text and back.
 * <p>
 * A ciphertext is Base64 of a random 12-byte IV followed by the sealed bytes.
 */
public class CipherUtils {
    public static final String TAG = "CipherUtils";
    public static final String KEY_FILE = "klt_cipher_key";
    public static final String KEY_NAME = "aes_key";
    public static final String TRANSFORMATION = "AES/GCM/NoPadding";
    public static final int IV_LENGTH = 12;
    public static final int TAG_BITS = 128;

    public static volatile SecretKeySpec secretKey;

    /**
     * Loads the install's key, making it on first use
     */
    public static synchronized void initKey(Context context) {
        if (secretKey != null || context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE);
        String stored = preferences.getString(KEY_NAME, "");
        byte[] keyBytes;
        if (TextUtils.isEmpty(stored)) {
            keyBytes = new byte[32];
            new SecureRandom().nextBytes(keyBytes);
            preferences.edit().putString(KEY_NAME, Base64.encodeToString(keyBytes, Base64.NO_WRAP)).commit();
        } else {
            keyBytes = Base64.decode(stored, Base64.NO_WRAP);
        }
        secretKey = new SecretKeySpec(keyBytes, "AES");
    }

    public static SecretKeySpec key() {
        if (secretKey == null) {
            initKey(app.common.SystemUtil.getAppContext());
        }
        return secretKey;
    }

    /**
     * The ciphertext of a text; "" for an empty text or when no key can be had
     */
    public static String encrypt(String plain) {
        if (TextUtils.isEmpty(plain)) {
            return "";
        }
        try {
            SecretKeySpec spec = key();
            if (spec == null) {
                return "";
            }
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, spec, new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "encrypt failed: " + e.getMessage());
            return "";
        }
    }

    /**
     * The text of a ciphertext; "" when it is empty, not ours or tampered with
     */
    public static String decrypt(String encrypted) {
        if (TextUtils.isEmpty(encrypted)) {
            return "";
        }
        try {
            SecretKeySpec spec = key();
            byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
            if (spec == null || in.length <= IV_LENGTH) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, spec, new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "decrypt failed: " + e.getMessage());
            return "";
        }
    }

    /**
     * A serializable object as Base64 text (encrypted only when the caller encrypts that text)
     */
    public static String encryptObject(Serializable object) {
        if (object == null) {
            return "";
        }
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
            out.flush();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "encryptObject failed: " + e.getMessage());
            return "";
        }
    }

    /**
     * The object encryptObject turned into text; null when the text holds none
     */
    public static Object decryptObject(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (Exception e) {
            Log.e(TAG, "decryptObject failed: " + e.getMessage());
            return null;
        }
    }
}

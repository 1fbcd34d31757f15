/*
 * Identifies AndroidX AlertDialogs and switches of either the platform or the AppCompat kind, and
 * hashes text to lowercase hex MD5.
 */
package com.huawei.his.uem.sdk.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.SwitchCompat;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 控件类型判断与控件标识
 */
public class ViewSwitch {

    /** androidx 的 AlertDialog（可反射取列表与按钮） **/
    public static boolean isDialog(Dialog dialog) {
        return dialog instanceof androidx.appcompat.app.AlertDialog;
    }

    public static boolean isSwitchCompat(View view) {
        return view instanceof SwitchCompat || view instanceof Switch;
    }

    /** 32 位小写 md5 **/
    public static String md5Hash(String text) {
        try {
            // text must be non-null. Encoding it as UTF-8 makes the digest independent of the
            // device charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // & 0xff turns the signed byte into 0–255, so byte -1 becomes 255 and prints as
                // ff. The 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // If the platform has no MD5, the result is an empty string.
            return "";
        }
    }
}

/*
 * Checks that the app named by PACKAGE is installed, joins the title, description and link into
 * one text, and sends that text as a plain-text share to one fixed screen of that app.
 */
package app.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

/**
 * Shares to WeChat through its share screens (no WeChat SDK: the text and link go as a plain
 * share intent to the WeChat app, to a chat or to the moments).
 */
public class WeChatShare {
    public static final String TAG = "WeChatShare";
    public static final String PACKAGE = "com.tencent.mm";
    public static final String SESSION_UI = "com.tencent.mm.ui.tools.ShareImgUI";
    public static final String TIMELINE_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

    public static boolean isInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            // Flags 0 asks only for basic package info; a NameNotFoundException is the
            // not-installed answer.
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Sends "title description url" to a WeChat chat, or to the moments when timeline is set
     */
    public static boolean shareWebPage(Context context, String url, String title, String desc, boolean timeline) {
        StringBuilder text = new StringBuilder();
        // Empty parts are skipped and the rest joined by newlines. Title A, an empty description
        // and url u give A and u on two lines. If all three are empty, nothing is shared.
        for (String part : new String[]{title, desc, url}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        return shareText(context, text.toString(), timeline);
    }

    public static boolean shareText(Context context, String text, boolean timeline) {
        if (context == null || TextUtils.isEmpty(text) || !isInstalled(context)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // An explicit component sends the intent straight to the chat or moments screen instead of
        // showing a chooser.
        intent.setComponent(new ComponentName(PACKAGE, timeline ? TIMELINE_UI : SESSION_UI));
        // Always added, so any context can start the share.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            Log.w(TAG, "WeChat share failed: " + e.getMessage());
            return false;
        }
    }
}

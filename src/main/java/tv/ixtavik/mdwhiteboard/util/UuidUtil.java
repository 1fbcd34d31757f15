/*
 * Returns a per-install random UUID, created on first request and kept in private
 * SharedPreferences so later calls return the same value.
 */
package tv.ixtavik.mdwhiteboard.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class UuidUtil {
    private static final String SP_NAME = "uuid_sp";
    private static final String UUID_NAME = "uuid_value";

    private static String createUuid() {
        return UUID.randomUUID().toString();
    }

    public static String getUuid(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // An empty default means a missing key falls into the create branch below.
        String uuid = preferences.getString(UUID_NAME, "");
        // 如果SharedPreferences中没有uuid，则重新生成并保存
        if (TextUtils.isEmpty(uuid)) {
            uuid = createUuid();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(UUID_NAME, uuid);
            // commit writes synchronously, so the value is stored before it is returned.
            editor.commit();
        }
        return uuid;
    }
}

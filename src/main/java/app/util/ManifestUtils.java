/*
 * Reads a string meta-data value from the application's manifest entry through the PackageManager.
 * It answers with the empty string when the context is null, not an Application, or the lookup
 * fails.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import d.g.a.b.j1.crash2.KltLog;

import java.util.Locale;

/**
 * 获取清单文件中声明的元数据
 */
public class ManifestUtils {
    private static final String TAG = "ManifestUtils";

    /**
     * 获取 manifest 清单中的元数据
     *
     * @param metaDataKey 元数据的键
     * @return 清单中配置的元数据，空字符串(没声明该元数据)
     */
    public static String getMetaDataString(Context context, String metaDataKey) {
        if (context == null) {
            return "";
        }

        try {
            // Only an Application context is queried; an Activity or any other context falls
            // through to the empty string.
            if (context instanceof Application) {
                Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData;
                if (metaData != null) {
                    return metaData.getString(metaDataKey);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged together with the key and then treated like an absent
            // value.
            KltLog.error(TAG, String.format(Locale.ROOT,
                "Not found meta data: %s, have you declared this meta data in your AndroidManifest.xml?",
                metaDataKey), e);
        }

        return "";
    }
}

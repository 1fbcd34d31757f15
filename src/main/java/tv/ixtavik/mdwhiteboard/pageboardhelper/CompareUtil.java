/*
 * Decides whether an entity, given by a timestamp and a sequence string, is at or before a base
 * point by comparing the strings lexically; an empty base sequence accepts every entity.
 */
package tv.ixtavik.mdwhiteboard.pageboardhelper;

import android.text.TextUtils;

import tv.ixtavik.mdwhiteboard.util.MDLog;

public class CompareUtil {

    private static final String TAG = "CompareUtil";
    private static final String TIME_SUFFIX = "999";

    public static boolean opEntity(String baseTs, String baseSn, String entityTs, String entitySn) {
        if (TextUtils.isEmpty(baseSn)) {
            return true;
        }
        // Padding lets a longer timestamp match: base "123" becomes "123999", so entity "123500"
        // passes and "124000" fails. When neither length matches, the sequence strings decide.
        String tsSuffix = baseTs + TIME_SUFFIX;

        if (entityTs.length() == tsSuffix.length()) {
            if (tsSuffix.compareTo(entityTs) >= 0){
                return true;
            }else {
                MDLog.d(TAG, "tsSuffix = " + tsSuffix);
                MDLog.d(TAG, "entityTs = " + entityTs);
            }

        } else if (baseTs.length() == entityTs.length()) {
            if (baseTs.compareTo(entityTs) >= 0){
                return true;
            }else {
                MDLog.d(TAG, "tsSuffix = " + tsSuffix);
                MDLog.d(TAG, "entityTs = " + entityTs);
            }
        } else {
            if (baseSn.compareTo(entitySn) >= 0) {
                return true;
            }
        }
        return false;
    }
}

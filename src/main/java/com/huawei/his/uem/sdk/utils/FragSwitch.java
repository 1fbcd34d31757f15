/*
 * Reads the state of a fragment held as a plain Object, whether it is an AndroidX or a platform
 * Fragment. It does this by calling the fragment's public no-argument methods by name through
 * reflection. Every reader goes through invoke, which turns a null fragment or any reflection
 * failure into null. invokeBoolean then maps that null to false, and getActivity maps anything
 * that is not an Activity to null.
 */
package com.huawei.his.uem.sdk.utils;

import android.app.Activity;

import com.huawei.his.uem.sdk.D;

import java.lang.reflect.Method;

/**
 * fragment 状态：兼容 androidx 与 android.app 的 Fragment，按方法名反射读取；对象为空时视为不可见
 */
public class FragSwitch {

    public static boolean isFragment(Object obj) {
        return obj instanceof androidx.fragment.app.Fragment || obj instanceof android.app.Fragment;
    }

    public static boolean isHidden(Object fragment) {
        return invokeBoolean(fragment, "isHidden", false);
    }

    public static boolean isResumed(Object fragment) {
        return invokeBoolean(fragment, "isResumed", false);
    }

    public static boolean getUserVisibleHint(Object fragment) {
        return invokeBoolean(fragment, "getUserVisibleHint", false);
    }

    public static Activity getActivity(Object fragment) {
        Object activity = invoke(fragment, "getActivity");
        return activity instanceof Activity ? (Activity) activity : null;
    }

    private static boolean invokeBoolean(Object fragment, String name, boolean def) {
        Object result = invoke(fragment, name);
        // A null or non-Boolean result yields def, which is false in every caller here.
        return result instanceof Boolean ? (Boolean) result : def;
    }

    private static Object invoke(Object fragment, String name) {
        if (fragment == null) {
            return null;
        }
        try {
            // getMethod finds public methods, including inherited ones. isHidden, isResumed,
            // getUserVisibleHint and getActivity are public on both Fragment types.
            Method method = fragment.getClass().getMethod(name);
            return method.invoke(fragment);
        } catch (Exception e) {
            D.d(e);
            return null;
        }
    }
}

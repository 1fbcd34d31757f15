/*
 * Asks the platform whether an Activity's theme makes its window translucent or floating, by
 * calling ActivityInfo's non-public static isTranslucentOrFloating through reflection. The
 * internal Window styleable attribute ids are read and resolved against the activity's theme into
 * a TypedArray. The method is then made accessible, invoked with that array, made inaccessible
 * again, and the array is recycled. Any reflection or invocation failure is logged, and the method
 * answers false.
 */
package app.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import com.huawei.android.klt.core.log.LogTool;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

public class ThemeUtils {

    public static boolean isTranslucentOrFloating(Activity activity) {

        boolean isTranslucentOrFloating = false;

        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");

            Field field = styleableClass.getField("Window");
            // The styleable field is static, so it is read with a null receiver and holds the
            // attribute id array.
            int[] styleableRes = (int[]) field.get(null);

            final TypedArray ta = activity.obtainStyledAttributes(styleableRes);

            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);

            // setAccessible runs inside doPrivileged through the small action classes below.
            AccessController.doPrivileged(new SetAccessibleAction(m));

            isTranslucentOrFloating = ((Boolean) m.invoke(null, ta)).booleanValue();

            AccessController.doPrivileged(new SetAccessibleQuietAction(m));

            ta.recycle();

        } catch (Exception e) {
            LogTool.warningWithTag("ThemeUtils", e.getMessage());
        }

        return isTranslucentOrFloating;
    }

    /**
     * PrivilegedAction that lifts access checks on the given method. It returns null because it
     * has no result.
     */
    private static class SetAccessibleAction implements PrivilegedAction<Object> {
        private final Method accessibleMethod;

        private SetAccessibleAction(Method accessibleMethod) {
            this.accessibleMethod = accessibleMethod;
        }

        @Override
        public Object run() {
            accessibleMethod.setAccessible(true);
            return null;
        }
    }

    /**
     * Counterpart that restores access checks after the call.
     */
    private static class SetAccessibleQuietAction implements PrivilegedAction<Object> {
        private final Method accessibleMethod;

        private SetAccessibleQuietAction(Method accessibleMethod) {
            this.accessibleMethod = accessibleMethod;
        }

        @Override
        public Object run() {
            accessibleMethod.setAccessible(false);
            return null;
        }
    }
}

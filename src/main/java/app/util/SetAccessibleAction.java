/*
 * Wraps a reflected method in a PrivilegedAction whose run passes it to ThemeUtils.makeAccessible
 * and returns null.
 */
package app.util;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;

public final class SetAccessibleAction implements PrivilegedAction {
    public final Method method;

    public SetAccessibleAction(Method method) {
        this.method = method;
    }

    @Override
    public final Object run() {
        ThemeUtils.makeAccessible(method);
        return null;
    }
}

/*
 * Wraps a reflected method in a PrivilegedAction whose run passes it to
 * ThemeUtils.makeInaccessible and returns null.
 */
package app.util;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;

public final class SetAccessibleQuietAction implements PrivilegedAction {
    public final Method method;

    public SetAccessibleQuietAction(Method method) {
        this.method = method;
    }

    @Override
    public final Object run() {
        ThemeUtils.makeInaccessible(method);
        return null;
    }
}

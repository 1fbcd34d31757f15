package d.g.a.b.c2.y0.screenshot;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;

/**
 * Makes a method accessible inside a privileged action; it always returns null.
 */
public final class MethodAccessAction implements PrivilegedAction<Object> {
    public final Method method;

    public MethodAccessAction(Method method) {
        this.method = method;
    }

    @Override
    public final Object run() {
        this.method.setAccessible(true);
        return null;
    }
}

package d.g.a.b.c2.y0.screenshot;

import com.huawei.android.klt.widget.tool.screenshot.GlobalScreenShotContentVG;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;

/**
 * Wraps makeAccessible so a method can be opened inside a privileged action; it always returns
 * null.
 */
public final class MethodAccessAction implements PrivilegedAction<Object> {
    public final Method method;

    public MethodAccessAction(Method method) {
        this.method = method;
    }

    @Override
    public final Object run() {
        GlobalScreenShotContentVG.makeAccessible(this.method);
        return null;
    }
}

/*
 * Holds one process-wide Interceptor in a static field. It stays null until setInterceptor is
 * called, and later calls replace it.
 */
package d.g.a.b.i1.link;

import android.content.Context;

public class LinkInterceptor {

    public static Interceptor interceptor;

    public static Interceptor getInterceptor() {
        return interceptor;
    }

    public static void setInterceptor(Interceptor interceptor) {
        LinkInterceptor.interceptor = interceptor;
    }

    public interface Interceptor {
        boolean intercept(Context context, String url, String userId);
    }
}

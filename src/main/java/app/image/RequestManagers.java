package app.image;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Static entry points that cast the manager from c_2 to GlideRequestManager. The cast fails unless
 * that type is what c_2 returns.
 */
public final class RequestManagers {


    /**
     * 获取RequestManager 实例
     *
     * @param context 上下文
     * @return GlideRequestManager实例
     */
    @NonNull
    public static GlideRequestManager getManager(@NonNull Context context) {
         return (GlideRequestManager) d.b.a.c_2.u(context);
    }

    /**
     * 获取RequestManager 实例
     *
     * @param fragment 片段上下文
     * @return GlideRequestManager实例
     */
    @NonNull
    public static GlideRequestManager getManager(@NonNull Fragment fragment) {
        return (GlideRequestManager) d.b.a.c_2.w(fragment);
    }
}

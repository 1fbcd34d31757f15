package app.image;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Static entry points that cast the manager from Glide.with to GlideRequestManager. The cast fails unless
 * that type is what Glide.with returns (GeneratedAppGlideModuleImpl makes it so).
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
         return (GlideRequestManager) Glide.with(context);
    }

    /**
     * 获取RequestManager 实例
     *
     * @param fragment 片段上下文
     * @return GlideRequestManager实例
     */
    @NonNull
    public static GlideRequestManager getManager(@NonNull Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }
}

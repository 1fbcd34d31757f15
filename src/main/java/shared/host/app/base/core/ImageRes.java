/*
 * Exposes one mipmap id from R, used exactly as R.mipmap's own field.
 */
package shared.host.app.base.core;

import com.huawei.android.klt.R;

/** Mipmap resource ids, read from R. */
public final class ImageRes {
    public static final int host_dialog_loading_progress = R.mipmap.host_dialog_loading_progress;
}

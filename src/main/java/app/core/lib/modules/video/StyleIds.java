package app.core.lib.modules.video;

import com.huawei.android.klt.R;

/** Style resource ids, read from R. */
public final class StyleIds {
    public static final int HostDefaultBottomDialog = R.style.HostDefaultBottomDialog;
}

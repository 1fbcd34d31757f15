package app.klt.shared.base.res;

import com.huawei.android.klt.R;

/** Style resource ids, read from R. */
public final class StyleIds {
    public static final int HostBaseCenterEditDialog = R.style.HostBaseCenterEditDialog;
    public static final int HostDefaultBottomDialog = R.style.HostDefaultBottomDialog;
}

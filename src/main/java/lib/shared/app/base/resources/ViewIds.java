package lib.shared.app.base.resources;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ViewIds {
    public static final int iv_title_back = R.id.iv_title_back;
    public static final int iv_title_share = R.id.iv_title_share;
    public static final int tv_title_title = R.id.tv_title_title;
}

package host.res.ids;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ResourceIds {
    public static final int host_tag_LayoutListener = R.id.host_tag_LayoutListener;
    public static final int iv_loading_img = R.id.iv_loading_img;
    public static final int tv_confirm = R.id.tv_confirm;
}

/*
 * Exposes one layout id from R, keeping its name.
 */
package lib.app.shared.module.live;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LiveLayouts {
    public static final int live_introduce_content = R.layout.live_introduce_content;
}

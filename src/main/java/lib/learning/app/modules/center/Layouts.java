/*
 * Re-exports one layout resource id from R, to be inflated with LayoutInflater.
 */
package lib.learning.app.modules.center;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class Layouts {
    public static final int center_item_live = R.layout.center_item_live;
}

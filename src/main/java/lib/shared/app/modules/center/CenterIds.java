/*
 * Re-exports the design_bottom_sheet view id from R for findViewById lookups.
 */
package lib.shared.app.modules.center;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class CenterIds {
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
}

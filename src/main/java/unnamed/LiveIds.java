/*
 * Two view ids copied from R.id under their R names.
 */
package unnamed;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class LiveIds {
    public static final int btn_back = R.id.btn_back;
    public static final int loadingView = R.id.loadingView;
}

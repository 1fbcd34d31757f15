/*
 * Exposes the view id btnReport from R.
 */
package klt.app.common.base.live;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class LiveIds {
    public static final int btnReport = R.id.btnReport;
}

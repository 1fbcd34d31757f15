/*
 * Exposes a few R.id view ids as public static final fields, each holding exactly the value of its
 * R.id namesake.
 */
package unnamed;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ResId {
    public static final int btnClose = R.id.btnClose;
    public static final int ivIndividuals = R.id.ivIndividuals;
    public static final int recyclerView = R.id.recyclerView;
    public static final int smartRefreshLayout = R.id.smartRefreshLayout;
    public static final int tvIndividuals = R.id.tvIndividuals;
    public static final int viewLine = R.id.viewLine;
}

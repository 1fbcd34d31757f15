/*
 * Copies view ids from R under the same names, for findViewById lookups; the values are fixed at
 * class load and follow R's alphabetical order.
 */
package app.common.mobile.module.hostres;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdResources {
    public static final int btnWishes = R.id.btnWishes;
    public static final int imageHeader = R.id.imageHeader;
    public static final int ivContEnd = R.id.ivContEnd;
    public static final int recyclerView = R.id.recyclerView;
    public static final int tvCont = R.id.tvCont;
    public static final int tvWishes = R.id.tvWishes;
}

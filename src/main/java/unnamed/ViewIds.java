/*
 * Copies six view ids from R into same-named constants; the exo_ ones read R.id fields of those
 * names like the rest.
 */
package unnamed;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ViewIds {
    public static final int center_web_fragment = R.id.center_web_fragment;
    public static final int exo_artwork = R.id.exo_artwork;
    public static final int exo_buffering = R.id.exo_buffering;
    public static final int exo_controller = R.id.exo_controller;
    public static final int player_view = R.id.player_view;
    public static final int tvwPlayWithDataFlow = R.id.tvwPlayWithDataFlow;
}

/*
 * Re-exports layout resource ids from R for the home lists' rows, each inflated with
 * LayoutInflater. home_search_item is the one constant whose name differs from its R field: it
 * resolves to R.layout.home_search_result_item.
 */
package lib.platform.app.base.home;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int home_live_all_recycle_item = R.layout.home_live_all_recycle_item;
    public static final int home_live_playback_card_item = R.layout.home_live_playback_card_item;
    /** SearchAdapter's result row (cover, title, author, counts); home_search_item holds the newer cards. */
    public static final int home_search_item = R.layout.home_search_result_item;
}

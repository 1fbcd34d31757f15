/*
 * Copies three layout ids from R under the same names, for inflating from this package.
 */
package shared.knowledge;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int knowledge_item_frg_com_for_me = R.layout.knowledge_item_frg_com_for_me;
    public static final int knowledge_item_gridvideo = R.layout.knowledge_item_gridvideo;
    public static final int knowledge_share_detail = R.layout.knowledge_share_detail;
}

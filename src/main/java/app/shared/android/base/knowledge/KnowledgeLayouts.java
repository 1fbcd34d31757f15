/*
 * Re-exports the layout ids knowledge_dialog_share_top_item and knowledge_dialog_share_bottom_item
 * from the generated R class as int constants.
 */
package app.shared.android.base.knowledge;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class KnowledgeLayouts {
    public static final int knowledge_dialog_share_bottom_item = R.layout.knowledge_dialog_share_bottom_item;
    public static final int knowledge_dialog_share_top_item = R.layout.knowledge_dialog_share_top_item;
}

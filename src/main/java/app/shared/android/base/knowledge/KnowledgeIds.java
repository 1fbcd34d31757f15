/*
 * Re-exports two view ids from the generated R class as plain int constants.
 */
package app.shared.android.base.knowledge;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class KnowledgeIds {
    public static final int ivImage = R.id.ivImage;
    public static final int tvTitle = R.id.tvTitle;
}

/*
 * Copies two string ids from R under the same names, for getString or setText.
 */
package shared.platform.app.base.knowledge;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int knowledge_create_com = R.string.knowledge_create_com;
    public static final int knowledge_more_com = R.string.knowledge_more_com;
}

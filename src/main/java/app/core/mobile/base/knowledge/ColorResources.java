/*
 * Holds one knowledge colour id, copied from R at class load.
 */
package app.core.mobile.base.knowledge;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorResources {
    public static final int knowledge_F8F8F8 = R.color.knowledge_F8F8F8;
}

/*
 * Exposes the quit dialog's layout id in this package as a constant copied from R.
 */
package com.huawei.android.klt.knowledge;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class layout {
    public static final int knowledge_dialog_quit = R.layout.knowledge_dialog_quit;
}

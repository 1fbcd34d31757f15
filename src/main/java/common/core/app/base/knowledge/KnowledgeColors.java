/*
 * Mirrors one color resource id from the app's R class under the same name.
 */
package common.core.app.base.knowledge;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class KnowledgeColors {
    public static final int host_widget_dialog_text_color = R.color.host_widget_dialog_text_color;
}

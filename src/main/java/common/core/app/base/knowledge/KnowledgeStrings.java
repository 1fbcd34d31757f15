/*
 * Mirrors four string resource ids from the app's R class; each constant holds the value of the
 * R.string field with the same name.
 */
package common.core.app.base.knowledge;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class KnowledgeStrings {
    public static final int host_btn_cancel = R.string.host_btn_cancel;
    public static final int host_btn_confirm = R.string.host_btn_confirm;
    public static final int knowledge_quit_community = R.string.knowledge_quit_community;
    public static final int knowledge_toast_join_designated_person_joins = R.string.knowledge_toast_join_designated_person_joins;
}

/*
 * Exposes two ids from R; although the class name says drawables, both are mipmap resources.
 */
package knowledge;

import com.huawei.android.klt.R;

/** Mipmap resource ids, read from R. */
public final class KnowledgeDrawables {
    public static final int knowledge_comm_notice_bottom = R.mipmap.knowledge_comm_notice_bottom;
    public static final int knowledge_comm_notice_up = R.mipmap.knowledge_comm_notice_up;
}

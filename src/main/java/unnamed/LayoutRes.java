/*
 * Three layout ids, each copied from R.layout under the same name, so code here refers to them
 * through this holder.
 */
package unnamed;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int video_dialog_publish_select_author = R.layout.video_dialog_publish_select_author;
    public static final int video_holder_dialog_publish_select_author = R.layout.video_holder_dialog_publish_select_author;
    public static final int video_holder_dialog_publish_select_me = R.layout.video_holder_dialog_publish_select_me;
}

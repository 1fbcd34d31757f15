/*
 * Copies three string ids from R into same-named constants; each is a resource id to resolve with
 * getString, not the text.
 */
package shared.knowledge;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringIds {
    public static final int knowledge_pic_fiail_audit = R.string.knowledge_pic_fiail_audit;
    public static final int knowledge_upload_fail = R.string.knowledge_upload_fail;
    public static final int knowledge_upload_success = R.string.knowledge_upload_success;
}

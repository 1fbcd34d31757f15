/*
 * Copies color ids from R under their resource names. Classes with the same simple name exist in
 * other packages with different fields, so the import decides which set is visible; host_white
 * appears in each of them.
 */
package app.res.strings2;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorRes2 {
    public static final int host_gray_33 = R.color.host_gray_33;
    public static final int host_list_divider_color = R.color.host_list_divider_color;
    public static final int host_transparent = R.color.host_transparent;
    public static final int host_white = R.color.host_white;
    /**
     * Hex digits here are part of the resource names only. The actual colors come from the
     * resources at runtime.
     */
    public static final int knowledge_F8F8F8 = R.color.knowledge_F8F8F8;
    public static final int knowledge_blue_0D94FF = R.color.knowledge_blue_0D94FF;
    public static final int knowledge_gray_333333 = R.color.knowledge_gray_333333;
    public static final int knowledge_gray_666666 = R.color.knowledge_gray_666666;
    public static final int knowledge_gray_999999 = R.color.knowledge_gray_999999;
    public static final int knowledge_gray_dddddd = R.color.knowledge_gray_dddddd;
    public static final int knowledge_translucent = R.color.knowledge_translucent;
}

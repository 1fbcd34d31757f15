/*
 * ShareTriangleView's attribute array and the indexes into it. The indexes are only meaningful
 * with that array, as passed to obtainStyledAttributes.
 */
package res;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableRes {
    public static final int[] ShareTriangleView = R.styleable.ShareTriangleView;
    public static final int ShareTriangleView_tlv_color = R.styleable.ShareTriangleView_tlv_color;
    public static final int ShareTriangleView_tlv_mode = R.styleable.ShareTriangleView_tlv_mode;
}

package com.huawei.android.klt.compre.siginview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that ends with an ellipsis once it runs past its lines (two unless the layout sets others).
 */
public class KltEllipsizeTextView extends AppCompatTextView {
    public KltEllipsizeTextView(Context context) {
        this(context, null);
    }

    public KltEllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        if (getMaxLines() <= 0 || getMaxLines() == Integer.MAX_VALUE) {
            setMaxLines(2);
        }
    }
}

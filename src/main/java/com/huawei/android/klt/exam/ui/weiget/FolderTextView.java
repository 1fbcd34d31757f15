package com.huawei.android.klt.exam.ui.weiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text folded to two lines with an ellipsis; a tap unfolds it and folds it again. The tail colour is the colour
 * the folded text's ellipsis end takes.
 */
public class FolderTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 2;

    private int tailColor;
    private boolean folded = true;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fold();
        setOnClickListener(view -> {
            folded = !folded;
            fold();
        });
    }

    private void fold() {
        setMaxLines(folded ? FOLDED_LINES : Integer.MAX_VALUE);
        setEllipsize(folded ? TextUtils.TruncateAt.END : null);
    }

    public void setTailColor(int tailColor) {
        this.tailColor = tailColor;
        setLinkTextColor(tailColor);
    }

    public int getTailColor() {
        return tailColor;
    }

    public boolean isFolded() {
        return folded;
    }
}

/*
 * Keeps the untruncated text in fullText and, after every layout, rewrites the shown text so it
 * fits maxLines and ends with an ellipsis. Outside setText calls record the full text, while the
 * view's own rewrites raise updating so they leave it alone. When the text fits again, the full
 * text is put back.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 多行省略文本：超过 maxLines 时把最后一行截断并以省略号结尾（系统 TextView 多行时 ellipsize 不生效）。
 */
public class EllipsizeTextView extends AppCompatTextView {
    public static final String ELLIPSIS = "\u2026";
    /**
     * Text last set from outside; when it is null, getFullText falls back to the shown text.
     */
    public CharSequence fullText;
    /**
     * True only while this class sets its shortened or restored text.
     */
    public boolean updating;

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!updating) {
            fullText = text;
        }
        super.setText(text, type);
    }

    /**
     * 返回未截断的完整文本
     */
    public CharSequence getFullText() {
        return fullText == null ? getText() : fullText;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the parent's layout, so getLayout and its width match the current size; when
        // the result is unchanged, no setText and no new layout follow.
        ellipsizeToMaxLines();
    }

    private void ellipsizeToMaxLines() {
        Layout layout = getLayout();
        int maxLines = getMaxLines();
        // A shortened copy is on screen, so the view's layout describes the copy; the full text is
        // measured again at the same width to count its real lines.
        if (layout != null && fullText != null && !TextUtils.equals(fullText, getText())) {
            // Measured with the view's own break strategy, so this agrees with the view's layout.
            layout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? StaticLayout.Builder.obtain(fullText, 0, fullText.length(), getPaint(), layout.getWidth())
                            .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                            .setIncludePad(getIncludeFontPadding()).setBreakStrategy(getBreakStrategy())
                            .setHyphenationFrequency(getHyphenationFrequency()).build()
                    : new StaticLayout(fullText, getPaint(), layout.getWidth(), Layout.Alignment.ALIGN_NORMAL,
                            getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        }
        if (layout == null || fullText == null || maxLines <= 0 || maxLines == Integer.MAX_VALUE
                || layout.getLineCount() <= maxLines) {
            if (fullText != null && !TextUtils.equals(fullText, getText())) {
                updating = true;
                setText(fullText);
                updating = false;
            }
            return;
        }
        // Index just past the last allowed line, e.g. maxLines 2 with lines ending at 10 and 21
        // gives 21.
        int end = layout.getLineEnd(maxLines - 1);
        CharSequence shown = fullText.subSequence(0, Math.min(end, fullText.length()));
        float width = layout.getWidth();
        // 逐字去掉末尾，直到加上省略号后最后一行放得下
        int lineStart = layout.getLineStart(maxLines - 1);
        // Drops one character at a time until the last line plus the ellipsis fits the width; it
        // stops at the line start, so at worst the ellipsis stands alone on that line.
        while (shown.length() > lineStart
                && getPaint().measureText(shown.subSequence(lineStart, shown.length()) + ELLIPSIS) > width) {
            shown = shown.subSequence(0, shown.length() - 1);
        }
        // Trailing newlines and spaces go first, so the ellipsis follows the last visible
        // character.
        CharSequence result = TextUtils.concat(trimEnd(shown), ELLIPSIS);
        if (!TextUtils.equals(result, getText())) {
            updating = true;
            setText(result);
            updating = false;
        }
    }

    private static CharSequence trimEnd(CharSequence text) {
        int end = text.length();
        while (end > 0 && (text.charAt(end - 1) == '\n' || text.charAt(end - 1) == ' ')) {
            end--;
        }
        return text.subSequence(0, end);
    }
}

/*
 * Collapses long text to foldLine lines, ending in an ellipsis and a clickable unfold link, and
 * expands it to the full text with a clickable fold link. It can also put a clickable "replied to
 * name:" prefix in front. The first draw after new text calls refreshText, which measures
 * candidate strings with StaticLayout at the content width, builds the spanned text and applies it
 * through setUpdateText. The updatingText flag lets the overridden setText tell this internal
 * rewrite apart from new content: only new content is stored in originalText and forces a fresh
 * build. Tapping a fold or unfold span flips expanded, clears drawn and invalidates, so the next
 * onDraw rebuilds the text.
 */
package com.huawei.android.klt.me.msg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.resource.v1.StringResources;

public class QFolderTextView extends AppCompatTextView {

    public String ellipsisText = "  ...";
    public String foldText = "\n收起";
    public String unfoldText = " 展开";
    public String replyedText = "回复了";
    public boolean expandable = false;
    public boolean expanded = false;
    public boolean updatingText = false;
    public boolean drawn = false;
    public boolean forbidCollapse = false;
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0.0f;
    public String originalText;
    public int foldLine;
    public int spanColor;
    public FoldExpandListener folderSpanListener;
    public String replyName;
    public View.OnClickListener clickSpanListener;
    public boolean hasReplyPrefix = false;
    public boolean foldEnabled = true; // 是否折叠可用，默认可用

    public QFolderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public QFolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        foldText = context.getString(StringResources.me_qfolder_stow_away);
        unfoldText = context.getString(StringResources.me_qfolder_unfold);
        replyedText = context.getString(StringResources.me_qfolder_replyed);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The text is rebuilt only on the first draw after a change, and only while folding is
        // enabled. Clearing updatingText after the draw makes the next external setText count as
        // new content.
        if (!drawn && foldEnabled) {
            refreshText();
        }
        super.onDraw(canvas);
        drawn = true;
        updatingText = false;
    }

    /**
     * 截断文字，末尾加上省略号和展开文字
     *
     * @param text 原文字
     * @return 截断后的文字
     */
    public final String computeFoldText(String text) {
        // Trims the text one character at a time until text plus ellipsis plus unfold link fit in
        // foldLine lines, or no text is left.
        String textStr = text + ellipsisText + unfoldText;
        // If the text plus the suffix fits, or nothing is left to trim, the result ends with
        // ellipsisText and unfoldText. buildFoldedText relies on that suffix when it places its
        // span.
        Layout layout = makeLayout(textStr);
        if (layout.getLineCount() <= foldLine || text.isEmpty()) {
            return textStr;
        }

        // getLineEnd(foldLine) is the end offset of the first line past the limit. With foldLine
        // 2, a 100-character text and a third line ending at 60, the next call gets 59 characters.
        // Each call drops at least one character, so the recursion ends.
        int newLength = layout.getLineEnd(foldLine);

        if (text.length() < newLength) {
            newLength = text.length();
        }

        return computeFoldText(text.substring(0, Math.max(newLength - 1, 0)));
    }

    public final Layout makeLayout(String text) {
        // Uses the view's paint, its content width and the spacing stored by setLineSpacing, so
        // the line counts match what the view draws.
        return new StaticLayout(text, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);
    }

    public final SpannableString buildReplyPrefixSpan() {
        if (TextUtils.isEmpty(replyName)) {
            return new SpannableString("");
        }
        // Only the name is clickable. With a 3-character replyedText and the name "Tom", the span
        // covers [3, 6) of the 7-character prefix. endIndex can be below startIndex only if the
        // sum overflows int.
        int startIndex = replyedText.length();
        int endIndex = startIndex + replyName.length();
        if (endIndex < startIndex) {
            return new SpannableString("");
        }
        SpannableString ssb = new SpannableString(replyedText + replyName + "：");
        ClickableSpan clickTextSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickSpanListener != null) {
                    clickSpanListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // A spanColor of 0 means no color was set, so the paint's link color is used.
                if (spanColor != 0) {
                    ds.setColor(spanColor);
                } else {
                    ds.setColor(ds.linkColor);
                }
            }
        };
        ssb.setSpan(clickTextSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public final void refreshText() {
        String text = originalText;
        SpannableString displayText;
        // When expandable is true the folded form is used whatever expanded holds; otherwise
        // expanded picks the form.
        if (expandable) {
            displayText = buildFoldedText(text);
        } else {
            if (expanded) {
                displayText = buildExpandedText(text);
            } else {
                displayText = buildFoldedText(text);
            }
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The prefix is added after the body is measured, so fold line counts cover only the body
        // text.
        if (hasReplyPrefix) {
            SpannableString replySpan = buildReplyPrefixSpan();//显示“回复了 xxxx”
            ssb.append(replySpan);
        }
        ssb.append(displayText);
        setUpdateText(ssb);
        // LinkMovementMethod lets the ClickableSpans receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 展开
     *
     * @param text 原文字
     * @return 全文展示，末尾添加收起
     */
    public final SpannableString buildExpandedText(String text) {
        // With forbidCollapse set, or when the text plus the fold link fits in foldLine lines, the
        // full text is shown without a fold link.
        if (forbidCollapse) {
            return new SpannableString(text);
        }
        String foldTextStr = text + foldText;
        Layout layout = makeLayout(foldTextStr);
        if (layout.getLineCount() <= foldLine) {
            return new SpannableString(text);
        } else {
            // The span covers just the trailing foldText. For a 50-character text and a
            // 3-character foldText it is [50, 53).
            int startIndex = foldTextStr.length() - foldText.length();
            int endIndex = foldTextStr.length();
            if (startIndex >= 0 && endIndex >= startIndex) {
                SpannableString ssb = new SpannableString(foldTextStr);
                ssb.setSpan(foldSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return ssb;
            } else {
                return new SpannableString(text);
            }
        }
    }

    public final SpannableString buildFoldedText(String text) {
        // Text that fits together with the unfold link is shown as it is, without an ellipsis.
        if (makeLayout(text + unfoldText).getLineCount() <= foldLine) {
            return new SpannableString(text);
        }

        String foldStr = computeFoldText(text);

        // computeFoldText always ends with ellipsisText plus unfoldText, so the span covers those
        // last characters. With the 5-character default ellipsis and the 3-character default
        // unfold text, that is the last 8 characters.
        int startIndex = foldStr.length() - unfoldText.length() - ellipsisText.length();
        int endIndex = foldStr.length();
        if (startIndex >= 0 && endIndex >= startIndex) {
            SpannableString ssb = new SpannableString(foldStr);
            ssb.setSpan(foldSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ssb;
        } else {
            return new SpannableString(text);
        }

    }

    /**
     * 设置未折叠展开的临时文字
     *
     * @param text 文字
     */
    private void setUpdateText(CharSequence text) {
        // Marks the next setText as the view's own rewrite, so originalText keeps the unfolded
        // source.
        updatingText = true;
        setText(text);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // New text is stored when it is not an internal rewrite, or when originalText was cleared.
        // Clearing drawn makes the next draw rebuild the text. String.valueOf turns a null text
        // into "null".
        if (TextUtils.isEmpty(originalText) || !updatingText) {
            drawn = false;
            originalText = String.valueOf(text);
        }
        super.setText(text, type);
    }

//设置属性方法

    public void setEllipsize(String value) {
        ellipsisText = value;
    }

    public void setFoldText(String value) {
        foldText = value;
    }

    public void setFoldLine(int value) {
        foldLine = value;
    }

    public void setForbidCollapse(boolean forbidCollapse) {
        this.forbidCollapse = forbidCollapse;
    }

    @Override
    public void setEnabled(boolean flag) {
        //开放一个公共滴方法进行是否开启折叠功能
        foldEnabled = flag;
    }

    public void setContent(String content) {
        replyName = "";
        hasReplyPrefix = false;
        // Clearing originalText first means the content is stored even if updatingText is still
        // true from a rewrite that has not been drawn yet.
        originalText = "";//动态清空原文本
        setText(content);
    }

    public void setReplyContent(String replyName, String content) {
        this.replyName = replyName;
        // The prefix is built from replyName on the next refreshText.
        hasReplyPrefix = true;
        originalText = "";//动态清空原文本
        setText(content);
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        // Stored so that makeLayout measures with the same spacing the view draws with.
        this.lineSpacingExtra = add;
        this.lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    public void setFolderSpanClickListener(FoldExpandListener folderSpanListener) {
        this.folderSpanListener = folderSpanListener;
    }

    public void setClickSpanListener(View.OnClickListener clickSpanListener) {
        this.clickSpanListener = clickSpanListener;
    }

    public interface FoldExpandListener {
        void onExpandChanged(boolean isExpanded);
    }

    /**
     * 折叠的按钮
     */
    public ClickableSpan foldSpan = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            // The listener gets the state before the toggle, so true means the user is collapsing.
            if (folderSpanListener != null)
                folderSpanListener.onExpandChanged(expanded);
            expanded = !expanded;
            drawn = false;
            invalidate();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (spanColor != 0) {
                ds.setColor(spanColor);
            } else {
                ds.setColor(ds.linkColor);
            }
        }
    };

}

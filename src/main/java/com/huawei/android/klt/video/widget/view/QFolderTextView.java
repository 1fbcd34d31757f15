/*
 * Shows text either folded to foldLine lines with an unfold link or in full with a fold link, and
 * turns hashtags found in the tags list into clickable, colored spans. setText stores the raw text
 * in fullText and marks the view stale. The next onDraw rebuilds the folded or expanded form using
 * StaticLayout measurements at the current width. It pushes that form back through setText with
 * updatingText set, so fullText is kept, then marks the view current. Clicking the fold link flips
 * expanded and forces another rebuild, while tag clicks and fold changes are reported through the
 * two listener interfaces.
 */
package com.huawei.android.klt.video.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.shared.base.core.res.ColorIds;
import app.core.route.StringResources;
import app.shared.base.core.res.StyleableIds;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QFolderTextView extends AppCompatTextView {

    /**
     * Raw text as last set from outside; rebuilds start from it, not from the text on screen.
     */
    public String fullText;
    public int linkHighlightColor;
    /**
     * 0 means the fold link takes the paint's link color.
     */
    public int foldColor;
    public boolean expanded;
    /**
     * Static, so setEllipsize on any instance changes the ellipsis for every instance.
     */
    public static String ellipsis = "...";
    public String foldText;
    public String unfoldText;
    public int foldLine;
    public OnLinkClickListener onLinkClickListener;
    public OnFoldStateListener folderSpanClickListener;
    /**
     * Set true when buildTruncatedText adds the unfold link and false when buildExpandedText adds
     * the fold link; the tag spans read it to decide what a click reports.
     */
    public boolean collapsed;
    /**
     * When true, updateText builds the truncated form whatever expanded holds.
     */
    public boolean forbidFold = false;
    /**
     * 已绘制过折叠文本时为true, 为false时下次绘制重新生成文本
     */
    public boolean needsUpdate = false;
    /**
     * 正在设置折叠后的文本时为true, 此时不覆盖原始文本
     */
    public boolean updatingText = false;

    /**
     * 标签
     */
    public List<String> tags;
    /**
     * Copies of the values given to setLineSpacing, so measured layouts wrap lines the way the
     * drawn text does.
     */
    public float lineSpacingMultiplier = 1;
    public float lineSpacingExtra = 0;

    public QFolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        foldText = getContext().getResources()
            .getString(StringResources.video_home_title_put_away);
        unfoldText = getContext().getResources().getString(StringResources.video_home_title_details);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Setting a movement method sets the text again, which comes back here: it is set once.
        if (!(getMovementMethod() instanceof LinkMovementMethod)) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (null != attrs) {
            TypedArray array = getContext().obtainStyledAttributes(attrs,
                StyleableIds.WeiboTextView);
            int linkHighlightColor = array.getColor(
                StyleableIds.WeiboTextView_linkHighlightColor,
                context.getResources().getColor(ColorIds.video_80FFBF00));
            // Applied only if nonzero, so a color resolving to 0 keeps the previous
            // linkHighlightColor.
            if (0 != linkHighlightColor) {
                setLinkHighlightColor(linkHighlightColor);
            }
            array.recycle();
        }
    }

    /**
     * 标签链接Span
     */
    public class LinkSpan extends ClickableSpan {

        /**
         * Does nothing here; TagClickSpan and FoldTagClickSpan supply the click behavior.
         */
        @Override
        public void onClick(@NonNull View textView) {

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Reads the view's color at each draw, so setLinkHighlightColor shows on the next
            // redraw without rebuilding spans.
            ds.setColor(linkHighlightColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * 折叠点击Span
     */
    public ClickableSpan foldSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            toggleFold();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (foldColor != 0) {
                ds.setColor(foldColor);
            } else {
                ds.setColor(ds.linkColor);
            }
            ds.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT);
        }

        public final void toggleFold() {
            // The listener receives the state from before the flip; clearing needsUpdate makes the
            // next onDraw rebuild in the new form.
            if (folderSpanClickListener != null) {
                folderSpanClickListener.onFoldStateChanged(expanded);
            }
            expanded = !expanded;
            needsUpdate = false;
            invalidate();
        }
    };

    public SpannableString highlightTags(CharSequence text) {
        SpannableString spannableString = new SpannableString(text);
        /*正则表达式 “话题词”/话题*/
        Pattern pattern = Pattern.compile("(#[^#|\\s]+|#[^#|\\s]$)");
        Matcher matcher = pattern.matcher(spannableString);
        // The probe find moves the matcher on, so reset rewinds it and the loop still sees the
        // first match.
        if (matcher.find()) {
            matcher.reset();
        }
        while (matcher.find()) {
            String tag = matcher.group().trim();
            // Tags not in the list stay plain, and with tags null nothing gets a span.
            if (tags == null || !tags.contains(tag) || tag == null) {
                continue;
            }
            int start = matcher.start();
            int end = start + tag.length();
            // While the text is collapsed, a tag containing the expansion label loses its last two
            // characters from the span: a five-character tag at 10 spans 10 to 13 instead of 10 to
            // 15.
            if (collapsed && tag.contains(
                getContext().getResources().getString(StringResources.video_home_title_expansion))) {
                end = end - 2;
            }
            if (start >= 0 && start <= end) {
                spannableString.setSpan(new TagClickSpan(this, tag), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    public final SpannableString buildExpandedText(String fullText) {
        // Measured with the fold label appended, since the label shares the last line.
        String buildFullText = fullText + getContext().getResources()
            .getString(StringResources.video_home_title_put_away);
        Layout layout = buildLayout(buildFullText);
        // Text that fits in foldLine lines has nothing to fold, so it is returned plain, without a
        // fold link, and collapsed is left unchanged.
        if (layout.getLineCount() <= foldLine) {
            return new SpannableString(fullText);
        } else {
            // The label fills the tail: 40 characters of text and a 2-character label give a fold
            // span from 40 to 42.
            int start = buildFullText.length() - getContext().getResources()
                .getString(StringResources.video_home_title_put_away).length();
            int end = buildFullText.length();
            if (start >= 0 && end >= start) {
                collapsed = false;
                SpannableString spannableString = new SpannableString(buildFullText);
                spannableString.setSpan(foldSpan, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            } else {
                return new SpannableString(fullText);
            }
        }
    }

    public final SpannableString buildTruncatedText(String fullText) {
        String buildFullText = fullText + unfoldText;
        Layout layout = buildLayout(buildFullText);

        // Text that fits with the unfold label appended needs no folding, so it is returned plain
        // and collapsed keeps its old value.
        if (layout.getLineCount() <= foldLine) {
            return new SpannableString(fullText);
        }

        String truncatedText = fitText(fullText);
        // fitText ends its result with unfoldText, so start marks where the unfold link begins.
        int start = truncatedText.length() - unfoldText.length();
        int end = truncatedText.length();

        if (start >= 0 && end >= start) {
            collapsed = true;
        } else {
            return new SpannableString(fullText);
        }

        Pattern pattern = Pattern.compile("#[^#|\\s]+|#[^#|\\s]$");
        // Tags are matched in fullText; the kept text is a prefix of fullText, so positions before
        // the cut are the same in truncatedText.
        Matcher matcher = pattern.matcher(fullText);
        SpannableString truncatedSpan = new SpannableString(truncatedText);

        while (matcher.find()) {
            int tagStart = matcher.start();
            int tagEnd = matcher.end();
            // Matches come in order, so once one starts past the truncated text every later one
            // does too.
            if (tagStart >= truncatedSpan.length() || tagStart > tagEnd) {
                break;
            }

            String tag = matcher.group().trim();

            if (tags == null || !tags.contains(tag)) {
                continue;
            }
            // Clipping to start keeps a cut-off tag off the unfold label: a 30-character cut, a
            // 3-character ellipsis and a 2-character label give start 33, so a tag at 28 to 36 in
            // fullText is spanned from 28 to 33, over the ellipsis.
            tagEnd = Math.min(tagEnd, start);
            if (tagStart > tagEnd) {
                break;
            }
            truncatedSpan.setSpan(
                new ForegroundColorSpan(getResources().getColor(ColorIds.video_80FFBF00)),
                tagStart, tagEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            truncatedSpan.setSpan(new FoldTagClickSpan(this, tag), tagStart, tagEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        truncatedSpan.setSpan(foldSpan, start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return truncatedSpan;
    }

    /**
     * Each pass cuts the text back to the end of line foldLine, minus one character, until text
     * plus ellipsis plus unfoldText fits, or no text is left. With foldLine at 2, for instance, it
     * keeps cutting until the result fits on 3 lines.
     */
    public final String fitText(String fullText) {
        String fittedText = fullText + ellipsis + unfoldText;
        Layout layout = buildLayout(fittedText);
        // Recursion stops once the layout has at most foldLine lines or the text is empty; each
        // pass drops at least one character, so it ends.
        if (layout.getLineCount() > foldLine && !fullText.isEmpty()) {
            int lastCharShown = layout.getLineEnd(foldLine);
            // The layout also holds the ellipsis and unfoldText, so its line end can lie past
            // fullText; clamping keeps substring in range.
            if (fullText.length() < lastCharShown) {
                lastCharShown = fullText.length();
            }
            lastCharShown = lastCharShown - 1;
            return fitText(fullText.substring(0, lastCharShown));
        }
        return fittedText;
    }

    public final Layout buildLayout(String fullText) {
        TextPaint textPaint = getPaint();
        // Width is the view's width less horizontal padding, so the line counts match what is
        // drawn only once the view has been laid out.
        return new StaticLayout(fullText, textPaint, getWidth() - getPaddingLeft()
            - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
            lineSpacingExtra, false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rebuilds only when stale; a redraw caused by the setText inside updateText skips the
        // rebuild, because needsUpdate is set true right after this draw.
        if (!needsUpdate) {
            updateText();
        }
        super.onDraw(canvas);
        needsUpdate = true;
        // Cleared here rather than in setText, so the flag covers the whole setText call made from
        // updateText.
        updatingText = false;
    }

    public final void updateText() {
        CharSequence charSequence;
        if (forbidFold) {
            // forbidFold pins the truncated form; the fold link still shows, but flipping expanded
            // changes nothing while it is set.
            charSequence =  buildTruncatedText(fullText);
        } else {
            charSequence = expanded ? buildExpandedText(fullText) : buildTruncatedText(fullText);
        }
        // setText also runs highlightTags on this text, which adds TagClickSpans on top of the
        // spans built here.
        setUpdateText(charSequence);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void collapse() {
        // Forces the truncated form on the next draw without calling folderSpanClickListener.
        expanded = false;
        needsUpdate = false;
        invalidate();
    }

    public void setEllipsize(String ellipsis) {
        QFolderTextView.ellipsis = ellipsis;
    }

    public void setFoldColor(int foldColor) {
        this.foldColor = foldColor;
    }

    public void setFoldLine(int foldLine) {
        this.foldLine = foldLine;
    }

    public void setFoldText(String foldLine) {
        this.foldText = foldLine;
    }

    public void setFolderSpanClickListener(OnFoldStateListener onFoldStateListener) {
        this.folderSpanClickListener = onFoldStateListener;
    }

    public void setForbidFold(boolean forbidFold) {
        this.forbidFold = forbidFold;
    }

    @Override
    public void setLineSpacing(float lineSpacingExtra, float lineSpacingMultiplier) {
        // Stored so buildLayout measures with the same spacing as the drawn text; otherwise
        // measured line counts could differ from what is shown.
        this.lineSpacingExtra = lineSpacingExtra;
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        super.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
    }

    public void setLinkHighlightColor(int linkHighlightColor) {
        this.linkHighlightColor = linkHighlightColor;
    }

    public void setOnLinkClickListener(OnLinkClickListener onLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // With null attrs this only makes sure LinkMovementMethod is set, which the spans need to
        // receive clicks.
        initAttributes(getContext(), null);
        // An outside call (updatingText false) replaces fullText and marks the view stale; a call
        // from setUpdateText keeps the raw text unless fullText is still empty.
        if (TextUtils.isEmpty(fullText) || !updatingText) {
            needsUpdate = false;
            fullText = String.valueOf(text);
        }
        // Shown at once with tag spans; the next stale onDraw replaces it with the folded or
        // expanded form.
        super.setText(highlightTags(text), type);
    }

    private void setUpdateText(CharSequence text) {
        // Stays true until onDraw clears it after drawing, so the setText below leaves fullText
        // alone.
        updatingText = true;
        setText(text);
    }

    public void setUnfoldText(String unfoldText) {
        this.unfoldText = unfoldText;
    }

    /**
     * Static accessors let the span classes read and change this view's state.
     */
    public static OnLinkClickListener getOnLinkClickListener(QFolderTextView textView) {
        return textView.onLinkClickListener;
    }

    public static boolean isCollapsed(QFolderTextView textView) {
        return textView.collapsed;
    }

    public static String getFullText(QFolderTextView textView) {
        return textView.fullText;
    }

    public static int getLinkHighlightColor(QFolderTextView textView) {
        return textView.linkHighlightColor;
    }

    public static int getFoldColor(QFolderTextView textView) {
        return textView.foldColor;
    }

    public static OnFoldStateListener getFolderSpanClickListener(QFolderTextView textView) {
        return textView.folderSpanClickListener;
    }

    public static boolean isExpanded(QFolderTextView textView) {
        return textView.expanded;
    }

    public static boolean setExpanded(QFolderTextView textView, boolean expanded) {
        textView.expanded = expanded;
        return expanded;
    }

    public static boolean setNeedsUpdate(QFolderTextView textView, boolean needsUpdate) {
        textView.needsUpdate = needsUpdate;
        return needsUpdate;
    }

    public interface OnFoldStateListener {

        void onFoldStateChanged(boolean expanded);
    }

    public interface OnLinkClickListener {

        /**
         * Receives the clicked tag text, which starts with '#'.
         */
        void onLinkClick(String link);
    }
}

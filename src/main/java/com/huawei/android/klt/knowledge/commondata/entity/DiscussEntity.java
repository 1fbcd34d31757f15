/*
 * Discussion post model whose two title methods build Spannables for display. Both follow the same
 * steps: trim the title, and when comments are closed, prepend a space and cover it with a lock
 * icon. getSearchTitle then colours every literal match of a keyword, searching the same string
 * that backs the Spannable so that match offsets line up with the spans.
 */
package com.huawei.android.klt.knowledge.commondata.entity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.huawei.android.klt.knowledge.commondata.bean.base.KEntity;

import app.res.strings2.DrawableIds;
import knowledge.helper.CenteredImageSpan;
import knowledge.helper.ResourceHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiscussEntity extends KEntity {
    public int articleType;
    public String author;
    public String authorId;
    public String avatarUrl;
    public int commentCount;
    public String course;
    public String coverUrl;
    public String createdBy;
    public String createdTime;
    public int favorCount;
    public boolean favorFlag;
    /**
     * Only the exact string "0" closes comments; null or any other value leaves them open.
     */
    public String isComment;
    public int isTop;
    public int likeCount;
    public boolean likeFlag;
    public String modifiedTime;
    public int permissions;
    public String source;
    public String summary;
    public List<String> tag;
    public String title;
    public int viewCount;
    public String visibleRange;

    public boolean canComment() {
        return !"0".equals(this.isComment);
    }

    /**
     * keyword must be non-null and non-empty: Pattern.quote(null) throws, and an empty pattern matches
     * at every position.
     */
    public Spannable getSearchTitle(String keyword) {
        if (TextUtils.isEmpty(this.title)) {
            return new SpannableString("");
        }
        // The keyword is later matched against this same string, so offsets already account for
        // the leading space. Example: title "java tips" with comments closed becomes " java tips",
        // and keyword "tip" matches at 6, giving a highlight from 6 to 9.
        String trim = !canComment() ? " " + this.title.trim() : this.title.trim();
        SpannableString spannableString = new SpannableString(trim);
        if (!canComment()) {
            // The icon is reloaded from resources on each call, and its bounds are set to its
            // intrinsic size before the span draws it.
            Drawable drawable = ResourceHelper.getResources().getDrawable(DrawableIds.knowledge_locked_fill);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableString.setSpan(new CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // highlight every literal occurrence of the search keyword
        Matcher matcher = Pattern.compile(Pattern.quote(keyword)).matcher(trim);
        // find resumes after the end of the previous match, so matches never overlap: "aa" in
        // "aaa" highlights only 0 to 2.
        while (matcher.find()) {
            // Match length equals keyword.length() because the pattern is quoted, so "a.b" highlights
            // only the literal text "a.b".
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0D94FF")), matcher.start(), matcher.start() + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Same steps as getSearchTitle without keyword highlighting; a null or empty title gives an
     * empty Spannable.
     */
    public Spannable getTitle() {
        if (TextUtils.isEmpty(this.title)) {
            return new SpannableString("");
        }
        // the leading space is covered by the lock icon when comments are closed
        String trim = !canComment() ? " " + this.title.trim() : this.title.trim();
        SpannableString spannableString = new SpannableString(trim);
        if (!canComment()) {
            Drawable drawable = ResourceHelper.getResources().getDrawable(DrawableIds.knowledge_locked_fill);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableString.setSpan(new CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public String toString() {
        return "DiscussEntity{title='" + this.title + "', summary='" + this.summary + "', coverUrl='" + this.coverUrl + "', author='" + this.author + "', authorId='" + this.authorId + "', avatarUrl='" + this.avatarUrl + "', source='" + this.source + "', course='" + this.course + "', visibleRange='" + this.visibleRange + "', permissions=" + this.permissions + ", articleType=" + this.articleType + ", viewCount=" + this.viewCount + ", likeCount=" + this.likeCount + ", likeFlag=" + this.likeFlag + ", favorCount=" + this.favorCount + ", favorFlag=" + this.favorFlag + ", commentCount=" + this.commentCount + ", createdBy='" + this.createdBy + "', createdTime='" + this.createdTime + "', modifiedTime='" + this.modifiedTime + "', tag=" + this.tag + '}';
    }
}

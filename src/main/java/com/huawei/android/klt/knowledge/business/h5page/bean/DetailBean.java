/*
 * Holds the data of a detail screen in public fields, and turns the title into display text that
 * carries a lock icon when comments are closed. The constructor fills every string except
 * isComment with an empty string and zeroes the flags and counters, so isComment starts as null
 * and canComment treats that as open.
 */
package com.huawei.android.klt.knowledge.business.h5page.bean;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import app.res.strings2.DrawableIds;
import knowledge.helper.CenteredImageSpan;
import knowledge.helper.ResourceHelper;

import java.io.Serializable;

/**
 * @Description : 详情界面数据实体
 */
public class DetailBean implements Serializable {
    public String title;
    public String summary;
    public String content;
    public String author;
    public String coverUrl;
    public String isComment;
    public String createdTime;

    public boolean likeFlag;
    public boolean favorFlag;
    public int likeCount;
    public int favorCount;
    public int commentCount;
    public int viewCount;

    private static final long serialVersionUID = 4982198227437962883L;

    public DetailBean() {
        this.title = "";
        this.summary = "";
        this.content = "";
        this.author = "";
        this.coverUrl = "";
        this.createdTime = "";

        this.likeFlag = false;
        this.favorFlag = false;
        this.likeCount = 0;
        this.favorCount = 0;
        this.commentCount = 0;
        this.viewCount = 0;
    }


    /**
     * Only the exact string "0" closes comments; null, an empty string or any other value leaves
     * them open.
     */
    public boolean canComment() {
        // 0  关闭评论
        // 其他 开放评论
        return !"0".equals(isComment);
    }

    public Spannable getTitle() {
        if (TextUtils.isEmpty(title)) return new SpannableString("");

        // The leading space is the slot the lock icon replaces: the span below covers index 0 to
        // 1, so without it the icon would hide the first character of the title.
        String blank = canComment() ? "" : " ";
        String visibleText = blank + title.trim();

        SpannableString spannableString = new SpannableString(visibleText);

        if (!canComment()) {
            Drawable drawable = ResourceHelper.getResources().getDrawable(DrawableIds.knowledge_locked_fill);

            // The icon is drawn 1.3 times its intrinsic size, truncated by the int cast; a 24 by
            // 24 drawable gets bounds of 31 by 31.
            int wrapWidth = (int) (drawable.getIntrinsicWidth() * 1.3f);
            int wrapHeight = (int) (drawable.getIntrinsicHeight() * 1.3f);
            drawable.setBounds(0, 0, wrapWidth, wrapHeight);
            spannableString.setSpan(new CenteredImageSpan(drawable), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    public String getTitleText() {
        if (TextUtils.isEmpty(title)) return "";
        return title.trim();
    }

    @Override
    public String toString() {
        // Only some fields appear here; content, author, createdTime, isComment and viewCount are
        // left out.
        return "DetailBean{" +
                "title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", likeFlag=" + likeFlag +
                ", favorFlag=" + favorFlag +
                ", likeCount=" + likeCount +
                ", favorCount=" + favorCount +
                ", commentCount=" + commentCount +
                '}';
    }
}

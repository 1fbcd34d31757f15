/*
 * Card model whose cardType is compared against the listed kinds and whose lists hold the banners,
 * notices or resource items for that card. Of the three nested item classes, only
 * ResourcesListEntity has logic, and it builds a display title. That title is a Spannable: when
 * comments are closed, it starts with a space that an image span draws as a lock icon; otherwise
 * it is just the trimmed title.
 */
package com.huawei.android.klt.knowledge.commondata.entity;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.huawei.android.klt.knowledge.commondata.bean.base.KEntity;

import app.res.strings2.DrawableIds;
import knowledge.helper.CenteredImageSpan;
import knowledge.helper.ResourceHelper;

import java.util.ArrayList;

public class ComCardEntity extends KEntity {
    /**
     * String values that cardType can be compared against; nothing here checks that cardType is
     * one of them.
     */
    public static final String ACTIVITY = "ACTIVITY";
    public static final String BANNER = "BANNER";
    public static final String DISCUSS = "DISCUSS";
    public static final String DYNAMIC = "DYNAMIC";
    public static final String KNOWLEDGEWAREHOUSE = "KNOWLEDGEWAREHOUSE";
    public static final String NOTICE = "NOTICE";
    public static final String RECOMMEND = "RECOMMEND";
    public ArrayList<BannerEntity> bannerList;
    public String cardType;
    public ArrayList<NoticeListEntity> noticeList;
    public ArrayList<ResourcesListEntity> resources;

    public static class BannerEntity extends KEntity {
        public String bannerTitle;
        public String coverUrl;
        public String redirectUrl;

        @Override
        public String toString() {
            return "BannerEntity{bannerTitle='" + this.bannerTitle + "', coverUrl='" + this.coverUrl + "', redirectUrl='" + this.redirectUrl + "'}";
        }
    }

    public static class NoticeListEntity extends KEntity {
        public String noticeContent;
        public String redirectUrl;

        @Override
        public String toString() {
            return "NoticeListEntity{noticeContent='" + this.noticeContent + "', redirectUrl='" + this.redirectUrl + "'}";
        }
    }

    @Override
    public String toString() {
        return "ComCardEntity{cardType='" + this.cardType + "', bannerList=" + this.bannerList + ", noticeList=" + this.noticeList + ", resources=" + this.resources + '}';
    }

    public static class ResourcesListEntity extends KEntity {
        /**
         * Lower-case value, distinct from the outer class's upper-case DISCUSS.
         */
        public static final String DISCUSS = "discuss";
        public String author;
        public String authorId;
        public String avatarUrl;
        public int commentCount;
        public String coverUrl;
        public int downloadCount;
        public int favorCount;
        public boolean favorFlag;
        /**
         * Comment switch read by canComment: only the exact string "0" closes comments.
         */
        public String isComment;
        public int isTop;
        public String issueTime;
        public String libId;
        public int likeCount;
        public boolean likeFlag;
        public String resourceId;
        public String resourceType;
        public String title;
        public int viewCount;

        /**
         * Null, empty or any value other than "0" counts as open, so a missing field allows
         * comments.
         */
        public boolean canComment() {
            return !"0".equals(this.isComment);
        }

        /**
         * A null or empty title yields an empty Spannable without loading the icon. Example: title
         * "  Intro " with isComment "0" becomes " Intro", and index 0, the added space, is drawn
         * as the lock drawable.
         */
        public Spannable getTitle() {
            if (TextUtils.isEmpty(this.title)) {
                return new SpannableString("");
            }
            // the leading space is covered by the lock icon when comments are closed
            String trim = !canComment() ? " " + this.title.trim() : this.title.trim();
            SpannableString spannableString = new SpannableString(trim);
            if (!canComment()) {
                // The drawable is fetched from resources on every call, and its bounds are set to
                // its intrinsic size so the span draws the icon at its natural dimensions.
                Drawable drawable = ResourceHelper.getResources().getDrawable(DrawableIds.knowledge_locked_fill);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // Text inserted at either edge does not extend the icon span.
                spannableString.setSpan(new CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }

        @Override
        public String toString() {
            return "ResourcesListEntity{resourceId='" + this.resourceId + "', resourceType='" + this.resourceType + "', title='" + this.title + "', coverUrl='" + this.coverUrl + "', author='" + this.author + "', avatarUrl='" + this.avatarUrl + "', issueTime='" + this.issueTime + "', viewCount=" + this.viewCount + ", likeCount=" + this.likeCount + ", favorCount=" + this.favorCount + ", likeFlag=" + this.likeFlag + ", favorFlag=" + this.favorFlag + ", commentCount=" + this.commentCount + ", downloadCount=" + this.downloadCount + '}';
        }
    }
}

/*
 * Library article model carrying counts, flags and the id and name of the library it belongs to.
 * parsingContent classifies the HTML content as text, image or video and sets contentName to the
 * summary or a localised label, changing the entity in place. getTitle returns the trimmed title,
 * or an empty string.
 */
package com.huawei.android.klt.knowledge.commondata.entity;

import android.text.TextUtils;

import com.huawei.android.klt.knowledge.commondata.bean.AttachmentInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.base.KEntity;

import app.util.ResourceStrings;
import app.res.strings2.StringResources;
import app.content.HtmlUtil;

import java.util.ArrayList;
import java.util.List;

public class LibArticlesEntity extends KEntity {
    /**
     * Primitive counts and flags default to 0 and false when a value is never set, unlike
     * FindArticleEntity's boxed fields, which stay null.
     */
    public int articleType;
    public ArrayList<AttachmentInfoDto> attachmentInfo;
    public String author;
    public String authorId;
    public String avatarUrl;
    public int commentCount;
    public String content;
    public String contentName;
    public int contentType;
    public String course;
    public String coverUrl;
    public String createdBy;
    public String createdTime;
    public int downloadCount;
    public int favorCount;
    public boolean favorFlag;
    public String libId;
    public String libName;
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

    public String getTitle() {
        // Null and empty titles both give "", so callers need no null check.
        return TextUtils.isEmpty(this.title) ? "" : this.title.trim();
    }

    // content type: 1 text, 2 image only, 3 video only
    public void parsingContent() {
        // A null content returns at once, leaving contentType and contentName as they were (0 and
        // null on a fresh entity).
        String content = this.content;
        if (content == null) {
            return;
        }
        // Non-empty summary text means type 1, and the summary itself becomes contentName.
        String summarize = HtmlUtil.summarize(content);
        // With no text, an image source gives type 2 before a video tag is tried, so content with
        // both an image and a video is type 2; with neither, both fields keep their previous
        // values.
        if (TextUtils.isEmpty(summarize)) {
            if (!TextUtils.isEmpty(HtmlUtil.extractImageSrc(this.content))) {
                this.contentType = 2;
                this.contentName = ResourceStrings.getString(StringResources.knowledge_image);
                return;
            } else if (!TextUtils.isEmpty(HtmlUtil.extractVideoTag(this.content))) {
                this.contentType = 3;
                this.contentName = ResourceStrings.getString(StringResources.knowledge_video);
                return;
            } else {
                return;
            }
        }
        this.contentType = 1;
        this.contentName = summarize;
    }

    @Override
    public String toString() {
        return "LibArticlesEntity{title='" + this.title + "', summary='" + this.summary + "', coverUrl='" + this.coverUrl + "', author='" + this.author + "', authorId='" + this.authorId + "', avatarUrl='" + this.avatarUrl + "', source='" + this.source + "', course='" + this.course + "', visibleRange='" + this.visibleRange + "', permissions=" + this.permissions + ", articleType=" + this.articleType + ", viewCount=" + this.viewCount + ", downloadCount=" + this.downloadCount + ", likeCount=" + this.likeCount + ", likeFlag=" + this.likeFlag + ", favorCount=" + this.favorCount + ", favorFlag=" + this.favorFlag + ", commentCount=" + this.commentCount + ", createdBy='" + this.createdBy + "', createdTime='" + this.createdTime + "', modifiedTime='" + this.modifiedTime + "', tag=" + this.tag + '}';
    }
}

/*
 * Article model whose parsingContent derives a content type and a short label from the HTML
 * content field. getTitle trims the title and gives an empty string for null, and isBoutique flags
 * articles by migSourceProject.
 */
package com.huawei.android.klt.knowledge.commondata.entity;

import android.text.TextUtils;

import com.huawei.android.klt.knowledge.commondata.bean.AttachmentInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.base.KEntity;

import app.util.ResourceStrings;
import app.res.strings2.StringResources;
import app.content.HtmlUtil;

import java.util.ArrayList;

public class FindArticleEntity extends KEntity {
    public static final String RELEASE = "RELEASE";
    public Integer articleType;
    public ArrayList<AttachmentInfoDto> attachmentInfo;
    public String author;
    public String authorId;
    public String avatarUrl;
    public long commentCount;
    public String content;
    public String contentName;
    public int contentType;
    public String course;
    public String coverUrl;
    public String createdBy;
    public String createdTime;
    public Integer editorType;
    public Long favorCount;
    public Boolean favorFlag;
    public Integer isValid;
    public int likeCount;
    public Boolean likeFlag;
    public String migSourceProject;
    public String modifiedBy;
    public String modifiedTime;
    public String originalContent;
    public Integer permissions;
    public String schoolId;
    public String source;
    public String summary;
    public String tag;
    public String title;
    public long viewCount;
    public String visibleRange;

    public String getTitle() {
        return TextUtils.isEmpty(this.title) ? "" : this.title.trim();
    }

    public boolean isBoutique() {
        // Case-insensitive, so "release" also matches; a null migSourceProject gives false.
        return RELEASE.equalsIgnoreCase(this.migSourceProject);
    }

    // content type: 1 text, 2 image only, 3 video only
    public void parsingContent() {
        // Call this before reading contentType or contentName; both stay unchanged when content is
        // null or holds no summary text, image or video.
        String content = this.content;
        if (content == null) {
            return;
        }
        String summarize = HtmlUtil.summarize(content);
        // Text takes priority over media: a non-empty summary sets type 1 even if images or videos
        // are present. Image is checked before video, so content with both becomes type 2.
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
}

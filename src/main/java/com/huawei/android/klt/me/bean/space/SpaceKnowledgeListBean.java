/*
 * Represents one knowledge-library article listed in a personal space and exposes it through the
 * CourseResourceInfo interface. Each String getter maps a null or empty field to "", so callers of
 * the interface get non-null text. getCount reports viewCount as the item's count.
 */
package com.huawei.android.klt.me.bean.space;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import course.resource.info.CourseResourceInfo;

public class SpaceKnowledgeListBean extends BaseBean implements CourseResourceInfo {
    private static final long serialVersionUID = 2878236288783976213L;

    public String id;

    public String libId;

    public String libName;

    public String title;

    public String summary;

    public String content;

    /**
     * 浏览次数
     */
    public int viewCount;

    public int status;

    /**
     * 是否置顶
     */
    public int isTop;

    public int articleType;

    /**
     * 作者名称
     */
    public String author;

    public String coverUrl;

    public String createdBy;

    public String createdTime;

    public int permissions;

    public int relFlag;

    public String authorId;

    public String avatarUrl;

    public String resourceType;

    /**
     * The interface's count is the view count; isTop, status, permissions and relFlag are not
     * exposed through it.
     */
    @Override
    public int getCount() {
        return viewCount;
    }

    @Override
    public String getId() {
        // isEmpty guards both null and "", the same pattern used by every String getter below.
        return TextUtils.isEmpty(id) ? "" : id;
    }

    @Override
    public String getCoverUrl() {
        return TextUtils.isEmpty(coverUrl) ? "" : coverUrl;
    }

    /**
     * 获取知识库名称
     *
     * @return String
     */
    public String getLibName() {
        return TextUtils.isEmpty(libName) ? "" : libName;
    }

    /**
     * 获取作者名称
     *
     * @return String
     */
    public String getAuthorName() {
        // Returns the author display name; authorId and avatarUrl are kept separately and are not
        // consulted here.
        return TextUtils.isEmpty(author) ? "" : author;
    }

    @Override
    public String getCreatedTime() {
        return TextUtils.isEmpty(createdTime) ? "" : createdTime;
    }

    @Override
    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public String getLibId() {
        return TextUtils.isEmpty(libId) ? "" : libId;
    }

    @Override
    public String getResourceType() {
        return TextUtils.isEmpty(resourceType) ? "" : resourceType;
    }

    /**
     * 获取头像
     *
     * @return String
     */
    public String getAvatarUrl() {
        return TextUtils.isEmpty(avatarUrl) ? "" : avatarUrl;
    }
}

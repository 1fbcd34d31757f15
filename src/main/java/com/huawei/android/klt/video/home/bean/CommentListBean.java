/*
 * Models one comment with its audit fields, like and reply counts, author details, a nested
 * RecentReplyList preview and a CurUserInfo record. The fields keep snake_case names such as
 * created_by, while the accessors use camelCase such as getCreatedBy, so a rename on one side has
 * to be matched on the other. Every accessor reads or assigns its field directly, with no null
 * handling or range checks. Because the fields are public, callers can also skip the accessors
 * entirely.
 */
package com.huawei.android.klt.video.home.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class CommentListBean extends BaseBean {

    public String content;
    public String created_by;
    public String created_time;
    /**
     * is_valid and comment_status are plain ints; this class defines no accepted range and checks
     * none, so any int is stored as given.
     */
    public int is_valid;
    public String modified_by;
    public String modified_time;
    public String owner_id;
    /**
     * replyCount is a separate counter; nothing here keeps it equal to recentReplyList's list size
     * or its totalCount.
     */
    public int replyCount;
    public int commentLikeCount;
    public boolean userCanDelete;
    public String resource_type;
    public String resource_id;
    public String upload_image_url;
    public int comment_status;

    public String tenant_id;
    /**
     * Refers to the top-level CurUserInfo of this package, not to RecentReplyList.CurUserInfo,
     * which has a different set of fields.
     */
    public CurUserInfo curUserInfo;
    public String id;
    public String from_user_id;
    public String from_user_name;
    public String from_user_url;
    /**
     * Under JavaBeans naming, isAuthor() and setAuthor(...) describe a property called author, so
     * tools that introspect accessors see "author" while tools that bind fields see "isAuthor";
     * isRandom with isRandom()/setRandom(...) works the same way.
     */
    public boolean isAuthor;
    /**
     * Nothing here initialises this field, so it stays null until it is assigned.
     */
    public RecentReplyList recentReplyList;
    public boolean likeFlag;
    public boolean isRandom;

    public int getCommentLikeCount() {
        return commentLikeCount;
    }

    public int getCommentStatus() {
        return comment_status;
    }

    /**
     * Unlike CommentBean.getContent, returns null when content is unset instead of an empty
     * string.
     */
    public String getContent() {
        return content;
    }

    public String getCreatedBy() {
        return created_by;
    }

    public String getCreatedTime() {
        return created_time;
    }

    public CurUserInfo getCurUserInfo() {
        return curUserInfo;
    }

    public String getFromUserId() {
        return from_user_id;
    }

    public String getFromUserName() {
        return from_user_name;
    }

    public String getFromUserUrl() {
        return from_user_url;
    }

    public String getId() {
        return id;
    }

    public int getIsValid() {
        return is_valid;
    }

    public String getModifiedBy() {
        return modified_by;
    }

    public String getModifiedTime() {
        return modified_time;
    }

    public String getOwnerId() {
        return owner_id;
    }

    public RecentReplyList getRecentReplyList() {
        return recentReplyList;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getResourceId() {
        return resource_id;
    }

    public String getResourceType() {
        return resource_type;
    }

    public String getTenantId() {
        return tenant_id;
    }

    public String getUploadImageUrl() {
        return upload_image_url;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    public boolean isRandom() {
        return isRandom;
    }

    public boolean isUserCanDelete() {
        return userCanDelete;
    }

    /**
     * Assigns the isAuthor field; the parameter drops the "is" prefix, following bean setter
     * naming.
     */
    public void setAuthor(boolean author) {
        isAuthor = author;
    }

    /**
     * Accepts any int, including negative values; nothing clamps it.
     */
    public void setCommentLikeCount(int commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }

    public void setCommentStatus(int comment_status) {
        this.comment_status = comment_status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedBy(String created_by) {
        this.created_by = created_by;
    }

    public void setCreatedTime(String created_time) {
        this.created_time = created_time;
    }

    public void setCurUserInfo(CurUserInfo curUserInfo) {
        this.curUserInfo = curUserInfo;
    }

    public void setFromUserId(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public void setFromUserName(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public void setFromUserUrl(String from_user_url) {
        this.from_user_url = from_user_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsValid(int is_valid) {
        this.is_valid = is_valid;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setModifiedBy(String modified_by) {
        this.modified_by = modified_by;
    }

    public void setModifiedTime(String modified_time) {
        this.modified_time = modified_time;
    }

    public void setOwnerId(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setRandom(boolean random) {
        isRandom = random;
    }

    public void setRecentReplyList(RecentReplyList recentReplyList) {
        this.recentReplyList = recentReplyList;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setResourceId(String resource_id) {
        this.resource_id = resource_id;
    }

    public void setResourceType(String resource_type) {
        this.resource_type = resource_type;
    }

    public void setTenantId(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public void setUploadImageUrl(String upload_image_url) {
        this.upload_image_url = upload_image_url;
    }

    public void setUserCanDelete(boolean userCanDelete) {
        this.userCanDelete = userCanDelete;
    }
}

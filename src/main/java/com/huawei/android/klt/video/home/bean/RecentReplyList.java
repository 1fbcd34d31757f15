/*
 * Carries a set of replies: repliesList holds RepliesList entries, and totalCount holds a count
 * that is supplied separately. Each RepliesList records its audit fields, the replying user, the
 * user replied to, a parent comment id and like state, and points at a nested CurUserInfo. Both
 * nested classes are inner (non-static) classes. Creating one in Java therefore needs an enclosing
 * RecentReplyList instance, written outer.new RepliesList(), and each instance keeps an implicit
 * reference to that outer object. Accessors read and write fields directly, with no checks.
 */
package com.huawei.android.klt.video.home.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class RecentReplyList extends BaseBean {

    private static final long serialVersionUID = -7762825621764680647L;

    /**
     * getRepliesList returns this same list object, not a copy, so changes made through it alter
     * this bean; the field is null until set.
     */
    public List<RepliesList> repliesList;
    /**
     * Stored on its own; nothing ties it to repliesList.size(), so a list of, say, 3 entries can
     * sit beside a totalCount of 12.
     */
    public int totalCount;

    public List<RepliesList> getRepliesList() {
        return repliesList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this bean.
     */
    public void setRepliesList(List<RepliesList> repliesList) {
        this.repliesList = repliesList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Inside RecentReplyList the simple name CurUserInfo resolves to this nested type and shadows
     * the package-level CurUserInfo; unlike that class, this one has educationLevel and gender and
     * has no nickName, avatarUrl or address.
     */
    public class CurUserInfo extends BaseBean {

        private static final long serialVersionUID = -2159192843191515334L;

        public String mobile;
        public String id;
        /**
         * educationLevel, enable and gender are raw ints with no range checks here, so any value
         * is stored as given.
         */
        public int educationLevel;
        public String county_code;
        public String created_by;
        public String modified_by;
        public int enable;
        public int gender;
        public String realName;

        public String getCountyCode() {
            return county_code;
        }

        public String getCreatedBy() {
            return created_by;
        }

        public int getEducationLevel() {
            return educationLevel;
        }

        public int getEnable() {
            return enable;
        }

        public int getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getModifiedBy() {
            return modified_by;
        }

        public String getRealName() {
            return realName;
        }

        public void setCountyCode(String county_code) {
            this.county_code = county_code;
        }

        public void setCreatedBy(String created_by) {
            this.created_by = created_by;
        }

        public void setEducationLevel(int educationLevel) {
            this.educationLevel = educationLevel;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setModifiedBy(String modified_by) {
            this.modified_by = modified_by;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }

    /**
     * One reply entry. comment_id links it to a parent comment, while reply_to_reply_id and the
     * reply_to_user_* fields name what it answers; nothing here checks that these fields agree
     * with each other.
     */
    public class RepliesList extends BaseBean {

        private static final long serialVersionUID = 1665655778843254585L;

        public String reply_content;
        public String created_by;
        public String created_time;
        public int is_valid;
        public String modified_by;
        public String modified_time;
        public String owner_id;
        /**
         * replyLikeCount and likeFlag are independent, so setting likeFlag does not change the
         * count.
         */
        public int replyLikeCount;
        public boolean userCanDelete;

        /**
         * The reply_to_user_* group names the user being answered and is kept separate from the
         * reply_user_* group below.
         */
        public String reply_to_user_id;
        public String reply_to_user_name;
        public String reply_to_user_url;
        /**
         * A plain string; nothing here resolves it to another RepliesList entry.
         */
        public String reply_to_reply_id;
        public boolean replyToUserIsAuthor;

        public String tenant_id;
        /**
         * The declared type is the nested RecentReplyList.CurUserInfo, so the package-level
         * CurUserInfo that CommentListBean holds cannot be assigned here.
         */
        public CurUserInfo curUserInfo;
        public String id;
        public String reply_user_id;
        public String reply_user_name;
        public String reply_user_url;
        public String comment_id;
        /**
         * isAuthor and replyToUserIsAuthor are separate flags, and setting one leaves the other
         * unchanged.
         */
        public boolean isAuthor;
        public boolean likeFlag;

        public String getCommentId() {
            return comment_id;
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

        /**
         * Returns null when no reply text was set; unlike CommentBean.getContent, there is no
         * empty-string fallback.
         */
        public String getReplyContent() {
            return reply_content;
        }

        public int getReplyLikeCount() {
            return replyLikeCount;
        }

        public String getReplyToReplyId() {
            return reply_to_reply_id;
        }

        public String getReplyToUserId() {
            return reply_to_user_id;
        }

        public String getReplyToUserName() {
            return reply_to_user_name;
        }

        public String getReplyToUserUrl() {
            return reply_to_user_url;
        }

        public String getReplyUserId() {
            return reply_user_id;
        }

        public String getReplyUserName() {
            return reply_user_name;
        }

        public String getReplyUserUrl() {
            return reply_user_url;
        }

        public String getTenantId() {
            return tenant_id;
        }

        public boolean isAuthor() {
            return isAuthor;
        }

        public boolean isLikeFlag() {
            return likeFlag;
        }

        /**
         * Bean naming reads this method as a property named replyToUserIsAuthor, while isAuthor()
         * with setAuthor(...) maps to a property named author.
         */
        public boolean isReplyToUserIsAuthor() {
            return replyToUserIsAuthor;
        }

        public boolean isUserCanDelete() {
            return userCanDelete;
        }

        public void setAuthor(boolean author) {
            isAuthor = author;
        }

        public void setCommentId(String comment_id) {
            this.comment_id = comment_id;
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

        public void setReplyContent(String reply_content) {
            this.reply_content = reply_content;
        }

        /**
         * Accepts any int, including negative values.
         */
        public void setReplyLikeCount(int replyLikeCount) {
            this.replyLikeCount = replyLikeCount;
        }

        public void setReplyToReplyId(String reply_to_reply_id) {
            this.reply_to_reply_id = reply_to_reply_id;
        }

        public void setReplyToUserId(String reply_to_user_id) {
            this.reply_to_user_id = reply_to_user_id;
        }

        public void setReplyToUserIsAuthor(boolean replyToUserIsAuthor) {
            this.replyToUserIsAuthor = replyToUserIsAuthor;
        }

        public void setReplyToUserName(String reply_to_user_name) {
            this.reply_to_user_name = reply_to_user_name;
        }

        public void setReplyToUserUrl(String reply_to_user_url) {
            this.reply_to_user_url = reply_to_user_url;
        }

        public void setReplyUserId(String reply_user_id) {
            this.reply_user_id = reply_user_id;
        }

        public void setReplyUserName(String reply_user_name) {
            this.reply_user_name = reply_user_name;
        }

        public void setReplyUserUrl(String reply_user_url) {
            this.reply_user_url = reply_user_url;
        }

        public void setTenantId(String tenant_id) {
            this.tenant_id = tenant_id;
        }

        public void setUserCanDelete(boolean userCanDelete) {
            this.userCanDelete = userCanDelete;
        }
    }
}

/*
 * Holds a list of permission entries, each a type name with an allowed flag. Each of the four
 * is...BtnStatus methods looks up one fixed type name through hasPermission, so a missing entry
 * means the action is not allowed.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发布按钮返回的数据 bean
 */
public class ReleaseButtonStateBean implements Serializable {
    private static final long serialVersionUID = -2251702589075914344L;

    public List<UserPermission> data;

    /**
     * One permission entry from data: a type name and whether it is allowed.
     */
    public static class UserPermission implements Serializable {

        private static final long serialVersionUID = -7600920351410938258L;

        public String permissionType;
        public boolean allowed;
    }

    /**
     * Returns the allowed flag of the first entry whose type equals permissionType; a null type, a
     * null list or no match gives false. For example, entries allowPublishArticle=true then
     * allowPublishArticle=false give true, because the loop stops at the first match.
     */
    public final boolean hasPermission(String permissionType) {
        if (permissionType != null && data != null) {
            for (UserPermission permission : this.data) {
                if (permissionType.equals(permission.permissionType)) {
                    return permission.allowed;
                }
            }
        }
        return false;
    }


    /**
     * 是否允许发布文章
     *
     * @return true：允许发布文章；false：不允许发布文章
     */
    public boolean isArticlePushBtnStatus() {
        return hasPermission("allowPublishArticle");
    }

    /**
     * 是否允许发表圈子帖子
     *
     * @return true：允许发表圈子帖子；false：不允许发表圈子帖子
     */
    public boolean isDiscussPushBtnStatus() {
        return hasPermission("allowPublishDiscuss");
    }

    /**
     * 是否允许上传文档
     *
     * @return true：允许上传文档；false：不允许上传文档
     */
    public boolean isDocumentPushBtnStatus() {
        return hasPermission("allowPublishDocument");
    }

    /**
     * 是否允许创建社区
     *
     * @return true：允许创建社区；false：不允许创建社区
     */
    public boolean isCommunityPushBtnStatus() {
        return hasPermission("allowCreateCommunity");
    }
}

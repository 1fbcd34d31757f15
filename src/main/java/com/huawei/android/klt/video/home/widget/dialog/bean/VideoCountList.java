/*
 * Data holder for one user record tied to a video resource: the user's account, avatar, creator
 * id, creation time, follow state and gender, plus the id and type of the resource. The getters
 * and setters map camelCase accessor names onto the snake_case fields and add no logic.
 */
package com.huawei.android.klt.video.home.widget.dialog.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class VideoCountList extends BaseBean {

    /**
     * The fields are public, so they can also be read and written directly, bypassing the
     * accessors.
     */
    public String account;
    public String avatarUrl;
    public String created_by;
    public long created_time;
    /**
     * Stored as an int here, unlike the boolean follow in VideoCountUpDataEventBean; nothing in
     * this class defines which values mean followed.
     */
    public int follow;
    public int gender;
    public String id;
    public String resource_id;
    public String resource_type;

    /**
     * 用户名称
     */
    public String getAccount() {
        return account;
    }

    /**
     * 用户头像
     */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * 创建人
     */
    public String getCreatedBy() {
        return created_by;
    }

    /**
     * 创建时间
     */
    public long getCreatedTime() {
        return created_time;
    }

    /**
     * 是否关注
     */
    public int getFollow() {
        return follow;
    }

    /**
     * 性别
     */
    public int getGender() {
        return gender;
    }

    /**
     * id
     */
    public String getId() {
        return id;
    }

    /**
     * 视频id
     */
    public String getResourceId() {
        return resource_id;
    }

    /**
     * 视频类型
     */
    public String getResourceType() {
        return resource_type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCreatedBy(String created_by) {
        this.created_by = created_by;
    }

    public void setCreatedTime(long created_time) {
        this.created_time = created_time;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResourceId(String resource_id) {
        this.resource_id = resource_id;
    }

    public void setResourceType(String resource_type) {
        this.resource_type = resource_type;
    }
}

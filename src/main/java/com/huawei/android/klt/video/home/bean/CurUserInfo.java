/*
 * Stores a user's profile fields as public fields: names, mobile, avatar, address, county code,
 * audit names and an enable flag. Matching getters and setters read and write those fields
 * directly. CommentListBean holds one of these. A separate RecentReplyList.CurUserInfo shares the
 * simple name but lacks nickName, avatarUrl and address and adds educationLevel and gender, so the
 * import decides which class a reference means.
 */
package com.huawei.android.klt.video.home.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class CurUserInfo extends BaseBean {

    private static final long serialVersionUID = 6806384290997167775L;

    public String nickName;
    public String mobile;
    public String id;
    public String avatarUrl;
    public String address;
    /**
     * The field keeps its snake_case name, while its accessors getCountyCode and setCountyCode use
     * camelCase.
     */
    public String county_code;
    public String created_by;
    public String modified_by;
    /**
     * enable is a raw int; nothing here defines or checks which values are allowed.
     */
    public int enable;
    public String realName;

    public String getAddress() {
        return address;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCountyCode() {
        return county_code;
    }

    public String getCreatedBy() {
        return created_by;
    }

    public int getEnable() {
        return enable;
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

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountyCode(String county_code) {
        this.county_code = county_code;
    }

    public void setCreatedBy(String created_by) {
        this.created_by = created_by;
    }

    public void setEnable(int enable) {
        this.enable = enable;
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

}

/*
 * Describes a user's presence event in a live session, with identity decided only by id.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.Objects;

public class LiveUserEvent extends BaseBean {
    public String leaveTime;
    public String realName;
    public String avatarUrl;
    public Boolean onlineRemind;
    /**
     * onlineRemind and lecturer are boxed Booleans and can be null, so unboxing them needs a null
     * check first.
     */
    public Boolean lecturer;
    public String id;
    public String nickName;
    public String gender;
    public String liveStatus;
    public String enterTime;

    /**
     * Equal when ids match, with null ids counting as equal, so collections deduplicate by id
     * only.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LiveUserEvent liveUserEvent = (LiveUserEvent) o;
        return Objects.equals(id, liveUserEvent.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}

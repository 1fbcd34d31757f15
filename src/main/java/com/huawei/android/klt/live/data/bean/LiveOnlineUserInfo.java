/*
 * Describes one online viewer, with identity based solely on id, a display-name fallback, and an
 * ordering that puts lecturers first. Because equals and hashCode both use only id, sets and maps
 * treat two records with the same id as one user.
 */
package com.huawei.android.klt.live.data.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.Objects;

public class LiveOnlineUserInfo extends BaseBean implements Comparable<LiveOnlineUserInfo> {
    public boolean myself;
    public String nickName;
    public String id;
    public boolean lecturer;
    public String avatarUrl;
    public String realName;
    public boolean anonymous;
    public String gender;
    public int vip;

    public LiveOnlineUserInfo(String id) {
        this.id = id;
    }

    /**
     * Two instances are equal when their ids match, including when both ids are null; every other
     * field is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LiveOnlineUserInfo that = (LiveOnlineUserInfo) o;
        return Objects.equals(id, that.id);
    }

    /**
     * 获取显示名字
     *
     * @return 显示名字
     */
    public String getShowName() {
        // realName takes priority over nickName. If both are null or empty, the result is ""
        // rather than null, so callers can display it directly.
        if (!TextUtils.isEmpty(realName)) {
            return realName;
        } else if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        } else {
            return "";
        }
    }

    /**
     * Hashes only id so that it stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public int compareTo(LiveOnlineUserInfo o) {
        // Lecturers sort ahead of non-lecturers; entries with the same lecturer flag compare as 0.
        return Boolean.compare(o.lecturer, this.lecturer);
    }
}

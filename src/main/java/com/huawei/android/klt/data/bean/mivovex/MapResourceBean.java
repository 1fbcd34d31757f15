/*
 * Describes one resource placed on a map step, including live-broadcast timing and replay details.
 * Equality is split into five final helpers, each comparing one group of fields, and equals
 * requires all five. hashCode covers the same fourteen fields, so equal beans hash alike.
 */
package com.huawei.android.klt.data.bean.mivovex;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.Objects;

public class MapResourceBean extends BaseBean {

    public String resourceId;

    public String resourceType;

    public String resourceTitle;

    public String imageUrl;

    public int dateStatus;

    //直播状态
    public String liveStatus;

    // 资源是否已经学习:0-未学习；1已学习;
    public int status;

    public String startTime;

    public String endTime;

    //是否是必修资源
    public boolean mandatory;

    public String stepId;

    //是否有回放
    public boolean hasReplay;

    //直播的时长
    public String liveDuration;

    //直播回放时长
    public String replayDuration;

    /**
     * Each helper dereferences other, so callers must pass a non-null bean. Strings are compared
     * with Objects.equals, so two nulls match.
     */
    public final boolean isScheduleEqual(MapResourceBean other) {
        return Objects.equals(endTime, other.endTime) && Objects.equals(stepId, other.stepId)
            && Objects.equals(liveDuration, other.liveDuration);
    }

    public final boolean isReplayEqual(MapResourceBean other) {
        return hasReplay == other.hasReplay && Objects.equals(replayDuration, other.replayDuration);
    }

    public final boolean isResourceEqual(MapResourceBean other) {
        return Objects.equals(resourceId, other.resourceId) && Objects.equals(resourceType, other.resourceType)
            && Objects.equals(resourceTitle, other.resourceTitle);
    }

    public final boolean isStatusEqual(MapResourceBean other) {
        return dateStatus == other.dateStatus && status == other.status && mandatory == other.mandatory;
    }

    public final boolean isLiveInfoEqual(MapResourceBean other) {
        return Objects.equals(imageUrl, other.imageUrl) && Objects.equals(liveStatus, other.liveStatus)
            && Objects.equals(startTime, other.startTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // MapResourceBean.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MapResourceBean other = (MapResourceBean) o;
        // The cheap primitive comparisons run first, and the && chain stops at the first differing
        // group.
        return isStatusEqual(other) && isResourceEqual(other) && isLiveInfoEqual(other) && isScheduleEqual(other)
            && isReplayEqual(other);
    }

    @Override
    public int hashCode() {
        // Any field added to equals must also be hashed here, or equal beans could land in
        // different hash buckets.
        return Objects.hash(resourceId, resourceType, resourceTitle, imageUrl, dateStatus, liveStatus, status,
            startTime,
            endTime, mandatory, stepId, hasReplay, liveDuration, replayDuration);
    }
}

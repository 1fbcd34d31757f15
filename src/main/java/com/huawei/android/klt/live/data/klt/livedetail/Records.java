/*
 * One replay recording of a live session, with ids linking it to its video and live session,
 * lecturer and creator details, a url, a thumbnail, a status, an event type, and a list of Playset
 * variants.
 */
package com.huawei.android.klt.live.data.klt.livedetail;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class Records extends BaseBean {

    public long id;

    public long videoId;

    public long liveId;

    public String actid;

    public String lecturer;

    public String nickName;

    public String avatarUrl;

    public String name;

    public String url;

    public int duration;

    public String thumburl;

    public String realName;

    public String createdTime;

    public long createdBy;

    public String creator;

    public int status;

    public String eventType;

    /**
     * May be null or empty; each entry is a separate playable variant of this recording.
     */
    public List<Playset> playset;

}

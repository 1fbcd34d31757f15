/*
 * Progress snapshot for the player. LivePlayerSeekBar reads only totalLength as its maximum and
 * goingPosition as its progress.
 */
package com.huawei.android.klt.live.player;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 播放进度数据
 *
 */
public class LiveProgressData extends BaseBean {

    public int totalLength;
    public int goingPosition;
    public String currentPosition;
    public String totalDuration;
    public String playingUrl;
    public int playingIndex;
}

/*
 * Exposes the live screens' view ids as constants in this package, each read from the field of the
 * same name in R.id. Code in the live package can write id.liveScrollView without importing R.
 * Removing any of these ids from the resources stops this class from compiling.
 */
package com.huawei.android.klt.live;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class id {
    public static final int bottom_btns = R.id.bottom_btns;
    public static final int liveAppointBottomBarLayout = R.id.liveAppointBottomBarLayout;
    public static final int liveAppointedNumber = R.id.liveAppointedNumber;
    public static final int liveCountDownLayout = R.id.liveCountDownLayout;
    public static final int liveDetailTop = R.id.liveDetailTop;
    public static final int liveGoingTimeLayout = R.id.liveGoingTimeLayout;
    public static final int liveIntroduceCover = R.id.liveIntroduceCover;
    public static final int liveIntroduceDetail = R.id.liveIntroduceDetail;
    public static final int liveIntroduceTitle = R.id.liveIntroduceTitle;
    public static final int liveIntroduceTop = R.id.liveIntroduceTop;
    public static final int liveJumpView = R.id.liveJumpView;
    public static final int livePlaybackDetailTitle = R.id.livePlaybackDetailTitle;
    public static final int livePlaybackHlist = R.id.livePlaybackHlist;
    public static final int livePlaybackIntroduce = R.id.livePlaybackIntroduce;
    public static final int livePlaybackIntroduceTitle = R.id.livePlaybackIntroduceTitle;
    public static final int livePlaybackListTitle = R.id.livePlaybackListTitle;
    public static final int liveReserveCountTx = R.id.liveReserveCountTx;
    public static final int liveScrollView = R.id.liveScrollView;
    public static final int liveStartNote = R.id.liveStartNote;
    public static final int liveStartTimeTx = R.id.liveStartTimeTx;
    public static final int liveVview = R.id.liveVview;
    public static final int liveVview2 = R.id.liveVview2;
    public static final int live_bottom_share = R.id.live_bottom_share;
    public static final int live_introduce_lecture = R.id.live_introduce_lecture;
    public static final int live_introduce_lecture_header = R.id.live_introduce_lecture_header;
    public static final int timerView = R.id.timerView;
}

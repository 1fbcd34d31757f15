/*
 * Copies view ids from R into int constants, each field named and valued exactly as its R entry,
 * so the video part can read view ids through this one class. The mixed naming styles (tvName,
 * tv_text, view_bg) are the R names as they stand. The values are those of R and are never
 * reassigned here.
 */
package com.huawei.android.klt.video;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class VideoViewIds {
    public static final int bannerView = R.id.bannerView;
    public static final int cardView = R.id.cardView;
    public static final int image = R.id.image;
    public static final int ivBack = R.id.ivBack;
    public static final int ivCancel = R.id.ivCancel;
    public static final int recyclerView = R.id.recyclerView;
    public static final int rlTitle = R.id.rlTitle;
    public static final int sl_bottom = R.id.sl_bottom;
    /**
     * titleBar and titlebar differ only in case and are two separate R ids; a layout finds only
     * the one it declares, so they can't stand in for each other.
     */
    public static final int titleBar = R.id.titleBar;
    public static final int titlebar = R.id.titlebar;
    public static final int tvName = R.id.tvName;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvToCreate = R.id.tvToCreate;
    public static final int tvTopHit = R.id.tvTopHit;
    public static final int tv_distance = R.id.tv_distance;
    public static final int tv_icon = R.id.tv_icon;
    public static final int tv_location = R.id.tv_location;
    public static final int tv_text = R.id.tv_text;
    public static final int videoReplyView = R.id.videoReplyView;
    public static final int viewLine = R.id.viewLine;
    public static final int view_bg = R.id.view_bg;
    public static final int webView = R.id.webView;
}

/*
 * Plain mutable holder: path is null, time is 0 and isCurrent is false until set.
 */
package com.huawei.android.klt.video.widget.dialog.adapter;

/**
 * One frame taken from a video for the cover strip: the frame's picture file, its time in the video
 * and whether it is the one chosen.
 */
public class VideoEditInfo {
    public String path;
    public long time;
    public boolean isCurrent;
}

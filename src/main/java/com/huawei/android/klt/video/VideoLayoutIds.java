/*
 * Copies three layout ids from R into int constants, each with the same name and value as its R
 * entry.
 */
package com.huawei.android.klt.video;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class VideoLayoutIds {
    public static final int video_activity_create_guide = R.layout.video_activity_create_guide;
    public static final int video_activity_where = R.layout.video_activity_where;
    public static final int video_item_where = R.layout.video_item_where;
}

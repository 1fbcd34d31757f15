/*
 * Mipmap resource ids for the link cover, the map cover and the host map cover images, copied from
 * R.
 */
package app.client.mobile.core;

import com.huawei.android.klt.R;

/** Mipmap resource ids, read from R. */
public final class CoverDrawableIds {
    public static final int common_cover_type_link = R.mipmap.common_cover_type_link;
    public static final int common_cover_type_map = R.mipmap.common_cover_type_map;
    public static final int host_map_cover = R.mipmap.host_map_cover;
}

/*
 * Copies view ids from R under the same names, for findViewById lookups; each value is fixed when
 * the class loads.
 */
package app.common.lib.base.res;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdRes {
    /**
     * The two host_select_bottom ids share their prefix with the host_select_bottom_dialog layout
     * in LayoutRes of this package.
     */
    public static final int host_select_bottom_listview = R.id.host_select_bottom_listview;
    public static final int host_select_bottom_refresh = R.id.host_select_bottom_refresh;
    /**
     * ivMoreCover, ivMoreHead, layoutMore, tvMoreContent, tvMoreCount and tvMoreName share the
     * More naming but are listed alphabetically, not by group.
     */
    public static final int ivMoreCover = R.id.ivMoreCover;
    public static final int ivMoreHead = R.id.ivMoreHead;
    public static final int ivNotTips = R.id.ivNotTips;
    public static final int ivTopicImage = R.id.ivTopicImage;
    public static final int layoutMore = R.id.layoutMore;
    public static final int layoutNotData = R.id.layoutNotData;
    public static final int layoutSignType = R.id.layoutSignType;
    public static final int layoutVideoContent = R.id.layoutVideoContent;
    public static final int layoutVideoTopContent = R.id.layoutVideoTopContent;
    /**
     * The list is in alphabetical order, so snake_case and camelCase names interleave; keep that
     * order when adding an id.
     */
    public static final int loading_text = R.id.loading_text;
    public static final int lottieVideoLoading = R.id.lottieVideoLoading;
    public static final int progress_bar = R.id.progress_bar;
    public static final int tvMoreContent = R.id.tvMoreContent;
    public static final int tvMoreCount = R.id.tvMoreCount;
    public static final int tvMoreName = R.id.tvMoreName;
    public static final int tvNotSingTips = R.id.tvNotSingTips;
    public static final int tvSign = R.id.tvSign;
    public static final int tvTitleContent = R.id.tvTitleContent;
    public static final int tvToHome = R.id.tvToHome;
    public static final int tvVideoContent = R.id.tvVideoContent;
    public static final int tvVideoTime = R.id.tvVideoTime;
}

/*
 * Republishes the styleable data of the app's R class for three custom views, DanmakuView,
 * HostCircularProgressView and HostProgressBarView, so view code can read their XML attributes
 * without importing R. Each int[] is the attribute set passed to obtainStyledAttributes. Each int
 * after it is an index into the TypedArray that call returns, and it is valid only with that same
 * array.
 */
package app.host.res;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableIds {
    /**
     * Read this set only with the DanmakuView_ indexes below; an index from another view's set
     * points at a different attribute.
     */
    public static final int[] DanmakuView = R.styleable.DanmakuView;
    public static final int DanmakuView_end_Y_offset = R.styleable.DanmakuView_end_Y_offset;
    public static final int DanmakuView_max_row = R.styleable.DanmakuView_max_row;
    public static final int DanmakuView_max_running_per_row = R.styleable.DanmakuView_max_running_per_row;
    public static final int DanmakuView_pick_interval = R.styleable.DanmakuView_pick_interval;
    public static final int DanmakuView_show_debug = R.styleable.DanmakuView_show_debug;
    public static final int DanmakuView_start_Y_offset = R.styleable.DanmakuView_start_Y_offset;
    /**
     * Set for HostCircularProgressView; the eight indexes that follow are meaningful only in a
     * TypedArray obtained with this array.
     */
    public static final int[] HostCircularProgressView = R.styleable.HostCircularProgressView;
    public static final int HostCircularProgressView_host_progressTitle = R.styleable.HostCircularProgressView_host_progressTitle;
    public static final int HostCircularProgressView_host_ringColor = R.styleable.HostCircularProgressView_host_ringColor;
    public static final int HostCircularProgressView_host_ringWidth = R.styleable.HostCircularProgressView_host_ringWidth;
    public static final int HostCircularProgressView_host_scheduleColor = R.styleable.HostCircularProgressView_host_scheduleColor;
    public static final int HostCircularProgressView_host_scheduleEndColor = R.styleable.HostCircularProgressView_host_scheduleEndColor;
    public static final int HostCircularProgressView_host_scheduleStartColor = R.styleable.HostCircularProgressView_host_scheduleStartColor;
    public static final int HostCircularProgressView_host_scheduleTextColor = R.styleable.HostCircularProgressView_host_scheduleTextColor;
    public static final int HostCircularProgressView_host_scheduleTextSize = R.styleable.HostCircularProgressView_host_scheduleTextSize;
    /**
     * Set for HostProgressBarView; its indexes carry the host_klt_ prefix, so they are attributes
     * distinct from the ring entries of HostCircularProgressView.
     */
    public static final int[] HostProgressBarView = R.styleable.HostProgressBarView;
    public static final int HostProgressBarView_host_klt_max = R.styleable.HostProgressBarView_host_klt_max;
    public static final int HostProgressBarView_host_klt_progress = R.styleable.HostProgressBarView_host_klt_progress;
    public static final int HostProgressBarView_host_klt_ringColor = R.styleable.HostProgressBarView_host_klt_ringColor;
    public static final int HostProgressBarView_host_klt_ringProgressColor = R.styleable.HostProgressBarView_host_klt_ringProgressColor;
    public static final int HostProgressBarView_host_klt_ringWidth = R.styleable.HostProgressBarView_host_klt_ringWidth;
}

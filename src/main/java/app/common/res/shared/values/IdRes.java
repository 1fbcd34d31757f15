/*
 * Copies view ids from R under R's own names, fixed when the class loads; by name they go with the
 * sign-in, sign competition and course PDF layouts in LayoutRes of this package.
 */
package app.common.res.shared.values;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdRes {
    /**
     * The list is in ASCII order, so after a shared prefix an uppercase letter sorts before an
     * underscore or lowercase one, as ivTopSig before iv_bg; keep that order when adding.
     */
    public static final int cardViewShare = R.id.cardViewShare;
    /**
     * course_pdf_item is one of only two snake_case ids here, with iv_bg; by name it goes with the
     * course_pdf_fragment layout.
     */
    public static final int course_pdf_item = R.id.course_pdf_item;
    /**
     * Each line reads a field of R, so an id dropped from every layout stops the build here rather
     * than failing a findViewById at run time.
     */
    public static final int danMakView = R.id.danMakView;
    public static final int flingView = R.id.flingView;
    public static final int ivBottomMore = R.id.ivBottomMore;
    /**
     * ivCompLeft and ivCompetition start the Comp group, which goes on at tvCompRecord through
     * tvCompSignTime.
     */
    public static final int ivCompLeft = R.id.ivCompLeft;
    public static final int ivCompetition = R.id.ivCompetition;
    public static final int ivLastTime = R.id.ivLastTime;
    public static final int ivNextTime = R.id.ivNextTime;
    public static final int ivRule = R.id.ivRule;
    public static final int ivSignContEnd = R.id.ivSignContEnd;
    public static final int ivTopSig = R.id.ivTopSig;
    public static final int iv_bg = R.id.iv_bg;
    public static final int layoutBottomMore = R.id.layoutBottomMore;
    public static final int layoutDateTop = R.id.layoutDateTop;
    public static final int layoutDays = R.id.layoutDays;
    public static final int layoutInclude = R.id.layoutInclude;
    public static final int layoutRecord = R.id.layoutRecord;
    public static final int layoutRecordTitle = R.id.layoutRecordTitle;
    /**
     * layoutSignRule, tvSignCont, tvSignRule and tvSignType carry the Sign naming, like
     * ivSignContEnd and layoutSignRule above.
     */
    public static final int layoutSignRule = R.id.layoutSignRule;
    public static final int layoutTop = R.id.layoutTop;
    public static final int monthCalendar = R.id.monthCalendar;
    public static final int signRecyclerView = R.id.signRecyclerView;
    public static final int smartRefreshLayout = R.id.smartRefreshLayout;
    public static final int swipeTitleLayout = R.id.swipeTitleLayout;
    public static final int titleBack = R.id.titleBack;
    public static final int topLayout = R.id.topLayout;
    public static final int tvCompRecord = R.id.tvCompRecord;
    public static final int tvCompRule = R.id.tvCompRule;
    public static final int tvCompShare = R.id.tvCompShare;
    public static final int tvCompSignTime = R.id.tvCompSignTime;
    public static final int tvContinuouslyDays = R.id.tvContinuouslyDays;
    public static final int tvInsistDays = R.id.tvInsistDays;
    public static final int tvNickName = R.id.tvNickName;
    public static final int tvSignCont = R.id.tvSignCont;
    public static final int tvSignRule = R.id.tvSignRule;
    public static final int tvSignType = R.id.tvSignType;
    public static final int tvSwitchTitle = R.id.tvSwitchTitle;
    public static final int tvTitleDate = R.id.tvTitleDate;
    public static final int tvTitleTips = R.id.tvTitleTips;
    public static final int tvTodayDate = R.id.tvTodayDate;
    public static final int tvTodayShare = R.id.tvTodayShare;
    public static final int tvTodaySignNum = R.id.tvTodaySignNum;
    public static final int tvTopBg = R.id.tvTopBg;
    public static final int viewBottomLine = R.id.viewBottomLine;
    public static final int viewLine = R.id.viewLine;
    public static final int weekBar = R.id.weekBar;
}

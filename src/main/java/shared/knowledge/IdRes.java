/*
 * Copies R's view ids under the same names for lookups from this package. Each constant equals its
 * R field, so findViewById(IdRes.x) finds the same view that R.id.x would.
 */
package shared.knowledge;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdRes {
    public static final int cv_cover = R.id.cv_cover;
    public static final int fl_Cover = R.id.fl_Cover;
    public static final int ivBoutique = R.id.ivBoutique;
    public static final int ivCover = R.id.ivCover;
    public static final int ivHead = R.id.ivHead;
    public static final int iv_icon = R.id.iv_icon;
    public static final int line = R.id.line;
    public static final int recyclerView = R.id.recyclerView;
    public static final int recyclerViewBottom = R.id.recyclerViewBottom;
    public static final int recyclerViewTop = R.id.recyclerViewTop;
    public static final int slCancel = R.id.slCancel;
    public static final int smartRefreshLayout = R.id.smartRefreshLayout;
    public static final int tvCancel = R.id.tvCancel;
    public static final int tvContent = R.id.tvContent;
    public static final int tvDig = R.id.tvDig;
    public static final int tvName = R.id.tvName;
    /**
     * tvTitle and tv_title are two separate ids in R, so a lookup with the wrong one finds no
     * view.
     */
    public static final int tvTitle = R.id.tvTitle;
    public static final int tv_title = R.id.tv_title;
}
